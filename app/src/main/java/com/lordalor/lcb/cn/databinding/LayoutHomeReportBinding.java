/*
 * Binds the layout_home_report layout: a LinearLayout root holding a TextView, twenty-four
 * RoundedImageViews numbered by group and position, six LinearLayouts and a RecyclerView. bind
 * checks every child in one long chain and builds the holder only if all are present. A single
 * missing view aborts the whole binding with a NullPointerException naming it. inflate creates the
 * tree from the layout and ends in bind.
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
import com.lordalor.lcb.cn.view.RoundedImageView;

public final class LayoutHomeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bgjd is looked up first in bind. When it is missing it is the id reported, even if later views
   * are missing too.
   */
  @NonNull
  public final TextView bgjd;

  /**
   * image1 stands alone. The other images come in groups whose field name joins the two numbers of
   * the id, so image2_1 becomes image21.
   */
  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image21;

  @NonNull
  public final RoundedImageView image22;

  @NonNull
  public final RoundedImageView image31;

  @NonNull
  public final RoundedImageView image32;

  @NonNull
  public final RoundedImageView image33;

  @NonNull
  public final RoundedImageView image41;

  @NonNull
  public final RoundedImageView image42;

  @NonNull
  public final RoundedImageView image43;

  @NonNull
  public final RoundedImageView image44;

  @NonNull
  public final RoundedImageView image51;

  @NonNull
  public final RoundedImageView image52;

  @NonNull
  public final RoundedImageView image53;

  @NonNull
  public final RoundedImageView image54;

  @NonNull
  public final RoundedImageView image55;

  @NonNull
  public final RoundedImageView image61;

  @NonNull
  public final RoundedImageView image62;

  @NonNull
  public final RoundedImageView image63;

  @NonNull
  public final RoundedImageView image64;

  @NonNull
  public final RoundedImageView image65;

  @NonNull
  public final RoundedImageView image66;

  /**
   * Group n holds n images up to group six, from image61 to image66. Group seven breaks the
   * pattern with only three, image71 to image73.
   */
  @NonNull
  public final RoundedImageView image71;

  @NonNull
  public final RoundedImageView image72;

  @NonNull
  public final RoundedImageView image73;

  /**
   * layout is the root view. layout2 below is a separate child found through R.id.layout2.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * There is no layout1 field. layout2 to layout7 are each required, and any one missing fails the
   * whole bind.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  /**
   * The binding only locates the RecyclerView. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Most parameters share the type RoundedImageView, so swapping two in the
   * argument list would still compile but bind views to the wrong fields.
   */
  private LayoutHomeReportBinding(@NonNull LinearLayout rootView, @NonNull TextView bgjd,
      @NonNull RoundedImageView image1, @NonNull RoundedImageView image21,
      @NonNull RoundedImageView image22, @NonNull RoundedImageView image31,
      @NonNull RoundedImageView image32, @NonNull RoundedImageView image33,
      @NonNull RoundedImageView image41, @NonNull RoundedImageView image42,
      @NonNull RoundedImageView image43, @NonNull RoundedImageView image44,
      @NonNull RoundedImageView image51, @NonNull RoundedImageView image52,
      @NonNull RoundedImageView image53, @NonNull RoundedImageView image54,
      @NonNull RoundedImageView image55, @NonNull RoundedImageView image61,
      @NonNull RoundedImageView image62, @NonNull RoundedImageView image63,
      @NonNull RoundedImageView image64, @NonNull RoundedImageView image65,
      @NonNull RoundedImageView image66, @NonNull RoundedImageView image71,
      @NonNull RoundedImageView image72, @NonNull RoundedImageView image73,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout6,
      @NonNull LinearLayout layout7, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bgjd = bgjd;
    this.image1 = image1;
    this.image21 = image21;
    this.image22 = image22;
    this.image31 = image31;
    this.image32 = image32;
    this.image33 = image33;
    this.image41 = image41;
    this.image42 = image42;
    this.image43 = image43;
    this.image44 = image44;
    this.image51 = image51;
    this.image52 = image52;
    this.image53 = image53;
    this.image54 = image54;
    this.image55 = image55;
    this.image61 = image61;
    this.image62 = image62;
    this.image63 = image63;
    this.image64 = image64;
    this.image65 = image65;
    this.image66 = image66;
    this.image71 = image71;
    this.image72 = image72;
    this.image73 = image73;
    this.layout = layout;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.recycler = recycler;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. The attach flag is honoured by addView instead,
    // which throws when parent is null.
    View root = inflater.inflate(R.layout.layout_home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it stays in scope at the throw and holds the
    // last id assigned.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters. The first null stops the chain,
      // so later views are never checked.
      id = R.id.bgjd;
      TextView bgjd = ViewBindings.findChildViewById(rootView, id);
      if (bgjd == null) {
        break missingId;
      }

      id = R.id.image1;
      RoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // The id keeps the underscore, image2_1, while the field drops it. Searching the layout for
      // the field name will not find the id.
      id = R.id.image2_1;
      RoundedImageView image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image2_2;
      RoundedImageView image22 = ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = R.id.image3_1;
      RoundedImageView image31 = ViewBindings.findChildViewById(rootView, id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.image3_2;
      RoundedImageView image32 = ViewBindings.findChildViewById(rootView, id);
      if (image32 == null) {
        break missingId;
      }

      id = R.id.image3_3;
      RoundedImageView image33 = ViewBindings.findChildViewById(rootView, id);
      if (image33 == null) {
        break missingId;
      }

      id = R.id.image4_1;
      RoundedImageView image41 = ViewBindings.findChildViewById(rootView, id);
      if (image41 == null) {
        break missingId;
      }

      id = R.id.image4_2;
      RoundedImageView image42 = ViewBindings.findChildViewById(rootView, id);
      if (image42 == null) {
        break missingId;
      }

      id = R.id.image4_3;
      RoundedImageView image43 = ViewBindings.findChildViewById(rootView, id);
      if (image43 == null) {
        break missingId;
      }

      id = R.id.image4_4;
      RoundedImageView image44 = ViewBindings.findChildViewById(rootView, id);
      if (image44 == null) {
        break missingId;
      }

      id = R.id.image5_1;
      RoundedImageView image51 = ViewBindings.findChildViewById(rootView, id);
      if (image51 == null) {
        break missingId;
      }

      id = R.id.image5_2;
      RoundedImageView image52 = ViewBindings.findChildViewById(rootView, id);
      if (image52 == null) {
        break missingId;
      }

      id = R.id.image5_3;
      RoundedImageView image53 = ViewBindings.findChildViewById(rootView, id);
      if (image53 == null) {
        break missingId;
      }

      id = R.id.image5_4;
      RoundedImageView image54 = ViewBindings.findChildViewById(rootView, id);
      if (image54 == null) {
        break missingId;
      }

      id = R.id.image5_5;
      RoundedImageView image55 = ViewBindings.findChildViewById(rootView, id);
      if (image55 == null) {
        break missingId;
      }

      id = R.id.image6_1;
      RoundedImageView image61 = ViewBindings.findChildViewById(rootView, id);
      if (image61 == null) {
        break missingId;
      }

      id = R.id.image6_2;
      RoundedImageView image62 = ViewBindings.findChildViewById(rootView, id);
      if (image62 == null) {
        break missingId;
      }

      id = R.id.image6_3;
      RoundedImageView image63 = ViewBindings.findChildViewById(rootView, id);
      if (image63 == null) {
        break missingId;
      }

      id = R.id.image6_4;
      RoundedImageView image64 = ViewBindings.findChildViewById(rootView, id);
      if (image64 == null) {
        break missingId;
      }

      id = R.id.image6_5;
      RoundedImageView image65 = ViewBindings.findChildViewById(rootView, id);
      if (image65 == null) {
        break missingId;
      }

      id = R.id.image6_6;
      RoundedImageView image66 = ViewBindings.findChildViewById(rootView, id);
      if (image66 == null) {
        break missingId;
      }

      id = R.id.image7_1;
      RoundedImageView image71 = ViewBindings.findChildViewById(rootView, id);
      if (image71 == null) {
        break missingId;
      }

      id = R.id.image7_2;
      RoundedImageView image72 = ViewBindings.findChildViewById(rootView, id);
      if (image72 == null) {
        break missingId;
      }

      id = R.id.image7_3;
      RoundedImageView image73 = ViewBindings.findChildViewById(rootView, id);
      if (image73 == null) {
        break missingId;
      }

      // layout needs no lookup and cannot fail. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      LinearLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      // recycler is checked last, so it is reported only when all thirty-one earlier lookups
      // succeeded.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootView and layout are the same object, passed twice.
      return new LayoutHomeReportBinding((LinearLayout) rootView, bgjd, image1, image21, image22,
          image31, image32, image33, image41, image42, image43, image44, image51, image52, image53,
          image54, image55, image61, image62, image63, image64, image65, image66, image71, image72,
          image73, layout, layout2, layout3, layout4, layout5, layout6, layout7, recycler);
    }
    // For example, if image5_3 is absent, the chain stops there with id equal to R.id.image5_3.
    // The message then ends in id/image5_3, even when image7_3 or recycler are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
