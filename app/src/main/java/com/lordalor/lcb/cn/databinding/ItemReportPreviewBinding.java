/*
 * Holds typed references to the views of the item_report_preview layout: the root LinearLayout,
 * one TextView and two ImageViews. inflate builds the tree from the layout and hands it to bind.
 * bind can also wrap a tree that already exists, such as a recycled item view. Every field is
 * final and set once in the private constructor, so a binding always refers to one fixed tree.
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

public final class ItemReportPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView text1;

  @NonNull
  public final ImageView text2;

  private ItemReportPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView name, @NonNull ImageView text1, @NonNull ImageView text2) {
    this.rootView = rootView;
    this.bg = bg;
    this.name = name;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The optional
    // addView then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order name, text1, text2. The first null breaks out with id left at that
    // lookup, so only the first missing view is reported.
    missingId: {
      // bg is the root view cast rather than looked up, so it can never be the view reported
      // missing.
      LinearLayout bg = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text1;
      ImageView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      ImageView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ItemReportPreviewBinding((LinearLayout) rootView, bg, name, text1, text2);
    }
    // This is reached only by a break. If text1 was absent, the name ends in id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
