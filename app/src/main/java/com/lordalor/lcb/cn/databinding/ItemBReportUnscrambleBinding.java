/*
 * Binds item_b_report_unscramble: a LinearLayout root holding TextViews chileName and name and an
 * ImageView ivArrow. Either inflate overload leads to bind, which checks chileName, iv_arrow and
 * name in that order. It returns a binding whose fields are never null or throws naming the first
 * missing id.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ItemBReportUnscrambleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chileName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView name;

  private ItemBReportUnscrambleBinding(@NonNull LinearLayout rootView, @NonNull TextView chileName,
      @NonNull ImageView ivArrow, @NonNull TextView name) {
    this.rootView = rootView;
    this.chileName = chileName;
    this.ivArrow = ivArrow;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container. A view placed in a list later gets its
    // params when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater only reads layout params from parent. This matters
    // for containers that add the row view themselves: passing attachToParent true there would add
    // it twice.
    View root = inflater.inflate(R.layout.item_b_report_unscramble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBReportUnscrambleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress: chileName, then iv_arrow, then name.
    missingId: {
      id = R.id.chileName;
      TextView chileName = ViewBindings.findChildViewById(rootView, id);
      if (chileName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new ItemBReportUnscrambleBinding((LinearLayout) rootView, chileName, ivArrow, name);
    }
    // Example: if only iv_arrow is absent, the chileName check passes, the break comes with id
    // equal to R.id.iv_arrow, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
