/*
 * Binds the live_room_animation_pai_pan_block layout, a FrameLayout root with an ImageView, an
 * SVGAImageView and a TextView, to final fields. The inflate overloads hand the inflated root to
 * bind. bind looks up the three children by ID in order and creates the instance only when every
 * lookup succeeds.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveRoomAnimationPaiPanBlockBinding implements ViewBinding {
  /**
   * Exposed through getRoot and filled by casting in bind, so the root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dimMark;

  @NonNull
  public final SVGAImageView pkResultSvgaAnim;

  @NonNull
  public final TextView tip;

  private LiveRoomAnimationPaiPanBlockBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dimMark, @NonNull SVGAImageView pkResultSvgaAnim, @NonNull TextView tip) {
    this.rootView = rootView;
    this.dimMark = dimMark;
    this.pkResultSvgaAnim = pkResultSvgaAnim;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAnimationPaiPanBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAnimationPaiPanBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the block's root, not the parent. A given
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.live_room_animation_pai_pan_block, parent, false);
    if (attachToParent) {
      // parent is used directly here; attaching with a null parent cannot succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAnimationPaiPanBlockBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup. If dim_mark resolves but pk_result_svga_anim does
    // not, the message names pk_result_svga_anim and tip is not searched.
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

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Runs only after all three children are found; the cast to FrameLayout can still throw
      // ClassCastException.
      return new LiveRoomAnimationPaiPanBlockBinding((FrameLayout) rootView, dimMark,
          pkResultSvgaAnim, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
