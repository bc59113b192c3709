/*
 * Binds the activity_agreement layout into one object that has a field for each required view: a
 * LinearLayout root, an included title and two text views. inflate creates the root and delegates
 * to bind. bind resolves the title, then llPrivacyProtocol, then llUserProtocol, and builds the
 * instance only when all three exist. A missing id or a root that is not a LinearLayout makes bind
 * throw instead of returning a partial binding.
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

public final class ActivityAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built from the view with id cl_title through ViewTitleBinding.bind rather than kept as a
     * plain View.
     */
    @NonNull
    public final ViewTitleBinding clTitle;

    @NonNull
    public final TextView llPrivacyProtocol;

    @NonNull
    public final TextView llUserProtocol;

    private ActivityAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull ViewTitleBinding clTitle, @NonNull TextView llPrivacyProtocol,
            @NonNull TextView llUserProtocol) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.llPrivacyProtocol = llPrivacyProtocol;
        this.llUserProtocol = llUserProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * inflate itself never attaches, so it returns the layout root that bind needs, while a given
     * parent still supplies layout params.
     */
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first id that cannot be found ends the lookups. For example, a layout without
     * llUserProtocol reports that id even though the title and the privacy view were both found.
     */
    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.cl_title;
            View clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }
            ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

            id = R.id.llPrivacyProtocol;
            TextView llPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyProtocol == null) {
                break missingId;
            }

            id = R.id.llUserProtocol;
            TextView llUserProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llUserProtocol == null) {
                break missingId;
            }

            // The cast matches getRoot's return type; a root of any other type fails with
            // ClassCastException.
            return new ActivityAgreementBinding((LinearLayout) rootView, binding_clTitle,
                    llPrivacyProtocol, llUserProtocol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
