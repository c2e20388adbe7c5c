/*
 * Gives typed references to the children of a ConstraintLayout-rooted layout: text views, an
 * avatar and a close image, divider views, a constraint Group and a RecyclerView. Either inflate
 * overload builds the hierarchy and passes its root to bind. bind looks up 16 IDs in a fixed
 * order. The first one not found ends the lookup with a NullPointerException carrying that ID's
 * resource name. When all are found, the private constructor stores them, so no exposed field is
 * ever null.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;

public final class LiveRoomOverUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final RCImageView avatar;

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
  public final View horizontalDivider1;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final TextView liveDuration;

  /**
   * Looked up from R.id.name; the field name does not match the ID.
   */
  @NonNull
  public final TextView userName;

  /**
   * A ConstraintLayout Group: its visibility setting is applied to the views it references, so
   * hiding it hides those views, not just itself.
   */
  @NonNull
  public final Group recommendGroup;

  /**
   * Only the view is bound here; an adapter and layout manager must be set on it elsewhere before
   * it shows items.
   */
  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView watchCount;

  @NonNull
  public final TextView watchCountTitle;

  /**
   * Called only from bind once every argument is non-null. Many parameters share the TextView or
   * View type, so the order must match the call in bind exactly.
   */
  private LiveRoomOverUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTitle, @NonNull RCImageView avatar, @NonNull ImageView close,
      @NonNull TextView describe, @NonNull View divider, @NonNull TextView fansCount,
      @NonNull TextView fansCountTitle, @NonNull TextView follow,
      @NonNull View horizontalDivider1, @NonNull View horizontalDivider2,
      @NonNull TextView liveDuration, @NonNull TextView userName, @NonNull Group recommendGroup,
      @NonNull RecyclerView recommendList, @NonNull TextView watchCount,
      @NonNull TextView watchCountTitle) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.avatar = avatar;
    this.close = close;
    this.describe = describe;
    this.divider = divider;
    this.fansCount = fansCount;
    this.fansCountTitle = fansCountTitle;
    this.follow = follow;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.liveDuration = liveDuration;
    this.userName = userName;
    this.recommendGroup = recommendGroup;
    this.recommendList = recommendList;
    this.watchCount = watchCount;
    this.watchCountTitle = watchCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomOverUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomOverUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root itself; parent, when given, is used only
    // for the root's layout params.
    View root = inflater.inflate(R.layout.live_room_over_user_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomOverUserLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being searched for, so the error path can name the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; the success path returns
    // from inside it.
    missingId: {
      id = R.id.action_title;
      // findViewById covers rootView and its descendants, and returns null for an unknown ID. The
      // assignment casts the result, so a wrongly typed view throws ClassCastException.
      TextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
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

      id = R.id.horizontal_divider1;
      View horizontalDivider1 = rootView.findViewById(id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider2;
      View horizontalDivider2 = rootView.findViewById(id);
      if (horizontalDivider2 == null) {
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

      id = R.id.recommend_group;
      // A Group found under this ID but declared as another view class fails with
      // ClassCastException here, not with the missing-ID message.
      Group recommendGroup = rootView.findViewById(id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = rootView.findViewById(id);
      if (recommendList == null) {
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

      // The ConstraintLayout cast happens only here; a root of another type gets through every
      // lookup and then throws ClassCastException.
      return new LiveRoomOverUserLayoutBinding((ConstraintLayout) rootView, actionTitle, avatar,
          close, describe, divider, fansCount, fansCountTitle, follow, horizontalDivider1,
          horizontalDivider2, liveDuration, userName, recommendGroup, recommendList, watchCount,
          watchCountTitle);
    }
    // Example: if recommend_list is absent, id still equals R.id.recommend_list. The message then
    // ends with its full resource name in package:id/recommend_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
