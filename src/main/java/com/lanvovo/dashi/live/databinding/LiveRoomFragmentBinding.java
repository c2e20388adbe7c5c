/*
 * Binds the views of the live_room_fragment layout to typed fields, so callers can reach each view
 * without their own findViewById calls. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every required id in a fixed order, wraps six of the found views in
 * their own binding classes, and hands everything to the private constructor. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so a binding is
 * never built with a null field. The object keeps no state beyond these references and exposes the
 * root through getRoot.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.RoomQuestionLayout;
import com.lanvovo.dashi.live.room.widget.bottombar.RoomBottomEditInputBar;
import com.lanvovo.dashi.live.room.widget.danmu.BaseDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.danmu.reservate.ReservateDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.danmu.reward.RewardDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.notice.NoticeFlowView;
import com.lanvovo.dashi.live.room.widget.praiselayout.PraiseLayout;
import com.lanvovo.dashi.live.room.widget.toolbox.RoomToolBoxDrawer;
import com.lanvovo.dashi.reward.drawer.IngotDrawerGroup;
import com.talvavan.lingjidashi.base.lib.view.ScrollHideLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveRoomFragmentBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and reached only through getRoot; bind casts the view it
   * receives to FrameLayout when it builds the instance.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final SVGAImageView animationEnterView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View bgView;

  /**
   * Not a view but a binding built around the view with id bottom_bar, so that view's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LiveRoomBottomDynamicBarBinding bottomBar;

  @NonNull
  public final RoomBottomEditInputBar bottomEditBar;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * Binding built around the view with id cl_one_to_one_consult_container; the field name drops
   * the cl prefix the id carries.
   */
  @NonNull
  public final LiveOneToOneConsultLayoutBinding oneToOneConsultContainer;

  /**
   * Binding built around the view with id cl_seat_up_layout.
   */
  @NonNull
  public final LiveDefaultWheatLayoutBinding seatUpLayout;

  /**
   * A ViewStub, so its layout is not inflated with the rest; ViewStub.inflate removes the stub
   * from its parent and returns the new view, while this field keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub closeMicTipLayout;

  @NonNull
  public final ImageView dailyActivityFreeGift;

  @NonNull
  public final FrameLayout attachmentContainer;

  /**
   * Filled from the view with id fl_flaot.
   */
  @NonNull
  public final FrameLayout floatContainer;

  @NonNull
  public final FrameLayout helloGuide;

  @NonNull
  public final FrameLayout onWheatContainer;

  @NonNull
  public final FrameLayout seatGuide;

  /**
   * Binding built around the view with id follow_layout.
   */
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

  /**
   * Filled from the view with id iv_vip_enter, not from an id matching this field's name.
   */
  @NonNull
  public final ImageView clTalk;

  @NonNull
  public final FrameLayout pbLayout;

  /**
   * Stub found by id live_room_shopcart_ask_question_vs; like closeMicTipLayout, it stays
   * unexpanded until inflated and the field still refers to the stub afterwards.
   */
  @NonNull
  public final ViewStub askQuestionStub;

  /**
   * Stub found by id live_room_shopcart_default_service_vs.
   */
  @NonNull
  public final ViewStub defaultServiceStub;

  /**
   * Binding built around the view with id ll_teacher_on_wheat_container.
   */
  @NonNull
  public final LiveRoomTeacherOnWheatLayoutBinding teacherOnWheatContainer;

  @NonNull
  public final NoticeFlowView noticeFlowView;

  @NonNull
  public final PraiseLayout praiseLayout;

  @NonNull
  public final RoomQuestionLayout questionView;

  @NonNull
  public final FrameLayout reservateContainer;

  /**
   * First of two views of the same type, bound from ids ending in _one and _two; the reward pair
   * below follows the same pattern.
   */
  @NonNull
  public final ReservateDanMuRoadView reservateDanMuRoadViewOne;

  @NonNull
  public final ReservateDanMuRoadView reservateDanMuRoadViewTwo;

  @NonNull
  public final RewardDanMuRoadView rewardDanMuRoadViewOne;

  @NonNull
  public final RewardDanMuRoadView rewardDanMuRoadViewTwo;

  /**
   * Filled from the view with id reward_ingot_drawer.
   */
  @NonNull
  public final IngotDrawerGroup ingotDrawer;

  /**
   * Binding built around the view with id reward_ranking_bar_container.
   */
  @NonNull
  public final LiveRoomRewardRankingBarBinding rewardRankingBar;

  @NonNull
  public final RoomToolBoxDrawer toolBoxDrawer;

  @NonNull
  public final BLTextView openTextView;

  @NonNull
  public final TextView reducePriceText;

  @NonNull
  public final TextView reduceText;

  @NonNull
  public final BLTextView unReadCount;

  @NonNull
  public final BaseDanMuRoadView userEnterDanMuRoadView;

  @NonNull
  public final BLLinearLayout vipLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private LiveRoomFragmentBinding(@NonNull FrameLayout root, @NonNull FrameLayout adLayout,
      @NonNull SVGAImageView animationEnterView, @NonNull ImageView background,
      @NonNull View bgView, @NonNull LiveRoomBottomDynamicBarBinding bottomBar,
      @NonNull RoomBottomEditInputBar bottomEditBar, @NonNull LinearLayout centerLayout,
      @NonNull LiveOneToOneConsultLayoutBinding oneToOneConsultContainer,
      @NonNull LiveDefaultWheatLayoutBinding seatUpLayout, @NonNull ViewStub closeMicTipLayout,
      @NonNull ImageView dailyActivityFreeGift, @NonNull FrameLayout attachmentContainer,
      @NonNull FrameLayout floatContainer, @NonNull FrameLayout helloGuide,
      @NonNull FrameLayout onWheatContainer, @NonNull FrameLayout seatGuide,
      @NonNull LiveRoomFollowLayoutBinding followLayout, @NonNull FrameLayout foreshowOrOverLayout,
      @NonNull TextView freeChatTips, @NonNull ScrollHideLayout goodsLayout,
      @NonNull RecyclerView imList, @NonNull FrameLayout inputContainer,
      @NonNull ImageView clTalk, @NonNull FrameLayout pbLayout,
      @NonNull ViewStub askQuestionStub, @NonNull ViewStub defaultServiceStub,
      @NonNull LiveRoomTeacherOnWheatLayoutBinding teacherOnWheatContainer,
      @NonNull NoticeFlowView noticeFlowView, @NonNull PraiseLayout praiseLayout,
      @NonNull RoomQuestionLayout questionView, @NonNull FrameLayout reservateContainer,
      @NonNull ReservateDanMuRoadView reservateDanMuRoadViewOne,
      @NonNull ReservateDanMuRoadView reservateDanMuRoadViewTwo,
      @NonNull RewardDanMuRoadView rewardDanMuRoadViewOne,
      @NonNull RewardDanMuRoadView rewardDanMuRoadViewTwo,
      @NonNull IngotDrawerGroup ingotDrawer,
      @NonNull LiveRoomRewardRankingBarBinding rewardRankingBar,
      @NonNull RoomToolBoxDrawer toolBoxDrawer, @NonNull BLTextView openTextView,
      @NonNull TextView reducePriceText, @NonNull TextView reduceText,
      @NonNull BLTextView unReadCount, @NonNull BaseDanMuRoadView userEnterDanMuRoadView,
      @NonNull BLLinearLayout vipLayout) {
    // Each argument is stored as given, with no copy or second lookup, so the fields refer to the
    // same live views as the caller's hierarchy.
    this.root = root;
    this.adLayout = adLayout;
    this.animationEnterView = animationEnterView;
    this.background = background;
    this.bgView = bgView;
    this.bottomBar = bottomBar;
    this.bottomEditBar = bottomEditBar;
    this.centerLayout = centerLayout;
    this.oneToOneConsultContainer = oneToOneConsultContainer;
    this.seatUpLayout = seatUpLayout;
    this.closeMicTipLayout = closeMicTipLayout;
    this.dailyActivityFreeGift = dailyActivityFreeGift;
    this.attachmentContainer = attachmentContainer;
    this.floatContainer = floatContainer;
    this.helloGuide = helloGuide;
    this.onWheatContainer = onWheatContainer;
    this.seatGuide = seatGuide;
    this.followLayout = followLayout;
    this.foreshowOrOverLayout = foreshowOrOverLayout;
    this.freeChatTips = freeChatTips;
    this.goodsLayout = goodsLayout;
    this.imList = imList;
    this.inputContainer = inputContainer;
    this.clTalk = clTalk;
    this.pbLayout = pbLayout;
    this.askQuestionStub = askQuestionStub;
    this.defaultServiceStub = defaultServiceStub;
    this.teacherOnWheatContainer = teacherOnWheatContainer;
    this.noticeFlowView = noticeFlowView;
    this.praiseLayout = praiseLayout;
    this.questionView = questionView;
    this.reservateContainer = reservateContainer;
    this.reservateDanMuRoadViewOne = reservateDanMuRoadViewOne;
    this.reservateDanMuRoadViewTwo = reservateDanMuRoadViewTwo;
    this.rewardDanMuRoadViewOne = rewardDanMuRoadViewOne;
    this.rewardDanMuRoadViewTwo = rewardDanMuRoadViewTwo;
    this.ingotDrawer = ingotDrawer;
    this.rewardRankingBar = rewardRankingBar;
    this.toolBoxDrawer = toolBoxDrawer;
    this.openTextView = openTextView;
    this.reducePriceText = reducePriceText;
    this.reduceText = reduceText;
    this.unReadCount = unReadCount;
    this.userEnterDanMuRoadView = userEnterDanMuRoadView;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, typed as FrameLayout.
    return root;
  }

  @NonNull
  public static LiveRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so LayoutInflater ignores the root's
    // layout_ attributes and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because with true LayoutInflater returns the parent instead
    // of the layout root, and bind would then search the wrong view. The parent is still passed so
    // that the root's layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.live_room_fragment, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the caller must
    // supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the newly inflated root, not the parent, so its lookups stay inside this
    // layout even after the root has been attached.
    return bind(root);
  }

  @NonNull
  public static LiveRoomFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Every lookup that succeeds falls through to the return at the end of this block; only a
    // break leaves it, and id then holds the failing id.
    missingId: {
      id = R.id.adLayout;
      // findViewById checks rootView itself and all of its descendants and returns the first match
      // in that tree.
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation_enter_view;
      SVGAImageView animationEnterView = rootView.findViewById(id);
      if (animationEnterView == null) {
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
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so its bind always receives a real
      // view; the constructor gets the resulting binding, not the raw view.
      LiveRoomBottomDynamicBarBinding binding_bottomBar = LiveRoomBottomDynamicBarBinding.bind(bottomBar);

      id = R.id.bottom_edit_bar;
      RoomBottomEditInputBar bottomEditBar = rootView.findViewById(id);
      if (bottomEditBar == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.cl_one_to_one_consult_container;
      View clOneToOneConsultContainer = rootView.findViewById(id);
      if (clOneToOneConsultContainer == null) {
        break missingId;
      }
      LiveOneToOneConsultLayoutBinding binding_clOneToOneConsultContainer = LiveOneToOneConsultLayoutBinding.bind(clOneToOneConsultContainer);

      id = R.id.cl_seat_up_layout;
      View clSeatUpLayout = rootView.findViewById(id);
      if (clSeatUpLayout == null) {
        break missingId;
      }
      LiveDefaultWheatLayoutBinding binding_clSeatUpLayout = LiveDefaultWheatLayoutBinding.bind(clSeatUpLayout);

      id = R.id.close_mic_tip_layout;
      // This lookup needs the stub still in the tree; after ViewStub.inflate has removed it, the
      // lookup can return null and bind would throw here.
      ViewStub closeMicTipLayout = rootView.findViewById(id);
      if (closeMicTipLayout == null) {
        break missingId;
      }

      id = R.id.dailyactivity_free_gift;
      ImageView dailyactivityFreeGift = rootView.findViewById(id);
      if (dailyactivityFreeGift == null) {
        break missingId;
      }

      id = R.id.fl_attachment_container;
      FrameLayout flAttachmentContainer = rootView.findViewById(id);
      if (flAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.fl_flaot;
      // The R.id constant must match the id as spelled in the layout, or this line no longer
      // compiles.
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
      LiveRoomFollowLayoutBinding binding_followLayout = LiveRoomFollowLayoutBinding.bind(followLayout);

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

      id = R.id.iv_vip_enter;
      // The local and the field are named clTalk although the id looked up is iv_vip_enter; the
      // view goes in as the clTalk argument.
      ImageView clTalk = rootView.findViewById(id);
      if (clTalk == null) {
        break missingId;
      }

      id = R.id.live_room_pb_layout;
      FrameLayout pbLayout = rootView.findViewById(id);
      if (pbLayout == null) {
        break missingId;
      }

      id = R.id.live_room_shopcart_ask_question_vs;
      ViewStub askQuestionStub = rootView.findViewById(id);
      if (askQuestionStub == null) {
        break missingId;
      }

      id = R.id.live_room_shopcart_default_service_vs;
      ViewStub defaultServiceStub = rootView.findViewById(id);
      if (defaultServiceStub == null) {
        break missingId;
      }

      id = R.id.ll_teacher_on_wheat_container;
      View llTeacherOnWheatContainer = rootView.findViewById(id);
      if (llTeacherOnWheatContainer == null) {
        break missingId;
      }
      LiveRoomTeacherOnWheatLayoutBinding binding_llTeacherOnWheatContainer = LiveRoomTeacherOnWheatLayoutBinding.bind(llTeacherOnWheatContainer);

      id = R.id.notice_flow_view;
      NoticeFlowView noticeFlowView = rootView.findViewById(id);
      if (noticeFlowView == null) {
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
      IngotDrawerGroup ingotDrawer = rootView.findViewById(id);
      if (ingotDrawer == null) {
        break missingId;
      }

      id = R.id.reward_ranking_bar_container;
      View rewardRankingBarContainer = rootView.findViewById(id);
      if (rewardRankingBarContainer == null) {
        break missingId;
      }
      LiveRoomRewardRankingBarBinding binding_rewardRankingBarContainer = LiveRoomRewardRankingBarBinding.bind(rewardRankingBarContainer);

      id = R.id.tool_box_drawer;
      RoomToolBoxDrawer toolBoxDrawer = rootView.findViewById(id);
      if (toolBoxDrawer == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BLTextView openTextView = rootView.findViewById(id);
      if (openTextView == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView reducePriceText = rootView.findViewById(id);
      if (reducePriceText == null) {
        break missingId;
      }

      id = R.id.tv_reduce_text;
      TextView reduceText = rootView.findViewById(id);
      if (reduceText == null) {
        break missingId;
      }

      id = R.id.tv_un_read_count;
      BLTextView unReadCount = rootView.findViewById(id);
      if (unReadCount == null) {
        break missingId;
      }

      id = R.id.user_enter_dan_mu_road_view;
      BaseDanMuRoadView userEnterDanMuRoadView = rootView.findViewById(id);
      if (userEnterDanMuRoadView == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      BLLinearLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. The arguments follow the
      // constructor's order, and many share a type, so swapping two of them would still compile.
      return new LiveRoomFragmentBinding((FrameLayout) rootView, adLayout, animationEnterView,
          background, bgView, binding_bottomBar, bottomEditBar, centerLayout,
          binding_clOneToOneConsultContainer, binding_clSeatUpLayout, closeMicTipLayout,
          dailyactivityFreeGift, flAttachmentContainer, flFlaot, flHelloGuide, flOnWheatContainer,
          flSeatGuide, binding_followLayout, foreshowOrOverLayout, freeChatTips, goodsLayout, imList,
          inputContainer, clTalk, pbLayout, askQuestionStub, defaultServiceStub,
          binding_llTeacherOnWheatContainer, noticeFlowView, praiseLayout, questionView,
          reservateContainer, reservateDanMuRoadViewOne, reservateDanMuRoadViewTwo,
          rewardDanMuRoadViewOne, rewardDanMuRoadViewTwo, ingotDrawer,
          binding_rewardRankingBarContainer, toolBoxDrawer, openTextView, reducePriceText,
          reduceText, unReadCount, userEnterDanMuRoadView, vipLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name. For example, a failure at tv_open gives a message ending in
    // id/tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    // The ids are checked in alphabetical order, and later ids are never reached, so only the
    // first missing id in that order is reported; fixing it can expose another one on the next
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
