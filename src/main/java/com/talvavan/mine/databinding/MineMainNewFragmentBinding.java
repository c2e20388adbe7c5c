/*
 * Holds typed references to the views of the mine_main_new_fragment layout, which is also rooted
 * in a SmartRefreshLayout. Calls flow from either inflate method into bind. bind finds each
 * required descendant by id, builds the nested binding for the advice include and passes all
 * references to the private constructor. If any child is absent or has a different class from its
 * field, bind throws, so a returned binding has every public field filled. Several ids are shared
 * with mine_main_fragment, but the field names here follow this layout; for example, levelTv is
 * read from tv_level.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.RatingBarView;

/**
 * Built only through bind, since the constructor is private; each instance is tied to one inflated
 * view tree.
 */
public final class MineMainNewFragmentBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; both come from the view passed to bind, not from an id lookup.
   */
  @NonNull
  private final com.scwang.smartrefresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final com.gcssloop.widget.RCImageView adviserAvatar;

  @NonNull
  public final ImageView adviserAvatarBg;

  /**
   * Filled from the adviser_username id, which the other main-fragment binding exposes as
   * adviserUsername.
   */
  @NonNull
  public final TextView adviserUsernameTv;

  /**
   * Public alias of the private root, so callers can reach the refresh layout without getRoot.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView adviserSettingIv;

  @NonNull
  public final com.gcssloop.widget.RCImageView headIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ImageView recommendIv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ImageView tagIconIv;

  @NonNull
  public final LinearLayout adviserLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout headTopLayout;

  @NonNull
  public final LinearLayout myIngotLayout;

  @NonNull
  public final LinearLayout myStarLayout;

  @NonNull
  public final LinearLayout teacherLayout;

  /**
   * Nested binding for the included advice layout; its inner views live there, not as fields of
   * this class.
   */
  @NonNull
  public final MinePriorityObtainAdviceLayoutBinding adviceLayout;

  @NonNull
  public final ImageView newPerIv;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView fanNumTv;

  @NonNull
  public final TextView followNumTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView myIngotTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView starLevelTv;

  /**
   * Only bind calls this; it copies references and performs no checks, so it depends on bind
   * having rejected nulls.
   */
  private MineMainNewFragmentBinding(
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout rootView,
      @NonNull com.gcssloop.widget.RCImageView adviserAvatar, @NonNull ImageView adviserAvatarBg,
      @NonNull TextView adviserUsernameTv,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      @NonNull View fakeStatusBar, @NonNull ImageView adviserSettingIv,
      @NonNull com.gcssloop.widget.RCImageView headIv, @NonNull ImageView qrCodeIv,
      @NonNull ImageView recommendIv, @NonNull ImageView settingIv, @NonNull ImageView tagIconIv,
      @NonNull LinearLayout adviserLayout, @NonNull LinearLayout fansLayout,
      @NonNull LinearLayout followLayout, @NonNull LinearLayout headTopLayout,
      @NonNull LinearLayout myIngotLayout, @NonNull LinearLayout myStarLayout,
      @NonNull LinearLayout teacherLayout,
      @NonNull MinePriorityObtainAdviceLayoutBinding adviceLayout, @NonNull ImageView newPerIv,
      @NonNull RatingBarView ratingBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout headLayout, @NonNull TextView fanNumTv,
      @NonNull TextView followNumTv, @NonNull TextView levelTv, @NonNull TextView myIngotTv,
      @NonNull TextView nameTv, @NonNull TextView scoreTv, @NonNull TextView starLevelTv) {
    this.rootView = rootView;
    this.adviserAvatar = adviserAvatar;
    this.adviserAvatarBg = adviserAvatarBg;
    this.adviserUsernameTv = adviserUsernameTv;
    this.refreshLayout = refreshLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.adviserSettingIv = adviserSettingIv;
    this.headIv = headIv;
    this.qrCodeIv = qrCodeIv;
    this.recommendIv = recommendIv;
    this.settingIv = settingIv;
    this.tagIconIv = tagIconIv;
    this.adviserLayout = adviserLayout;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.headTopLayout = headTopLayout;
    this.myIngotLayout = myIngotLayout;
    this.myStarLayout = myStarLayout;
    this.teacherLayout = teacherLayout;
    this.adviceLayout = adviceLayout;
    this.newPerIv = newPerIv;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.headLayout = headLayout;
    this.fanNumTv = fanNumTv;
    this.followNumTv = followNumTv;
    this.levelTv = levelTv;
    this.myIngotTv = myIngotTv;
    this.nameTv = nameTv;
    this.scoreTv = scoreTv;
    this.starLevelTv = starLevelTv;
  }

  /**
   * Returns the SmartRefreshLayout type directly, narrowing ViewBinding's View so no cast is
   * needed.
   */
  @Override
  @NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout_ attributes that need parent-made LayoutParams are
   * dropped; the other overload takes a container when one is known.
   */
  @NonNull
  public static MineMainNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMainNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned rather than the parent; the parent
    // still supplies LayoutParams for it, and bind then searches the right tree.
    View root = inflater.inflate(R.layout.mine_main_new_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so a layout missing both iv_head and tv_name reports only
   * iv_head, and views found before the failure are discarded.
   */
  @NonNull
  public static MineMainNewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adviser_avatar;
      // findChildViewById searches descendants of the root only and returns null when none has the
      // id; its generic result is checked against the declared type at this assignment, so a view
      // of another class throws ClassCastException instead of reaching the missing-id message.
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
      TextView adviserUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (adviserUsernameTv == null) {
        break missingId;
      }

      // The root itself is the refresh layout; the cast throws ClassCastException for any other
      // root type, before the remaining lookups run.
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView;

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_adviser_setting;
      ImageView adviserSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (adviserSettingIv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      com.gcssloop.widget.RCImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_qrCode;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView recommendIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendIv == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.iv_tag_icon;
      ImageView tagIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIconIv == null) {
        break missingId;
      }

      id = R.id.ll_adviser;
      // These container views are assigned to LinearLayout and RelativeLayout variables, so
      // changing a container's type in the layout requires changing the field type too, or this
      // kind of assignment throws.
      LinearLayout adviserLayout = ViewBindings.findChildViewById(rootView, id);
      if (adviserLayout == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.ll_head_top;
      LinearLayout headTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (headTopLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_ingot;
      LinearLayout myIngotLayout = ViewBindings.findChildViewById(rootView, id);
      if (myIngotLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_star;
      LinearLayout myStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myStarLayout == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      // The include is looked up under this layout's id first, so its absence is reported here;
      // only a found view is passed to the nested binding's bind.
      id = R.id.mine_priority_obtain_advice_layout;
      View adviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (adviceLayout == null) {
        break missingId;
      }
      MinePriorityObtainAdviceLayoutBinding binding_adviceLayout = MinePriorityObtainAdviceLayoutBinding.bind(adviceLayout);

      id = R.id.newPerIv;
      ImageView newPerIv = ViewBindings.findChildViewById(rootView, id);
      if (newPerIv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.tv_fan_num;
      TextView fanNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fanNumTv == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView followNumTv = ViewBindings.findChildViewById(rootView, id);
      if (followNumTv == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.tv_my_ingot;
      TextView myIngotTv = ViewBindings.findChildViewById(rootView, id);
      if (myIngotTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.tv_starLevel;
      TextView starLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (starLevelTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast once more, giving rootView and
      // refreshLayout the same object.
      return new MineMainNewFragmentBinding((com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView,
          adviserAvatar, adviserAvatarBg, adviserUsernameTv, refreshLayout, fakeStatusBar,
          adviserSettingIv, headIv, qrCodeIv, recommendIv, settingIv, tagIconIv, adviserLayout,
          fansLayout, followLayout, headTopLayout, myIngotLayout, myStarLayout, teacherLayout,
          binding_adviceLayout, newPerIv, ratingBar, recyclerView, headLayout, fanNumTv,
          followNumTv, levelTv, myIngotTv, nameTv, scoreTv, starLevelTv);
    }
    // id holds the id of the failed lookup, e.g. R.id.tv_score when that TextView is absent, and
    // getResourceName turns it into a package:type/entry string for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this NullPointerException with the resource
    // name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
