/*
 * Binds the activity_log_off_protocol layout, exposing its title include as a ViewTitleBinding
 * plus cancel and confirm TextViews and a WebView. inflate produces a detached root and optionally
 * adds it to a parent before delegating to bind. bind resolves the four children in order and
 * returns only when all of them exist; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityLogOffProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The view at id web must be a WebView or a subclass, since the generic lookup result is cast on
   * assignment.
   */
  @NonNull
  public final WebView web;

  private ActivityLogOffProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_off_protocol, parent, false);
    if (attachToParent) {
      // Attaching after inflation, instead of through attachToRoot, keeps root pointing at this
      // layout's top view; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffProtocolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title include is wrapped as soon as it is found, before tv_cancel is checked.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Returning inside the labelled block skips the throw below; only a break reaches it.
      return new ActivityLogOffProtocolBinding((LinearLayout) rootView, binding_clTitle, tvCancel,
          tvConfirm, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
