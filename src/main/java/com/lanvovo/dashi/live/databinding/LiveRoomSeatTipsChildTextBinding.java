/*
 * Binds a layout that has a LinearLayout root and no required child views. inflate builds it, and
 * bind wraps the root after a null check.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomSeatTipsChildTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private LiveRoomSeatTipsChildTextBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveRoomSeatTipsChildTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomSeatTipsChildTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_seat_tips_child_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomSeatTipsChildTextBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only way bind can fail besides
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
    return new LiveRoomSeatTipsChildTextBinding((LinearLayout) rootView);
  }
}
