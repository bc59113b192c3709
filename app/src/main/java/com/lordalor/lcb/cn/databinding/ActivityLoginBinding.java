/*
 * Binds the activity_login layout, whose root is a RelativeLayout. It exposes a title include
 * wrapped as ViewTitleBinding, a FrameLayout, an ImageView, a RadioGroup with two RadioButton
 * fields and a second RelativeLayout. inflate builds the view tree detached, attaches it on
 * request and hands it to bind, which resolves the seven children in a fixed order. The result is
 * either a binding with every field set or a NullPointerException naming the first id not found.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView greetingSection;

  /**
   * The RadioGroup and both RadioButtons are looked up independently from the root; bind does not
   * check that mmBtn or yzmBtn sit inside loginTabs.
   */
  @NonNull
  public final RadioGroup loginTabs;

  @NonNull
  public final RadioButton mmBtn;

  /**
   * rlTitle is a separate RelativeLayout found at rl_title, distinct from the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RadioButton yzmBtn;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull FrameLayout frameLayout, @NonNull ImageView greetingSection,
      @NonNull RadioGroup loginTabs, @NonNull RadioButton mmBtn, @NonNull RelativeLayout rlTitle,
      @NonNull RadioButton yzmBtn) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.frameLayout = frameLayout;
    this.greetingSection = greetingSection;
    this.loginTabs = loginTabs;
    this.mmBtn = mmBtn;
    this.rlTitle = rlTitle;
    this.yzmBtn = yzmBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root's XML layout params have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label and the String local below are both called missingId; Java keeps labels in their
    // own namespace, so the two names do not clash.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.greeting_section;
      ImageView greetingSection = ViewBindings.findChildViewById(rootView, id);
      if (greetingSection == null) {
        break missingId;
      }

      id = R.id.login_tabs;
      RadioGroup loginTabs = ViewBindings.findChildViewById(rootView, id);
      if (loginTabs == null) {
        break missingId;
      }

      id = R.id.mmBtn;
      RadioButton mmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mmBtn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.yzmBtn;
      RadioButton yzmBtn = ViewBindings.findChildViewById(rootView, id);
      if (yzmBtn == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind accepts only a root of that type; any other view
      // throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, binding_clTitle, frameLayout,
          greetingSection, loginTabs, mmBtn, rlTitle, yzmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
