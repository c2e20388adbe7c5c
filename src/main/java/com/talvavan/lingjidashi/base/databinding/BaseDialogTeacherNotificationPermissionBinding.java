/*
 * Inflates the layout base_dialog_teacher_notification_permission and exposes its four icons and
 * four text views as final fields. Both inflate overloads finish in bind, which looks up the eight
 * children in a fixed order and throws on the first one it cannot find, naming that ID. The root
 * is kept privately and returned by getRoot typed as ConstraintLayout.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

public final class BaseDialogTeacherNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView announceIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView consultIcon;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toOpenText;

  private BaseDialogTeacherNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView announceIcon, @NonNull ImageView closeIcon, @NonNull ImageView consultIcon,
      @NonNull ImageView orderIcon, @NonNull TextView orderText, @NonNull TextView tipText,
      @NonNull TextView titleText, @NonNull TextView toOpenText) {
    this.rootView = rootView;
    this.announceIcon = announceIcon;
    this.closeIcon = closeIcon;
    this.consultIcon = consultIcon;
    this.orderIcon = orderIcon;
    this.orderText = orderText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.toOpenText = toOpenText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogTeacherNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogTeacherNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so the
    // returned view is always the layout root and bind can search it; passing true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.base_dialog_teacher_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogTeacherNotificationPermissionBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order listed, so if both iv_announce and iv_order are absent the
      // exception names iv_announce.
      id = R.id.iv_announce;
      ImageView announceIcon = ViewBindings.findChildViewById(rootView, id);
      if (announceIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_consult;
      ImageView consultIcon = ViewBindings.findChildViewById(rootView, id);
      if (consultIcon == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_to_open;
      TextView toOpenText = ViewBindings.findChildViewById(rootView, id);
      if (toOpenText == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new BaseDialogTeacherNotificationPermissionBinding((ConstraintLayout) rootView,
          announceIcon, closeIcon, consultIcon, orderIcon, orderText, tipText, titleText,
          toOpenText);
    }
    // id is the ID of the child whose lookup just failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
