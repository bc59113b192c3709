/*
 * Binds dialog_version: a LinearLayout root with TextViews cancelBtn, confirmBtn, text and
 * verstion, plus an ImageView ivCloses. Field names follow the layout ids as written, verstion
 * included, so renaming an id in the layout renames the field and breaks its callers. Both inflate
 * paths end in bind, which returns a fully populated binding or throws.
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

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView ivCloses;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView verstion;

  /**
   * Private. Values arrive from bind in the same order as the fields are declared.
   */
  private DialogVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull ImageView ivCloses, @NonNull TextView text,
      @NonNull TextView verstion) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.ivCloses = ivCloses;
    this.text = text;
    this.verstion = verstion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means layout params come from the parent without the inflater
    // attaching the view.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so the binding's root is the inflated LinearLayout even when it
      // ends up inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups: cancelBtn, confirmBtn, iv_closes, text, verstion. At a break, id holds
    // whichever of these was null first.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.iv_closes;
      ImageView ivCloses = ViewBindings.findChildViewById(rootView, id);
      if (ivCloses == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The layout must declare this id with the same spelling, or bind throws naming verstion.
      id = R.id.verstion;
      TextView verstion = ViewBindings.findChildViewById(rootView, id);
      if (verstion == null) {
        break missingId;
      }

      // Cast happens last, so a layout whose root is not a LinearLayout fails with
      // ClassCastException only after every child has been found.
      return new DialogVersionBinding((LinearLayout) rootView, cancelBtn, confirmBtn, ivCloses,
          text, verstion);
    }
    // Example: with every view present except text, id equals R.id.text here and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
