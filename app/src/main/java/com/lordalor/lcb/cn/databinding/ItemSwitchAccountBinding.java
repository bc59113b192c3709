/*
 * Binds the item_switch_account layout, whose LinearLayout root holds four TextViews and one
 * RoundedImageView from the app's own view package. bind finds each child by id in a fixed order
 * and builds the holder only when all five exist. inflate creates the tree first and then calls
 * bind. Callers read the public final fields directly, and getRoot returns the root.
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
import com.lordalor.lcb.cn.view.RoundedImageView;

public final class ItemSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chick;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ItemSwitchAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView chick,
      @NonNull TextView delBtn, @NonNull RoundedImageView image, @NonNull TextView name,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.chick = chick;
    this.delBtn = delBtn;
    this.image = image;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so addView alone controls attachment. A null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchAccountBinding bind(@NonNull View rootView) {
    int id;
    // Checks run chick, delBtn, image, name, phone. A break at any of them skips the constructor
    // and reaches the throw with id naming that view.
    missingId: {
      id = R.id.chick;
      TextView chick = ViewBindings.findChildViewById(rootView, id);
      if (chick == null) {
        break missingId;
      }

      id = R.id.delBtn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so the result is typed as RoundedImageView without a written
      // cast. A view with this id of another class fails with ClassCastException on assignment.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The root is cast here without a check. It has no named field of its own and is reachable
      // only through getRoot.
      return new ItemSwitchAccountBinding((LinearLayout) rootView, chick, delBtn, image, name,
          phone);
    }
    // For example, if phone is absent, id is R.id.phone and the message is "Missing required view
    // with ID: " followed by a name ending in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
