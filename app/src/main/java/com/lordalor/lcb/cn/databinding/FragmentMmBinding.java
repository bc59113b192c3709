/*
 * Wraps the fragment_mm layout under a LinearLayout root. It exposes two EditText inputs (etPhone
 * and password), the passwordEga image, an agreement CheckBox, a CardView and several TextViews.
 * inflate builds the view tree and passes its root to bind, which resolves all ten ids in a set
 * order. bind then either constructs the binding or throws with the resource name of the first id
 * it could not find.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class FragmentMmBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot and typed as LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementSection;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CardView loginCard;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordEga;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so instances exist only after bind has found every view; the constructor itself
   * checks nothing.
   */
  private FragmentMmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementSection, @NonNull TextView btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull EditText etPhone, @NonNull CardView loginCard,
      @NonNull EditText password, @NonNull ImageView passwordEga,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.agreementSection = agreementSection;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etPhone = etPhone;
    this.loginCard = loginCard;
    this.password = password;
    this.passwordEga = passwordEga;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; attaching
    // is done separately by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order. If both cb_agreement and password are missing, for example,
      // only cb_agreement is reported, because the break happens at the first failure.
      id = R.id.agreement_section;
      LinearLayout agreementSection = ViewBindings.findChildViewById(rootView, id);
      if (agreementSection == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.login_card;
      CardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Unlike most of its neighbours, this id uses the same spelling as the field,
      // R.id.passwordEga, so that is the name an error here would show.
      id = R.id.passwordEga;
      ImageView passwordEga = ViewBindings.findChildViewById(rootView, id);
      if (passwordEga == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentMmBinding((LinearLayout) rootView, agreementSection, btnLogin, cbAgreement,
          etPhone, loginCard, password, passwordEga, tvForgotPassword, tvPrivacyPolicy,
          tvUserAgreement);
    }
    // id still holds the failed lookup at this point; getResourceName converts it into a readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
