/*
 * Binds the live_dialog_attachment_pk_tip layout, whose root is a ConstraintLayout, to a typed
 * object holding its llContent and tvOk views. inflate builds the view tree and passes its root to
 * bind. bind finds each child by id under that root and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class LiveDialogAttachmentPkTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BLLinearLayout llContent;

  @NonNull
  public final BLTextView tvOk;

  private LiveDialogAttachmentPkTipBinding(@NonNull ConstraintLayout root,
      @NonNull BLLinearLayout llContent, @NonNull BLTextView tvOk) {
    this.root = root;
    this.llContent = llContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDialogAttachmentPkTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogAttachmentPkTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dialog_attachment_pk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogAttachmentPkTipBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ll_content;
      BLLinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BLTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new LiveDialogAttachmentPkTipBinding((ConstraintLayout) rootView, llContent, tvOk);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_ok yields a message
    // ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
