/*
 * Binds the live_room_dynamic_user_enter_room_view layout, whose root is a FrameLayout, and holds
 * its six children as final fields. Creation runs from inflate to bind to the private constructor.
 * bind returns only when all six lookups succeed, and otherwise throws a NullPointerException
 * carrying the first missing view's resource name.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.noober.background.view.BLLinearLayout;

public final class LiveRoomDynamicUserEnterRoomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bg;

  /**
   * Declared as BLLinearLayout, so the view under ll_recharge_tip must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BLLinearLayout llRechargeTip;

  @NonNull
  public final ImageView svip;

  @NonNull
  public final ImageView svip1;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip1;

  private LiveRoomDynamicUserEnterRoomViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bg, @NonNull BLLinearLayout llRechargeTip, @NonNull ImageView svip,
      @NonNull ImageView svip1, @NonNull TextView tip, @NonNull TextView tip1) {
    this.rootView = rootView;
    this.bg = bg;
    this.llRechargeTip = llRechargeTip;
    this.svip = svip;
    this.svip1 = svip1;
    this.tip = tip;
    this.tip1 = tip1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDynamicUserEnterRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams during inflation; with attachToParent true the
   * parent must be non-null, since the root is then added through addView.
   */
  @NonNull
  public static LiveRoomDynamicUserEnterRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_dynamic_user_enter_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDynamicUserEnterRoomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: a layout lacking both svip and tip reports svip, because
    // svip is checked first and the search stops there.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ll_recharge_tip;
      BLLinearLayout llRechargeTip = rootView.findViewById(id);
      if (llRechargeTip == null) {
        break missingId;
      }

      id = R.id.svip;
      ImageView svip = rootView.findViewById(id);
      if (svip == null) {
        break missingId;
      }

      id = R.id.svip1;
      ImageView svip1 = rootView.findViewById(id);
      if (svip1 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      // Reached only after every lookup passed; the root must be a FrameLayout here, or the cast
      // throws ClassCastException.
      return new LiveRoomDynamicUserEnterRoomViewBinding((FrameLayout) rootView, bg, llRechargeTip,
          svip, svip1, tip, tip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
