/*
 * Inflates the layout base_dialog_head_wear_base_frame and holds typed references to its avatar,
 * head wear, close and report views, a background layout, a reference line and an empty
 * FrameLayout placeholder. Both inflate overloads end in bind, and callers holding an already
 * inflated view can call bind directly. bind checks each required child in turn and fails on the
 * first one that is absent, so a binding object exists only when every field points at a real
 * view. The container field and getRoot both refer to the same root ConstraintLayout.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

public final class BaseDialogHeadWearBaseFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout dialogContentPlaceholder;

  @NonNull
  public final ImageView headWear;

  @NonNull
  public final View referenceLine;

  @NonNull
  public final TextView reportTv;

  private BaseDialogHeadWearBaseFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout bgView, @NonNull ImageView close,
      @NonNull FrameLayout dialogContentPlaceholder, @NonNull ImageView headWear,
      @NonNull View referenceLine, @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.bgView = bgView;
    this.close = close;
    this.dialogContentPlaceholder = dialogContentPlaceholder;
    this.headWear = headWear;
    this.referenceLine = referenceLine;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogHeadWearBaseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogHeadWearBaseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters suited to it,
    // and false keeps the return value as the layout root instead of the parent; attaching happens
    // separately below, and with attachToParent true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.base_dialog_head_wear_base_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogHeadWearBaseFrameBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root itself, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.bg_view;
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_content_placeholder;
      FrameLayout dialogContentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.head_wear;
      ImageView headWear = ViewBindings.findChildViewById(rootView, id);
      if (headWear == null) {
        break missingId;
      }

      id = R.id.reference_line;
      View referenceLine = ViewBindings.findChildViewById(rootView, id);
      if (referenceLine == null) {
        break missingId;
      }

      id = R.id.reportTv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      return new BaseDialogHeadWearBaseFrameBinding((ConstraintLayout) rootView, avatar, container,
          bgView, close, dialogContentPlaceholder, headWear, referenceLine,
          reportTv);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null; for
    // example, if avatar is found but bg_view is not, id is R.id.bg_view and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
