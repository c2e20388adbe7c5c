/*
 * Binds the live_room_im_item_system_broadcase layout, whose root is a LinearLayout, to an image
 * view and a text view. Either inflate overload hands the root to bind. bind looks up notice first
 * and user_content second, stops at the first id it cannot find and throws with that id's resource
 * name.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomImItemSystemBroadcaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.notice; the field name does not match the id.
   */
  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final TextView userContent;

  private LiveRoomImItemSystemBroadcaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noticeIcon, @NonNull TextView userContent) {
    this.rootView = rootView;
    this.noticeIcon = noticeIcon;
    this.userContent = userContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomImItemSystemBroadcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImItemSystemBroadcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added afterwards if requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_im_item_system_broadcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImItemSystemBroadcaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.notice;
      ImageView noticeIcon = rootView.findViewById(id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.user_content;
      TextView userContent = rootView.findViewById(id);
      if (userContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LiveRoomImItemSystemBroadcaseBinding((LinearLayout) rootView, noticeIcon,
          userContent);
    }
    // If both views are missing, the message names notice, because lookup stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
