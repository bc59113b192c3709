/*
 * Binds the activity_log_off layout to typed references: a title include wrapped as
 * ViewTitleBinding, three TextViews and a VerifyEditText. Both inflate overloads create the layout
 * detached, add it to a parent only on request, and then pass the root to bind. bind looks up
 * every required child by id in a fixed order. It either returns an instance with all fields set
 * or throws a NullPointerException naming the first id it failed to find, so no caller ever gets a
 * half-populated binding.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;
import com.lordalor.lcb.cn.view.VerifyEditText;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ViewTitleBinding that bind builds from the cl_title view, not the raw view.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The value comes from a generic lookup, so the view declared at vet_code must be a
   * VerifyEditText; any other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final VerifyEditText vetCode;

  private ActivityLogOffBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull TextView tvGetCode, @NonNull TextView tvPhone, @NonNull TextView tvSubmit,
      @NonNull VerifyEditText vetCode) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.vetCode = vetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // this layout's root, and bind needs the root; the parent is still passed so the root's layout
    // params are generated for it.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vet_code;
      VerifyEditText vetCode = ViewBindings.findChildViewById(rootView, id);
      if (vetCode == null) {
        break missingId;
      }

      return new ActivityLogOffBinding((LinearLayout) rootView, binding_clTitle, tvGetCode, tvPhone,
          tvSubmit, vetCode);
    }
    // Example: if cl_title and tv_get_code are found but tv_phone is not, id still holds
    // R.id.tv_phone, so the message ends with the package:id/tv_phone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
