/*
 * Binds the item_report_instruction layout to a holder of typed view references. inflate builds
 * the view tree from the layout resource, and bind can also wrap a tree that already exists. Both
 * inflate overloads end in bind, which finds the icon and name children by id and packs them, with
 * the root, into one holder. A layout lacking either child fails the same way, with a
 * NullPointerException naming the missing id.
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

public final class ItemReportInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final TextView tvName;

  private ItemReportInstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llInstruction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llInstruction = llInstruction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params from one, and false is forced because
    // there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is left to addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_report_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportInstructionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw with id still holding
    // the id that was being sought.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llInstruction is the root itself, cast rather than found, because findChildViewById
      // searches only the views under rootView. A root of another type throws ClassCastException.
      LinearLayout llInstruction = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemReportInstructionBinding((LinearLayout) rootView, ivIcon, llInstruction,
          tvName);
    }
    // getResourceName turns the int id into its full name. If tvName was the failed lookup, the
    // name ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
