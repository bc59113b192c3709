/*
 * Exposes the views of activity_b_report_unscramble: a RecyclerView, a SwipeRefreshLayout, a
 * RelativeLayout with id title and an included title bar wrapped as a ViewTitleBinding. inflate
 * builds the hierarchy detached, adds it to the parent if asked, and passes it to bind. bind
 * checks listView, refresh, title and titleLayout in that order and throws, naming the first one
 * that is absent. The root must be a RelativeLayout for the final cast to succeed.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityBReportUnscrambleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * title is kept as a plain RelativeLayout, while titleLayout is kept as a nested binding; bind
   * requires both.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivityBReportUnscrambleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout title, @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refresh = refresh;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflating without attaching makes inflate return the layout root instead of the parent, so
   * bind receives the right view.
   */
  @NonNull
  public static ActivityBReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_report_unscramble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBReportUnscrambleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Example: if listView and refresh exist but title does not, id equals R.id.title when the
    // break happens, and titleLayout is never searched.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The titleLayout view is wrapped before the instance is built, so the field holds the
      // binding rather than the raw view.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      return new ActivityBReportUnscrambleBinding((RelativeLayout) rootView, listView, refresh,
          title, binding_titleLayout);
    }
    // Reached only after a break; it converts the last assigned id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
