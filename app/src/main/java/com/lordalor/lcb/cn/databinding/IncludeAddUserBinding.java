/*
 * Wraps the include_add_user layout, whose one exposed view, addLayout, is the LinearLayout root
 * itself. inflate builds the view and calls bind, which performs no child lookup: it only checks
 * the root for null and casts it.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalor.lcb.cn.R;

public final class IncludeAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  private IncludeAddUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; addView attaches it
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddUserBinding bind(@NonNull View rootView) {
    // No lookup happens in this bind, so this explicit check is what turns a null root into an
    // error with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // addLayout and rootView end up as the same object, and a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout addLayout = (LinearLayout) rootView;

    return new IncludeAddUserBinding((LinearLayout) rootView, addLayout);
  }
}
