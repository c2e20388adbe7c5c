/*
 * Binds a layout whose ConstraintLayout root holds a BLConstraintLayout panel with an animation
 * view, an avatar, a call status text styled as a button, a call time text and a name text.
 * inflate builds the tree detached, attaches it when asked and passes it to bind, which looks up
 * the children by id and throws, naming the first one missing. The root is exposed twice:
 * privately for getRoot and publicly as rootLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class LiveOnWheatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView callAnimation;

  @NonNull
  public final LImageView avatarImage;

  @NonNull
  public final BLTextView callStatusButton;

  @NonNull
  public final TextView callTimeText;

  @NonNull
  public final TextView nameText;

  /**
   * Looked up from the cl_on_wheat id; callAnimation likewise comes from cuv_anim.
   */
  @NonNull
  public final BLConstraintLayout wheatLayout;

  private LiveOnWheatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView callAnimation, @NonNull LImageView avatarImage,
      @NonNull BLTextView callStatusButton, @NonNull TextView callTimeText,
      @NonNull TextView nameText, @NonNull BLConstraintLayout wheatLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.callAnimation = callAnimation;
    this.avatarImage = avatarImage;
    this.callStatusButton = callStatusButton;
    this.callTimeText = callTimeText;
    this.nameText = nameText;
    this.wheatLayout = wheatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOnWheatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOnWheatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind then
    // casts. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.live_on_wheat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOnWheatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_on_wheat;
      BLConstraintLayout wheatLayout = (BLConstraintLayout) rootView.findViewById(id);
      if (wheatLayout == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException once cl_on_wheat has been found, before any later id
      // is checked. If cl_on_wheat is missing, the missing-view exception is thrown instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cuv_anim;
      LottieAnimationView callAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (callAnimation == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      LImageView avatarImage = (LImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      BLTextView callStatusButton = (BLTextView) rootView.findViewById(id);
      if (callStatusButton == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView callTimeText = (TextView) rootView.findViewById(id);
      if (callTimeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new LiveOnWheatLayoutBinding(rootLayout, rootLayout, callAnimation, avatarImage,
          callStatusButton, callTimeText, nameText, wheatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
