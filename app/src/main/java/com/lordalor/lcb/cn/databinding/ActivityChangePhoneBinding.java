/*
 * Gives typed access to the activity_change_phone layout: an included title, two EditText fields
 * and three TextViews under a LinearLayout root. inflate creates the root without attaching it,
 * optionally adds it to the parent, and calls bind. bind looks up each id in alphabetical order
 * and stops at the first missing one. Because every field is final and verified, a returned
 * binding always has all seven views present.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view with id cl_title through ViewTitleBinding.bind; it is not the raw View.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives only views that bind has already found, so it just stores them.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText editCode, @NonNull EditText editPhone,
      @NonNull TextView tvCode, @NonNull TextView tvOldPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.tvCode = tvCode;
    this.tvOldPhone = tvOldPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. inflate
   * is told not to attach so that it returns the layout root, which bind then reads.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cl_title and edit_code are found but edit_phone is missing, id holds
   * R.id.edit_phone at the break, and tv_code, tv_old_phone and tv_submit are not searched.
   */
  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title is wrapped as soon as it is found, before the text fields are looked up.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_old_phone;
      TextView tvOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, binding_clTitle, editCode,
          editPhone, tvCode, tvOldPhone, tvSubmit);
    }
    // Only a break reaches here; getResourceName supplies the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
