/*
 * Binds the live_room_new_user_title layout, a ConstraintLayout root holding two ImageViews and an
 * online user count TextView, to typed fields. inflate loads the layout and calls bind. bind
 * resolves all three children in order and throws on the first one that is absent, so a
 * constructed binding always has every field set.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomNewUserTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newUserHide;

  @NonNull
  public final ImageView newUserRefresh;

  @NonNull
  public final TextView tvOnlineUserCount;

  private LiveRoomNewUserTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newUserHide, @NonNull ImageView newUserRefresh,
      @NonNull TextView tvOnlineUserCount) {
    this.rootView = rootView;
    this.newUserHide = newUserHide;
    this.newUserRefresh = newUserRefresh;
    this.tvOnlineUserCount = tvOnlineUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomNewUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers that add the root themselves. No parent is given, so the root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomNewUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_new_user_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomNewUserTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed.
    // For example, it holds new_user_refresh when only new_user_hide was found.
    missingId: {
      id = R.id.new_user_hide;
      ImageView newUserHide = (ImageView) rootView.findViewById(id);
      if (newUserHide == null) {
        break missingId;
      }

      id = R.id.new_user_refresh;
      ImageView newUserRefresh = (ImageView) rootView.findViewById(id);
      if (newUserRefresh == null) {
        break missingId;
      }

      id = R.id.tv_online_user_count;
      TextView tvOnlineUserCount = (TextView) rootView.findViewById(id);
      if (tvOnlineUserCount == null) {
        break missingId;
      }

      return new LiveRoomNewUserTitleBinding((ConstraintLayout) rootView, newUserHide,
          newUserRefresh, tvOnlineUserCount);
    }
    // The missing ID is reported as a NullPointerException, so no caller ever receives a binding
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
