/*
 * Wraps the view tree of the fragment_home layout and gives typed final references to fifteen
 * child views, plus one nested binding for an included sub-layout, under a RelativeLayout root.
 * Callers get an instance from inflate, which builds the tree and hands its root to bind, or by
 * calling bind on a view they already hold. bind looks up every required id beneath the root in a
 * fixed order. It either returns a fully populated binding or throws, naming the first id it could
 * not find, so no field of a live instance is ever null.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.lordalor.lcb.cn.R;
import com.lordalor.lcb.cn.view.ScrollTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView consultMore;

  @NonNull
  public final RelativeLayout cxfwLayout;

  @NonNull
  public final RelativeLayout hotNewsLayout;

  @NonNull
  public final Banner hotNewsList;

  /**
   * Holds a binding object rather than a View, so the included sub-layout's children are reached
   * as fields of layoutInclude, not through this class.
   */
  @NonNull
  public final LayoutHomeReportBinding layoutInclude;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final RecyclerView recyclerCX;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView reportMoreBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ScrollTextView stvNotice;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final ImageView toushuBtn;

  /**
   * Private, so the only way to get an instance is through bind, and only after every lookup has
   * succeeded; it just stores the references it is given.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView consultMore, @NonNull RelativeLayout cxfwLayout,
      @NonNull RelativeLayout hotNewsLayout, @NonNull Banner hotNewsList,
      @NonNull LayoutHomeReportBinding layoutInclude, @NonNull LinearLayout layoutTag,
      @NonNull LinearLayout noticeLayout, @NonNull RecyclerView recyclerCX,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView reportMoreBtn,
      @NonNull NestedScrollView scrollView, @NonNull ScrollTextView stvNotice,
      @NonNull Banner topBanner, @NonNull RelativeLayout toplayout, @NonNull ImageView toushuBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.consultMore = consultMore;
    this.cxfwLayout = cxfwLayout;
    this.hotNewsLayout = hotNewsLayout;
    this.hotNewsList = hotNewsList;
    this.layoutInclude = layoutInclude;
    this.layoutTag = layoutTag;
    this.noticeLayout = noticeLayout;
    this.recyclerCX = recyclerCX;
    this.refresh = refresh;
    this.reportMoreBtn = reportMoreBtn;
    this.scrollView = scrollView;
    this.stvNotice = stvNotice;
    this.topBanner = topBanner;
    this.toplayout = toplayout;
    this.toushuBtn = toushuBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout's own root, and bind needs that root. The parent, when present, only
    // supplies layout params; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the earliest
      // is reported. For example, if both consultMore and topBanner are absent, the break happens
      // while id still holds R.id.consultMore.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.consultMore;
      TextView consultMore = ViewBindings.findChildViewById(rootView, id);
      if (consultMore == null) {
        break missingId;
      }

      id = R.id.cxfwLayout;
      RelativeLayout cxfwLayout = ViewBindings.findChildViewById(rootView, id);
      if (cxfwLayout == null) {
        break missingId;
      }

      id = R.id.hotNewsLayout;
      RelativeLayout hotNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsLayout == null) {
        break missingId;
      }

      id = R.id.hotNewsList;
      Banner hotNewsList = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsList == null) {
        break missingId;
      }

      id = R.id.layoutInclude;
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      // The found view is handed to LayoutHomeReportBinding.bind, and the constructor receives the
      // binding that call returns rather than the raw view.
      LayoutHomeReportBinding binding_layoutInclude = LayoutHomeReportBinding.bind(layoutInclude);

      id = R.id.layoutTag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerCX;
      RecyclerView recyclerCX = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCX == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reportMoreBtn;
      TextView reportMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportMoreBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The id is stv_notice while the field is stvNotice, so a failure here reports the resource
      // name stv_notice.
      id = R.id.stv_notice;
      ScrollTextView stvNotice = ViewBindings.findChildViewById(rootView, id);
      if (stvNotice == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.toushuBtn;
      ImageView toushuBtn = ViewBindings.findChildViewById(rootView, id);
      if (toushuBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. The cast assumes the layout's root
      // is a RelativeLayout and throws ClassCastException if it is not.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, consultMore, cxfwLayout,
          hotNewsLayout, hotNewsList, binding_layoutInclude, layoutTag, noticeLayout, recyclerCX,
          refresh, reportMoreBtn, scrollView, stvNotice, topBanner, toplayout, toushuBtn);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a package:type/entry string such as <package>:id/banner for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, when bind runs, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
