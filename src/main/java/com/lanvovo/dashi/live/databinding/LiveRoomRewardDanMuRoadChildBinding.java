/*
 * Binds a FrameLayout whose only required child is a RewardDanMuView. Because there is a single
 * child, bind uses a plain null check instead of the labelled block used by the multi-view
 * bindings, and it throws with that child's resource name if the view is absent.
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
import com.lanvovo.dashi.live.room.widget.danmu.reward.RewardDanMuView;

public final class LiveRoomRewardDanMuRoadChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final RewardDanMuView rewardDanMuView;

  private LiveRoomRewardDanMuRoadChildBinding(@NonNull FrameLayout rootLayout,
      @NonNull RewardDanMuView rewardDanMuView) {
    this.rootLayout = rootLayout;
    this.rewardDanMuView = rewardDanMuView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveRoomRewardDanMuRoadChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the FrameLayout root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRewardDanMuRoadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_reward_dan_mu_road_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRewardDanMuRoadChildBinding bind(@NonNull View rootView) {
    // Looked up as a plain View and cast later, so a view with this ID of another type fails with
    // ClassCastException, not the missing-view error.
    View rewardDanMuView = rootView.findViewById(R.id.reward_dan_mu_view);
    if (rewardDanMuView == null) {
      // The ID is named again here because no id variable tracks the lookup in this method.
      String missingId =
          rootView.getResources().getResourceName(R.id.reward_dan_mu_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both casts rely on the layout XML: a FrameLayout root, and a RewardDanMuView at
    // reward_dan_mu_view.
    return new LiveRoomRewardDanMuRoadChildBinding((FrameLayout) rootView,
        (RewardDanMuView) rewardDanMuView);
  }
}
