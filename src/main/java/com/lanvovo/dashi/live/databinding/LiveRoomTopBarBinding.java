/*
 * Wraps a layout whose root is a TopBar, exposing that same view both as getRoot and as the topBar
 * field. The inflate overloads both end in bind, which checks for null and casts without any child
 * lookup.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

public final class LiveRoomTopBarBinding implements ViewBinding {
  @NonNull
  private final TopBar rootView;

  @NonNull
  public final TopBar topBar;

  /**
   * bind passes the same TopBar object for both arguments.
   */
  private LiveRoomTopBarBinding(@NonNull TopBar rootView, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public TopBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_room_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomTopBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TopBar.
    TopBar topBar = (TopBar) rootView;

    return new LiveRoomTopBarBinding((TopBar) rootView, topBar);
  }
}
