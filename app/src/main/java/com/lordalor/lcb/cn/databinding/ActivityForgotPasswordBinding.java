/*
 * Gives typed access to the activity_forgot_password layout: an included title, four EditText
 * fields, two ImageViews and four TextViews under a LinearLayout root. Both inflate overloads
 * produce the root and delegate to bind. bind looks up the eleven ids in alphabetical order, wraps
 * the title as soon as it is found, and builds the instance only when every lookup succeeds. Any
 * missing id, or a root that is not a LinearLayout, makes bind throw instead of returning a
 * partially filled binding.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the ViewTitleBinding that bind built from the cl_title view, not the View itself.
     */
    @NonNull
    public final ViewTitleBinding clTitle;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editPassword1;

    @NonNull
    public final EditText editPassword2;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final ImageView ivPasswordShow1;

    @NonNull
    public final ImageView ivPasswordShow2;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvWarning;

    /**
     * The constructor stores the views that bind already found and checked, in the same order as
     * the lookups.
     */
    private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull ViewTitleBinding clTitle, @NonNull EditText editCode,
            @NonNull EditText editPassword1, @NonNull EditText editPassword2,
            @NonNull EditText editPhone, @NonNull ImageView ivPasswordShow1,
            @NonNull ImageView ivPasswordShow2, @NonNull TextView tvCode, @NonNull TextView tvNext,
            @NonNull TextView tvNotice, @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.editCode = editCode;
        this.editPassword1 = editPassword1;
        this.editPassword2 = editPassword2;
        this.editPhone = editPhone;
        this.ivPasswordShow1 = ivPasswordShow1;
        this.ivPasswordShow2 = ivPasswordShow2;
        this.tvCode = tvCode;
        this.tvNext = tvNext;
        this.tvNotice = tvNotice;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is not
     * attached.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * inflate is always asked not to attach so that it returns the layout root rather than the
     * parent. A given parent still supplies layout params, and addView attaches the root before
     * bind runs.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so a break leaves it holding the id that was not found.
     * Because ids are checked alphabetically, the message names the alphabetically first missing
     * one. Example: if edit_password_2 and tv_warning are both absent, the break happens at
     * edit_password_2, and tv_warning is never searched.
     */
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.cl_title;
            View clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }
            // The title is wrapped right after it is found, before the edit fields are looked up.
            ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

            id = R.id.edit_code;
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.edit_password_1;
            EditText editPassword1 = ViewBindings.findChildViewById(rootView, id);
            if (editPassword1 == null) {
                break missingId;
            }

            id = R.id.edit_password_2;
            EditText editPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (editPassword2 == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.iv_password_show_1;
            ImageView ivPasswordShow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordShow1 == null) {
                break missingId;
            }

            id = R.id.iv_password_show_2;
            ImageView ivPasswordShow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordShow2 == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, matching getRoot's return type; any other
            // type fails with ClassCastException.
            return new ActivityForgotPasswordBinding((LinearLayout) rootView, binding_clTitle,
                    editCode, editPassword1, editPassword2, editPhone, ivPasswordShow1,
                    ivPasswordShow2, tvCode, tvNext, tvNotice, tvWarning);
        }
        // Reached only through a break; getResourceName converts the last assigned id into its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as an unchecked NullPointerException, so callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
