/*
 * Binds the views of the layout live_room_video_fragment to typed final fields, so callers can
 * reach them without repeated lookups. A caller gets an instance in one of two ways: inflate
 * builds the view tree and passes its root to bind, or bind is called directly on a root that is
 * already inflated. bind looks up each required id under the root in a fixed order. It wraps the
 * sub-views that have their own binding class in that class, then passes everything to the private
 * constructor. The first id that is not found ends the lookup with a NullPointerException naming
 * that id, and the root must be a SoftKeyBoardObserveLayout.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.RoomQuestionLayout;
import com.lanvovo.dashi.live.room.widget.SlideLayout;
import com.lanvovo.dashi.live.room.widget.bottombar.RoomBottomEditInputBar;
import com.lanvovo.dashi.live.room.widget.danmu.BaseDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.danmu.reservate.ReservateDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.danmu.reward.RewardDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.notice.NoticeFlowView;
import com.lanvovo.dashi.live.room.widget.praiselayout.PraiseLayout;
import com.lanvovo.dashi.live.room.widget.toolbox.RoomToolBoxDrawer;
import com.lanvovo.dashi.reward.drawer.IngotDrawerGroup;
import com.talvavan.lingjidashi.base.databinding.BaseFakeStatusBarViewBinding;
import com.talvavan.lingjidashi.base.lib.view.ScrollHideLayout;
import com.talvavan.lingjidashi.base.lib.view.SoftKeyBoardObserveLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Holds one final reference per required view, all set once in the constructor. Plain views are
 * stored with the type bind looked them up as. Sub-views that have a binding class are stored as
 * that binding object, not as a View.
 */
public final class LiveRoomVideoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, with its concrete SoftKeyBoardObserveLayout
   * type. bind casts the view it receives to this type.
   */
  @NonNull
  private final SoftKeyBoardObserveLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View bgView;

  /**
   * Not a view itself: it is made by passing the view found at R.id.bottom_bar to
   * LiveRoomBottomDynamicBarBinding.bind. The other binding-typed fields, such as seatUpLayout,
   * fakeStatusBar, followLayout, llPkContainer, llTeacherOnWheatContainer,
   * rewardRankingBarContainer and topBar, are built the same way.
   */
  @NonNull
  public final LiveRoomBottomDynamicBarBinding bottomBar;

  @NonNull
  public final RoomBottomEditInputBar bottomEditBar;

  @NonNull
  public final SlideLayout centerContent;

  /**
   * Filled from the view with id R.id.cl_seat_up_layout. The field name and the id differ, so
   * searching the layout for seat_up_layout will not find it.
   */
  @NonNull
  public final LiveDefaultWheatLayoutBinding seatUpLayout;

  /**
   * Holds the ViewStub itself, not the view it inflates into. A ViewStub removes itself from its
   * parent when inflated, and calling inflate on it a second time throws IllegalStateException.
   */
  @NonNull
  public final ViewStub closeMicTipLayout;

  @NonNull
  public final ImageView dailyactivityFreeGift;

  @NonNull
  public final View divider;

  @NonNull
  public final BaseFakeStatusBarViewBinding fakeStatusBar;

  @NonNull
  public final FrameLayout flFlaot;

  @NonNull
  public final FrameLayout flHelloGuide;

  @NonNull
  public final FrameLayout flOnWheatContainer;

  @NonNull
  public final FrameLayout flSeatGuide;

  @NonNull
  public final LiveRoomFollowLayoutBinding followLayout;

  @NonNull
  public final FrameLayout foreshowOrOverLayout;

  @NonNull
  public final TextView freeChatTips;

  @NonNull
  public final ScrollHideLayout goodsLayout;

  @NonNull
  public final RecyclerView imList;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final RCImageView ivTeacherAvatar;

  @NonNull
  public final ImageView ivVipEnter;

  @NonNull
  public final FrameLayout liveRoomPbLayout;

  /**
   * Both shopcart fields are ViewStubs like closeMicTipLayout, and the same one-inflate rule
   * applies to each of them.
   */
  @NonNull
  public final ViewStub liveRoomShopcartAskQuestionVs;

  @NonNull
  public final ViewStub liveRoomShopcartDefaultServiceVs;

  @NonNull
  public final TextureView liveView;

  @NonNull
  public final LinearLayout llCloseCamera;

  @NonNull
  public final LiveRoomPkLayoutBinding llPkContainer;

  @NonNull
  public final LiveRoomTeacherOnWheatLayoutBinding llTeacherOnWheatContainer;

  @NonNull
  public final NoticeFlowView noticeFlowView;

  @NonNull
  public final FrameLayout outContent;

  @NonNull
  public final PraiseLayout praiseLayout;

  @NonNull
  public final RoomQuestionLayout questionView;

  @NonNull
  public final FrameLayout redPacketLayout;

  @NonNull
  public final FrameLayout reservateContainer;

  /**
   * The One and Two variants of each road view are distinct views with separate ids. bind looks up
   * and null-checks each of them on its own.
   */
  @NonNull
  public final ReservateDanMuRoadView reservateDanMuRoadViewOne;

  @NonNull
  public final ReservateDanMuRoadView reservateDanMuRoadViewTwo;

  @NonNull
  public final RewardDanMuRoadView rewardDanMuRoadViewOne;

  @NonNull
  public final RewardDanMuRoadView rewardDanMuRoadViewTwo;

  @NonNull
  public final IngotDrawerGroup rewardIngotDrawer;

  @NonNull
  public final LiveRoomRewardRankingBarBinding rewardRankingBarContainer;

  @NonNull
  public final ConstraintLayout slideContent;

  @NonNull
  public final RoomToolBoxDrawer toolBoxDrawer;

  @NonNull
  public final LiveRoomTopBarBinding topBar;

  @NonNull
  public final BLTextView tvOpen;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvReduceText;

  @NonNull
  public final BLTextView tvUnReadCount;

  @NonNull
  public final BaseDanMuRoadView userEnterDanMuRoadView;

  @NonNull
  public final BLLinearLayout vipLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Many parameters share a type, so swapping two of them would still compile. The order
   * here must therefore match the argument list of the return in bind exactly.
   */
  private LiveRoomVideoFragmentBinding(@NonNull SoftKeyBoardObserveLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull ImageView background, @NonNull View bgView,
      @NonNull LiveRoomBottomDynamicBarBinding bottomBar, @NonNull RoomBottomEditInputBar bottomEditBar,
      @NonNull SlideLayout centerContent, @NonNull LiveDefaultWheatLayoutBinding seatUpLayout,
      @NonNull ViewStub closeMicTipLayout, @NonNull ImageView dailyactivityFreeGift,
      @NonNull View divider, @NonNull BaseFakeStatusBarViewBinding fakeStatusBar,
      @NonNull FrameLayout flFlaot, @NonNull FrameLayout flHelloGuide,
      @NonNull FrameLayout flOnWheatContainer, @NonNull FrameLayout flSeatGuide,
      @NonNull LiveRoomFollowLayoutBinding followLayout, @NonNull FrameLayout foreshowOrOverLayout,
      @NonNull TextView freeChatTips, @NonNull ScrollHideLayout goodsLayout,
      @NonNull RecyclerView imList, @NonNull FrameLayout inputContainer,
      @NonNull RCImageView ivTeacherAvatar, @NonNull ImageView ivVipEnter,
      @NonNull FrameLayout liveRoomPbLayout, @NonNull ViewStub liveRoomShopcartAskQuestionVs,
      @NonNull ViewStub liveRoomShopcartDefaultServiceVs, @NonNull TextureView liveView,
      @NonNull LinearLayout llCloseCamera, @NonNull LiveRoomPkLayoutBinding llPkContainer,
      @NonNull LiveRoomTeacherOnWheatLayoutBinding llTeacherOnWheatContainer,
      @NonNull NoticeFlowView noticeFlowView, @NonNull FrameLayout outContent,
      @NonNull PraiseLayout praiseLayout, @NonNull RoomQuestionLayout questionView,
      @NonNull FrameLayout redPacketLayout, @NonNull FrameLayout reservateContainer,
      @NonNull ReservateDanMuRoadView reservateDanMuRoadViewOne,
      @NonNull ReservateDanMuRoadView reservateDanMuRoadViewTwo,
      @NonNull RewardDanMuRoadView rewardDanMuRoadViewOne,
      @NonNull RewardDanMuRoadView rewardDanMuRoadViewTwo,
      @NonNull IngotDrawerGroup rewardIngotDrawer,
      @NonNull LiveRoomRewardRankingBarBinding rewardRankingBarContainer,
      @NonNull ConstraintLayout slideContent, @NonNull RoomToolBoxDrawer toolBoxDrawer,
      @NonNull LiveRoomTopBarBinding topBar, @NonNull BLTextView tvOpen,
      @NonNull TextView tvReducePrice, @NonNull TextView tvReduceText,
      @NonNull BLTextView tvUnReadCount, @NonNull BaseDanMuRoadView userEnterDanMuRoadView,
      @NonNull BLLinearLayout vipLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.background = background;
    this.bgView = bgView;
    this.bottomBar = bottomBar;
    this.bottomEditBar = bottomEditBar;
    this.centerContent = centerContent;
    this.seatUpLayout = seatUpLayout;
    this.closeMicTipLayout = closeMicTipLayout;
    this.dailyactivityFreeGift = dailyactivityFreeGift;
    this.divider = divider;
    this.fakeStatusBar = fakeStatusBar;
    this.flFlaot = flFlaot;
    this.flHelloGuide = flHelloGuide;
    this.flOnWheatContainer = flOnWheatContainer;
    this.flSeatGuide = flSeatGuide;
    this.followLayout = followLayout;
    this.foreshowOrOverLayout = foreshowOrOverLayout;
    this.freeChatTips = freeChatTips;
    this.goodsLayout = goodsLayout;
    this.imList = imList;
    this.inputContainer = inputContainer;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivVipEnter = ivVipEnter;
    this.liveRoomPbLayout = liveRoomPbLayout;
    this.liveRoomShopcartAskQuestionVs = liveRoomShopcartAskQuestionVs;
    this.liveRoomShopcartDefaultServiceVs = liveRoomShopcartDefaultServiceVs;
    this.liveView = liveView;
    this.llCloseCamera = llCloseCamera;
    this.llPkContainer = llPkContainer;
    this.llTeacherOnWheatContainer = llTeacherOnWheatContainer;
    this.noticeFlowView = noticeFlowView;
    this.outContent = outContent;
    this.praiseLayout = praiseLayout;
    this.questionView = questionView;
    this.redPacketLayout = redPacketLayout;
    this.reservateContainer = reservateContainer;
    this.reservateDanMuRoadViewOne = reservateDanMuRoadViewOne;
    this.reservateDanMuRoadViewTwo = reservateDanMuRoadViewTwo;
    this.rewardDanMuRoadViewOne = rewardDanMuRoadViewOne;
    this.rewardDanMuRoadViewTwo = rewardDanMuRoadViewTwo;
    this.rewardIngotDrawer = rewardIngotDrawer;
    this.rewardRankingBarContainer = rewardRankingBarContainer;
    this.slideContent = slideContent;
    this.toolBoxDrawer = toolBoxDrawer;
    this.topBar = topBar;
    this.tvOpen = tvOpen;
    this.tvReducePrice = tvReducePrice;
    this.tvReduceText = tvReduceText;
    this.tvUnReadCount = tvUnReadCount;
    this.userEnterDanMuRoadView = userEnterDanMuRoadView;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public SoftKeyBoardObserveLayout getRoot() {
    // Returns the exact view that bind received, typed as SoftKeyBoardObserveLayout rather than
    // View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from a container,
    // and nothing is attached. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root that suit the parent's type, and any attaching is done separately just below.
    View root = inflater.inflate(R.layout.live_room_video_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups are delegated to bind, so a layout missing a required id fails here with the
    // same NullPointerException as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // A labeled block: every failed lookup breaks out to the throw after it, and only a full pass
    // reaches the return inside it, so no flag variable is needed.
    missingId: {
      // id is set before each lookup and never reset, so after a break it still holds the id that
      // was not found. For example, if adLayout and background are found but bgView is missing, id
      // equals R.id.bgView at the break and the message names that id.
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // A sub-view with its own binding class is first fetched as a plain View and null-checked,
      // and only then wrapped. Every binding-typed field below follows this order.
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // Any check of the views inside this sub-view happens in
      // LiveRoomBottomDynamicBarBinding.bind, not in this method.
      LiveRoomBottomDynamicBarBinding bindingBottomBar = LiveRoomBottomDynamicBarBinding.bind(bottomBar);

      id = R.id.bottom_edit_bar;
      RoomBottomEditInputBar bottomEditBar = rootView.findViewById(id);
      if (bottomEditBar == null) {
        break missingId;
      }

      id = R.id.center_content;
      SlideLayout centerContent = rootView.findViewById(id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.cl_seat_up_layout;
      // Looked up under R.id.cl_seat_up_layout, then wrapped and stored in the field seatUpLayout.
      View seatUpLayout = rootView.findViewById(id);
      if (seatUpLayout == null) {
        break missingId;
      }
      LiveDefaultWheatLayoutBinding bindingSeatUpLayout = LiveDefaultWheatLayoutBinding.bind(seatUpLayout);

      id = R.id.close_mic_tip_layout;
      // findViewById finds a ViewStub only before it is inflated, because inflation removes the
      // stub from the tree. Calling bind on a root whose stub was already inflated ends in the
      // NullPointerException at the bottom of this method.
      ViewStub closeMicTipLayout = rootView.findViewById(id);
      if (closeMicTipLayout == null) {
        break missingId;
      }

      id = R.id.dailyactivity_free_gift;
      ImageView dailyactivityFreeGift = rootView.findViewById(id);
      if (dailyactivityFreeGift == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }
      BaseFakeStatusBarViewBinding bindingFakeStatusBar = BaseFakeStatusBarViewBinding.bind(fakeStatusBar);

      id = R.id.fl_flaot;
      FrameLayout flFlaot = rootView.findViewById(id);
      if (flFlaot == null) {
        break missingId;
      }

      id = R.id.fl_hello_guide;
      FrameLayout flHelloGuide = rootView.findViewById(id);
      if (flHelloGuide == null) {
        break missingId;
      }

      id = R.id.fl_on_wheat_container;
      FrameLayout flOnWheatContainer = rootView.findViewById(id);
      if (flOnWheatContainer == null) {
        break missingId;
      }

      id = R.id.fl_seat_guide;
      FrameLayout flSeatGuide = rootView.findViewById(id);
      if (flSeatGuide == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      View followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }
      LiveRoomFollowLayoutBinding bindingFollowLayout = LiveRoomFollowLayoutBinding.bind(followLayout);

      id = R.id.foreshow_or_over_layout;
      FrameLayout foreshowOrOverLayout = rootView.findViewById(id);
      if (foreshowOrOverLayout == null) {
        break missingId;
      }

      id = R.id.free_chat_tips;
      TextView freeChatTips = rootView.findViewById(id);
      if (freeChatTips == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      ScrollHideLayout goodsLayout = rootView.findViewById(id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.im_list;
      RecyclerView imList = rootView.findViewById(id);
      if (imList == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      RCImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_enter;
      ImageView ivVipEnter = rootView.findViewById(id);
      if (ivVipEnter == null) {
        break missingId;
      }

      id = R.id.live_room_pb_layout;
      FrameLayout liveRoomPbLayout = rootView.findViewById(id);
      if (liveRoomPbLayout == null) {
        break missingId;
      }

      id = R.id.live_room_shopcart_ask_question_vs;
      // The two shopcart ViewStubs follow the same rule: they are found only while still
      // un-inflated.
      ViewStub liveRoomShopcartAskQuestionVs = rootView.findViewById(id);
      if (liveRoomShopcartAskQuestionVs == null) {
        break missingId;
      }

      id = R.id.live_room_shopcart_default_service_vs;
      ViewStub liveRoomShopcartDefaultServiceVs = rootView.findViewById(id);
      if (liveRoomShopcartDefaultServiceVs == null) {
        break missingId;
      }

      id = R.id.liveView;
      // Looked up and null-checked like the plain views; nothing about its surface is set up here.
      TextureView liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.ll_close_camera;
      LinearLayout llCloseCamera = rootView.findViewById(id);
      if (llCloseCamera == null) {
        break missingId;
      }

      id = R.id.ll_pk_container;
      View llPkContainer = rootView.findViewById(id);
      if (llPkContainer == null) {
        break missingId;
      }
      LiveRoomPkLayoutBinding bindingLlPkContainer = LiveRoomPkLayoutBinding.bind(llPkContainer);

      id = R.id.ll_teacher_on_wheat_container;
      View llTeacherOnWheatContainer = rootView.findViewById(id);
      if (llTeacherOnWheatContainer == null) {
        break missingId;
      }
      LiveRoomTeacherOnWheatLayoutBinding bindingLlTeacherOnWheatContainer = LiveRoomTeacherOnWheatLayoutBinding.bind(llTeacherOnWheatContainer);

      id = R.id.notice_flow_view;
      NoticeFlowView noticeFlowView = rootView.findViewById(id);
      if (noticeFlowView == null) {
        break missingId;
      }

      id = R.id.out_content;
      FrameLayout outContent = rootView.findViewById(id);
      if (outContent == null) {
        break missingId;
      }

      id = R.id.praise_layout;
      PraiseLayout praiseLayout = rootView.findViewById(id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.question_view;
      RoomQuestionLayout questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.red_packet_layout;
      FrameLayout redPacketLayout = rootView.findViewById(id);
      if (redPacketLayout == null) {
        break missingId;
      }

      id = R.id.reservate_container;
      FrameLayout reservateContainer = rootView.findViewById(id);
      if (reservateContainer == null) {
        break missingId;
      }

      id = R.id.reservate_dan_mu_road_view_one;
      ReservateDanMuRoadView reservateDanMuRoadViewOne = rootView.findViewById(id);
      if (reservateDanMuRoadViewOne == null) {
        break missingId;
      }

      id = R.id.reservate_dan_mu_road_view_two;
      ReservateDanMuRoadView reservateDanMuRoadViewTwo = rootView.findViewById(id);
      if (reservateDanMuRoadViewTwo == null) {
        break missingId;
      }

      id = R.id.reward_dan_mu_road_view_one;
      RewardDanMuRoadView rewardDanMuRoadViewOne = rootView.findViewById(id);
      if (rewardDanMuRoadViewOne == null) {
        break missingId;
      }

      id = R.id.reward_dan_mu_road_view_two;
      RewardDanMuRoadView rewardDanMuRoadViewTwo = rootView.findViewById(id);
      if (rewardDanMuRoadViewTwo == null) {
        break missingId;
      }

      id = R.id.reward_ingot_drawer;
      IngotDrawerGroup rewardIngotDrawer = rootView.findViewById(id);
      if (rewardIngotDrawer == null) {
        break missingId;
      }

      id = R.id.reward_ranking_bar_container;
      View rewardRankingBarContainer = rootView.findViewById(id);
      if (rewardRankingBarContainer == null) {
        break missingId;
      }
      LiveRoomRewardRankingBarBinding bindingRewardRankingBarContainer = LiveRoomRewardRankingBarBinding.bind(rewardRankingBarContainer);

      id = R.id.slide_content;
      ConstraintLayout slideContent = rootView.findViewById(id);
      if (slideContent == null) {
        break missingId;
      }

      id = R.id.tool_box_drawer;
      RoomToolBoxDrawer toolBoxDrawer = rootView.findViewById(id);
      if (toolBoxDrawer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LiveRoomTopBarBinding bindingTopBar = LiveRoomTopBarBinding.bind(topBar);

      id = R.id.tv_open;
      BLTextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = rootView.findViewById(id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_text;
      TextView tvReduceText = rootView.findViewById(id);
      if (tvReduceText == null) {
        break missingId;
      }

      id = R.id.tv_un_read_count;
      BLTextView tvUnReadCount = rootView.findViewById(id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      id = R.id.user_enter_dan_mu_road_view;
      BaseDanMuRoadView userEnterDanMuRoadView = rootView.findViewById(id);
      if (userEnterDanMuRoadView == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every required id has been found and control
      // falls through to the return.
      id = R.id.vip_layout;
      BLLinearLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a SoftKeyBoardObserveLayout. Because the cast runs after all the lookups, a
      // missing id is reported before a wrong root type.
      return new LiveRoomVideoFragmentBinding((SoftKeyBoardObserveLayout) rootView, adLayout,
          background, bgView, bindingBottomBar, bottomEditBar, centerContent, bindingSeatUpLayout,
          closeMicTipLayout, dailyactivityFreeGift, divider, bindingFakeStatusBar, flFlaot,
          flHelloGuide, flOnWheatContainer, flSeatGuide, bindingFollowLayout, foreshowOrOverLayout,
          freeChatTips, goodsLayout, imList, inputContainer, ivTeacherAvatar, ivVipEnter,
          liveRoomPbLayout, liveRoomShopcartAskQuestionVs, liveRoomShopcartDefaultServiceVs,
          liveView, llCloseCamera, bindingLlPkContainer, bindingLlTeacherOnWheatContainer,
          noticeFlowView, outContent, praiseLayout, questionView, redPacketLayout, reservateContainer,
          reservateDanMuRoadViewOne, reservateDanMuRoadViewTwo, rewardDanMuRoadViewOne,
          rewardDanMuRoadViewTwo, rewardIngotDrawer, bindingRewardRankingBarContainer, slideContent,
          toolBoxDrawer, bindingTopBar, tvOpen, tvReducePrice, tvReduceText, tvUnReadCount,
          userEnterDanMuRoadView, vipLayout);
    }
    // Runs only after a break. getResourceName turns the integer id into a name of the form
    // package:type/entry, which is easier to read in a stack trace than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so no instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
