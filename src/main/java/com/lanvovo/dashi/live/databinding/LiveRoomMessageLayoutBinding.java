/*
 * Binds R.layout.live_room_message_layout, whose root is a FrameLayout holding a TextView and an
 * ImageView. Inflate creates the tree and bind checks both ids in order before building the
 * instance. If either view is missing, bind throws a NullPointerException naming that id.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomMessageLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout here, so the view passed to bind must be one, or the cast in bind fails.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView messageIcon;

  private LiveRoomMessageLayoutBinding(@NonNull FrameLayout root, @NonNull TextView messageCount,
      @NonNull ImageView messageIcon) {
    this.root = root;
    this.messageCount = messageCount;
    this.messageIcon = messageIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.live_room_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With both ids missing, only message_count is reported, because it is checked first.
      id = R.id.message_count;
      TextView messageCount = rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither argument is null.
      return new LiveRoomMessageLayoutBinding((FrameLayout) rootView, messageCount, messageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
