/*
 * Binds item_chan: a LinearLayout root with an ImageView ivCheck and a TextView tvChan, where the
 * root itself is also exposed as the field llItem. bind looks up the two children and takes llItem
 * straight from the passed root. Only ivCheck and tvChan can cause the missing-view error.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ItemChanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same object as getRoot(); setting a listener or state on llItem affects the whole row root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvChan;

  private ItemChanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llItem, @NonNull TextView tvChan) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llItem = llItem;
    this.tvChan = tvChan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches below the root, so the root's own view is taken
      // directly. This step cannot break out, and id still holds iv_check's id until the next
      // lookup overwrites it.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_chan;
      TextView tvChan = ViewBindings.findChildViewById(rootView, id);
      if (tvChan == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llItem. Both casts require a
      // LinearLayout root, or ClassCastException is thrown.
      return new ItemChanBinding((LinearLayout) rootView, ivCheck, llItem, tvChan);
    }
    // Only ivCheck or tvChan can be named here, since llItem is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
