/*
 * Binds the activity_pay_result layout: a RelativeLayout root holding a title include wrapped as
 * ViewTitleBinding, two LinearLayouts, a nested RelativeLayout and two TextViews. inflate builds
 * the tree detached, attaches it only when asked and delegates to bind, which resolves the six
 * children in a fixed order. bind returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * llFail and llResult are both bound unconditionally; showing or hiding either one is left to
   * the code that uses this binding.
   */
  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llResult;

  /**
   * rlTitle is a nested RelativeLayout at rl_title, not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTry;

  private ActivityPayResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull LinearLayout llFail, @NonNull LinearLayout llResult,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvReport, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llFail = llFail;
    this.llResult = llResult;
    this.rlTitle = rlTitle;
    this.tvReport = tvReport;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Check order matters only for the report: if tv_report and tv_try are both missing, the
    // exception names tv_report.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires bind to receive a root of that type; anything else
      // throws ClassCastException.
      return new ActivityPayResultBinding((RelativeLayout) rootView, binding_clTitle, llFail,
          llResult, rlTitle, tvReport, tvTry);
    }
    // getResourceName turns the integer id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
