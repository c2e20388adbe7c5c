/*
 * Binds the live_room_bottom_dynamic_bar layout, whose root is itself a DynamicBar and the only
 * view held. inflate creates the tree and can add it to a parent, then bind casts the root and
 * wraps it.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.DynamicBar;

public final class LiveRoomBottomDynamicBarBinding implements ViewBinding {
  @NonNull
  private final DynamicBar root;

  private LiveRoomBottomDynamicBarBinding(@NonNull DynamicBar root) {
    this.root = root;
  }

  @Override
  @NonNull
  public DynamicBar getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomBottomDynamicBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBottomDynamicBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.live_room_bottom_dynamic_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBottomDynamicBarBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is the one case checked, and it is
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a DynamicBar, or this cast throws ClassCastException.
    return new LiveRoomBottomDynamicBarBinding((DynamicBar) rootView);
  }
}
