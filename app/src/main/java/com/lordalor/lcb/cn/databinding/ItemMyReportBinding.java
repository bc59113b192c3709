/*
 * Gives typed access to the ten views of the item_my_report layout under a LinearLayout root: nine
 * TextViews and the nested LinearLayout btnLayout. ReportAdapter creates one binding per row with
 * inflate(inflater, parent, false). On each bind it fills the text fields, hides
 * personTemplateName when it is empty, and shows btnLayout only for the completed list. Both
 * inflate overloads end in bind, which checks every child before any field is set.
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

public final class ItemMyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baogaobianhao;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView personTemplateName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by resource id.
   */
  private ItemMyReportBinding(@NonNull LinearLayout rootView, @NonNull TextView baogaobianhao,
      @NonNull LinearLayout btnLayout, @NonNull TextView personTemplateName,
      @NonNull TextView tvDelete, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvReportName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.baogaobianhao = baogaobianhao;
    this.btnLayout = btnLayout;
    this.personTemplateName = personTemplateName;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReportName = tvReportName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params. ReportAdapter passes the RecyclerView and false,
    // leaving the adding to the RecyclerView.
    View root = inflater.inflate(R.layout.item_my_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in order, and the first null among them ends the search. For example, a
    // layout lacking both tv_price and tv_time fails on tv_price, the earlier one, and the message
    // names only that id.
    missingId: {
      id = R.id.baogaobianhao;
      TextView baogaobianhao = ViewBindings.findChildViewById(rootView, id);
      if (baogaobianhao == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      // btnLayout is typed as LinearLayout, so the id must sit on a LinearLayout in the layout
      // file or this assignment throws ClassCastException.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.personTemplateName;
      TextView personTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (personTemplateName == null) {
        break missingId;
      }

      // From here on the resource ids use underscores while the fields use camel case, so
      // tv_delete lands in tvDelete.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ItemMyReportBinding((LinearLayout) rootView, baogaobianhao, btnLayout,
          personTemplateName, tvDelete, tvDetail, tvName, tvPrice, tvReportName, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
