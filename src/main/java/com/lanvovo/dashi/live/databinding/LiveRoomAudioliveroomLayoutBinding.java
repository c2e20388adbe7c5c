/*
 * Binds the live_room_audioliveroom_layout layout, whose only bound view is its FrameLayout root.
 * inflate builds the tree and can add it to a parent. bind then wraps the root, exposing it both
 * through getRoot and as the container field.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomAudioliveroomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  private LiveRoomAudioliveroomLayoutBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomAudioliveroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAudioliveroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.live_room_audioliveroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAudioliveroomLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is rejected here directly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child, so container and getRoot() return the same
    // FrameLayout. A root of any other type throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new LiveRoomAudioliveroomLayoutBinding((FrameLayout) rootView, container);
  }
}
