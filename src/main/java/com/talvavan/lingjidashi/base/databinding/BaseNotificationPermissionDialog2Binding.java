/*
 * Holds the views of the base_notification_permission_dialog2 layout: a LinearLayout root
 * containing a go-setting TextView, three ImageViews, a tip, a title and three type TextViews.
 * Each is exposed as a final field. inflate builds the view tree from the layout resource and
 * passes it to bind. bind looks up each required child by id and creates the holder. The
 * constructor is private and bind either returns a complete instance or throws, so every field of
 * an existing instance is non-null.
 */
package com.talvavan.lingjidashi.base.databinding;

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

import com.talvavan.lingjidashi.base.R;

public final class BaseNotificationPermissionDialog2Binding implements ViewBinding {
  /**
   * Returned by getRoot; every child field was found by searching beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  private BaseNotificationPermissionDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView goSetting, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull TextView tip, @NonNull TextView title,
      @NonNull TextView type1, @NonNull TextView type2, @NonNull TextView type3) {
    this.rootView = rootView;
    this.goSetting = goSetting;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.tip = tip;
    this.title = title;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNotificationPermissionDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNotificationPermissionDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when attaching is wanted. With true, LayoutInflater
    // returns the parent instead of the layout's own root, and bind would then search and cast the
    // wrong view. The parent is used here only to supply layout params.
    View root = inflater.inflate(R.layout.base_notification_permission_dialog2, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already in the parent at this point, so a failed bind leaves it attached there.
    return bind(root);
  }

  @NonNull
  public static BaseNotificationPermissionDialog2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in a fixed order, and the first absent one ends the search. For
      // example, if both icon2 and tip are missing, the error names only icon2.
      id = R.id.go_setting;
      TextView goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      // The cast is reached only after all nine ids are found. If the layout's root is not a
      // LinearLayout, it throws ClassCastException here rather than the missing-view error.
      return new BaseNotificationPermissionDialog2Binding((LinearLayout) rootView, goSetting,
          icon1, icon2, icon3, tip, title, type1, type2, type3);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view and does not show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
