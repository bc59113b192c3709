/*
 * Holds the views of the dialog_agreement layout as typed fields: a LinearLayout root, four
 * TextViews and an ImageView close button. inflate creates the tree and hands it to bind. bind
 * finds the five children in alphabetical order of id and either returns a full binding or throws
 * for the first one missing.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView authorization;

  /**
   * Unlike the other four fields this is an ImageView, and bind casts the found view to that type.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView privacyText;

  /**
   * Private; instances come only from bind, once all five views have been found.
   */
  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeBtn,
      @NonNull TextView agreeText, @NonNull TextView authorization, @NonNull ImageView closeBtn,
      @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.agreeText = agreeText;
    this.authorization = authorization;
    this.closeBtn = closeBtn;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done below so that bind gets the
    // inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both authorization and privacyText are absent, only authorization is reported, since it
    // is checked first and its break skips the rest.
    missingId: {
      id = R.id.agreeBtn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.agreeText;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.authorization;
      TextView authorization = ViewBindings.findChildViewById(rootView, id);
      if (authorization == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // A view with id closeBtn that is not an ImageView throws ClassCastException on this
      // assignment, not the missing-id error.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, agreeBtn, agreeText, authorization,
          closeBtn, privacyText);
    }
    // The thrown message carries the full resource name of the id that broke out, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
