/*
 * Binds fragment_history: a LinearLayout root with a RadioGroup historyGroup, RadioButtons radio1
 * and radio2, and two nested bindings. addLayout wraps its sub-view in
 * FragmentCompleteReportBinding and clTitle wraps its own in ViewTitleBinding. bind validates each
 * nested subtree as soon as its root view is found, then the remaining outer views, and builds the
 * binding only if every step succeeds.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a binding over the addLayout subtree. Its getRoot() is the view found under
   * addLayout, and its fields reach the views inside it.
   */
  @NonNull
  public final FragmentCompleteReportBinding addLayout;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final RadioGroup historyGroup;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentCompleteReportBinding addLayout, @NonNull ViewTitleBinding clTitle,
      @NonNull RadioGroup historyGroup, @NonNull RadioButton radio1, @NonNull RadioButton radio2) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.clTitle = clTitle;
    this.historyGroup = historyGroup;
    this.radio1 = radio1;
    this.radio2 = radio2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The outer lookup finds only the included root view. Its children are checked by the nested
      // bind that follows.
      id = R.id.addLayout;
      View addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }
      // Runs before cl_title is looked up. If the subtree lacks, say, rv_report,
      // FragmentCompleteReportBinding.bind throws naming rv_report, and the outer ids are never
      // checked.
      FragmentCompleteReportBinding binding_addLayout = FragmentCompleteReportBinding.bind(addLayout);

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The cl_title view is wrapped by ViewTitleBinding.bind only after addLayout's whole subtree
      // has passed.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.historyGroup;
      RadioGroup historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      // radio1 and radio2 are searched from rootView, not from historyGroup, so this code does not
      // require them to sit inside the group.
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      // The cast requires the fragment layout's root to be a LinearLayout.
      return new FragmentHistoryBinding((LinearLayout) rootView, binding_addLayout, binding_clTitle,
          historyGroup, radio1, radio2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
