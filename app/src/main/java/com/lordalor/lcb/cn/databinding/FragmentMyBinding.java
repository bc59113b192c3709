/*
 * Wraps the fragment_my layout, giving typed references to nine views under a RelativeLayout root.
 * The views are two LinearLayouts, an ImageView, five TextViews and one plain View. inflate builds
 * the view tree and then calls bind, which searches beneath the root for each id in turn. bind
 * produces a binding only if all nine are present and otherwise throws with the first missing id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bbgxBtn;

  @NonNull
  public final ImageView kefuBtn;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView qchcBtn;

  @NonNull
  public final TextView qsxyBtn;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as a plain View, so only View methods such as setVisibility can be used on it without a
   * cast.
   */
  @NonNull
  public final View vVersionRedPoint;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView xtszBtn;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bbgxBtn,
      @NonNull ImageView kefuBtn, @NonNull LinearLayout layout, @NonNull TextView qchcBtn,
      @NonNull TextView qsxyBtn, @NonNull TextView tvPhone, @NonNull View vVersionRedPoint,
      @NonNull TextView versionText, @NonNull TextView xtszBtn) {
    this.rootView = rootView;
    this.bbgxBtn = bbgxBtn;
    this.kefuBtn = kefuBtn;
    this.layout = layout;
    this.qchcBtn = qchcBtn;
    this.qsxyBtn = qsxyBtn;
    this.tvPhone = tvPhone;
    this.vVersionRedPoint = vVersionRedPoint;
    this.versionText = versionText;
    this.xtszBtn = xtszBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not the parent; when
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If bbgxBtn and xtszBtn are both
      // absent, for example, the error names bbgxBtn.
      id = R.id.bbgxBtn;
      LinearLayout bbgxBtn = ViewBindings.findChildViewById(rootView, id);
      if (bbgxBtn == null) {
        break missingId;
      }

      id = R.id.kefuBtn;
      ImageView kefuBtn = ViewBindings.findChildViewById(rootView, id);
      if (kefuBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.qchcBtn;
      TextView qchcBtn = ViewBindings.findChildViewById(rootView, id);
      if (qchcBtn == null) {
        break missingId;
      }

      id = R.id.qsxyBtn;
      TextView qsxyBtn = ViewBindings.findChildViewById(rootView, id);
      if (qsxyBtn == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The lookup asks for a plain View, so any view type carrying this id is accepted.
      id = R.id.v_version_red_point;
      View vVersionRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vVersionRedPoint == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.xtszBtn;
      TextView xtszBtn = ViewBindings.findChildViewById(rootView, id);
      if (xtszBtn == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentMyBinding((RelativeLayout) rootView, bbgxBtn, kefuBtn, layout, qchcBtn,
          qsxyBtn, tvPhone, vVersionRedPoint, versionText, xtszBtn);
    }
    // Reached by break with id set to the failed lookup, which getResourceName turns into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
