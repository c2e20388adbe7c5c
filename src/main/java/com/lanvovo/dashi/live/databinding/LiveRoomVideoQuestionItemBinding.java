/*
 * Binds the nine required child views of a video question item to public final fields over a
 * ConstraintLayout root. The inflate overloads build the view tree and hand it to bind, which
 * looks the children up one at a time in a fixed order. It returns a binding only when every
 * lookup succeeds; otherwise it throws, naming the first ID that came back null. The fields are
 * fixed at construction and never reassigned.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class LiveRoomVideoQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView bgFreeVocTime;

  @NonNull
  public final BLConstraintLayout videoWheatContainer;

  @NonNull
  public final TextView connectTime;

  @NonNull
  public final LottieAnimationView cuvAnim;

  @NonNull
  public final LImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLTextView role;

  /**
   * Typed as a TextureView although the field and its ID are named surfaceView; the layout must
   * declare a TextureView or subclass under that ID.
   */
  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView freeVocTime;

  private LiveRoomVideoQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView bgFreeVocTime, @NonNull BLConstraintLayout videoWheatContainer,
      @NonNull TextView connectTime, @NonNull LottieAnimationView cuvAnim,
      @NonNull LImageView avatar, @NonNull TextView name, @NonNull BLTextView role,
      @NonNull TextureView surfaceView, @NonNull TextView freeVocTime) {
    this.rootView = rootView;
    this.bgFreeVocTime = bgFreeVocTime;
    this.videoWheatContainer = videoWheatContainer;
    this.connectTime = connectTime;
    this.cuvAnim = cuvAnim;
    this.avatar = avatar;
    this.name = name;
    this.role = role;
    this.surfaceView = surfaceView;
    this.freeVocTime = freeVocTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; when the
    // flag is true the root is added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_room_video_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoQuestionItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only after a break. For example, if role is
    // absent, id is R.id.role when the block exits, and the surfaceView and tv_free_voc_time
    // lookups never run.
    int id;
    missingId: {
      id = R.id.bg_free_voc_time;
      // findViewById searches rootView and all of its descendants, so each child may sit at any
      // depth under the root.
      BLView bgFreeVocTime = rootView.findViewById(id);
      if (bgFreeVocTime == null) {
        break missingId;
      }

      id = R.id.cl_video_wheat_container;
      BLConstraintLayout videoWheatContainer = rootView.findViewById(id);
      if (videoWheatContainer == null) {
        break missingId;
      }

      id = R.id.connect_time;
      TextView connectTime = rootView.findViewById(id);
      if (connectTime == null) {
        break missingId;
      }

      id = R.id.cuv_anim;
      LottieAnimationView cuvAnim = rootView.findViewById(id);
      if (cuvAnim == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      LImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      BLTextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      TextureView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_free_voc_time;
      TextView freeVocTime = rootView.findViewById(id);
      if (freeVocTime == null) {
        break missingId;
      }

      // Every argument is non-null here because each null case broke out above; the order must
      // match the private constructor's parameters.
      return new LiveRoomVideoQuestionItemBinding((ConstraintLayout) rootView, bgFreeVocTime,
          videoWheatContainer, connectTime, cuvAnim, avatar, name, role, surfaceView, freeVocTime);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
