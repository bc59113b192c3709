/*
 * Holds the views of the activity_report_preview layout as typed fields: a LinearLayout root, an
 * included title, four TextViews and a RecyclerView. inflate builds the tree from the layout and
 * hands it to bind. bind finds the six children one at a time and returns a filled binding only
 * when all of them exist; otherwise it throws for the first absent one.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityReportPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textClick;

  /**
   * Each field is assigned once here and is final, so a binding never changes which views it
   * points at.
   */
  private ActivityReportPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView number, @NonNull RecyclerView recycler, @NonNull TextView textClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.money = money;
    this.name = name;
    this.number = number;
    this.recycler = recycler;
    this.textClick = textClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is what bind receives.
    // Any attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical order of id: cl_title, money, name, number, recycler, textClick.
    // If both name and number are absent, only name is reported, because the first miss breaks out
    // of the block.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.money;
      // The found view is assigned to TextView, so a view with this id of another class fails with
      // ClassCastException instead of reaching the missing-id throw.
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textClick;
      TextView textClick = ViewBindings.findChildViewById(rootView, id);
      if (textClick == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityReportPreviewBinding((LinearLayout) rootView, binding_clTitle, money, name,
          number, recycler, textClick);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing money view is
    // reported as its full resource name rather than as the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
