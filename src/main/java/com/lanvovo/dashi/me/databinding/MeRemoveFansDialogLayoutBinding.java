/*
 * Gives typed access to the views of the me_remove_fans_dialog_layout: an RCImageView avatar,
 * confirm and cancel texts and two message texts under a ConstraintLayout root. bind runs the
 * lookups in a fixed order and throws at the first missing id, and both inflate overloads end in
 * bind.
 */
package com.lanvovo.dashi.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.me.R;

public final class MeRemoveFansDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemoveFansTip;

  @NonNull
  public final TextView tvRemoveFansTxt;

  private MeRemoveFansDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivAvatar, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvRemoveFansTip, @NonNull TextView tvRemoveFansTxt) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRemoveFansTip = tvRemoveFansTip;
    this.tvRemoveFansTxt = tvRemoveFansTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeRemoveFansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeRemoveFansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params. Adding the
    // view is done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.me_remove_fans_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeRemoveFansDialogLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id whose view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RCImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_remove_fans_tip;
      TextView tvRemoveFansTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveFansTip == null) {
        break missingId;
      }

      id = R.id.tv_remove_fans_txt;
      TextView tvRemoveFansTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveFansTxt == null) {
        break missingId;
      }

      // Reached only when all five children exist; the cast requires the root to be a
      // ConstraintLayout.
      return new MeRemoveFansDialogLayoutBinding((ConstraintLayout) rootView, ivAvatar, tvCancel,
          tvConfirm, tvRemoveFansTip, tvRemoveFansTxt);
    }
    // The int id is turned into its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
