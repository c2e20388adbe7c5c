/*
 * Binds the live_room_notification_big_view layout, a RelativeLayout root with close and icon
 * images and name and title texts, to typed fields. The inflate overloads load the layout and pass
 * its root to bind, which finds the four children and then constructs the binding. The root field
 * is the root view itself, so it is reachable through both root and getRoot.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomNotificationBigViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  private LiveRoomNotificationBigViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull RelativeLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.name = name;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomNotificationBigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomNotificationBigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, so the parent only supplies layout params. Attaching
    // is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_notification_big_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomNotificationBigViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // root is the root view under another name, so it needs no lookup and cannot reach the
      // missing-ID path. A root of another type throws ClassCastException here instead of the
      // named-ID error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LiveRoomNotificationBigViewBinding((RelativeLayout) rootView, close, icon, name,
          root, title);
    }
    // Reports the first missing child by its resource name, for example close when no view with
    // that ID exists in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
