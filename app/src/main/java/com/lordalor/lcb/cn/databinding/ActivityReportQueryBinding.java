/*
 * Binds the views of the activity_report_query layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads load that layout and pass its root
 * to bind. bind looks up each required id under the root and wraps the cl_title view in a
 * ViewTitleBinding. It calls the private constructor only after every lookup has succeeded, so a
 * returned instance has every field set. If any id is absent, bind throws a NullPointerException
 * that names it instead of returning a partial binding. getRoot returns the root RelativeLayout
 * that holds all the bound views.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityReportQueryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * RelativeLayout type instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a view. bind passes the cl_title view to ViewTitleBinding.bind, so
   * the title's own child views are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editInvite;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUscc;

  @NonNull
  public final EditText editVin;

  @NonNull
  public final TextView examples1;

  @NonNull
  public final TextView examples2;

  @NonNull
  public final ImageView image;

  /**
   * A CheckBox, unlike the ImageView fields image and topImage, so its state is read with
   * isChecked.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layouts;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llQuery;

  /**
   * The scrolling container; as a NestedScrollView it can host only one direct child.
   */
  @NonNull
  public final NestedScrollView nsvReport;

  @NonNull
  public final TextView qiyeName;

  @NonNull
  public final RelativeLayout qiyelayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUscc;

  @NonNull
  public final RelativeLayout rlVin;

  /**
   * Shows no items until an adapter and a layout manager are attached to it, and neither is set in
   * this class.
   */
  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEventPrice;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolAdd;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvSampleData;

  @NonNull
  public final TextView tvUscc;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView xiaoweiqiyeName;

  private ActivityReportQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText editCode, @NonNull EditText editId,
      @NonNull EditText editInvite, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editUscc, @NonNull EditText editVin, @NonNull TextView examples1,
      @NonNull TextView examples2, @NonNull ImageView image, @NonNull CheckBox ivCheck,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layouts, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llQuery,
      @NonNull NestedScrollView nsvReport, @NonNull TextView qiyeName,
      @NonNull RelativeLayout qiyelayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlId, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlQuery, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUscc, @NonNull RelativeLayout rlVin,
      @NonNull RecyclerView rvInstruction, @NonNull TextView textView, @NonNull ImageView topImage,
      @NonNull TextView tv1, @NonNull TextView tvCode, @NonNull TextView tvEventPrice,
      @NonNull TextView tvGetCode, @NonNull TextView tvId, @NonNull TextView tvInvite,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPhone,
      @NonNull TextView tvProtocol, @NonNull TextView tvProtocolAdd, @NonNull TextView tvQuery,
      @NonNull TextView tvSampleData, @NonNull TextView tvUscc, @NonNull TextView tvVin,
      @NonNull TextView xiaoweiqiyeName) {
    // Only stores references; no view is configured or given listeners here.
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editCode = editCode;
    this.editId = editId;
    this.editInvite = editInvite;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editUscc = editUscc;
    this.editVin = editVin;
    this.examples1 = examples1;
    this.examples2 = examples2;
    this.image = image;
    this.ivCheck = ivCheck;
    this.layout = layout;
    this.layouts = layouts;
    this.ll1 = ll1;
    this.llProtocol = llProtocol;
    this.llQuery = llQuery;
    this.nsvReport = nsvReport;
    this.qiyeName = qiyeName;
    this.qiyelayout = qiyelayout;
    this.relativeLayout = relativeLayout;
    this.rlCode = rlCode;
    this.rlId = rlId;
    this.rlInvite = rlInvite;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlQuery = rlQuery;
    this.rlTitle = rlTitle;
    this.rlUscc = rlUscc;
    this.rlVin = rlVin;
    this.rvInstruction = rvInstruction;
    this.textView = textView;
    this.topImage = topImage;
    this.tv1 = tv1;
    this.tvCode = tvCode;
    this.tvEventPrice = tvEventPrice;
    this.tvGetCode = tvGetCode;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
    this.tvProtocolAdd = tvProtocolAdd;
    this.tvQuery = tvQuery;
    this.tvSampleData = tvSampleData;
    this.tvUscc = tvUscc;
    this.tvVin = tvVin;
    this.xiaoweiqiyeName = xiaoweiqiyeName;
  }

  /**
   * Returns the same root for the whole life of the binding, since the field is final.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the layout's root gets no
   * parent-derived layout params and is left detached.
   */
  @NonNull
  public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so here parent only supplies layout
    // params. The explicit addView below does the attaching, and bind always receives the layout's
    // own root instead of parent.
    View root = inflater.inflate(R.layout.activity_report_query, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, keeping the layout params that inflate derived from
      // parent.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportQueryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with break. id is
    // set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Bound as soon as it is found; if a later id is missing, this nested binding is simply
      // discarded.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_code;
      // findChildViewById returns null instead of throwing when nothing matches, which is why each
      // result is checked before moving on.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_invite;
      EditText editInvite = ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_uscc;
      EditText editUscc = ViewBindings.findChildViewById(rootView, id);
      if (editUscc == null) {
        break missingId;
      }

      id = R.id.edit_vin;
      EditText editVin = ViewBindings.findChildViewById(rootView, id);
      if (editVin == null) {
        break missingId;
      }

      id = R.id.examples1;
      TextView examples1 = ViewBindings.findChildViewById(rootView, id);
      if (examples1 == null) {
        break missingId;
      }

      id = R.id.examples2;
      TextView examples2 = ViewBindings.findChildViewById(rootView, id);
      if (examples2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_check;
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layouts;
      RelativeLayout layouts = ViewBindings.findChildViewById(rootView, id);
      if (layouts == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and the next letter capitalised, so
      // ll_1 becomes ll1 and tv_original_price becomes tvOriginalPrice. Ids already in camel case,
      // such as nsvReport, keep their name.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_query;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.nsvReport;
      NestedScrollView nsvReport = ViewBindings.findChildViewById(rootView, id);
      if (nsvReport == null) {
        break missingId;
      }

      id = R.id.qiyeName;
      TextView qiyeName = ViewBindings.findChildViewById(rootView, id);
      if (qiyeName == null) {
        break missingId;
      }

      id = R.id.qiyelayout;
      RelativeLayout qiyelayout = ViewBindings.findChildViewById(rootView, id);
      if (qiyelayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_query;
      RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlQuery == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_uscc;
      RelativeLayout rlUscc = ViewBindings.findChildViewById(rootView, id);
      if (rlUscc == null) {
        break missingId;
      }

      id = R.id.rl_vin;
      RelativeLayout rlVin = ViewBindings.findChildViewById(rootView, id);
      if (rlVin == null) {
        break missingId;
      }

      id = R.id.rv_instruction;
      RecyclerView rvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_event_price;
      TextView tvEventPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEventPrice == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_add;
      TextView tvProtocolAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolAdd == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_sample_data;
      TextView tvSampleData = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleData == null) {
        break missingId;
      }

      id = R.id.tv_uscc;
      TextView tvUscc = ViewBindings.findChildViewById(rootView, id);
      if (tvUscc == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists and construction can go ahead.
      id = R.id.xiaoweiqiyeName;
      TextView xiaoweiqiyeName = ViewBindings.findChildViewById(rootView, id);
      if (xiaoweiqiyeName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error. The arguments follow the same
      // order as the lookups and the constructor parameters.
      return new ActivityReportQueryBinding((RelativeLayout) rootView, binding_clTitle, editCode,
          editId, editInvite, editName, editPhone, editUscc, editVin, examples1, examples2, image,
          ivCheck, layout, layouts, ll1, llProtocol, llQuery, nsvReport, qiyeName, qiyelayout,
          relativeLayout, rlCode, rlId, rlInvite, rlName, rlPhone, rlQuery, rlTitle, rlUscc, rlVin,
          rvInstruction, textView, topImage, tv1, tvCode, tvEventPrice, tvGetCode, tvId, tvInvite,
          tvName, tvOriginalPrice, tvPhone, tvProtocol, tvProtocolAdd, tvQuery, tvSampleData,
          tvUscc, tvVin, xiaoweiqiyeName);
    }
    // Reached only through a break. Example: if edit_vin is absent, the lookups for cl_title
    // through edit_uscc have succeeded, id holds R.id.edit_vin, and getResourceName turns it into
    // a name of the form package:id/edit_vin.
    String missingId = rootView.getResources().getResourceName(id);
    // The message, not the exception type, identifies which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
