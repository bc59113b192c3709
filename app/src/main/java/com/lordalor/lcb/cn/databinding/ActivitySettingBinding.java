/*
 * Binds the activity_setting layout to typed fields. inflate loads the layout and passes its root
 * to bind, which looks up cl_title, llChangePhone, ll_log_off, ll_password, quit_login_btn,
 * tv_password_status and tv_switch_account in that order. bind wraps cl_title in a
 * ViewTitleBinding and calls the private constructor only when every lookup succeeded. The first
 * missing id stops the lookups and is reported in a NullPointerException. getRoot returns the root
 * LinearLayout.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * Typed as TextView, not as a layout, so click and text handling goes through TextView methods;
   * llLogOff is the same.
   */
  @NonNull
  public final TextView llChangePhone;

  @NonNull
  public final TextView llLogOff;

  /**
   * Unlike llChangePhone and llLogOff, this one is a LinearLayout container.
   */
  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView quitLoginBtn;

  @NonNull
  public final TextView tvPasswordStatus;

  @NonNull
  public final TextView tvSwitchAccount;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull TextView llChangePhone, @NonNull TextView llLogOff,
      @NonNull LinearLayout llPassword, @NonNull TextView quitLoginBtn,
      @NonNull TextView tvPasswordStatus, @NonNull TextView tvSwitchAccount) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llChangePhone = llChangePhone;
    this.llLogOff = llLogOff;
    this.llPassword = llPassword;
    this.quitLoginBtn = quitLoginBtn;
    this.tvPasswordStatus = tvPasswordStatus;
    this.tvSwitchAccount = tvSwitchAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, bind gets the layout's own root; a requested attach happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      // This id is in camel case, so the field keeps the id's name, while ll_log_off below becomes
      // llLogOff.
      id = R.id.llChangePhone;
      TextView llChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.ll_log_off;
      TextView llLogOff = ViewBindings.findChildViewById(rootView, id);
      if (llLogOff == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.quit_login_btn;
      TextView quitLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_password_status;
      TextView tvPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStatus == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here instead
      // of the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_clTitle, llChangePhone,
          llLogOff, llPassword, quitLoginBtn, tvPasswordStatus, tvSwitchAccount);
    }
    // Example: if quit_login_btn is absent, the first four lookups have passed, id holds
    // R.id.quit_login_btn, and the message ends with a name of the form package:id/quit_login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
