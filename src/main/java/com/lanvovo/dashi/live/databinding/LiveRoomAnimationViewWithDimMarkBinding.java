/*
 * Binds the live_room_animation_view_with_dim_mark layout to typed fields: a FrameLayout root that
 * holds an ImageView and an SVGAImageView. Both inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind finds each child by ID and returns a holder with final
 * fields, so callers reach the views without repeated lookups.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveRoomAnimationViewWithDimMarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView dimMark;

  @NonNull
  public final SVGAImageView pkResultSvgaAnim;

  private LiveRoomAnimationViewWithDimMarkBinding(@NonNull FrameLayout root,
      @NonNull ImageView dimMark, @NonNull SVGAImageView pkResultSvgaAnim) {
    this.root = root;
    this.dimMark = dimMark;
    this.pkResultSvgaAnim = pkResultSvgaAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomAnimationViewWithDimMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAnimationViewWithDimMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // adding the view. Adding then happens only through the explicit addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_animation_view_with_dim_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAnimationViewWithDimMarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found. The lookups run dim_mark first, then pk_result_svga_anim.
    missingId: {
      id = R.id.dim_mark;
      ImageView dimMark = rootView.findViewById(id);
      if (dimMark == null) {
        break missingId;
      }

      id = R.id.pk_result_svga_anim;
      SVGAImageView pkResultSvgaAnim = rootView.findViewById(id);
      if (pkResultSvgaAnim == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LiveRoomAnimationViewWithDimMarkBinding((FrameLayout) rootView, dimMark,
          pkResultSvgaAnim);
    }
    // getResourceName returns package:type/entry. For example, if pk_result_svga_anim is absent,
    // the message ends with id/pk_result_svga_anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
