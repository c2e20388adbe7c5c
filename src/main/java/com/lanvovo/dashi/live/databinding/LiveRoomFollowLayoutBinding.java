/*
 * Binds the follow prompt layout rooted at a ScrollHideLayout and exposes the avatar, close
 * button, follow text and name text found under it. The root appears twice, privately as rootView
 * for getRoot and publicly as scrollHideLayout, and both hold the same object. Either inflate
 * overload ends in bind, which resolves all children once.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.lingjidashi.base.lib.view.ScrollHideLayout;

public final class LiveRoomFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollHideLayout rootView;

  @NonNull
  public final LImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollHideLayout scrollHideLayout;

  private LiveRoomFollowLayoutBinding(@NonNull ScrollHideLayout rootView,
      @NonNull LImageView avatar, @NonNull ImageView close, @NonNull TextView follow,
      @NonNull TextView name, @NonNull ScrollHideLayout scrollHideLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
    this.follow = follow;
    this.name = name;
    this.scrollHideLayout = scrollHideLayout;
  }

  @Override
  @NonNull
  public ScrollHideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent; with attachToParent true and parent null, the addView call
   * throws.
   */
  @NonNull
  public static LiveRoomFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomFollowLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // The four lookups stop at the first missing child with id left on it, so each failure reports
    // only one missing view.
    missingId: {
      id = R.id.avatar;
      LImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // This view is not looked up; the root is reused, so this cast fails, with
      // ClassCastException, only when bind receives a view of another type.
      ScrollHideLayout scrollHideLayout = (ScrollHideLayout) rootView;

      return new LiveRoomFollowLayoutBinding((ScrollHideLayout) rootView, avatar, close, follow,
          name, scrollHideLayout);
    }
    // Reached only through a break, after id was set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
