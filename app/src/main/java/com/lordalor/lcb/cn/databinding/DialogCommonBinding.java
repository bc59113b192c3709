/*
 * Holds the views of the dialog_common layout as typed fields: a LinearLayout root and three
 * TextViews. inflate creates the tree and passes it to bind. bind checks closeBtn, confirmBtn and
 * msg in that order and returns a binding only when all three are present.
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

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout closeBtn is a TextView, while dialog_agreement uses an ImageView under the same
   * id. Each binding casts to the type of its own layout.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView msg;

  /**
   * Private; only bind creates instances, once all three views have been found.
   */
  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView confirmBtn, @NonNull TextView msg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned; a true attachToParent then adds
    // it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup breaks out; if confirmBtn and msg are both absent, only confirmBtn is
    // named.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, closeBtn, confirmBtn, msg);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/msg, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
