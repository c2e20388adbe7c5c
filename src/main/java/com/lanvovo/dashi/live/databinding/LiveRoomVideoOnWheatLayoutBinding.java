/*
 * Binds the views of the layout live_room_video_on_wheat_layout to typed fields, following the
 * same inflate-then-bind path. inflate creates the view tree and hands its root to bind, which
 * looks up each id in order and throws a NullPointerException naming the first one missing. The
 * root must be a ConstraintLayout, and this is checked by a cast only after every lookup has
 * succeeded.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class LiveRoomVideoOnWheatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the root, so it is a different view from the ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final BLConstraintLayout clOnWheat;

  @NonNull
  public final LImageView ivAvatar;

  @NonNull
  public final BLTextView tvCallStatus;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvName;

  private LiveRoomVideoOnWheatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clOnWheat, @NonNull LImageView ivAvatar,
      @NonNull BLTextView tvCallStatus, @NonNull TextView tvCallTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clOnWheat = clOnWheat;
    this.ivAvatar = ivAvatar;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTime = tvCallTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoOnWheatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoOnWheatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. If a parent is given, it only supplies layout params,
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.live_room_video_on_wheat_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoOnWheatLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id keeps the value of the lookup that failed. For example, if tv_call_time is absent, the
      // first three views are found and the message names tv_call_time.
      id = R.id.cl_on_wheat;
      BLConstraintLayout clOnWheat = rootView.findViewById(id);
      if (clOnWheat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      LImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      BLTextView tvCallStatus = rootView.findViewById(id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = rootView.findViewById(id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout raises ClassCastException here, after all
      // five lookups have passed.
      return new LiveRoomVideoOnWheatLayoutBinding((ConstraintLayout) rootView, clOnWheat, ivAvatar,
          tvCallStatus, tvCallTime, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
