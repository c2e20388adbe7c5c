/*
 * Holds typed references to the views of the mine_main_fragment layout, whose root is a
 * SmartRefreshLayout. Both inflate methods end in bind. bind looks up each required child by id
 * below the root, wraps the three included sub-layouts in their own binding objects and hands
 * everything to the private constructor. A missing child makes bind throw instead of returning a
 * partly filled object, so every public field is non-null once an instance exists. The fields are
 * final, so a binding never points at views from a second inflation.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.RatingBarView;

/**
 * Instances come only from bind, because the constructor is private; to refer to a fresh view tree
 * a caller must inflate or bind again.
 */
public final class MineMainFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as refreshLayout, since bind takes both from the root
   * view it was given.
   */
  @NonNull
  private final com.scwang.smartrefresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final com.gcssloop.widget.RCImageView adviserAvatar;

  @NonNull
  public final ImageView adviserAvatarBg;

  @NonNull
  public final TextView adviserUsername;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ImageView avatarBg;

  /**
   * Public alias of the root; unlike the other fields it is not found by id, so it exists for
   * every root that bind accepts.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final Guideline mineGuideline;

  @NonNull
  public final ImageView mineMustReadNote;

  /**
   * Binding of an included sub-layout; the views inside that include are reached through this
   * object, not through fields of this class, and onlineLayout and orderLayout below work the same
   * way.
   */
  @NonNull
  public final MinePriorityObtainAdviceLayoutBinding adviceLayout;

  @NonNull
  public final MinePriorityObtainOnlineLayoutBinding onlineLayout;

  @NonNull
  public final MinePriorityObtainOrderLayoutBinding orderLayout;

  @NonNull
  public final RecyclerView melterioMigrateList;

  @NonNull
  public final TextView myStarTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final RecyclerView operationList;

  @NonNull
  public final RatingBarView teacherRatingView;

  @NonNull
  public final TextView usernameTv;

  /**
   * Stores each argument as given and checks nothing itself, relying on bind to have rejected
   * nulls before calling it.
   */
  private MineMainFragmentBinding(@NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout rootView,
      @NonNull com.gcssloop.widget.RCImageView adviserAvatar,
      @NonNull ImageView adviserAvatarBg, @NonNull TextView adviserUsername,
      @NonNull RCImageView avatar, @NonNull ImageView avatarBg,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      @NonNull View fakeStatusBar, @NonNull TextView levelTv, @NonNull Guideline mineGuideline,
      @NonNull ImageView mineMustReadNote,
      @NonNull MinePriorityObtainAdviceLayoutBinding adviceLayout,
      @NonNull MinePriorityObtainOnlineLayoutBinding onlineLayout,
      @NonNull MinePriorityObtainOrderLayoutBinding orderLayout,
      @NonNull RecyclerView melterioMigrateList, @NonNull TextView myStarTv,
      @NonNull TextView scoreTv, @NonNull ImageView qrCodeIv, @NonNull ImageView settingIv,
      @NonNull RecyclerView operationList, @NonNull RatingBarView teacherRatingView,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.adviserAvatar = adviserAvatar;
    this.adviserAvatarBg = adviserAvatarBg;
    this.adviserUsername = adviserUsername;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.refreshLayout = refreshLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.levelTv = levelTv;
    this.mineGuideline = mineGuideline;
    this.mineMustReadNote = mineMustReadNote;
    this.adviceLayout = adviceLayout;
    this.onlineLayout = onlineLayout;
    this.orderLayout = orderLayout;
    this.melterioMigrateList = melterioMigrateList;
    this.myStarTv = myStarTv;
    this.scoreTv = scoreTv;
    this.qrCodeIv = qrCodeIv;
    this.settingIv = settingIv;
    this.operationList = operationList;
    this.teacherRatingView = teacherRatingView;
    this.usernameTv = usernameTv;
  }

  /**
   * Narrows the ViewBinding return type so callers get the SmartRefreshLayout without a cast.
   */
  @Override
  @NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes on
   * the layout's root are not applied.
   */
  @NonNull
  public static MineMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be made for the root, and attachToRoot stays
    // false so the inflated view itself comes back; with true, inflate would return the parent and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.mine_main_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order and stops at the first one missing, so only that id is
   * reported and the views found before it are dropped.
   */
  @NonNull
  public static MineMainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant of the root carries the id; it does not
      // test the root itself.
      id = R.id.adviser_avatar;
      com.gcssloop.widget.RCImageView adviserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (adviserAvatar == null) {
        break missingId;
      }

      id = R.id.adviser_avatar_bg;
      ImageView adviserAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (adviserAvatarBg == null) {
        break missingId;
      }

      id = R.id.adviser_username;
      TextView adviserUsername = ViewBindings.findChildViewById(rootView, id);
      if (adviserUsername == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SmartRefreshLayout, before any
      // later lookup runs.
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView;

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.mine_guideline;
      Guideline mineGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mineGuideline == null) {
        break missingId;
      }

      id = R.id.mine_must_read_note;
      ImageView mineMustReadNote = ViewBindings.findChildViewById(rootView, id);
      if (mineMustReadNote == null) {
        break missingId;
      }

      // The include's root view is located first so that a missing include is reported under this
      // layout's id; only a found view is handed to the nested binding's bind.
      id = R.id.mine_priority_obtain_advice_layout;
      View adviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (adviceLayout == null) {
        break missingId;
      }
      MinePriorityObtainAdviceLayoutBinding binding_adviceLayout = MinePriorityObtainAdviceLayoutBinding.bind(adviceLayout);

      id = R.id.mine_priority_obtain_online_layout;
      View onlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }
      MinePriorityObtainOnlineLayoutBinding binding_onlineLayout = MinePriorityObtainOnlineLayoutBinding.bind(onlineLayout);

      id = R.id.mine_priority_obtain_order;
      View orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }
      MinePriorityObtainOrderLayoutBinding binding_orderLayout = MinePriorityObtainOrderLayoutBinding.bind(orderLayout);

      id = R.id.mine_rv_melterio_migrate;
      RecyclerView melterioMigrateList = ViewBindings.findChildViewById(rootView, id);
      if (melterioMigrateList == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_star;
      TextView myStarTv = ViewBindings.findChildViewById(rootView, id);
      if (myStarTv == null) {
        break missingId;
      }

      id = R.id.mine_tv_score;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.my_qr_code;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.my_setting;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.operation_list;
      RecyclerView operationList = ViewBindings.findChildViewById(rootView, id);
      if (operationList == null) {
        break missingId;
      }

      id = R.id.teacher_rating_view;
      RatingBarView teacherRatingView = ViewBindings.findChildViewById(rootView, id);
      if (teacherRatingView == null) {
        break missingId;
      }

      id = R.id.username;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again here, so rootView
      // and refreshLayout hold one object.
      return new MineMainFragmentBinding((com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView,
          adviserAvatar, adviserAvatarBg, adviserUsername, avatar, avatarBg, refreshLayout,
          fakeStatusBar, levelTv, mineGuideline, mineMustReadNote, binding_adviceLayout,
          binding_onlineLayout, binding_orderLayout, melterioMigrateList, myStarTv, scoreTv,
          qrCodeIv, settingIv, operationList, teacherRatingView, usernameTv);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry string so the message names the view, e.g. ending in id/level_tv
    // when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
