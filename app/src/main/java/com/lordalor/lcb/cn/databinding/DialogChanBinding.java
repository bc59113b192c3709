/*
 * Holds the views of the dialog_chan layout as typed fields: a LinearLayout root, an ImageView and
 * a RecyclerView. inflate builds the tree and bind looks up the two children, iv_close first and
 * then rv_chan. A binding is returned only when both exist.
 */
package com.lordalor.lcb.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.lcb.cn.R;

public final class DialogChanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvChan;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private DialogChanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvChan) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvChan = rvChan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is a separate step below that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_chan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close;
      // iv_close is checked first, so if both children are missing the error names iv_close.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_chan;
      RecyclerView rvChan = ViewBindings.findChildViewById(rootView, id);
      if (rvChan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root
      // class.
      return new DialogChanBinding((LinearLayout) rootView, ivClose, rvChan);
    }
    // Reached only through a break, so id is the lookup that failed; for example, a missing list
    // ends with id = R.id.rv_chan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
