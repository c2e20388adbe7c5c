/*
 * Binds the video seat item layout, whose children have the same IDs, types and lookup order as
 * the plain seat item binding. inflate builds the tree from live_room_seat_item_video and hands
 * the root to bind. bind resolves the seven children and throws on the first absent one, naming
 * its ID. The private constructor then stores the root and the children. Any layout change that
 * drops one of these IDs makes bind throw at runtime.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;

public final class LiveRoomSeatItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Must be an RCImageView in the layout. The other six children are ImageViews or a Guideline.
   */
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ImageView avatarMeHolder;

  @NonNull
  public final ImageView emptySeat;

  /**
   * A Guideline draws nothing; it only anchors the placement of the other views.
   */
  @NonNull
  public final Guideline liveGuideline;

  @NonNull
  public final ImageView micStatus;

  @NonNull
  public final ImageView rankingSymbol;

  @NonNull
  public final ImageView userAvatarWear;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private LiveRoomSeatItemVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RCImageView avatar, @NonNull ImageView avatarMeHolder, @NonNull ImageView emptySeat,
      @NonNull Guideline liveGuideline, @NonNull ImageView micStatus,
      @NonNull ImageView rankingSymbol, @NonNull ImageView userAvatarWear) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarMeHolder = avatarMeHolder;
    this.emptySeat = emptySeat;
    this.liveGuideline = liveGuideline;
    this.micStatus = micStatus;
    this.rankingSymbol = rankingSymbol;
    this.userAvatarWear = userAvatarWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveRoomSeatItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomSeatItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. attachToParent then adds the root through addView, which fails
    // if parent is null.
    View root = inflater.inflate(R.layout.live_room_seat_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomSeatItemVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id tracks the ID currently being searched. After any break it names the first missing view:
    // with only user_avatar_wear absent, the message names user_avatar_wear.
    missingId: {
      id = R.id.avatar;
      RCImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_me_holder;
      ImageView avatarMeHolder = rootView.findViewById(id);
      if (avatarMeHolder == null) {
        break missingId;
      }

      id = R.id.empty_seat;
      ImageView emptySeat = rootView.findViewById(id);
      if (emptySeat == null) {
        break missingId;
      }

      id = R.id.live_guideline;
      Guideline liveGuideline = rootView.findViewById(id);
      if (liveGuideline == null) {
        break missingId;
      }

      id = R.id.mic_status;
      ImageView micStatus = rootView.findViewById(id);
      if (micStatus == null) {
        break missingId;
      }

      id = R.id.ranking_symbol;
      ImageView rankingSymbol = rootView.findViewById(id);
      if (rankingSymbol == null) {
        break missingId;
      }

      id = R.id.user_avatar_wear;
      ImageView userAvatarWear = rootView.findViewById(id);
      if (userAvatarWear == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new LiveRoomSeatItemVideoBinding((ConstraintLayout) rootView, avatar, avatarMeHolder,
          emptySeat, liveGuideline, micStatus, rankingSymbol, userAvatarWear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
