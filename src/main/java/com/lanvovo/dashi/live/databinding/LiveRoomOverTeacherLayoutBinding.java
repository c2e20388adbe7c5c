/*
 * Gives typed references to the children of a ConstraintLayout-rooted layout: an avatar image, a
 * close image, a divider view and several text views. Either inflate overload builds the hierarchy
 * and passes its root to bind. bind looks up 13 IDs in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the binding through the
 * private constructor, so every exposed field is non-null.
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

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;

public final class LiveRoomOverTeacherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView backToHome;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView describe;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView fansCountTitle;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView liveDuration;

  /**
   * Found in bind by R.id.name, not by an ID matching the field name.
   */
  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView shareLive;

  @NonNull
  public final TextView watchCount;

  @NonNull
  public final TextView watchCountTitle;

  /**
   * Only bind calls this, after all null checks. Most parameters are TextView, so a reordering
   * here or in the call would compile silently and bind fields to the wrong views.
   */
  private LiveRoomOverTeacherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView avatar, @NonNull TextView backToHome, @NonNull ImageView close,
      @NonNull TextView describe, @NonNull View divider, @NonNull TextView fansCount,
      @NonNull TextView fansCountTitle, @NonNull TextView follow, @NonNull TextView liveDuration,
      @NonNull TextView userName, @NonNull TextView shareLive, @NonNull TextView watchCount,
      @NonNull TextView watchCountTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backToHome = backToHome;
    this.close = close;
    this.describe = describe;
    this.divider = divider;
    this.fansCount = fansCount;
    this.fansCountTitle = fansCountTitle;
    this.follow = follow;
    this.liveDuration = liveDuration;
    this.userName = userName;
    this.shareLive = shareLive;
    this.watchCount = watchCount;
    this.watchCountTitle = watchCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomOverTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomOverTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root rather than parent; parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.live_room_over_teacher_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomOverTeacherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path after this block; the successful path returns
    // from inside it.
    missingId: {
      id = R.id.avatar;
      // The result is cast to RCImageView on assignment, so a view with this ID of another class
      // throws ClassCastException rather than the missing-ID error.
      RCImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back_to_home;
      TextView backToHome = rootView.findViewById(id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = rootView.findViewById(id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fans_count_title;
      TextView fansCountTitle = rootView.findViewById(id);
      if (fansCountTitle == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.live_duration;
      TextView liveDuration = rootView.findViewById(id);
      if (liveDuration == null) {
        break missingId;
      }

      id = R.id.name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.share_live;
      TextView shareLive = rootView.findViewById(id);
      if (shareLive == null) {
        break missingId;
      }

      id = R.id.watch_count;
      TextView watchCount = rootView.findViewById(id);
      if (watchCount == null) {
        break missingId;
      }

      id = R.id.watch_count_title;
      TextView watchCountTitle = rootView.findViewById(id);
      if (watchCountTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup. A root of another type
      // passes all checks and then throws ClassCastException.
      return new LiveRoomOverTeacherLayoutBinding((ConstraintLayout) rootView, avatar, backToHome,
          close, describe, divider, fansCount, fansCountTitle, follow, liveDuration, userName,
          shareLive, watchCount, watchCountTitle);
    }
    // id holds the ID of the lookup that broke out. For example, if both follow and watch_count
    // are absent, only follow is named, because the sequence stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
