/*
 * Wraps the activity_fadada layout, whose RelativeLayout root must contain an ImageView with id
 * iv_back and a WebView with id web. inflate creates the root detached, attaches it to the parent
 * if requested, and passes it to bind. bind looks up both views and returns a binding only when
 * both are found. Otherwise it throws, naming the first id it could not find.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityFadadaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final WebView web;

    private ActivityFadadaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull WebView web) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.web = web;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFadadaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * inflate itself never attaches, so it returns the layout root that bind needs.
     */
    @NonNull
    public static ActivityFadadaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fadada, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * iv_back is searched first, so when both views are missing the message names iv_back. If only
     * web is missing, id has been reassigned to R.id.web before the break.
     */
    @NonNull
    public static ActivityFadadaBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other type fails with
            // ClassCastException.
            return new ActivityFadadaBinding((RelativeLayout) rootView, ivBack, web);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
