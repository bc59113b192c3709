/*
 * Holds the views of the dialog_general layout as typed fields: a LinearLayout root, four
 * TextViews and an ImageView close control. inflate builds the tree and hands it to bind. bind
 * looks up the five children in alphabetical order of id and returns a binding only when every one
 * exists; otherwise it throws naming the first gap.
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

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeConfirm;

  /**
   * The only ImageView among the fields; bind casts the view found under dialogClose to that type.
   */
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContext;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private; bind calls it only once all five lookups have returned non-null.
   */
  private DialogGeneralBinding(@NonNull LinearLayout rootView, @NonNull TextView closeConfirm,
      @NonNull ImageView dialogClose, @NonNull TextView dialogConfirm,
      @NonNull TextView dialogContext, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.closeConfirm = closeConfirm;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogContext = dialogContext;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done separately so the inflated root is
    // returned, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is closeConfirm, dialogClose, dialogConfirm, dialogContext, dialogTitle. If
    // dialogContext and dialogTitle are both absent, only dialogContext is reported.
    missingId: {
      id = R.id.closeConfirm;
      TextView closeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirm == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      // A view with this id that is not an ImageView throws ClassCastException instead of reaching
      // the missing-id throw.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogConfirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialogContext;
      TextView dialogContext = ViewBindings.findChildViewById(rootView, id);
      if (dialogContext == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to LinearLayout here.
      return new DialogGeneralBinding((LinearLayout) rootView, closeConfirm, dialogClose,
          dialogConfirm, dialogContext, dialogTitle);
    }
    // id still holds the lookup that broke out. For example, a missing title yields a message
    // ending in the full resource name, in the form package:id/dialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
