/*
 * Binds the live_room_im_video_item_activity layout, a ConstraintLayout holding four guidelines, a
 * cover image, title and hint texts, and an avatar with an overlay image, to typed fields. Either
 * inflate overload creates the root and passes it to bind, which alone decides whether a binding
 * exists. bind checks nine ids in a fixed order and either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id that was absent. Because fields
 * are final, a binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;

public final class LiveRoomImVideoItemActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four guidelines are required; removing any one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Assignment from findViewById casts to LImageView, so the cover entry in the layout must be
   * that type or a subclass.
   */
  @NonNull
  public final LImageView cover;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Bound as a plain ImageView here, while the text item binding types its user_avatar as
   * LImageView; each binding matches its own layout.
   */
  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userAvatarWear;

  private LiveRoomImVideoItemActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull LImageView cover, @NonNull TextView hint,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull TextView title, @NonNull Guideline topGuideline, @NonNull ImageView userAvatar,
      @NonNull ImageView userAvatarWear) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cover = cover;
    this.hint = hint;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
    this.userAvatar = userAvatar;
    this.userAvatarWear = userAvatarWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomImVideoItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added afterwards if requested, and
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.live_room_im_video_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Worked case: a layout missing the title view passes the first five lookups, then id becomes
    // R.id.title, findViewById returns null, and the break skips the lookups for top_guideline,
    // user_avatar and user_avatar_wear.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cover;
      LImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_wear;
      ImageView userAvatarWear = rootView.findViewById(id);
      if (userAvatarWear == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast requires a ConstraintLayout.
      return new LiveRoomImVideoItemActivityBinding((ConstraintLayout) rootView, bottomGuideline,
          cover, hint, leftGuideline, rightGuideline, title, topGuideline, userAvatar,
          userAvatarWear);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the exception
    // reports the first missing view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
