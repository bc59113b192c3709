/*
 * Wraps the fragment_my_history layout: a LinearLayout root holding an included title layout, a
 * SlidingTabLayout and a WrapContentHeightViewPager. inflate builds the view tree and calls bind,
 * which finds the three views in order. bind wraps the title view in its own ViewTitleBinding and
 * throws, naming the first id that is missing.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordalor.lcb.cn.R;
import com.lordalor.lcb.cn.view.WrapContentHeightViewPager;

public final class FragmentMyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view, so the title layout's children are reached as fields of
   * clTitle.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final SlidingTabLayout stlReport;

  @NonNull
  public final WrapContentHeightViewPager vpReport;

  private FragmentMyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull SlidingTabLayout stlReport,
      @NonNull WrapContentHeightViewPager vpReport) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.stlReport = stlReport;
    this.vpReport = vpReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      // The lookup asks for a plain View because what is stored is the ViewTitleBinding built from
      // it, not the view itself.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a title that ViewTitleBinding.bind cannot bind stops
      // this method before stl_report is even checked.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.stl_report;
      SlidingTabLayout stlReport = ViewBindings.findChildViewById(rootView, id);
      if (stlReport == null) {
        break missingId;
      }

      id = R.id.vp_report;
      WrapContentHeightViewPager vpReport = ViewBindings.findChildViewById(rootView, id);
      if (vpReport == null) {
        break missingId;
      }

      // Reached only after all three ids resolve; the cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentMyHistoryBinding((LinearLayout) rootView, binding_clTitle, stlReport,
          vpReport);
    }
    // Reached only by break, with id naming the lookup that failed, for example cl_title if the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
