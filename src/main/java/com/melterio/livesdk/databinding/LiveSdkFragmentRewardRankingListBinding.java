/*
 * Binds the reward ranking list layout from `R.layout.live_sdk_fragment_reward_ranking_list` to
 * four typed children under a `LinearLayout` root. `inflate` creates the tree and calls `bind`.
 * `bind` looks each child up in the order `bottomLay`, `rvConsultRecord`, `tvReward`,
 * `tvRewardTip`, and builds the binding only when all are present. Otherwise it throws a
 * `NullPointerException` naming the first id it failed to find.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkFragmentRewardRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A `LinearLayout` found inside the root `LinearLayout` by `R.id.bottomLay`.
   */
  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final RecyclerView rvConsultRecord;

  @NonNull
  public final BLTextView tvReward;

  @NonNull
  public final TextView tvRewardTip;

  private LiveSdkFragmentRewardRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull RecyclerView rvConsultRecord,
      @NonNull BLTextView tvReward, @NonNull TextView tvRewardTip) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.rvConsultRecord = rvConsultRecord;
    this.tvReward = tvReward;
    this.tvRewardTip = tvRewardTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkFragmentRewardRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkFragmentRewardRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `attachToRoot` false lets the inflater create matching layout params
    // while still returning the layout root for `bind`. If `attachToParent` is true, `parent` must
    // be non-null.
    View root = inflater.inflate(R.layout.live_sdk_fragment_reward_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkFragmentRewardRankingListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw with `id` left at the failing
    // lookup. If both `tvReward` and `tvRewardTip` are absent, only `tvReward` is reported.
    missingId: {
      id = R.id.bottomLay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.rvConsultRecord;
      RecyclerView rvConsultRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultRecord == null) {
        break missingId;
      }

      id = R.id.tvReward;
      BLTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardTip;
      TextView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      // The root must be a `LinearLayout` for this cast to succeed.
      return new LiveSdkFragmentRewardRankingListBinding((LinearLayout) rootView, bottomLay,
          rvConsultRecord, tvReward, tvRewardTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
