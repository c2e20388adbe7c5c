/*
 * Binds the live_room_over_layout layout, whose root is a StatusView, to typed fields for that
 * root, the content FrameLayout and the reward IngotDrawerGroup. inflate loads the layout and
 * defers to bind, which checks the two children and builds the binding. statusView and getRoot
 * both return the root view.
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
import com.lanvovo.dashi.reward.drawer.IngotDrawerGroup;
import com.talvavan.lingjidashi.base.lib.view.StatusView;

public final class LiveRoomOverLayoutBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final IngotDrawerGroup rewardIngotDrawer;

  private LiveRoomOverLayoutBinding(@NonNull StatusView rootView,
      @NonNull StatusView statusView, @NonNull FrameLayout contentLayout,
      @NonNull IngotDrawerGroup rewardIngotDrawer) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.contentLayout = contentLayout;
    this.rewardIngotDrawer = rewardIngotDrawer;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only contributes layout params. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_over_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomOverLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // statusView is the root itself, so no lookup or null check is needed, and the first break
      // can only follow the content_layout assignment. A root of another type throws
      // ClassCastException here.
      StatusView statusView = (StatusView) rootView;

      id = R.id.content_layout;
      FrameLayout contentLayout = (FrameLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.reward_ingot_drawer;
      IngotDrawerGroup rewardIngotDrawer = (IngotDrawerGroup) rootView.findViewById(id);
      if (rewardIngotDrawer == null) {
        break missingId;
      }

      return new LiveRoomOverLayoutBinding((StatusView) rootView, statusView, contentLayout,
          rewardIngotDrawer);
    }
    // The message names whichever of content_layout or reward_ingot_drawer was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
