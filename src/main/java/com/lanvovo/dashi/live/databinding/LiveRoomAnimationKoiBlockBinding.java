/*
 * Holds the FrameLayout root of the live_room_animation_koi_block layout along with its
 * SVGAImageView and AnimVideoView children. Both inflate overloads end in bind. bind finds the two
 * children by ID and builds the binding only if both exist.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.video.AnimVideoView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveRoomAnimationKoiBlockBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout to fill this, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView pkResultSvgaAnim;

  @NonNull
  public final AnimVideoView videoView;

  private LiveRoomAnimationKoiBlockBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView pkResultSvgaAnim, @NonNull AnimVideoView videoView) {
    this.rootView = rootView;
    this.pkResultSvgaAnim = pkResultSvgaAnim;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAnimationKoiBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAnimationKoiBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the block's own root because attachToRoot is false. The parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.live_room_animation_koi_block, parent, false);
    if (attachToParent) {
      // This addView requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAnimationKoiBlockBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id holds the lookup in progress. If pk_result_svga_anim is found but video_view is not, the
    // message names video_view.
    missingId: {
      id = R.id.pk_result_svga_anim;
      SVGAImageView pkResultSvgaAnim = rootView.findViewById(id);
      if (pkResultSvgaAnim == null) {
        break missingId;
      }

      id = R.id.video_view;
      // A view under video_view of a type other than AnimVideoView throws ClassCastException here
      // instead of the missing-view exception.
      AnimVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Both children are present; the root cast is the last step that can fail.
      return new LiveRoomAnimationKoiBlockBinding((FrameLayout) rootView, pkResultSvgaAnim,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
