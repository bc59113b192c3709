/*
 * Wraps the views of the dialog_qiye_tishi layout: a LinearLayout root holding an ImageView
 * closeBtn and two TextViews, closeNoBtn and closeOffBtn. Both inflate overloads end in bind,
 * which looks up each child by id and then either builds the binding or throws. Callers then read
 * the public fields and show getRoot().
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

public final class DialogQiyeTishiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView closeNoBtn;

  @NonNull
  public final TextView closeOffBtn;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check.
   */
  private DialogQiyeTishiBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView closeNoBtn, @NonNull TextView closeOffBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeNoBtn = closeNoBtn;
    this.closeOffBtn = closeOffBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQiyeTishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiyeTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens in the next step, so bind still receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_qiye_tishi, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiyeTishiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeNoBtn;
      TextView closeNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeNoBtn == null) {
        break missingId;
      }

      id = R.id.closeOffBtn;
      TextView closeOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeOffBtn == null) {
        break missingId;
      }

      return new DialogQiyeTishiBinding((LinearLayout) rootView, closeBtn, closeNoBtn, closeOffBtn);
    }
    // Reached only through a break, so id still holds the id that failed. With closeBtn found but
    // closeNoBtn absent, id is R.id.closeNoBtn and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
