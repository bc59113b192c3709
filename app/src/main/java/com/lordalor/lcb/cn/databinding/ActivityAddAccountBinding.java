/*
 * Holds direct references to the views of the activity_add_account layout so callers do not have
 * to look them up repeatedly. Both inflate overloads create the layout's root and pass it to bind.
 * bind finds each required child by id, wraps the included title through ViewTitleBinding, and
 * builds the single immutable instance. bind can also be given an already inflated root, but that
 * root must be a RelativeLayout that contains every listed id, or bind throws instead of returning
 * a partial binding.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

/**
 * The type is final and its constructor private, so instances come only from bind, either directly
 * or through inflate.
 */
public final class ActivityAddAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout agreementSection;

    @NonNull
    public final TextView btnGetVerificationCode;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final CheckBox cbAgreement;

    /**
     * Holds a ViewTitleBinding that bind built from the view with id cl_title, not the plain View
     * itself.
     */
    @NonNull
    public final ViewTitleBinding clTitle;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvLoginType;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * bind has already checked every argument for null, so the constructor only stores them and
     * performs no lookups.
     */
    private ActivityAddAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout agreementSection, @NonNull TextView btnGetVerificationCode,
            @NonNull TextView btnLogin, @NonNull CheckBox cbAgreement,
            @NonNull ViewTitleBinding clTitle, @NonNull EditText etPhone,
            @NonNull EditText etVerificationCode, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvLoginType, @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.agreementSection = agreementSection;
        this.btnGetVerificationCode = btnGetVerificationCode;
        this.btnLogin = btnLogin;
        this.cbAgreement = cbAgreement;
        this.clTitle = clTitle;
        this.etPhone = etPhone;
        this.etVerificationCode = etVerificationCode;
        this.rlTitle = rlTitle;
        this.tvLoginType = tvLoginType;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * Returns the same root object that bind received, already narrowed to RelativeLayout by the
     * cast in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * inflate is always told not to attach, so it returns the layout's own root rather than the
     * parent, which is the view bind needs. A given parent still supplies layout params, and the
     * explicit addView does the attaching before bind runs.
     */
    @NonNull
    public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in alphabetical order of id name. id is reassigned before each lookup, so
     * after a break it holds the id of the view that was not found. Example: if agreement_section
     * and both buttons are found but cb_agreement is absent, the break leaves id equal to
     * R.id.cb_agreement, the message names it, and later ids are never searched.
     */
    @NonNull
    public static ActivityAddAccountBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.agreement_section;
            LinearLayout agreementSection = ViewBindings.findChildViewById(rootView, id);
            if (agreementSection == null) {
                break missingId;
            }

            id = R.id.btn_get_verification_code;
            TextView btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetVerificationCode == null) {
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

            id = R.id.cl_title;
            View clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }
            // The cl_title view is wrapped right after it is found, before the remaining lookups
            // run.
            ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_login_type;
            TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginType == null) {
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

            // The cast requires a RelativeLayout root; any other root type fails here with
            // ClassCastException even when every child was found.
            return new ActivityAddAccountBinding((RelativeLayout) rootView, agreementSection,
                    btnGetVerificationCode, btnLogin, cbAgreement, binding_clTitle, etPhone,
                    etVerificationCode, rlTitle, tvLoginType, tvPrivacyPolicy, tvUserAgreement);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers are not
        // forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
