/*
 * Binds the activity_lunch layout to its ImageView ivLunch and TextView tvSkip under a
 * RelativeLayout root. inflate creates the tree detached, attaches it when asked and passes it to
 * bind, which throws a NullPointerException naming the id of whichever view is missing first.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityLunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLunch;

  @NonNull
  public final TextView tvSkip;

  private ActivityLunchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLunch,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivLunch = ivLunch;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back unattached even when a parent is given, so root is this layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_lunch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLunch;
      ImageView ivLunch = ViewBindings.findChildViewById(rootView, id);
      // If both views are absent, only ivLunch is reported, because it is checked first.
      if (ivLunch == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; calling bind on another view type throws
      // ClassCastException after both lookups succeed.
      return new ActivityLunchBinding((RelativeLayout) rootView, ivLunch, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
