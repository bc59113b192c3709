/*
 * Gives typed access to the item_pay_cashier layout: a LinearLayout root with two ImageViews,
 * chickBtn and logo1, and three TextViews, tixian, tixianError and tixianMoney. Both inflate
 * overloads end in bind, which resolves all five before building the binding, so no field is ever
 * null.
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

public final class ItemPayCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chickBtn;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final TextView tixianError;

  @NonNull
  public final TextView tixianMoney;

  /**
   * Private constructor; the five view arguments come from bind in lookup order.
   */
  private ItemPayCashierBinding(@NonNull LinearLayout rootView, @NonNull ImageView chickBtn,
      @NonNull ImageView logo1, @NonNull TextView tixian, @NonNull TextView tixianError,
      @NonNull TextView tixianMoney) {
    this.rootView = rootView;
    this.chickBtn = chickBtn;
    this.logo1 = logo1;
    this.tixian = tixian;
    this.tixianError = tixianError;
    this.tixianMoney = tixianMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are dropped and the root
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The addView below then
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCashierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first missing view ends the lookups with id set to it. If only tixianError is absent,
    // chickBtn, logo1 and tixian are found, then the message names the tixianError resource and
    // tixianMoney is never looked up.
    missingId: {
      id = R.id.chickBtn;
      ImageView chickBtn = ViewBindings.findChildViewById(rootView, id);
      if (chickBtn == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = ViewBindings.findChildViewById(rootView, id);
      if (tixian == null) {
        break missingId;
      }

      id = R.id.tixianError;
      TextView tixianError = ViewBindings.findChildViewById(rootView, id);
      if (tixianError == null) {
        break missingId;
      }

      id = R.id.tixianMoney;
      TextView tixianMoney = ViewBindings.findChildViewById(rootView, id);
      if (tixianMoney == null) {
        break missingId;
      }

      return new ItemPayCashierBinding((LinearLayout) rootView, chickBtn, logo1, tixian,
          tixianError, tixianMoney);
    }
    // getResourceName turns the failed id into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
