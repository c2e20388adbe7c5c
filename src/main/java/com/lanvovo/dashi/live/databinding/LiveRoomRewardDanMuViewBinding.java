/*
 * Binds the reward danmu layout, holding nine child views under a ConstraintLayout root. The
 * children are an amount view, a stub for the annual variant, images, a nested content layout, a
 * guideline and two text views. inflate produces the tree and bind resolves each child by ID in
 * field order. bind fails on the first missing one and reports its resource name. Several fields
 * are named differently from their IDs, so the IDs in bind are the ones to match against the
 * layout file.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.danmu.reward.RewardAmountView;

public final class LiveRoomRewardDanMuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RewardAmountView amountView;

  /**
   * A ViewStub placeholder. Its real layout is not built until the stub is inflated, and this
   * field keeps referring to the stub object.
   */
  @NonNull
  public final ViewStub annualStub;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bag;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A Guideline only positions other views inside its ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rewardContent;

  private LiveRoomRewardDanMuViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RewardAmountView amountView, @NonNull ViewStub annualStub,
      @NonNull ImageView avatar, @NonNull ImageView bag, @NonNull ImageView background,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull TextView nameText, @NonNull TextView rewardContent) {
    this.rootLayout = rootLayout;
    this.amountView = amountView;
    this.annualStub = annualStub;
    this.avatar = avatar;
    this.bag = bag;
    this.background = background;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.nameText = nameText;
    this.rewardContent = rewardContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveRoomRewardDanMuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRewardDanMuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. Attaching happens afterwards through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_room_reward_dan_mu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRewardDanMuViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so whichever break fires, id is the ID that was not
    // found. If the first four children resolve but bg does not, the message names bg.
    missingId: {
      id = R.id.amount_view;
      RewardAmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      // The annual_view ID is stored in the annualStub field. This lookup runs on a freshly
      // inflated tree, where the stub is still present.
      id = R.id.annual_view;
      ViewStub annualStub = rootView.findViewById(id);
      if (annualStub == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bag;
      ImageView bag = rootView.findViewById(id);
      if (bag == null) {
        break missingId;
      }

      // The bg, live_guideline and name IDs below fill the background, guideline and nameText
      // fields.
      id = R.id.bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // contentLayout is a nested ConstraintLayout, separate from the root that the binding
      // returns.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.live_guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.reward_content;
      TextView rewardContent = rootView.findViewById(id);
      if (rewardContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new LiveRoomRewardDanMuViewBinding((ConstraintLayout) rootView, amountView, annualStub,
          avatar, bag, background, contentLayout, guideline, nameText, rewardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
