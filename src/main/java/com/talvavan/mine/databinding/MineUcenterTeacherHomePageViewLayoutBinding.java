/*
 * Binds the children of the mine_ucenter_teacher_home_page_view_layout layout to typed final
 * fields, so callers can reach each child without repeated lookups. A caller either inflates the
 * layout through one of the two inflate methods, both of which end in bind, or passes an already
 * inflated root to bind directly. bind looks up every required child by its R.id below the root,
 * stops at the first one it cannot find, and throws with that id's resource name. Only when all
 * children are found does it call the private constructor, which just stores them. The
 * price_layout child is wrapped in its own nested binding rather than kept as a plain view.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.reward.drawer.IngotDrawerGroup;
import com.talvavan.lingjidashi.base.databinding.BaseCallSetmealBotPayLayoutBinding;
import com.talvavan.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance holds strong references to the whole view tree under its root, so keeping a
 * binding alive also keeps every one of those views alive. All fields are final and set once, so
 * inflating the layout again needs a new binding; an old one keeps pointing at the old views.
 */
public final class MineUcenterTeacherHomePageViewLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view is stored privately and returned by getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout baseRefreshLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView bottomVipLevel;

  @NonNull
  public final ImageView bottomVipLevelBg;

  @NonNull
  public final TextView callFreeTip;

  @NonNull
  public final ImageView callTipArrow;

  /**
   * This field and clNormalFunctionTab are looked up as plain View, so callers get only the View
   * API here and must cast themselves before using anything more specific.
   */
  @NonNull
  public final View clHoveringFunctionTab;

  @NonNull
  public final View clNormalFunctionTab;

  @NonNull
  public final ConstraintLayout clTopButton;

  @NonNull
  public final RCImageView ivTeacherAvatar;

  @NonNull
  public final LinearLayout llEditTeacher;

  @NonNull
  public final LinearLayout llHideMore;

  @NonNull
  public final LinearLayout llRvContainer;

  @NonNull
  public final LinearLayout llTeacherInfo;

  @NonNull
  public final ConstraintLayout newTeacherExperienceLayout;

  @NonNull
  public final TextView post;

  @NonNull
  public final FrameLayout preSales;

  @NonNull
  public final ImageView preSalesClose;

  @NonNull
  public final FrameLayout preSalesContainer;

  @NonNull
  public final LinearLayout preSalesContent;

  @NonNull
  public final ImageView preSalesImage;

  @NonNull
  public final TextView preSalesTitle;

  /**
   * This field is a nested binding object, not a view. bind builds it from the child found under
   * R.id.price_layout, and its own fields give access to that subtree.
   */
  @NonNull
  public final BaseCallSetmealBotPayLayoutBinding priceLayout;

  @NonNull
  public final IngotDrawerGroup rewardIngotDrawer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field is typed as plain View, like ucTeaBasicInfo and ucTeaCenterBottomActionLine. The
   * binding itself exposes only visibility, layout and other View-level calls for it.
   */
  @NonNull
  public final View topLayoutBg;

  @NonNull
  public final TextView tvConsultDiscount;

  @NonNull
  public final TextView tvEditLeft;

  @NonNull
  public final TextView tvEditRight;

  @NonNull
  public final TextView tvHimService;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View ucTeaBasicInfo;

  @NonNull
  public final TextView ucTeaCenterBottomActionConsulate;

  @NonNull
  public final TextView ucTeaCenterBottomActionConsulateDiscount;

  @NonNull
  public final FrameLayout ucTeaCenterBottomActionConsulateLayout;

  @NonNull
  public final LinearLayout ucTeaCenterBottomActionContactLayout;

  @NonNull
  public final TextView ucTeaCenterBottomActionContactTxt1;

  @NonNull
  public final TextView ucTeaCenterBottomActionContactTxt2;

  @NonNull
  public final TextView ucTeaCenterBottomActionGoLiveRoom;

  @NonNull
  public final TextView ucTeaCenterBottomActionLeft;

  @NonNull
  public final View ucTeaCenterBottomActionLine;

  @NonNull
  public final ConstraintLayout ucTeaCenterBottomActionRightLayout;

  @NonNull
  public final ImageView ucTeaCenterBottomContactPic;

  @NonNull
  public final ImageView ucTeaCenterImpressionShowAllow;

  @NonNull
  public final RecyclerView ucTeaCenterRv;

  @NonNull
  public final ImageView ucTeaCenterScrollToTop;

  @NonNull
  public final TextView ucTeaCenterShowTxt;

  @NonNull
  public final ImageView ucTeaCenterTopBack;

  @NonNull
  public final ConstraintLayout ucTeaCenterTopView;

  @NonNull
  public final TextView ucTeaInfoBannerActionFollow;

  @NonNull
  public final LinearLayout ucTeaInfoBannerActionFollowContainer;

  @NonNull
  public final ImageView ucTeaInfoBannerActionFollowIcon;

  @NonNull
  public final ImageView ucTeaServiceActionShare;

  @NonNull
  public final FrameLayout ucTeaServiceActionShareContainer;

  @NonNull
  public final FrameLayout ucenterUserLayout;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores its
   * arguments without checking them, because bind has already rejected every null before calling
   * it.
   */
  private MineUcenterTeacherHomePageViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout baseRefreshLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView bottomVipLevel, @NonNull ImageView bottomVipLevelBg,
      @NonNull TextView callFreeTip, @NonNull ImageView callTipArrow,
      @NonNull View clHoveringFunctionTab, @NonNull View clNormalFunctionTab,
      @NonNull ConstraintLayout clTopButton, @NonNull RCImageView ivTeacherAvatar,
      @NonNull LinearLayout llEditTeacher, @NonNull LinearLayout llHideMore,
      @NonNull LinearLayout llRvContainer, @NonNull LinearLayout llTeacherInfo,
      @NonNull ConstraintLayout newTeacherExperienceLayout, @NonNull TextView post,
      @NonNull FrameLayout preSales, @NonNull ImageView preSalesClose,
      @NonNull FrameLayout preSalesContainer, @NonNull LinearLayout preSalesContent,
      @NonNull ImageView preSalesImage, @NonNull TextView preSalesTitle,
      @NonNull BaseCallSetmealBotPayLayoutBinding priceLayout,
      @NonNull IngotDrawerGroup rewardIngotDrawer, @NonNull NestedScrollView scrollView,
      @NonNull View topLayoutBg, @NonNull TextView tvConsultDiscount, @NonNull TextView tvEditLeft,
      @NonNull TextView tvEditRight, @NonNull TextView tvHimService,
      @NonNull TextView tvTeacherName, @NonNull View ucTeaBasicInfo,
      @NonNull TextView ucTeaCenterBottomActionConsulate,
      @NonNull TextView ucTeaCenterBottomActionConsulateDiscount,
      @NonNull FrameLayout ucTeaCenterBottomActionConsulateLayout,
      @NonNull LinearLayout ucTeaCenterBottomActionContactLayout,
      @NonNull TextView ucTeaCenterBottomActionContactTxt1,
      @NonNull TextView ucTeaCenterBottomActionContactTxt2,
      @NonNull TextView ucTeaCenterBottomActionGoLiveRoom,
      @NonNull TextView ucTeaCenterBottomActionLeft, @NonNull View ucTeaCenterBottomActionLine,
      @NonNull ConstraintLayout ucTeaCenterBottomActionRightLayout,
      @NonNull ImageView ucTeaCenterBottomContactPic,
      @NonNull ImageView ucTeaCenterImpressionShowAllow, @NonNull RecyclerView ucTeaCenterRv,
      @NonNull ImageView ucTeaCenterScrollToTop, @NonNull TextView ucTeaCenterShowTxt,
      @NonNull ImageView ucTeaCenterTopBack, @NonNull ConstraintLayout ucTeaCenterTopView,
      @NonNull TextView ucTeaInfoBannerActionFollow,
      @NonNull LinearLayout ucTeaInfoBannerActionFollowContainer,
      @NonNull ImageView ucTeaInfoBannerActionFollowIcon,
      @NonNull ImageView ucTeaServiceActionShare,
      @NonNull FrameLayout ucTeaServiceActionShareContainer,
      @NonNull FrameLayout ucenterUserLayout) {
    this.rootView = rootView;
    this.baseRefreshLayout = baseRefreshLayout;
    this.bottomLayout = bottomLayout;
    this.bottomVipLevel = bottomVipLevel;
    this.bottomVipLevelBg = bottomVipLevelBg;
    this.callFreeTip = callFreeTip;
    this.callTipArrow = callTipArrow;
    this.clHoveringFunctionTab = clHoveringFunctionTab;
    this.clNormalFunctionTab = clNormalFunctionTab;
    this.clTopButton = clTopButton;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.llEditTeacher = llEditTeacher;
    this.llHideMore = llHideMore;
    this.llRvContainer = llRvContainer;
    this.llTeacherInfo = llTeacherInfo;
    this.newTeacherExperienceLayout = newTeacherExperienceLayout;
    this.post = post;
    this.preSales = preSales;
    this.preSalesClose = preSalesClose;
    this.preSalesContainer = preSalesContainer;
    this.preSalesContent = preSalesContent;
    this.preSalesImage = preSalesImage;
    this.preSalesTitle = preSalesTitle;
    this.priceLayout = priceLayout;
    this.rewardIngotDrawer = rewardIngotDrawer;
    this.scrollView = scrollView;
    this.topLayoutBg = topLayoutBg;
    this.tvConsultDiscount = tvConsultDiscount;
    this.tvEditLeft = tvEditLeft;
    this.tvEditRight = tvEditRight;
    this.tvHimService = tvHimService;
    this.tvTeacherName = tvTeacherName;
    this.ucTeaBasicInfo = ucTeaBasicInfo;
    this.ucTeaCenterBottomActionConsulate = ucTeaCenterBottomActionConsulate;
    this.ucTeaCenterBottomActionConsulateDiscount = ucTeaCenterBottomActionConsulateDiscount;
    this.ucTeaCenterBottomActionConsulateLayout = ucTeaCenterBottomActionConsulateLayout;
    this.ucTeaCenterBottomActionContactLayout = ucTeaCenterBottomActionContactLayout;
    this.ucTeaCenterBottomActionContactTxt1 = ucTeaCenterBottomActionContactTxt1;
    this.ucTeaCenterBottomActionContactTxt2 = ucTeaCenterBottomActionContactTxt2;
    this.ucTeaCenterBottomActionGoLiveRoom = ucTeaCenterBottomActionGoLiveRoom;
    this.ucTeaCenterBottomActionLeft = ucTeaCenterBottomActionLeft;
    this.ucTeaCenterBottomActionLine = ucTeaCenterBottomActionLine;
    this.ucTeaCenterBottomActionRightLayout = ucTeaCenterBottomActionRightLayout;
    this.ucTeaCenterBottomContactPic = ucTeaCenterBottomContactPic;
    this.ucTeaCenterImpressionShowAllow = ucTeaCenterImpressionShowAllow;
    this.ucTeaCenterRv = ucTeaCenterRv;
    this.ucTeaCenterScrollToTop = ucTeaCenterScrollToTop;
    this.ucTeaCenterShowTxt = ucTeaCenterShowTxt;
    this.ucTeaCenterTopBack = ucTeaCenterTopBack;
    this.ucTeaCenterTopView = ucTeaCenterTopView;
    this.ucTeaInfoBannerActionFollow = ucTeaInfoBannerActionFollow;
    this.ucTeaInfoBannerActionFollowContainer = ucTeaInfoBannerActionFollowContainer;
    this.ucTeaInfoBannerActionFollowIcon = ucTeaInfoBannerActionFollowIcon;
    this.ucTeaServiceActionShare = ucTeaServiceActionShare;
    this.ucTeaServiceActionShareContainer = ucTeaServiceActionShareContainer;
    this.ucenterUserLayout = ucenterUserLayout;
  }

  /**
   * This is the ViewBinding contract method. It returns the same ConstraintLayout that bind
   * received, which is what a caller hands to setContentView or returns from a fragment's view
   * creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and does not attach. With a null parent, LayoutInflater
   * ignores the root element's layout_ attributes, so the caller must supply layout params when it
   * later adds the root somewhere.
   */
  @NonNull
  public static MineUcenterTeacherHomePageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout_ attributes become
   * LayoutParams for that parent type. Attaching is then done by hand instead of by the inflater,
   * so this method always gets back the inflated root itself and can bind to it.
   */
  @NonNull
  public static MineUcenterTeacherHomePageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. With true, inflate would return the parent rather than
    // the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.mine_ucenter_teacher_home_page_view_layout, parent, false);
    // Attaching happens before bind. If a required child is missing, the exception is thrown after
    // the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflation paths funnel into bind, so the missing-view check and its exception are the
    // same whichever way the binding is made.
    return bind(root);
  }

  @NonNull
  public static MineUcenterTeacherHomePageViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after the block.
    // The variable id is reassigned before each lookup, so at the jump it still holds the id that
    // was not found.
    missingId: {
      // Lookups run in this fixed order, and the first miss ends the search. If several children
      // are missing, only the earliest one in this sequence is named in the exception. For
      // example, with both bottom_layout and post absent, only bottom_layout is reported.
      id = R.id.base_refresh_layout;
      // The generic return type is inferred from the assignment, so a child with this id but of
      // another class fails here with ClassCastException, not through the missing-id path.
      SmartRefreshLayout baseRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRefreshLayout == null) {
        break missingId;
      }

      // Each following step repeats the same three moves: set id, search below rootView, and break
      // out on null. A view added to or removed from the layout needs its own step here, plus a
      // matching constructor parameter and field.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_vip_level;
      TextView bottomVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (bottomVipLevel == null) {
        break missingId;
      }

      id = R.id.bottom_vip_level_bg;
      ImageView bottomVipLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomVipLevelBg == null) {
        break missingId;
      }

      id = R.id.call_free_tip;
      TextView callFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (callFreeTip == null) {
        break missingId;
      }

      id = R.id.call_tip_arrow;
      ImageView callTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (callTipArrow == null) {
        break missingId;
      }

      // This id is fetched as a plain View, so any view class in the layout satisfies it. Only
      // presence is checked, never type.
      id = R.id.cl_hovering_function_tab;
      View clHoveringFunctionTab = ViewBindings.findChildViewById(rootView, id);
      if (clHoveringFunctionTab == null) {
        break missingId;
      }

      id = R.id.cl_normal_function_tab;
      View clNormalFunctionTab = ViewBindings.findChildViewById(rootView, id);
      if (clNormalFunctionTab == null) {
        break missingId;
      }

      id = R.id.cl_top_button;
      ConstraintLayout clTopButton = ViewBindings.findChildViewById(rootView, id);
      if (clTopButton == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      RCImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.ll_edit_teacher;
      LinearLayout llEditTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llEditTeacher == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike most ids here, as are scrollView and
      // tvConsultDiscount. Lookups must use the exact name the layout declares, so renaming the id
      // in the layout also means changing it on this line.
      id = R.id.llHideMore;
      LinearLayout llHideMore = ViewBindings.findChildViewById(rootView, id);
      if (llHideMore == null) {
        break missingId;
      }

      id = R.id.ll_rv_container;
      LinearLayout llRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRvContainer == null) {
        break missingId;
      }

      id = R.id.ll_teacher_info;
      LinearLayout llTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherInfo == null) {
        break missingId;
      }

      id = R.id.new_teacher_experience_layout;
      ConstraintLayout newTeacherExperienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (newTeacherExperienceLayout == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.pre_sales;
      FrameLayout preSales = ViewBindings.findChildViewById(rootView, id);
      if (preSales == null) {
        break missingId;
      }

      id = R.id.pre_sales_close;
      ImageView preSalesClose = ViewBindings.findChildViewById(rootView, id);
      if (preSalesClose == null) {
        break missingId;
      }

      id = R.id.pre_sales_container;
      FrameLayout preSalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (preSalesContainer == null) {
        break missingId;
      }

      id = R.id.pre_sales_content;
      LinearLayout preSalesContent = ViewBindings.findChildViewById(rootView, id);
      if (preSalesContent == null) {
        break missingId;
      }

      id = R.id.pre_sales_image;
      ImageView preSalesImage = ViewBindings.findChildViewById(rootView, id);
      if (preSalesImage == null) {
        break missingId;
      }

      id = R.id.pre_sales_title;
      TextView preSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (preSalesTitle == null) {
        break missingId;
      }

      // The price_layout child is first found as a plain View, so the null check here only proves
      // it exists before it is handed to the nested binding.
      id = R.id.price_layout;
      View priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }
      // The nested bind runs outside the missing-id path. Whatever it throws for a problem inside
      // its own subtree leaves this method directly, and the message then comes from that binding
      // rather than from the error path below.
      BaseCallSetmealBotPayLayoutBinding binding_priceLayout = BaseCallSetmealBotPayLayoutBinding.bind(priceLayout);

      // This lookup and the rest only run after the nested price binding has been built. A failure
      // inside that subtree therefore stops the search before any of the later ids are checked.
      id = R.id.reward_ingot_drawer;
      IngotDrawerGroup rewardIngotDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rewardIngotDrawer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout_bg;
      View topLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutBg == null) {
        break missingId;
      }

      id = R.id.tvConsultDiscount;
      TextView tvConsultDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultDiscount == null) {
        break missingId;
      }

      id = R.id.tv_edit_left;
      TextView tvEditLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLeft == null) {
        break missingId;
      }

      id = R.id.tv_edit_right;
      TextView tvEditRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRight == null) {
        break missingId;
      }

      id = R.id.tv_him_service;
      TextView tvHimService = ViewBindings.findChildViewById(rootView, id);
      if (tvHimService == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Like the other plain View lookups, this one only checks that the id exists somewhere below
      // the root, whatever class of view carries it.
      id = R.id.uc_tea_basic_info;
      View ucTeaBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaBasicInfo == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_consulate;
      TextView ucTeaCenterBottomActionConsulate = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionConsulate == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_consulate_discount;
      TextView ucTeaCenterBottomActionConsulateDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionConsulateDiscount == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_consulate_layout;
      FrameLayout ucTeaCenterBottomActionConsulateLayout = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionConsulateLayout == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_contact_layout;
      LinearLayout ucTeaCenterBottomActionContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionContactLayout == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_contact_txt1;
      TextView ucTeaCenterBottomActionContactTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionContactTxt1 == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_contact_txt2;
      TextView ucTeaCenterBottomActionContactTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionContactTxt2 == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_go_live_room;
      TextView ucTeaCenterBottomActionGoLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionGoLiveRoom == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_left;
      TextView ucTeaCenterBottomActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionLeft == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_line;
      View ucTeaCenterBottomActionLine = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionLine == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_action_right_layout;
      ConstraintLayout ucTeaCenterBottomActionRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomActionRightLayout == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_bottom_contact_pic;
      ImageView ucTeaCenterBottomContactPic = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterBottomContactPic == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_impression_show_allow;
      ImageView ucTeaCenterImpressionShowAllow = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterImpressionShowAllow == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Its adapter and layout manager are left for the
      // caller to set up after binding.
      id = R.id.uc_tea_center_rv;
      RecyclerView ucTeaCenterRv = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterRv == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_scroll_to_top;
      ImageView ucTeaCenterScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterScrollToTop == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_show_txt;
      TextView ucTeaCenterShowTxt = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterShowTxt == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_top_back;
      ImageView ucTeaCenterTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterTopBack == null) {
        break missingId;
      }

      id = R.id.uc_tea_center_top_view;
      ConstraintLayout ucTeaCenterTopView = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaCenterTopView == null) {
        break missingId;
      }

      id = R.id.uc_tea_info_banner_action_follow;
      TextView ucTeaInfoBannerActionFollow = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaInfoBannerActionFollow == null) {
        break missingId;
      }

      id = R.id.uc_tea_info_banner_action_follow_container;
      LinearLayout ucTeaInfoBannerActionFollowContainer = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaInfoBannerActionFollowContainer == null) {
        break missingId;
      }

      id = R.id.uc_tea_info_banner_action_follow_icon;
      ImageView ucTeaInfoBannerActionFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaInfoBannerActionFollowIcon == null) {
        break missingId;
      }

      id = R.id.uc_tea_service_action_share;
      ImageView ucTeaServiceActionShare = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaServiceActionShare == null) {
        break missingId;
      }

      id = R.id.uc_tea_service_action_share_container;
      FrameLayout ucTeaServiceActionShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (ucTeaServiceActionShareContainer == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the line after this check means every id in the block
      // resolved to a non-null view of the expected class.
      id = R.id.ucenter_user_layout;
      FrameLayout ucenterUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (ucenterUserLayout == null) {
        break missingId;
      }

      // The arguments are positional and many share a type; there are runs of TextView, ImageView
      // and FrameLayout. Swapping two of the same type still compiles but wires each field to the
      // other's view, so this list must follow the constructor's parameter order exactly. rootView
      // is cast here, only after all lookups succeed.
      return new MineUcenterTeacherHomePageViewLayoutBinding((ConstraintLayout) rootView,
          baseRefreshLayout, bottomLayout, bottomVipLevel, bottomVipLevelBg, callFreeTip,
          callTipArrow, clHoveringFunctionTab, clNormalFunctionTab, clTopButton, ivTeacherAvatar,
          llEditTeacher, llHideMore, llRvContainer, llTeacherInfo, newTeacherExperienceLayout,
          post, preSales, preSalesClose, preSalesContainer, preSalesContent, preSalesImage,
          preSalesTitle, binding_priceLayout, rewardIngotDrawer, scrollView, topLayoutBg,
          tvConsultDiscount, tvEditLeft, tvEditRight, tvHimService, tvTeacherName, ucTeaBasicInfo,
          ucTeaCenterBottomActionConsulate, ucTeaCenterBottomActionConsulateDiscount,
          ucTeaCenterBottomActionConsulateLayout, ucTeaCenterBottomActionContactLayout,
          ucTeaCenterBottomActionContactTxt1, ucTeaCenterBottomActionContactTxt2,
          ucTeaCenterBottomActionGoLiveRoom, ucTeaCenterBottomActionLeft,
          ucTeaCenterBottomActionLine, ucTeaCenterBottomActionRightLayout,
          ucTeaCenterBottomContactPic, ucTeaCenterImpressionShowAllow, ucTeaCenterRv,
          ucTeaCenterScrollToTop, ucTeaCenterShowTxt, ucTeaCenterTopBack, ucTeaCenterTopView,
          ucTeaInfoBannerActionFollow, ucTeaInfoBannerActionFollowContainer,
          ucTeaInfoBannerActionFollowIcon, ucTeaServiceActionShare,
          ucTeaServiceActionShareContainer, ucenterUserLayout);
    }
    // This is reached only through a break, so id holds the first missing id. getResourceName
    // turns it into a full name of the form package:id/entry. For example, if bottom_layout were
    // absent, the name would end in id/bottom_layout, which is easier to trace than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to survive an
    // incomplete layout must catch that type. The message combines the fixed prefix with the
    // resolved name, such as a text ending in id/bottom_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
