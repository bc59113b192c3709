/*
 * Wraps the item_report_previews layout, a RelativeLayout root with one required TextView child,
 * in a binding whose fields are fixed at construction. Whether created through inflate or bind,
 * the result comes from bind, which either finds the child or throws.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ItemReportPreviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView name;

  private ItemReportPreviewsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.bg = bg;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPreviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. addView attaches
    // it when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.item_report_previews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPreviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as bg. The cast assumes the layout's root is a RelativeLayout and throws
      // ClassCastException otherwise.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemReportPreviewsBinding((RelativeLayout) rootView, bg, name);
    }
    // name is the only lookup that can fail here, so the message always ends in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
