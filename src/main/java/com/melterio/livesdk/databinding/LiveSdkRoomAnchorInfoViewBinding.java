/*
 * Holds typed references to the eight child views of the live_sdk_room_anchor_info_view layout, so
 * callers reach them without their own lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind looks up each child id in turn and then either builds the instance from all of
 * them or throws. A returned binding therefore never has a null field, and its final fields are
 * set once in the private constructor.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkRoomAnchorInfoViewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the passed root to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout areaViewLayout;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final LottieAnimationView lavAnim;

  @NonNull
  public final BLTextView peopleNumTv;

  @NonNull
  public final ImageView teacherMic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvNotice;

  @NonNull
  public final TextView tvPopularity;

  private LiveSdkRoomAnchorInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout areaViewLayout, @NonNull ImageView avatarIv,
      @NonNull LottieAnimationView lavAnim, @NonNull BLTextView peopleNumTv,
      @NonNull ImageView teacherMic, @NonNull TextView tvName, @NonNull BLTextView tvNotice,
      @NonNull TextView tvPopularity) {
    this.rootView = rootView;
    this.areaViewLayout = areaViewLayout;
    this.avatarIv = avatarIv;
    this.lavAnim = lavAnim;
    this.peopleNumTv = peopleNumTv;
    this.teacherMic = teacherMic;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPopularity = tvPopularity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomAnchorInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomAnchorInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means the parent only supplies LayoutParams
    // during inflation; attachToParent must be false whenever parent is null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.live_sdk_room_anchor_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomAnchorInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null the break leaves
    // id set to that view's id; a layout lacking only ivAvatar reports that id, and one lacking
    // both ivAvatar and tvName still reports ivAvatar because it is checked first.
    missingId: {
      id = R.id.area_view_layout;
      BLConstraintLayout areaViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaViewLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.lavAnim;
      LottieAnimationView lavAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavAnim == null) {
        break missingId;
      }

      id = R.id.peopleNumTv;
      BLTextView peopleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumTv == null) {
        break missingId;
      }

      id = R.id.teacher_mic;
      ImageView teacherMic = ViewBindings.findChildViewById(rootView, id);
      if (teacherMic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      BLTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      return new LiveSdkRoomAnchorInfoViewBinding((ConstraintLayout) rootView, areaViewLayout,
          avatarIv, lavAnim, peopleNumTv, teacherMic, tvName, tvNotice, tvPopularity);
    }
    // Only reached through a break; converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
