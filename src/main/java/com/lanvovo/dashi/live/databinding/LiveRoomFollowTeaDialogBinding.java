/*
 * Binds the follow-teacher dialog layout: a ConstraintLayout root with an avatar image, a head
 * wear image, title and body texts, and a follow action text. The inflate overloads create the
 * view tree and hand it to bind. bind finds each of the five children by ID and fails on the first
 * one missing, so a returned binding always has every field set.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomFollowTeaDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final TextView goFollow;

  @NonNull
  public final ImageView headWear;

  /**
   * Private: instances come only from bind, which checks that every argument is non-null.
   */
  private LiveRoomFollowTeaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView followText, @NonNull TextView followTitle,
      @NonNull TextView goFollow, @NonNull ImageView headWear) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.followText = followText;
    this.followTitle = followTitle;
    this.goFollow = goFollow;
    this.headWear = headWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomFollowTeaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, for callers that add the root somewhere themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomFollowTeaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_follow_tea_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomFollowTeaDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each ID is written to id before its lookup, so when a lookup returns null, id already names
    // that view. A layout missing only head_wear reaches the throw with id equal to
    // R.id.head_wear.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.follow_title;
      TextView followTitle = rootView.findViewById(id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.go_follow;
      TextView goFollow = rootView.findViewById(id);
      if (goFollow == null) {
        break missingId;
      }

      id = R.id.head_wear;
      ImageView headWear = rootView.findViewById(id);
      if (headWear == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last step and throws ClassCastException for any
      // other root type.
      return new LiveRoomFollowTeaDialogBinding((ConstraintLayout) rootView, avatar, followText,
          followTitle, goFollow, headWear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
