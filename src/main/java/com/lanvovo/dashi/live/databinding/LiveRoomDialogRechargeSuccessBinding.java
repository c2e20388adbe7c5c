/*
 * Wraps the recharge-success layout, whose root is a FrameLayout, without exposing any child
 * views; bind only checks and casts the root.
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

public final class LiveRoomDialogRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LiveRoomDialogRechargeSuccessBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout's own root, then adds it to parent
    // only when asked.
    View root = inflater.inflate(R.layout.live_room_dialog_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDialogRechargeSuccessBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new LiveRoomDialogRechargeSuccessBinding((FrameLayout) rootView);
  }
}
