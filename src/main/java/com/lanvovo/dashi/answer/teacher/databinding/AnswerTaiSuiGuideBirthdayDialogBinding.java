/*
 * Holds typed references to the root RelativeLayout of answer_tai_sui_guide_birthday_dialog and to
 * three of its children. Inflating hands the new root to bind, which checks the children in order
 * and stops at the first absent one. The public fields are final and set once, so a binding always
 * reflects the tree it was bound to.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerTaiSuiGuideBirthdayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView InviteUserTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final BLTextView lookServiceTv;

  /**
   * The constructor is private, so instances exist only after bind has found all three views.
   */
  private AnswerTaiSuiGuideBirthdayDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull BLTextView InviteUserTv, @NonNull TextView contentTv,
      @NonNull BLTextView lookServiceTv) {
    this.rootView = rootView;
    this.InviteUserTv = InviteUserTv;
    this.contentTv = contentTv;
    this.lookServiceTv = lookServiceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTaiSuiGuideBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTaiSuiGuideBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.answer_tai_sui_guide_birthday_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTaiSuiGuideBirthdayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if InviteUserTv is found but contentTv is not,
      // the block exits with contentTv's id, and lookServiceTv is never searched.
      id = R.id.InviteUserTv;
      BLTextView InviteUserTv = ViewBindings.findChildViewById(rootView, id);
      if (InviteUserTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.lookServiceTv;
      BLTextView lookServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (lookServiceTv == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new AnswerTaiSuiGuideBirthdayDialogBinding((RelativeLayout) rootView, InviteUserTv,
          contentTv, lookServiceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException whose message names the resource. No
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
