/*
 * Wraps the inflated question-item row, a ConstraintLayout, and holds direct references to its
 * seat containers, avatar and mic images, sound level views and name, seat and time labels.
 * Callers get an instance from inflate, which inflates the layout and passes the root to bind, or
 * from bind alone when the view already exists. bind looks up each child by id once, in a fixed
 * order, and the private constructor stores the results in final fields, so later reads need no
 * further searching. The first child that is not found stops the lookup and raises an exception
 * naming its id.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melterio.livesdk.R;
import com.melterio.livesdk.view.live.SoundLevelView;

/**
 * Implements ViewBinding so generic code can reach the row's root through getRoot.
 */
public final class LiveSdkRoomQuestionItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is the same object as contentLayout, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout anchorSeatLy;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnchorAvatarWear;

  @NonNull
  public final ImageView ivAudienceAvatar;

  @NonNull
  public final ImageView ivAudienceAvatarWear;

  @NonNull
  public final ImageView ivAudienceMicState;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSoundLevel;

  @NonNull
  public final LinearLayout oneAndOneLy;

  @NonNull
  public final TextView seatNumTv;

  @NonNull
  public final SoundLevelView slvLeft;

  @NonNull
  public final SoundLevelView slvRight;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAudienceName;

  @NonNull
  public final TextView tvConnectTime;

  @NonNull
  public final ConstraintLayout userSeatLy;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LiveSdkRoomQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anchorSeatLy, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivAnchorAvatar, @NonNull ImageView ivAnchorAvatarWear,
      @NonNull ImageView ivAudienceAvatar, @NonNull ImageView ivAudienceAvatarWear,
      @NonNull ImageView ivAudienceMicState, @NonNull ImageView ivMic,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSoundLevel,
      @NonNull LinearLayout oneAndOneLy, @NonNull TextView seatNumTv,
      @NonNull SoundLevelView slvLeft, @NonNull SoundLevelView slvRight,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAudienceName,
      @NonNull TextView tvConnectTime, @NonNull ConstraintLayout userSeatLy) {
    this.rootView = rootView;
    this.anchorSeatLy = anchorSeatLy;
    this.contentLayout = contentLayout;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnchorAvatarWear = ivAnchorAvatarWear;
    this.ivAudienceAvatar = ivAudienceAvatar;
    this.ivAudienceAvatarWear = ivAudienceAvatarWear;
    this.ivAudienceMicState = ivAudienceMicState;
    this.ivMic = ivMic;
    this.llContent = llContent;
    this.llSoundLevel = llSoundLevel;
    this.oneAndOneLy = oneAndOneLy;
    this.seatNumTv = seatNumTv;
    this.slvLeft = slvLeft;
    this.slvRight = slvRight;
    this.tvAnchorName = tvAnchorName;
    this.tvAudienceName = tvAudienceName;
    this.tvConnectTime = tvConnectTime;
    this.userSeatLy = userSeatLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup.
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout params from a parent;
    // callers that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still hands over the parent, so the layout's
    // root params are built for that parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.live_sdk_room_question_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since the view is added here
      // directly.
      parent.addView(root);
    }
    // Binding runs after any attach, so a lookup failure throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomQuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so when a break leaves the block, id still holds
    // the view that was not found. For example, with anchorSeatLy present and ivAnchorAvatar
    // absent, the break at the second check leaves id equal to R.id.ivAnchorAvatar.
    missingId: {
      id = R.id.anchorSeatLy;
      // findChildViewById searches only the children below rootView, so a view with this id
      // elsewhere in the window is not picked up.
      ConstraintLayout anchorSeatLy = ViewBindings.findChildViewById(rootView, id);
      if (anchorSeatLy == null) {
        break missingId;
      }

      // contentLayout is not looked up; the root itself is cast. This cast throws
      // ClassCastException before any later lookup if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivAnchorAvatar;
      ImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvatarWear;
      ImageView ivAnchorAvatarWear = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatarWear == null) {
        break missingId;
      }

      id = R.id.ivAudienceAvatar;
      ImageView ivAudienceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceAvatar == null) {
        break missingId;
      }

      id = R.id.ivAudienceAvatarWear;
      ImageView ivAudienceAvatarWear = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceAvatarWear == null) {
        break missingId;
      }

      id = R.id.ivAudienceMicState;
      ImageView ivAudienceMicState = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceMicState == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSoundLevel;
      LinearLayout llSoundLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSoundLevel == null) {
        break missingId;
      }

      id = R.id.oneAndOneLy;
      LinearLayout oneAndOneLy = ViewBindings.findChildViewById(rootView, id);
      if (oneAndOneLy == null) {
        break missingId;
      }

      id = R.id.seatNumTv;
      TextView seatNumTv = ViewBindings.findChildViewById(rootView, id);
      if (seatNumTv == null) {
        break missingId;
      }

      id = R.id.slvLeft;
      SoundLevelView slvLeft = ViewBindings.findChildViewById(rootView, id);
      if (slvLeft == null) {
        break missingId;
      }

      id = R.id.slvRight;
      SoundLevelView slvRight = ViewBindings.findChildViewById(rootView, id);
      if (slvRight == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvAudienceName;
      TextView tvAudienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceName == null) {
        break missingId;
      }

      id = R.id.tvConnectTime;
      TextView tvConnectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTime == null) {
        break missingId;
      }

      id = R.id.userSeatLy;
      ConstraintLayout userSeatLy = ViewBindings.findChildViewById(rootView, id);
      if (userSeatLy == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again here for the rootView
      // field.
      return new LiveSdkRoomQuestionItemBinding((ConstraintLayout) rootView, anchorSeatLy,
          contentLayout, ivAnchorAvatar, ivAnchorAvatarWear, ivAudienceAvatar, ivAudienceAvatarWear,
          ivAudienceMicState, ivMic, llContent, llSoundLevel, oneAndOneLy, seatNumTv, slvLeft,
          slvRight, tvAnchorName, tvAudienceName, tvConnectTime, userSeatLy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view by throwing rather than returning null, so callers never receive a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
