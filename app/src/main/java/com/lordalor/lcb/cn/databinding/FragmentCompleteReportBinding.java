/*
 * Binds fragment_complete_report: a LinearLayout root with an EditText editSearch, an ImageView
 * ivSearch, a LinearLayout llSearch, a RecyclerView rvReport, a SwipeRefreshLayout smartRefresh
 * and a TextView tvNotice. Besides being inflated on its own, it is bound as a nested binding by
 * FragmentHistoryBinding, which passes the view it found under addLayout to bind. In that case
 * getRoot() is that sub-view, not a separately inflated layout.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class FragmentCompleteReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A LinearLayout found by id below the root; it is a different object from getRoot().
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvReport;

  /**
   * Typed as androidx SwipeRefreshLayout, so the layout must declare that class (or a subclass)
   * under smartRefresh, or the assignment in bind fails.
   */
  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNotice;

  private FragmentCompleteReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvReport, @NonNull SwipeRefreshLayout smartRefresh,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rvReport = rvReport;
    this.smartRefresh = smartRefresh;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. The following check
    // attaches when requested.
    View root = inflater.inflate(R.layout.fragment_complete_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups in order: edit_search, iv_search, ll_search, rv_report, smartRefresh, tv_notice.
    // The first null stops the scan and is the one reported.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so ll_search must be a descendant. The root
      // itself cannot satisfy this lookup.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast applies to whatever view was passed in. When bind is called from
      // FragmentHistoryBinding, the addLayout view must itself be a LinearLayout or this throws
      // ClassCastException.
      return new FragmentCompleteReportBinding((LinearLayout) rootView, editSearch, ivSearch,
          llSearch, rvReport, smartRefresh, tvNotice);
    }
    // When reached from FragmentHistoryBinding's bind, this NullPointerException propagates out of
    // that call, naming an id from this layout rather than addLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
