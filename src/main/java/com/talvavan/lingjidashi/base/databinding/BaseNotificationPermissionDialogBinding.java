/*
 * Holds the three TextViews of the base_notification_permission_dialog layout (content, go-setting
 * and title) under a FrameLayout root. inflate turns the layout into a view tree and passes it to
 * bind. bind finds each child by id and builds the holder. bind ends in one of two ways: it
 * returns a fully populated holder, or it throws naming the first child it could not find.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

public final class BaseNotificationPermissionDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is also the container searched for each child id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final TextView title;

  private BaseNotificationPermissionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content, @NonNull TextView goSetting, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.goSetting = goSetting;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent.
    // Attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.base_notification_permission_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNotificationPermissionDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is content, go_setting, then title; the first absent id is the one reported.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go_setting;
      TextView goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast runs only after all three children were found, so a root of another type fails
      // here with ClassCastException.
      return new BaseNotificationPermissionDialogBinding((FrameLayout) rootView, content, goSetting,
          title);
    }
    // Converts the recorded id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
