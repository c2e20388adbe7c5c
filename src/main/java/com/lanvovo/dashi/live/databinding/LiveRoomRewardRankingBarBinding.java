package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

/**
 * Binding for live_room_reward_ranking_bar (the room's reward ranking bar, included as reward_ranking_bar_container).
 */
public final class LiveRoomRewardRankingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goRewardList;

  @NonNull
  public final RecyclerView rewardRankingUserList;

  private LiveRoomRewardRankingBarBinding(@NonNull LinearLayout rootView, @NonNull TextView goRewardList,
      @NonNull RecyclerView rewardRankingUserList) {
    this.rootView = rootView;
    this.goRewardList = goRewardList;
    this.rewardRankingUserList = rewardRankingUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomRewardRankingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRewardRankingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_reward_ranking_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRewardRankingBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_reward_list;
      TextView goRewardList = rootView.findViewById(id);
      if (goRewardList == null) {
        break missingId;
      }

      id = R.id.reward_ranking_user_list;
      RecyclerView rewardRankingUserList = rootView.findViewById(id);
      if (rewardRankingUserList == null) {
        break missingId;
      }

      return new LiveRoomRewardRankingBarBinding((LinearLayout) rootView, goRewardList, rewardRankingUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
