/*
 * Holds typed references to the views of the me_follow_fans_item layout, a swipeable list row, so
 * callers reach them without their own lookups. inflate creates the layout and passes it to bind,
 * which finds each required child by id and fails at the first one that is absent. The root must
 * be a SwipeMenuLayout, because bind casts it, and getRoot returns that same view.
 */
package com.lanvovo.dashi.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.me.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class MeFollowFansItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView meFollowStatus;

  @NonNull
  public final ImageView meUserAvatar;

  @NonNull
  public final TextView meUserExtend;

  @NonNull
  public final TextView meUserName;

  @NonNull
  public final TextView meUserTitle;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Refers to the same object as the root: bind casts the root itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tvRemoveFans;

  private MeFollowFansItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivLevel,
      @NonNull TextView meFollowStatus, @NonNull ImageView meUserAvatar,
      @NonNull TextView meUserExtend, @NonNull TextView meUserName, @NonNull TextView meUserTitle,
      @NonNull RelativeLayout rlItem, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull ImageView tagIcon, @NonNull TextView tvRemoveFans) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.meFollowStatus = meFollowStatus;
    this.meUserAvatar = meUserAvatar;
    this.meUserExtend = meUserExtend;
    this.meUserName = meUserName;
    this.meUserTitle = meUserTitle;
    this.rlItem = rlItem;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tagIcon = tagIcon;
    this.tvRemoveFans = tvRemoveFans;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFollowFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFollowFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the layout params can be resolved from it;
    // attaching is done by hand afterwards. With attachToParent true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.me_follow_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFollowFansItemBinding bind(@NonNull View rootView) {
    // id always holds the id being checked. When a lookup returns null and control breaks out of
    // the labelled block, the message below names exactly that view.
    int id;
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.me_follow_status;
      TextView meFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (meFollowStatus == null) {
        break missingId;
      }

      id = R.id.me_user_avatar;
      ImageView meUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (meUserAvatar == null) {
        break missingId;
      }

      id = R.id.me_user_extend;
      TextView meUserExtend = ViewBindings.findChildViewById(rootView, id);
      if (meUserExtend == null) {
        break missingId;
      }

      id = R.id.me_user_name;
      TextView meUserName = ViewBindings.findChildViewById(rootView, id);
      if (meUserName == null) {
        break missingId;
      }

      id = R.id.me_user_title;
      TextView meUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (meUserTitle == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // No lookup happens here. The root itself serves as swipeMenuLayout, so a root of any other
      // type fails with ClassCastException instead of the missing-view error.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tv_remove_fans;
      TextView tvRemoveFans = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveFans == null) {
        break missingId;
      }

      return new MeFollowFansItemBinding((SwipeMenuLayout) rootView, ivLevel, meFollowStatus,
          meUserAvatar, meUserExtend, meUserName, meUserTitle, rlItem, swipeMenuLayout, tagIcon,
          tvRemoveFans);
    }
    // Reached only through a break. getResourceName turns the int id back into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
