/*
 * Wraps the view tree of R.layout.live_room_im_video_item_text and exposes fourteen of its child
 * views as typed final fields. Either inflate overload builds the tree and passes its root to
 * bind. Bind looks up every required child by id and calls the private constructor only once all
 * of them are found. A missing child stops binding with a NullPointerException naming the
 * resource, so no instance ever holds a null field. The fields are fixed at construction and point
 * into the same tree that getRoot returns.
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
import com.talvavan.lingjidashi.base.lib.view.SmartTextView;

public final class LiveRoomImVideoItemTextBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached through getRoot; bind fills it by casting the view it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ImageView newUserSymbol;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userAvatarWear;

  @NonNull
  public final SmartTextView userContent;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRole;

  @NonNull
  public final ImageView userSvip;

  @NonNull
  public final TextView userSymbolGroupLevel;

  @NonNull
  public final ImageView userSymbolLevel;

  /**
   * Private, so instances come only from bind, which has already found every argument inside the
   * tree rooted at root.
   */
  private LiveRoomImVideoItemTextBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline bottomGuideline, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout leftLayout, @NonNull ImageView newUserSymbol,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull ImageView userAvatar, @NonNull ImageView userAvatarWear, @NonNull SmartTextView userContent,
      @NonNull TextView userName, @NonNull ImageView userRole, @NonNull ImageView userSvip,
      @NonNull TextView userSymbolGroupLevel, @NonNull ImageView userSymbolLevel) {
    this.root = root;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.leftLayout = leftLayout;
    this.newUserSymbol = newUserSymbol;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.userAvatar = userAvatar;
    this.userAvatarWear = userAvatarWear;
    this.userContent = userContent;
    this.userName = userName;
    this.userRole = userRole;
    this.userSvip = userSvip;
    this.userSymbolGroupLevel = userSymbolGroupLevel;
    this.userSymbolLevel = userSymbolLevel;
  }

  /**
   * Returns the same root object on every call; placing it in a parent is the caller's job unless
   * inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout_ attributes have
   * nothing to resolve against; the caller supplies layout params when adding the root.
   */
  @NonNull
  public static LiveRoomImVideoItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static LiveRoomImVideoItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. Parent still supplies layout params for the root, and
    // addView below does the attaching, so bind always receives the layout's own root rather than
    // the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.live_room_im_video_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fourteen ids, checked one by one in the order below;
   * rootView itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static LiveRoomImVideoItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so if this view is absent the break leaves id naming
      // exactly this view; with two views missing, only the one earlier in this order is reported.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.new_user_symbol;
      ImageView newUserSymbol = rootView.findViewById(id);
      if (newUserSymbol == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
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

      id = R.id.user_content;
      SmartTextView userContent = rootView.findViewById(id);
      if (userContent == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_role;
      ImageView userRole = rootView.findViewById(id);
      if (userRole == null) {
        break missingId;
      }

      id = R.id.user_svip;
      ImageView userSvip = rootView.findViewById(id);
      if (userSvip == null) {
        break missingId;
      }

      id = R.id.user_symbol_group_level;
      TextView userSymbolGroupLevel = rootView.findViewById(id);
      if (userSymbolGroupLevel == null) {
        break missingId;
      }

      id = R.id.user_symbol_level;
      ImageView userSymbolLevel = rootView.findViewById(id);
      if (userSymbolLevel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every argument is non-null.
      return new LiveRoomImVideoItemTextBinding((ConstraintLayout) rootView, bottomGuideline,
          leftGuideline, leftLayout, newUserSymbol, rightGuideline, topGuideline, userAvatar,
          userAvatarWear, userContent, userName, userRole, userSvip, userSymbolGroupLevel,
          userSymbolLevel);
    }
    // Turns the numeric id into its readable package:type/name resource string, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
