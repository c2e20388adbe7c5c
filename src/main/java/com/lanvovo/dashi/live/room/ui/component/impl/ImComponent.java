/*
 * Runs the chat side of a live room. It joins the room's IM group, takes in each message, and
 * either applies it to room state and other room components or shows it as a row in a
 * RecyclerView. joinConversation logs in and joins the group. A successful login then leads to
 * subscribeIm, which installs the live callback and loads recent history. Every incoming or echoed
 * message passes through dispatchMessage. That method stamps sender flags, filters by group and
 * recipient, then calls imMessageHandler, addMessage or both. Outgoing messages go through
 * sendMessageTo. The items list, the adapter bound to it in initData, and the per-join flags
 * cleared by resetState are the state shared across these paths.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.google.gson.Gson;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.LiveGuideStore;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.util.NicknameFormatter;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.bazi.enums.AnalyzeTypeEnum;
import com.lanvovo.dashi.live.room.controller.api.ImMessageHandler;
import com.lanvovo.dashi.live.room.controller.api.ImRoomController;
import com.lanvovo.dashi.live.room.controller.api.ImView;
import com.lanvovo.dashi.live.room.controller.api.MicCameraController;
import com.lanvovo.dashi.live.room.controller.api.QuestionController;
import com.lanvovo.dashi.live.room.controller.api.RoomAssistController;
import com.lanvovo.dashi.live.room.controller.api.RoomComponentDispatcher;
import com.lanvovo.dashi.live.room.controller.api.ServerCardController;
import com.lanvovo.dashi.live.room.enums.TeacherConnTypeEnum;
import com.lanvovo.dashi.live.room.model.ApplyCallCursorModel;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.recommend.RoomDefaultServerDialogFragment;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.component.base.RoomComponentContainer;
import com.lanvovo.dashi.live.room.ui.component.impl.im.ActivityViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.BaseViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.BaziCardViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.CollectCardViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.EnterTipViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.EnterWarningViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.FollowCardViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.FollowUserViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.FreeConnectTipViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.IMClassViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.IMGoodsViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.ImageViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.QuestionViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.ReservedViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.RewardCardViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.RewardCoinViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.RewardViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.ServerCardViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.ShareCardPickSuccessViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.ShareViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.SystemBroadcastViewBinder;
import com.lanvovo.dashi.live.room.ui.component.impl.im.TextViewBinder;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuItem;
import com.lanvovo.dashi.live.room.widget.danmu.reward.RewardDanMuModel;
import com.lanvovo.dashi.live.room.widget.danmu.enter.DanMuStyle;
import com.lanvovo.dashi.livestream.state.LiveStateHolder;
import com.lanvovo.dashi.livestream.im.ImClient;
import com.lanvovo.dashi.livestream.im.callback.ImMessageCallback;
import com.lanvovo.dashi.livestream.im.session.ImSessionManager;
import com.lanvovo.dashi.livestream.model.GroupInfo;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMActivityModel;
import com.lanvovo.dashi.livestream.model.IMAlertMsgEnum;
import com.lanvovo.dashi.livestream.model.IMAlertMsgModel;
import com.lanvovo.dashi.livestream.model.IMAnnualFestivalModel;
import com.lanvovo.dashi.livestream.model.IMAnnualModel;
import com.lanvovo.dashi.livestream.model.IMBaziAnimationModel;
import com.lanvovo.dashi.livestream.model.IMBaziCardModel;
import com.lanvovo.dashi.livestream.model.IMCallTipsPopModel;
import com.lanvovo.dashi.livestream.model.IMChannalBroadcastModel;
import com.lanvovo.dashi.livestream.model.IMClassModel;
import com.lanvovo.dashi.livestream.model.IMControlCameraModel;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMEnterQuestionModel;
import com.lanvovo.dashi.livestream.model.IMEnterTipModel;
import com.lanvovo.dashi.livestream.model.IMEnterWarningModel;
import com.lanvovo.dashi.livestream.model.IMFollowCardModel;
import com.lanvovo.dashi.livestream.model.IMFollowUserModel;
import com.lanvovo.dashi.livestream.model.IMFreeConnectModel;
import com.lanvovo.dashi.livestream.model.IMFreeConnectTipModel;
import com.lanvovo.dashi.livestream.model.IMGoodsModel;
import com.lanvovo.dashi.livestream.model.IMGroupJoinSuccessModel;
import com.lanvovo.dashi.livestream.model.IMHostUnreadMsgModel;
import com.lanvovo.dashi.livestream.model.IMImageModel;
import com.lanvovo.dashi.livestream.model.IMInviteSitModel;
import com.lanvovo.dashi.livestream.model.IMKickOutModel;
import com.lanvovo.dashi.livestream.model.IMLivePKRankModel;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnEndModel;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnInvitationModel;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnRespondModel;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnToSwitchSoundModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMMoneyNotEnoughModel;
import com.lanvovo.dashi.livestream.model.IMNewYearCardModel;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.livestream.model.IMPaidConnectModel;
import com.lanvovo.dashi.livestream.model.IMPauseLiveModel;
import com.lanvovo.dashi.livestream.model.IMPbFrameUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbStateUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbTimeUpdateModel;
import com.lanvovo.dashi.livestream.model.IMQuitTipModel;
import com.lanvovo.dashi.livestream.model.IMRestoreLiveModel;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.model.IMRewardCardModel;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMRoomPopularityModel;
import com.lanvovo.dashi.livestream.model.IMScreenTextModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMServiceReservationModel;
import com.lanvovo.dashi.livestream.model.IMSessionInfoModel;
import com.lanvovo.dashi.livestream.model.IMShareCardPickSuccessCardModel;
import com.lanvovo.dashi.livestream.model.IMShareModel;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import com.lanvovo.dashi.livestream.model.IMSystemBroadcastModel;
import com.lanvovo.dashi.livestream.model.IMTextModel;
import com.lanvovo.dashi.livestream.model.IMToUserModel;
import com.lanvovo.dashi.livestream.model.IMToastMsgModel;
import com.lanvovo.dashi.livestream.model.IMUserBuyServerModel;
import com.lanvovo.dashi.livestream.model.IMUserCoinModel;
import com.lanvovo.dashi.livestream.model.IMUserPbModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardModel;
import com.lanvovo.dashi.livestream.model.IMUserUnreadMsgModel;
import com.lanvovo.dashi.livestream.model.PKRankInfoModel;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.talvavan.lingjidashi.base.lib.ImagePickerHelper;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import me.drakeet.multitype.Items;

import oms.mmc.util.AppLogger;

@SuppressWarnings("rawtypes")
public class ImComponent extends BaseRoomComponent implements ImView {

    /**
     * Rows shown in the chat list, in arrival order; the adapter reads this exact list after
     * adapter.setItems in initData. addMessage appends to it, resetState empties it, and
     * refreshFollowCards and refreshFreeConsultCard scan it and mutate rows in place.
     */
    private Items items;
    /**
     * Multi-type adapter with one view binder per model class, all registered in initData. Any
     * model added to items needs a binder there, which is why dispatchMessage turns screen-text
     * messages into enter-tip rows before adding them.
     */
    private RAdapter adapter;
    /**
     * Container handed, together with imList, to the assist controller's attachInput in initData.
     */
    private ViewGroup inputContainer;
    /**
     * Chat RecyclerView found in initView. initData, initDecoration, bindTouchListeners and
     * scrollToLatest all use it, so initView has to have run first.
     */
    private RecyclerView imList;
    /**
     * Created in onLifecycleCreate and released in onLifecycleDestroy and destroy. pauseSession
     * and leaveConversation only stop it. It holds the group id used by every send, set in
     * joinConversation after a successful login and again in subscribeIm.
     */
    private ImSessionManager imSessionManager;
    /**
     * Makes onRoomEnterInfoChanged add its entry rows and send the enter tip only once per join;
     * resetState clears it when a new join starts.
     */
    private boolean historyLoaded;
    /**
     * Created in onLifecycleCreate. sendRewardCard and sendFollowCard draw an index from 0 to 4
     * from it to pick matching title and text array entries.
     */
    private Random random;
    /**
     * Paint reused by the fade decoration: it is the layer paint in onDraw and the masking paint
     * in onDrawOver, which sets and then clears its transfer mode on each frame.
     */
    private Paint gradientPaint;
    private LinearGradient fadeGradient;
    /**
     * Layer handle returned by saveLayer in the decoration's onDraw and passed to restoreToCount
     * in onDrawOver of the same frame.
     */
    private int saveLayerId;
    private boolean enterWarningShown;
    /**
     * Optional view found by id in initView; bindTouchListeners attaches the shared touch listener
     * to it only when it exists.
     */
    private View slideContent;
    /**
     * One-shot flag: the first onDrawOver call sets it and scrolls the list to position 0; later
     * frames skip the scroll.
     */
    private boolean scrolledToTop;

    /**
     * One listener instance shared by slideContent and imList. onSlideTouch returns false, so the
     * touched view still handles the event itself, such as scrolling or row clicks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener touchListener = (v, event) -> onSlideTouch(v, event);

    /**
     * Applies the side effects of single typed messages. dispatchMessage calls it after the type
     * checks, and the card click handlers call it directly. Most handlers look up their target
     * component through getDispatcher() and skip the work when isNotNull finds it missing.
     */
    private ImMessageHandler imMessageHandler = new ImMessageHandler() {

        @Override
        public void onRoomInfo(IMRoomInfoModel roomInfoModel) {
            String text = "" + GsonUtils.toJson(roomInfoModel.getVoc());

            // setRoomInfo returns the room information model, so the updated model can be shared
            // at once and observers of the room view model get the new room info.
            RoomInformationModel informationModel = ImComponent.this.getRoomInformation()
                    .setRoomInfo(roomInfoModel);

            ImComponent.this.getRoomViewModel()
                    .shareRoomInformation(informationModel);
        }

        @Override
        public void onPopularity(IMRoomPopularityModel roomPopularityModel) {
            // The popularity model is shared for observers, and its popularity and online count
            // are also written into the IM room info object so later reads from getImRoomInfo see
            // the same values.
            ImComponent.this.getRoomViewModel()
                    .shareRoomPopularity(roomPopularityModel);

            ImComponent.this.getImRoomInfo()
                    .setPopularity(roomPopularityModel.getPopularity());
            ImComponent.this.getImRoomInfo()
                    .setOnlineNum(roomPopularityModel.getOnlineNum());
        }

        @Override
        public void onFrameUpdate(IMPbFrameUpdateModel message) {
            // The current user object is changed in place with the four bubble and frame fields
            // and then re-shared, so anything observing the current user redraws with the new
            // decoration.
            IMSendUserModel userModel = ImComponent.this.getCurrentUser();
            userModel.setBubblesImageiOS(message.getBubblesImageiOS());
            userModel.setBubblesImageAndroid(message.getBubblesImageAndroid());
            userModel.setFrameImage(message.getFrameImage());
            userModel.setBubblesDecoratived(message.getBubblesDecoratived());
            ImComponent.this.getRoomViewModel().shareCurrentUser(userModel);
        }

        @Override
        public void onUserPb(IMUserPbModel pbCoinModel) {
            final int number = pbCoinModel.getPbNumber();
            // Only the pb count is forwarded; it is pushed into the user data store's live data.
            ImComponent.this.getDataStore()
                    .getUserData()
                    .shareUserPbNumModelLiveData(number);
        }

        @Override
        public void onPbState(IMPbStateUpdateModel stateModel) {
            ImComponent.this.getDataStore()
                    .getUserData()
                    .sharePbStateLiveData(stateModel);
        }

        @Override
        public void onPbTime(IMPbTimeUpdateModel timeModel) {
            ImComponent.this.getDataStore()
                    .getUserData()
                    .sharePbTimeLiveData(timeModel);
        }

        @Override
        public void onUserReward(IMUserRewardModel message) {

        }

        @Override
        public void onRewardCoin(IMUserRewardCoinModel message) {
            // showRewardDanmu uses getAnimComponent() without a null check, so the danmu is only
            // built when an animation component is attached.
            if (ImComponent.isNotNull(getDispatcher().getAnimComponent())) {
                showRewardDanmu(message);
            }
        }

        @Override
        public void onUserBuyServer(IMUserBuyServerModel message) {

        }

        @Override
        public void onServiceReservation(IMServiceReservationModel message) {
            // Needs an attached animation component and the online parameter enable_live_service
            // parsing as true. The default is "true", so an unset parameter enables it.
            // Boolean.parseBoolean ignores case, so "TRUE" enables and "1" or "yes" disables.
            if (ImComponent.isNotNull(getDispatcher().getAnimComponent())
                    && Boolean.parseBoolean(OnlineParamManager.getInstance().getOnlineParam("enable_live_service", "true"))) {
                showReservedServices(message);
            }
        }

        @Override
        public void onFollowSuccess() {
            ImRoomController roomController = getDispatcher().getImRoomController();
            if (isNotNull(roomController)) {
                // The follow result is observed on the main thread and bound to the component's
                // lifecycle; the success toast appears only when the emitted value is true.
                roomController.observeFollow()
                        .compose(RxSchedulers.ioToMain())
                        .as(LifecycleTransformer.bind(getLifecycleOwner()))
                        .subscribe(isSuccess -> {
                            if (isSuccess) {
                                ToastUtils.showShortToastResId(getContext(), R.string.live_room_follow_success);
                            }
                        });
            }
        }

        @Override
        public void onServerCard(IMServerCardModel message) {
            ServerCardController controller = getDispatcher().getServerCardController();
            if (isNotNull(controller)) {
                // Starts payment for the clicked service card with the fixed order source
                // constant; nothing happens when no service card controller is attached.
                controller.startPay(message, OrderSourceEnum.LJDS_ZBFWKPXD);
            }

        }

        @Override
        public void onRewardList(IMRewardListModel message) {
            ImComponent.this.getRoomViewModel()
                    .shareContributeList(message);
        }

        @Override
        public void onRestoreLive(IMRestoreLiveModel message) {
            ToastUtils.showShortToast(getActivity(), "恢复直播");
        }

        @Override
        public void onOverLive(IMOverLiveModel message) {
            // Needs room information; without it the live-end flow is skipped. The room status is
            // set to CLOSED in place on the shared room info before the end page opens, so later
            // reads see the room as closed.
            RoomInformationModel informationModel = getRoomInformation();
            if (informationModel == null) {
                return;
            }

            IMRoomInfoModel infoModel = informationModel.getRoomInfo();
            infoModel.setStatus(LiveStatusEnum.CLOSED.getCode());
            // The view model's follow state is null until it has been synced; in that case the
            // host info's own isFollow value is passed to the end page.
            Boolean followHostState = ImComponent.this.getRoomViewModel()
                    .getFollowHostState();
            if (followHostState == null) {
                followHostState = informationModel.getRoomInfo()
                        .getHostInfo()
                        .isFollow();
            }

            ImRoomController roomController = getDispatcher().getImRoomController();
            if (isNotNull(roomController)) {
                roomController.onLiveOver();
            }

            // Room controller cleanup runs before navigation; once the end page has arrived,
            // message 1001 is sent to LiveStateHolder.
            LiveNavigator.openLiveEnd(infoModel, message, followHostState, new NavCallback() {
                @Override
                public void onArrival(Postcard callback) {
                    LiveStateHolder
                            .getInstance()
                            .sendMessage(1001);
                }
            });
        }

        @Override
        public void onUserCoin(IMUserCoinModel message) {
            // The coin string is stored through RoleUtils and shared through the user data store.
            // In a paid-call room the action_update_ingot broadcast is sent as well.
            String coin = message.getCoinNum();
            RoleUtils.setCoin(coin);
            ImComponent.this.getDataStore()
                    .getUserData()
                    .shareUserCoinModelLiveData(coin);

            if (ImComponent.this.getImRoomInfo()
                    .isPaidCall()) {
                BroadcastUtils.sendBroadcastAction("action_update_ingot");
            }
        }

        @Override
        public void onAlertMsg(IMAlertMsgModel message) {
            // Blocks the calling thread for 20 ms before the alert is handed to the room
            // controller.
            SystemClock.sleep(20L);
            ImRoomController roomController = getDispatcher().getImRoomController();
            if (isNotNull(roomController)) {
                roomController.showAlertMsg(message.getMsg());
            }

            // The source field picks an extra toast: APPLY_CALL_BUSY and GUIDE_REWARD each get
            // their own, and any other source gets only the alert.
            String source = message.getSource();
            if (IMAlertMsgEnum.APPLY_CALL_BUSY.getType()
                    .equals(source)) {
                LiveToast.showApplyCallBusy();
            } else if (IMAlertMsgEnum.GUIDE_REWARD.getType()
                    .equals(source)) {
                LiveToast.showGuideReward();
            }
        }

        @Override
        public void onCallTips(IMCallTipsPopModel message) {
            // Requires getImRoomController() to return a controller here, since the call is made
            // without an isNotNull check.
            ImComponent.this.getDispatcher()
                    .getImRoomController()
                    .showCallTips(message);
        }

        @Override
        public void onStatistic(StatisticsourceModel sourceModel) {
            reportStatistic(sourceModel);
        }

        @Override
        public void onPauseLive(IMPauseLiveModel message) {
            ToastUtils.showShortToast(getActivity(), "暂停直播");
        }

        @Override
        public void onShopCart(IMShopCartModel message) {
            AnimComponent animComponent = getDispatcher().getAnimComponent();
            if (isNotNull(animComponent)) {
                animComponent.onShopCartReceived(message);
            }
        }

        @Override
        public void onKickOut(IMKickOutModel message) {
            ImRoomController roomController = getDispatcher().getImRoomController();
            if (isNotNull(roomController)) {
                roomController.kickedOut();
            }
        }

        @Override
        public void onEnterTip(IMEnterTipModel message) {
            // Builds the enter danmu from the sender's formatted nickname, first-consume flag,
            // avatar, level, level image and secret flag. The enter animation url and the
            // super-VIP flag are added, and highlight is off. It is dispatched only when an
            // animation component is attached.
            String content = NicknameFormatter.format(getContext(), message.getNickname());
            IMSendUserModel userModel = message.getSendUser();
            int lvl = userModel.getLevel();
            String lvlUrl = userModel.getLevelImage();
            DanMuStyle danMuStyle = new DanMuStyle(
                    content, message.isUserIsFirstConsume(),
                    userModel.getAvatar(), lvl, lvlUrl,
                    userModel.isSecret());
            danMuStyle.setEnterSvgaUrl(userModel.getEnterSvgaUrl());
            danMuStyle.setSVip(userModel.isSVip());
            danMuStyle.setHighlight(false);
            DanMuItem danMuItem = new DanMuItem<>(danMuStyle);
            AnimComponent animComponent = getDispatcher().getAnimComponent();
            if (isNotNull(animComponent)) {
                animComponent.dispatchUserEnterDanMu(danMuItem);
            }
        }

        @Override
        public void onBaziAnimation(IMBaziAnimationModel model) {
            boolean isShowAnimation = ImComponent.this.getUserRole() == UserRoleEnum.TEACHER;
            if (isShowAnimation) {

            }
        }

        @Override
        public void onSeatList(IMSeatListModel model) {
            // setSeatList returns the room information model, so the new seat list is shared to
            // observers in the same step.
            RoomInformationModel informationModel = ImComponent.this.getRoomInformation()
                    .setSeatList(model);
            ImComponent.this.getRoomViewModel()
                    .shareRoomInformation(informationModel);
        }

        @Override
        public void onOutSit(IMOutSitModel message) {
            // The seat is locked through the assist controller, which has to be present. The
            // out-sit model is stored on the room info before the room controller's handleOutSit
            // runs.
            RoomAssistController assistController = ImComponent.this.getDispatcher()
                    .getRoomAssistController();
            assistController.setSeatLocked(true);

            LiveToast.showOutSit(ImComponent.this.getContext(), message.getUid(), ImComponent.this.getImRoomInfo()
                    .getId());

            ImRoomController roomController = ImComponent.this.getDispatcher()
                    .getImRoomController();
            ImComponent.this.getImRoomInfo()
                    .setOutSitModel(message);
            if (isNotNull(roomController)) {
                roomController.handleOutSit(message);
            }
        }

        @Override
        public void onInviteSit(IMInviteSitModel message) {
            // getInviteUserId was filled in dispatchMessage from the first entry of the message's
            // recipient list, and is null when that list was missing or empty.
            LiveToast.showInviteSit(ImComponent.this.getContext(), message.getInviteUserId(), ImComponent.this.getImRoomInfo()
                    .getId());

            ImRoomController roomController = ImComponent.this.getDispatcher()
                    .getImRoomController();
            if (isNotNull(roomController)) {
                roomController.handleInviteSit(message, null);
            }
        }

        @Override
        public void onChannelBroadcast(IMChannalBroadcastModel message) {
            // Channel broadcasts are dropped when no annual controller is attached.
            if (getDispatcher().getAnnualController() == null) {
                return;
            }
            getDispatcher().getAnnualController()
                    .onChannelBroadcast(message);
        }

        @Override
        public void onControlMic(IMControlmicModel message) {
            // Acts only when the current user has a uid, a mic/camera controller exists, and the
            // message's uid is the current user's. Messages aimed at other members are ignored
            // here.
            if (ImComponent.this.getCurrentUser() == null || TextUtils.isEmpty(ImComponent.this.getCurrentUser()
                    .getUid())) {
                return;

            }

            MicCameraController micCameraController = ImComponent.this.getDispatcher()
                    .getMicCameraController();
            if (micCameraController == null) {
                return;
            }

            String targetUid = message.getUid();
            if (!ImComponent.this.getCurrentUser()
                    .getUid()
                    .equals(targetUid)) {
                return;
            }

            boolean isOn = micCameraController.isMicOpen();
            new StringBuilder().append("被主播操作-开关麦，当前麦克风状态：").append(isOn ? "开" : "关").toString();
            boolean isCloseMic = message.closeMic();
            // Toggle only when the mic is not already in the requested state. With closeMic true
            // and the mic on, changed is true and the mic is turned off. With closeMic true and
            // the mic already off, changed is false. With closeMic false and the mic off, it is
            // turned on.
            boolean changed = isCloseMic ? isOn : !isOn;
            if (changed) {
                micCameraController.toggleMic()
                        .as(LifecycleTransformer.bind(getLifecycleOwner()))
                        .subscribe(result -> {
                            boolean isOnNow = micCameraController.isMicOpen();
                            new StringBuilder().append("切换麦克风：")
                                    .append(result ? "成功" : "失败，当前为" + (isOnNow ? "开" : "关")).toString();
                        });
            }

        }

        @Override
        public void onToast(IMToastMsgModel message) {
            ToastUtils.showShortToast(getContext(), message.getMsg());
        }

        @Override
        public void onControlCamera(IMControlCameraModel message) {
            // Uses the same three guards as onControlMic: current user uid, mic/camera controller,
            // and matching target uid.
            if (ImComponent.this.getCurrentUser() == null || TextUtils.isEmpty(ImComponent.this.getCurrentUser()
                    .getUid())) {
                return;

            }

            MicCameraController micCameraController = ImComponent.this.getDispatcher()
                    .getMicCameraController();
            if (micCameraController == null) {
                return;
            }

            String targetUid = message.getUid();
            if (!ImComponent.this.getCurrentUser()
                    .getUid()
                    .equals(targetUid)) {
                return;
            }

            // The camera is switched whenever the target matches; the message's on or off event is
            // not read here.
            micCameraController.switchCamera();
        }

        @Override
        public void onFreeConnect(IMFreeConnectModel message) {
            ImRoomController roomController = ImComponent.this.getDispatcher().getImRoomController();
            if (isNotNull(roomController)) {
                roomController.handleFreeConnect(message);
            }
        }

        @Override
        public void onMoneyNotEnough(IMMoneyNotEnoughModel message) {
            // The host nickname comes from the IM room info, and the room controller is used
            // without a null check, so both have to be present.
            LiveToast.showTeacherMoneyNotEnough(getImRoomInfo().getHostInfo().getNickname());

            ImRoomController roomController = getDispatcher().getImRoomController();
            roomController.showMoneyNotEnough(message.getContent());
        }

        @Override
        public void onPaidConnect(IMPaidConnectModel message) {
            // Viewers who are neither the host nor a room manager get the nickname blanked before
            // the paid-connect message is shown. dispatchMessage only calls this for users named
            // in the recipient list.
            String uid = getCurrentUser().getUid();
            if (!getDispatcher().getPermissionChecker().isHost(uid)
                    && !getDispatcher().getPermissionChecker().isRoomManager(uid)) {
                message.setNickname("");
            }

            ImRoomController roomController = getDispatcher().getImRoomController();
            roomController.showPaidConnect(message);
            roomController.refreshPaidConnect();
        }

        @Override
        public void onUnreadCount(int count) {
            // The dispatcher and the assist controller are each checked for null, so a count that
            // arrives before they exist is dropped.
            RoomComponentDispatcher dispatcher = ImComponent.this.getDispatcher();
            if (dispatcher != null) {
                RoomAssistController assist = dispatcher.getRoomAssistController();
                if (assist != null) {
                    assist.updateMessageCount(count);
                }
            }
        }

        @Override
        public void onUserLeave(IMSendUserModel user, String peerId) {
            // Only the signed-in account leaving matters, and only when the peer id equals the
            // room group's IM group id. The join flag then becomes 0 and the group state is shared
            // again.
            if (user.getUid()
                    .equals(RoleUtils.getUid())) {
                GroupInfo groupInfo = ImComponent.this.getImRoomInfo()
                        .getGroupInfo();
                if (groupInfo == null || !peerId.equals(groupInfo.getImGroupId())) {
                    return;
                }

                groupInfo.setIsJoin(0);
                ImComponent.this.getDataStore()
                        .getUserData()
                        .shareGroupLiveData();
            }
        }

        @Override
        public void onGroupJoinSuccess(IMGroupJoinSuccessModel message) {
            GroupInfo groupInfo = ImComponent.this.getImRoomInfo()
                    .getGroupInfo();
            // Join success is matched against the group's getId, not its IM group id. On a match
            // the join flag is set to 1 and the group state is shared (the host's info area shows it).
            if (groupInfo == null || !message.getGroupId()
                    .equals(groupInfo.getId())) {
                return;
            }

            groupInfo.setIsJoin(1);
            ImComponent.this.getDataStore()
                    .getUserData()
                    .shareGroupLiveData();
        }
    };
    /**
     * Paths still to send after an image pick. pickImages replaces the whole list, and
     * sendPendingImages sends index 0 and removes it once the send's observable emits.
     */
    private List<String> pendingImages = new ArrayList<>();

    /**
     * On ACTION_UP it calls LiveToast.showHostCard with the live id, host uid and room id when the
     * host is known. It then shows the praise animation at the raw screen coordinates and sets the
     * room controller's scroll mode to 1. Other actions are ignored.
     */
    private boolean onSlideTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (MotionEvent.ACTION_UP == action) {
            RoomInformationModel roomInfoModel = getRoomInformation();
            if (roomInfoModel != null) {

                IMRoomInfoModel imRoomInfoModel = roomInfoModel.getRoomInfo();
                IMSendUserModel hostInfoModel = imRoomInfoModel.getHostInfo();

                if (hostInfoModel != null) {
                    LiveToast.showHostCard(getContext(), imRoomInfoModel.getLiveId(), hostInfoModel.getUid(), imRoomInfoModel.getId());
                }
            }

            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            RoomComponentDispatcher dispatcher = getDispatcher();
            if (dispatcher != null) {
                AnimComponent animComponent = dispatcher.getAnimComponent();
                if (animComponent != null) {
                    animComponent.showPraiseAt(rawX, rawY);
                }

                ImRoomController roomController = dispatcher.getImRoomController();
                if (roomController != null) {
                    roomController.setScrollMode(1);
                }
            }
        }
        return false;
    }

    /**
     * Sends the queued images one at a time. The next one starts only from the consumer of the
     * previous send, so sends stay in list order. With three paths: send [0], remove it, two left,
     * recurse, and so on until the list is empty. An exception is logged and leaves the rest of
     * the queue unsent.
     */
    private void sendPendingImages() {
        if (getRoomInformation() == null) {
            return;
        }

        if (pendingImages.size() == 0) {
            return;
        }

        try {
            IMImageModel model = new IMImageModel(pendingImages.get(0));
            IMRoomInfoModel imRoomInfo = getImRoomInfo();
            IMSendUserModel currentUser = getCurrentUser();
            sendMessage(imRoomInfo.getImGroupId(), currentUser, model)
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean sendState) throws Exception {
                            pendingImages.remove(0);
                            if (pendingImages.size() > 0) {
                                sendPendingImages();
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("IMImageModel", e.getMessage());
        }
    }

    /**
     * Central routing for every received or echoed message; localMessage is true for echoes of
     * this client's own sends. The order matters: special type string, payload checks, sender
     * flags, recipient filter, type-specific side effects, then the decision whether to add a list
     * row.
     */
    private void dispatchMessage(IMMessageInfoModel message, boolean localMessage) {
        String msgType = message.getMsgType();
        // up_voc_instruct is recognised from the raw type string before the payload is read, and
        // returns even when no room controller is attached.
        if ("up_voc_instruct".equals(msgType)) {
            if (getDispatcher().getImRoomController() != null) {
                getDispatcher().getImRoomController()
                        .showVocInstruct();
            }

            return;
        }

        // Messages without a payload, without sender info, or arriving before room information
        // exists are dropped here, before any flag is set.
        IIMBaseModel msgInfo = message.getMsgInfo();
        if (msgInfo == null) {
            return;
        }

        IMSendUserModel userModel = message.getUserInfo();
        if (userModel == null) {
            return;
        }

        if (getRoomInformation() == null) {
            return;
        }

        IMSendUserModel hostUser = getImRoomInfo().getHostInfo();
        IMSendUserModel currentUser = getCurrentUser();
        if (currentUser == null || hostUser == null) {
            return;
        } else {
            // self is true when the sender is the current user; host is true when the current user
            // is the room host, whoever sent it. A host reading a viewer's text gets self false
            // and host true. A viewer reading the host's text gets both false.
            msgInfo.setSendUser(userModel);
            msgInfo.setSelf(currentUser.getUid()
                    .equals(msgInfo.getSendUser()
                            .getUid()));
            msgInfo.setHost(hostUser.getUid()
                    .equals(currentUser.getUid()));
        }

        // Echoes of this client's own sends skip the group and recipient check; everything else
        // has to pass isMessageForMe.
        boolean directMessage = localMessage || isMessageForMe(message);

        // Messages that fail the check still update a few pieces of account and group state:
        // coins, pb count, frame, unread counts, group join and quit tips. None of them is added
        // to the list.
        if (!directMessage) {
            if (msgInfo instanceof IMUserCoinModel) {
                IMUserCoinModel coinModel = (IMUserCoinModel) msgInfo;
                imMessageHandler.onUserCoin(coinModel);
            } else if (msgInfo instanceof IMUserPbModel) {
                IMUserPbModel pbModel = (IMUserPbModel) msgInfo;
                imMessageHandler.onUserPb(pbModel);
            } else if (msgInfo instanceof IMPbFrameUpdateModel) {
                IMPbFrameUpdateModel frameModel = (IMPbFrameUpdateModel) msgInfo;
                imMessageHandler.onFrameUpdate(frameModel);
            } else if (msgInfo instanceof IMHostUnreadMsgModel) {
                IMHostUnreadMsgModel unreadMsgModel = (IMHostUnreadMsgModel) msgInfo;
                imMessageHandler.onUnreadCount(unreadMsgModel.getNum());
            } else if (msgInfo instanceof IMUserUnreadMsgModel) {
                IMUserUnreadMsgModel unreadMsgModel = (IMUserUnreadMsgModel) msgInfo;
                imMessageHandler.onUnreadCount(unreadMsgModel.getNum());
            } else if (msgInfo instanceof IMGroupJoinSuccessModel) {
                IMGroupJoinSuccessModel model = (IMGroupJoinSuccessModel) msgInfo;
                imMessageHandler.onGroupJoinSuccess(model);
            } else if (msgInfo instanceof IMQuitTipModel) {
                IMQuitTipModel quitTipModel = (IMQuitTipModel) msgInfo;
                // The leaving user and the session's peer id are both passed on; onUserLeave
                // compares that peer id with the group's IM group id.
                imMessageHandler.onUserLeave(quitTipModel.getSendUser(),
                        message.getSessionInfo()
                                .getPeer());
            }

            return;
        }

        boolean isUserEnter = msgInfo instanceof IMEnterTipModel;
        if (isUserEnter) {
            // The enter tip's nickname and first-consume flag are copied from the message's user
            // info before the danmu is built. This branch does not return, so the tip also becomes
            // a list row below.
            IMEnterTipModel tipModel = (IMEnterTipModel) msgInfo;
            tipModel.setNickname(message.getUserInfo()
                    .getNickname());
            tipModel.setUserIsFirstConsume(message.getUserInfo()
                    .isUserIsFirstConsume());
            imMessageHandler.onEnterTip(tipModel);
        } else if (msgInfo instanceof IMHostUnreadMsgModel) {
            // Unread counts for the host update the badge and return without a list row.
            IMHostUnreadMsgModel unreadMsgModel = (IMHostUnreadMsgModel) msgInfo;
            imMessageHandler.onUnreadCount(unreadMsgModel.getNum());
            return;
        } else if (msgInfo instanceof IMScreenTextModel) {
            IMScreenTextModel screenTextModel = (IMScreenTextModel) msgInfo;
            String log = "IMScreenTextModel userName = " + message
                    .getUserInfo()
                    .getNickname() + " text = " + screenTextModel.getText();
        } else if (msgInfo instanceof IMRoomInfoModel) {
            IMRoomInfoModel imRoomInfoModel = (IMRoomInfoModel) msgInfo;
            imMessageHandler.onRoomInfo(imRoomInfoModel);
            return;
        } else if (msgInfo instanceof IMRoomPopularityModel) {
            IMRoomPopularityModel popularityModel = (IMRoomPopularityModel) msgInfo;
            imMessageHandler.onPopularity(popularityModel);
            return;
        } else if (msgInfo instanceof IMUserRewardModel) {
            // Paid reward messages need no handling here
        } else if (msgInfo instanceof IMUserRewardCoinModel) {
            // This branch has no return, so a reward-coin message both plays its danmu and falls
            // through to become a list row.
            IMUserRewardCoinModel rewardCoinModel = (IMUserRewardCoinModel) msgInfo;
            // 接收到推广奖励弹幕信息
            imMessageHandler.onRewardCoin(rewardCoinModel);
        } else if (msgInfo instanceof IMUserBuyServerModel) {
            IMUserBuyServerModel buyServerModel = (IMUserBuyServerModel) msgInfo;
            imMessageHandler.onUserBuyServer(buyServerModel);
            return;
        } else if (msgInfo instanceof IMBaziAnimationModel) {
            IMBaziAnimationModel imBaziAnimationModel = (IMBaziAnimationModel) msgInfo;
            imMessageHandler.onBaziAnimation(imBaziAnimationModel);
            return;
        } else if (msgInfo instanceof IMSeatListModel) {
            IMSeatListModel imSeatListModel = (IMSeatListModel) msgInfo;
            imMessageHandler.onSeatList(imSeatListModel);
            return;
        } else if (msgInfo instanceof IMInviteSitModel) {
            // The invited user is the first entry of the recipient list. The apply id is saved
            // through LiveGuideStore before the handler runs.
            IMInviteSitModel inviteSitModel = (IMInviteSitModel) msgInfo;
            IMToUserModel toUserModel = message.getToUserInfo();
            if (toUserModel != null && toUserModel.getList() != null && !toUserModel.getList()
                    .isEmpty()) {
                inviteSitModel.setInviteUserId(message.getToUserInfo()
                        .getList()
                        .get(0));
            }

            LiveGuideStore.saveApplyId(inviteSitModel.getApplyId());
            imMessageHandler.onInviteSit(inviteSitModel);
            return;
        } else if (msgInfo instanceof IMFreeConnectModel) {
            IMFreeConnectModel connectModel = (IMFreeConnectModel) msgInfo;
            imMessageHandler.onFreeConnect(connectModel);
            return;
        } else if (msgInfo instanceof IMOutSitModel) {
            IMOutSitModel outSitModel = (IMOutSitModel) msgInfo;
            imMessageHandler.onOutSit(outSitModel);
            return;
        } else if (msgInfo instanceof IMKickOutModel) {
            IMKickOutModel kickOutModel = (IMKickOutModel) msgInfo;
            imMessageHandler.onKickOut(kickOutModel);
            return;
        } else if (msgInfo instanceof IMPauseLiveModel) {
            IMPauseLiveModel pauseLiveModel = (IMPauseLiveModel) msgInfo;
            imMessageHandler.onPauseLive(pauseLiveModel);
            return;
        } else if (msgInfo instanceof IMRestoreLiveModel) {
            IMRestoreLiveModel restoreLiveModel = (IMRestoreLiveModel) msgInfo;
            imMessageHandler.onRestoreLive(restoreLiveModel);
            return;
        } else if (msgInfo instanceof IMOverLiveModel) {
            IMOverLiveModel overLiveModel = (IMOverLiveModel) msgInfo;
            imMessageHandler.onOverLive(overLiveModel);
            return;
        } else if (msgInfo instanceof IMControlmicModel) {
            IMControlmicModel controlmicModel = (IMControlmicModel) msgInfo;
            imMessageHandler.onControlMic(controlmicModel);
            return;
        } else if (msgInfo instanceof IMControlCameraModel) {
            IMControlCameraModel controlCameraModel = (IMControlCameraModel) msgInfo;
            imMessageHandler.onControlCamera(controlCameraModel);
            return;
        } else if (msgInfo instanceof IMAlertMsgModel) {
            IMAlertMsgModel alertMsgModel = (IMAlertMsgModel) msgInfo;
            imMessageHandler.onAlertMsg(alertMsgModel);
            return;
        } else if (msgInfo instanceof IMToastMsgModel) {
            IMToastMsgModel error = (IMToastMsgModel) msgInfo;
            imMessageHandler.onToast(error);
            return;
        } else if (msgInfo instanceof IMShopCartModel) {
            IMShopCartModel shopCartModel = (IMShopCartModel) msgInfo;
            imMessageHandler.onShopCart(shopCartModel);
            return;
        } else if (msgInfo instanceof IMRewardListModel) {
            IMRewardListModel rewardListModel = (IMRewardListModel) msgInfo;
            imMessageHandler.onRewardList(rewardListModel);
            return;
        } else if (msgInfo instanceof IMServiceReservationModel) {
            IMServiceReservationModel reservationListModel = (IMServiceReservationModel) msgInfo;
            // This branch has no return, so a reservation both goes to the animation queue and is
            // added as a list row.
            imMessageHandler.onServiceReservation(reservationListModel);
        } else if (msgInfo instanceof IMPbStateUpdateModel) {
            IMPbStateUpdateModel stateModel = (IMPbStateUpdateModel) msgInfo;
            imMessageHandler.onPbState(stateModel);
            return;
        } else if (msgInfo instanceof IMPbTimeUpdateModel) {
            IMPbTimeUpdateModel timeModel = (IMPbTimeUpdateModel) msgInfo;
            imMessageHandler.onPbTime(timeModel);
            return;
        } else if (msgInfo instanceof IMMoneyNotEnoughModel) {
            // Unlike isMessageForMe, a missing or empty recipient list means nobody; the handler
            // runs only when RoleUtils' uid appears in the list.
            IMToUserModel toUserModel = message.getToUserInfo();
            if (toUserModel != null && toUserModel.getList() != null && !toUserModel.getList()
                    .isEmpty()) {
                String uid = RoleUtils.getUid();
                List<String> uids = toUserModel.getList();
                if (uids.contains(uid)) {
                    IMMoneyNotEnoughModel model = (IMMoneyNotEnoughModel) msgInfo;
                    imMessageHandler.onMoneyNotEnough(model);
                }
            }

            return;
        } else if (msgInfo instanceof IMPaidConnectModel) {
            // Same rule as the branch above: the paid-connect message reaches the handler only for
            // uids named in the recipient list.
            IMToUserModel toUserModel = message.getToUserInfo();
            if (toUserModel != null && toUserModel.getList() != null && !toUserModel.getList()
                    .isEmpty()) {
                String uid = RoleUtils.getUid();
                List<String> uids = toUserModel.getList();
                if (uids.contains(uid)) {
                    IMPaidConnectModel model = (IMPaidConnectModel) msgInfo;
                    imMessageHandler.onPaidConnect(model);
                }
            }

            return;
        } else if (msgInfo instanceof IMChannalBroadcastModel) {
            IMChannalBroadcastModel channelModel = (IMChannalBroadcastModel) msgInfo;
            imMessageHandler.onChannelBroadcast(channelModel);
            return;
        } else if (msgInfo instanceof IMAnnualModel) {
            IMAnnualModel annualModel = (IMAnnualModel) msgInfo;
            // The annual controller is used here without the null check that onChannelBroadcast
            // makes, so it has to be attached.
            getDispatcher().getAnnualController()
                    .onAnnual(annualModel);
            return;
        } else if (msgInfo instanceof IMAnnualFestivalModel) {
            IMAnnualFestivalModel model = (IMAnnualFestivalModel) msgInfo;
            getDispatcher().getAnnualController()
                    .onAnnualFestival(model);
        } else if (msgInfo instanceof IMChannalBroadcastModel) {
            IMChannalBroadcastModel model = (IMChannalBroadcastModel) msgInfo;
            imMessageHandler.onChannelBroadcast(model);
            return;
        } else if (msgInfo instanceof IMLiveTeacherConnInvitationModel) {
            IMLiveTeacherConnInvitationModel model = (IMLiveTeacherConnInvitationModel) msgInfo;
            getDispatcher().getTeacherConnController()
                    .onInvitationReceived(model);
            return;
        } else if (msgInfo instanceof IMLiveTeacherConnRespondModel) {
            IMLiveTeacherConnRespondModel model = (IMLiveTeacherConnRespondModel) msgInfo;
            // An accepted response goes to the mic/camera controller for DEFAULT connections and
            // starts a PK for PK connections; other types are dropped. A refusal of any type goes
            // to onConnRefused.
            if (model.isOk()) {
                String type = model.getType();
                if (TeacherConnTypeEnum.DEFAULT.getType()
                        .equals(type)) {
                    getDispatcher().getMicCameraController()
                            .onTeacherConnRespond(model);
                } else if (TeacherConnTypeEnum.PK.getType()
                        .equals(type)) {
                    getDispatcher().getTeacherConnController()
                            .onPKStart(model.getResult(), model.getType(), model.getEndTime());
                }
            } else {
                getDispatcher().getTeacherConnController()
                        .onConnRefused();
            }
            return;
        } else if (msgInfo instanceof IMLiveTeacherConnEndModel) {
            IMLiveTeacherConnEndModel model = (IMLiveTeacherConnEndModel) msgInfo;
            getDispatcher().getMicCameraController()
                    .onTeacherConnEnd(model);
            return;
        } else if (msgInfo instanceof IMLivePKRankModel) {
            IMLivePKRankModel rankModel = (IMLivePKRankModel) msgInfo;

            // Only the two sides' info is copied into a new PKRankInfoModel before the teacher
            // connection controller gets it.
            PKRankInfoModel model = new PKRankInfoModel();
            model.setFromInfo(rankModel.getFromInfo());
            model.setToInfo(rankModel.getToInfo());
            getDispatcher().getTeacherConnController()
                    .onPKRankUpdate(model);
            return;
        } else if (msgInfo instanceof IMLiveTeacherConnToSwitchSoundModel) {
            IMLiveTeacherConnToSwitchSoundModel model = (IMLiveTeacherConnToSwitchSoundModel) msgInfo;
            String roomId = model.getRoomId();
            // The target's sound is switched on only when state is exactly 1; any other value
            // passes false.
            int state = model.getState();
            getDispatcher().getMicCameraController()
                    .switchPkTargetSound(roomId, state == 1);
            return;
        } else if (msgInfo instanceof IMCallTipsPopModel) {
            IMCallTipsPopModel tipsPopModel = (IMCallTipsPopModel) msgInfo;
            // This branch has no return, but call tips are not in the showInList set, so no row is
            // added.
            imMessageHandler.onCallTips(tipsPopModel);
        }

        boolean isGoods = msgInfo instanceof IMGoodsModel;
        // A goods message marks goods as updated in LiveConfig and refreshes the assist
        // controller's goods, and is also added as a list row below.
        if (isGoods) {
            LiveConfig.getInstance()
                    .setGoodsUpdated(true);
            getDispatcher().getRoomAssistController()
                    .refreshGoods();
        }

        // Only these types become rows for live messages. Branches above that returned have
        // already finished, and any other type ends here with only its side effects.
        boolean showInList = (msgInfo instanceof IMTextModel) ||
                (msgInfo instanceof IMScreenTextModel) ||
                (msgInfo instanceof IMImageModel) ||
                (msgInfo instanceof IMEnterWarningModel) ||
                (msgInfo instanceof IMFollowUserModel) ||
                (msgInfo instanceof IMRewardCardModel) ||
                (msgInfo instanceof IMFollowCardModel) ||
                (msgInfo instanceof IMServerCardModel) ||
                (msgInfo instanceof IMSystemBroadcastModel) ||
                (msgInfo instanceof IMUserRewardCoinModel) ||
                (msgInfo instanceof IMShareModel) ||
                (msgInfo instanceof IMServiceReservationModel) ||
                (msgInfo instanceof IMClassModel) ||
                isGoods ||
                isUserEnter ||
                (msgInfo instanceof IMNewYearCardModel) ||
                (msgInfo instanceof IMShareCardPickSuccessCardModel) ||
                (msgInfo instanceof IMActivityModel);

        // IMScreenTextModel has no binder in initData, so screen text is shown as an enter-tip row
        // from the same sender, with the text carried as recharge text.
        if (msgInfo instanceof IMScreenTextModel) {
            IMEnterTipModel tipModel = new IMEnterTipModel();
            tipModel.setSendUser(msgInfo.getSendUser());
            tipModel.setRechargeText(((IMScreenTextModel) msgInfo).getText());
            tipModel.setNickname(msgInfo.getSendUser()
                    .getNickname());
            addMessage(tipModel, false);
        } else if (showInList) {
            addMessage(msgInfo, false);
        }
    }

    /**
     * Bound to the lifecycle owner. Each "avatar_change" broadcast re-shares the current user, so the
     * rows redraw with the new avatar.
     */
    private void registerAvatarReceiver() {
        new BroadcastRegistry(getLifecycleOwner()).register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ImComponent.this.getRoomViewModel()
                        .shareCurrentUser(ImComponent.this.getCurrentUser());
            }
        }, "avatar_change");
    }

    /**
     * A reservation without sender info is ignored. The animation component is used unchecked here
     * because onServiceReservation has already checked it.
     */
    private void showReservedServices(IMServiceReservationModel message) {
        if (message.getSendUser() == null) {
            return;
        }

        List<IMServiceReservationModel.ReservationModel> list = message.getList();

        AnimComponent animComponent = getDispatcher().getAnimComponent();
        animComponent.enqueueReservations(list);
    }

    /**
     * Called at the start of joinConversation, which may run on a request's thread. It empties
     * the list shared with the adapter on the main thread and re-arms the once-per-join flags.
     */
    private void resetState() {
        imList.post(() -> {
            items.clear();
            adapter.notifyDataSetChanged();
        });
        historyLoaded = false;
        enterWarningShown = false;
    }

    /**
     * Builds a reward danmu from the sender and the gift fields. The reward item id falls back to
     * the gift id when the message id is empty. The coin string must parse as a double, or
     * parseDouble throws. The same item is passed to both the danmu queue and media playback.
     */
    private void showRewardDanmu(IMUserRewardCoinModel message) {
        IMSendUserModel userModel = message.getSendUser();
        if (userModel != null) {
            String id = userModel.getUid();
            String avatar = userModel.getAvatar();
            String userName = userModel.getNickname();
            RewardDanMuModel danmuModel = new RewardDanMuModel();
            danmuModel.setUid(id);
            danmuModel.setAvatarUrl(avatar);
            danmuModel.setUserName(userName);

            String rewardItemId = message.getId();
            danmuModel.setRewardItemId(TextUtils.isEmpty(rewardItemId) ? message.getGiftId() : rewardItemId);
            danmuModel.setCoin(Double.parseDouble(message.getCoin()));
            danmuModel.setIcon(message.getIcon());
            danmuModel.setCount(message.getCount());
            danmuModel.setDuration(message.getDuration());
            danmuModel.setCoinDesc(message.getCoinDesc());
            danmuModel.setDescription(message.getDescription());
            danmuModel.setAnimationType(message.getAnimationType());
            danmuModel.setAnimationResourceUrl(message.getAnimationResourceUrl());

            // The teacher label is the host nickname followed by the base_teacher string resource.
            danmuModel.setTeacherName(getImRoomInfo().getHostInfo()
                    .getNickname() + getString(R.string.base_teacher));

            danmuModel.setAlertType(message.getAlertType());
            danmuModel.setMedia(message.getMedia());

            DanMuItem danMuItem = new DanMuItem<>(danmuModel);
            getDispatcher().getAnimComponent()
                    .dispatchRewardDanMu(danMuItem);
            getDispatcher().getAnimComponent()
                    .playRewardMedia(danMuItem);
        }
    }

    /**
     * Installs a fade mask over the list's top edge, and also the one-time scroll to the top. It
     * does nothing if imList is not set yet; initView calls it only when the room is ready.
     */
    public void initDecoration() {
        if (imList == null) {
            return;
        }

        gradientPaint = new Paint();
        final Xfermode ojbXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        // Vertical gradient from fully transparent at y=0 to opaque at y=100, clamped past both
        // ends. As a DST_IN mask over rows drawn in the layer, content at y=0 is hidden, content
        // around y=50 is roughly half visible, and everything from y=100 on is untouched.
        fadeGradient = new LinearGradient(0, 0, 0, 100, new int[]{
                0x00000000,
                0xFFFFFFFF
        }, null, Shader.TileMode.CLAMP);
        // Fades out the top edge of the message list
        imList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // The layer is opened before the rows are drawn, so the rows land in it and the
                // mask in onDrawOver only affects list content. Without this save, DST_IN would
                // clear whatever is behind the list.
                saveLayerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(),
                        gradientPaint,
                        Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                // The mask is drawn over the top 140 pixels with the gradient shader. The mode is
                // cleared afterwards so the paint can be used as a plain layer paint again in the
                // next onDraw, and the saved layer is then composited back.
                gradientPaint.setXfermode(ojbXfermode);
                gradientPaint.setShader(fadeGradient);
                c.drawRect(0, 0, parent.getRight(), 140, gradientPaint);
                gradientPaint.setXfermode(null);
                c.restoreToCount(saveLayerId);

                if (!scrolledToTop) {
                    scrolledToTop = true;
                    imList.scrollToPosition(0);
                }
            }
        });
    }

    /**
     * Needs a logged-in user. A card whose isHost flag is set only gets the no-need toast.
     * Otherwise the reward-card statistic is reported and LiveToast.showRewardCardResult is called
     * with the live id, host uid and room id.
     */
    private void onRewardCardClick(int position, IMRewardCardModel model) {
        if (checkLoginAndRedirect()) {
            return;
        }

        boolean isHost = model.isHost();
        if (isHost) {
            ToastUtils.showShortToastResId(getActivity(), R.string.live_room_im_reward_no_need);
            return;
        }

        imMessageHandler.onStatistic(new StatisticsourceModel("V140_live_room_reward_card_reward_succ", "直播间-推荐打赏卡片-打赏成功"));
        RoomInformationModel roomInfoModel = getRoomInformation();
        if (roomInfoModel != null) {

            IMRoomInfoModel imRoomInfoModel = roomInfoModel.getRoomInfo();
            IMSendUserModel hostInfoModel = imRoomInfoModel.getHostInfo();

            if (hostInfoModel != null) {
                LiveToast.showRewardCardResult(getContext(), imRoomInfoModel.getLiveId(), hostInfoModel.getUid(), imRoomInfoModel.getId());
            }
        }
    }

    /**
     * Live messages get their follow-card state synced first. Local rows skip this, since they set
     * their own follow flag. The whole adapter is refreshed before scrollToLatest runs.
     */
    private void addMessage(IIMBaseModel message, boolean localMessage) {
        if (!localMessage) {
            syncFollowState(message);
        }

        items.add(message);
        adapter.notifyDataSetChanged();
        scrollToLatest();
    }

    /**
     * Sends one image as an IMImageModel with the result ignored. A failure while building or
     * sending is logged and nothing is retried.
     */
    private void sendImage(String path) {
        if (getRoomInformation() == null) {
            return;
        }

        try {
            IMImageModel model = new IMImageModel(path);
            IMRoomInfoModel imRoomInfo = getImRoomInfo();
            IMSendUserModel currentUser = getCurrentUser();
            sendMessage(imRoomInfo.getImGroupId(), currentUser, model)
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(RxUtils.emptyObserver());
        } catch (Exception e) {
            Log.e("IMImageModel", e.getMessage());
        }
    }

    /**
     * The service card is sent to the room group. Once the send emits, the server recommendation
     * restore time is shared through the reward data store. The subscription is bound to the
     * activity.
     */
    private void sendServerCard(IMServerCardModel model) {
        if (getRoomInformation() == null) {
            return;
        }

        IMRoomInfoModel imRoomInfo = getImRoomInfo();
        IMSendUserModel currentUser = getCurrentUser();
        sendMessage(imRoomInfo.getImGroupId(), currentUser, model)
                .as(LifecycleTransformer.bind(getActivity()))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        getDataStore().getRewardData().shareServerRecommendRestoreTime();
                    }
                }, RxUtils.printErrorConsumer());
    }

    /**
     * Needs a logged-in user. The click starts payment through onServerCard, then calls
     * LiveToast.showServerCardDetail with the room ids and the card id.
     */
    private void onServerCardClick(int position, IMServerCardModel model) {
        if (checkLoginAndRedirect()) {
            return;
        }

        imMessageHandler.onServerCard(model);

        RoomInformationModel roomInfoModel = getRoomInformation();
        if (roomInfoModel != null) {

            IMRoomInfoModel imRoomInfoModel = roomInfoModel.getRoomInfo();
            IMSendUserModel hostInfoModel = imRoomInfoModel.getHostInfo();

            if (hostInfoModel != null) {
                LiveToast.showServerCardDetail(getContext(), imRoomInfoModel.getLiveId(), hostInfoModel.getUid(), imRoomInfoModel.getId(), model.getId());
            }
        }
    }

    /**
     * If the message carries session info, its peer has to equal the room's IM group id, or false
     * is returned. Then a null or empty recipient list means everyone. For example, recipients [a,
     * b] match current user b and not c.
     */
    private boolean isMessageForMe(IMMessageInfoModel message) {
        IMSessionInfoModel sessionInfo = message.getSessionInfo();
        IMRoomInfoModel imRoomInfo = getImRoomInfo();
        if (sessionInfo != null) {
            String groupId = sessionInfo.getPeer();

            if (!imRoomInfo.getImGroupId()
                    .equals(groupId)) {
                return false;
            }

        }

        IMToUserModel toUserModel = message.getToUserInfo();
        String currentUserId = getCurrentUser().getUid();

        if (toUserModel == null || toUserModel.getList() == null || toUserModel.getList()
                .isEmpty()) {
            return true;
        } else {
            for (String uid : toUserModel.getList()) {
                if (uid.equals(currentUserId)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Only follow cards change. The view model's follow state is null until the server state has
     * been synced, and until then the card keeps its own flag.
     */
    private void syncFollowState(IIMBaseModel message) {
        if (message instanceof IMFollowCardModel) {
            if (getRoomViewModel().getFollowHostState() == null) {
                // 还没从服务器同步到关注状态
                return;
            }

            boolean followStateUpdated = getRoomViewModel().getFollowHostState();
            IMFollowCardModel followCardModel = (IMFollowCardModel) message;
            followCardModel.setFollow(followStateUpdated);
        }
    }

    /**
     * Calls LiveToast.showBaziCardDetail when room information exists. A card marked isHost opens
     * the analysis for a result with request code 891, which onActivityResult turns into an image
     * send. Other cards open the plain user analysis.
     */
    private void onBaziCardClick(int position, IMBaziCardModel model) {
        RoomInformationModel roomInfoModel = getRoomInformation();
        if (roomInfoModel != null) {

            IMRoomInfoModel imRoomInfoModel = roomInfoModel.getRoomInfo();
            IMSendUserModel hostInfoModel = imRoomInfoModel.getHostInfo();
            LiveToast.showBaziCardDetail(getContext(), imRoomInfoModel.getLiveId(), hostInfoModel.getUid(), imRoomInfoModel.getId());
        }

        if (model.isHost()) {
            LiveNavigator.startBaziAnalysisForResult(getActivity(), model
                    .getGender(), model.getBirthday(), AnalyzeTypeEnum.BA_ZI, 891);
        } else {
            LiveNavigator.startBaziAnalysis(getActivity(), model
                    .getGender(), model.getBirthday(), AnalyzeTypeEnum.BA_ZI_USER);
        }
    }

    /**
     * Needs a logged-in user. Already-followed cards and the host clicking its own card only get a
     * toast. Otherwise LiveToast.showFollowHost is called when host info exists, and
     * onFollowSuccess waits for the follow result.
     */
    private void onFollowCardClick(int position, IMFollowCardModel model) {
        if (checkLoginAndRedirect()) {
            return;
        }

        String uid = getCurrentUser().getUid();
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        IMSendUserModel hostInfoModel = roomInfoModel.getHostInfo();
        boolean isFollow = model.isFollow();
        if (isFollow) {
            ToastUtils.showShortToastResId(getActivity(), R.string.live_room_im_follow_already);
            return;
        }

        if (hostInfoModel != null) {
            String hostId = hostInfoModel.getUid();
            if (uid.equals(hostId)) {
                ToastUtils.showShortToastResId(getActivity(), R.string.live_room_im_follow_self);
                return;
            }

            LiveToast.showFollowHost(getContext(), roomInfoModel.getLiveId(), hostId);
        }

        imMessageHandler.onFollowSuccess();
    }

    /**
     * Needs room information and a current user. The live callback passes each message to
     * dispatchMessage as not local, and its onComplete tells the room controller onHistoryLoaded.
     */
    private void subscribeIm() {
        RoomInformationModel infoModel = getRoomInformation();
        if (infoModel == null) {
            return;
        }

        IMSendUserModel sendUser = getCurrentUser();
        if (sendUser == null) {
            return;
        }

        final IMSendUserModel finalSendUser = sendUser;
        final IMRoomInfoModel roomInfo = infoModel.getRoomInfo();
        imSessionManager.setGroupId(roomInfo.getImGroupId());
        imSessionManager.setMessageCallback(new ImMessageCallback() {
            @Override
            public void onMessages(List<IMMessageInfoModel> messages) {
                for (IMMessageInfoModel message : messages) {
                    dispatchMessage(message, false);
                }
            }

            @Override
            public void onComplete() {
                ImRoomController controller = getDispatcher().getImRoomController();
                if (isNotNull(controller)) {
                    controller.onHistoryLoaded();
                }
            }
        });
        // Loads up to 10 recent messages for display only. Sender flags are stamped the same way
        // as in dispatchMessage, but only a narrower set of types, those that pass isMessageForMe,
        // becomes rows. No side-effect handlers run for history.
        imSessionManager.loadHistory(
                10,
                new ImMessageCallback() {
                    @Override
                    public void onMessages(List<IMMessageInfoModel> messages) {
                        for (IMMessageInfoModel message : messages) {
                            IIMBaseModel msgInfo = message.getMsgInfo();
                            if (msgInfo == null) {
                                continue;
                            }

                            IMSendUserModel userModel = message.getUserInfo();
                            if (userModel == null) {
                                continue;
                            }

                            msgInfo.setSendUser(userModel);
                            msgInfo.setSelf(finalSendUser.getUid()
                                    .equals(msgInfo.getSendUser()
                                            .getUid()));
                            msgInfo.setHost(roomInfo.getHostInfo()
                                    .getUid()
                                    .equals(finalSendUser.getUid()));

                            boolean showInList =
                                    (msgInfo instanceof IMTextModel) ||
                                            (msgInfo instanceof IMImageModel) ||
                                            (msgInfo instanceof IMRewardCardModel) ||
                                            (msgInfo instanceof IMServerCardModel) ||
                                            (msgInfo instanceof IMFollowCardModel) ||
                                            (msgInfo instanceof IMUserRewardCoinModel) ||
                                            (msgInfo instanceof IMShareModel);

                            if (showInList && isMessageForMe(message)) {
                                addMessage(msgInfo, false);
                            }
                        }
                    }
                }
        );
        // Registers this component as the data store listener again, with the same class key used
        // in onLifecycleCreate.
        getDataStore().setLiveRoomDataStoreListener(getClass(), this);
    }

    /**
     * Runs after a successful login. imList always gets the listener, and slideContent only when
     * it was found in the layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        if (slideContent != null) {
            slideContent.setOnTouchListener(touchListener);
        }
        imList.setOnTouchListener(touchListener);
    }

    /**
     * Forwards a card-collect action to the annual controller. Unit is returned to fit the
     * binder's Kotlin callback type, and null is returned as that value.
     */
    private Unit submitCollect(String key, String card) {
        getDispatcher().getAnnualController()
                .submitCollect(key, card);
        return null;
    }

    /**
     * Only the first question row is updated, from the assist controller's shouldShowConsult, then
     * the whole list is refreshed and the loop stops. initView schedules this 3 seconds after
     * setup.
     */
    private void refreshFreeConsultCard() {
        for (Object item : items) {
            if (item instanceof IMEnterQuestionModel) {
                IMEnterQuestionModel question = (IMEnterQuestionModel) item;
                if (getDispatcher() != null) {
                    if (getDispatcher().getRoomAssistController() != null) {
                        question.setHasFreeConsultCard(getDispatcher().getRoomAssistController()
                                .shouldShowConsult());
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Builds the row click callback, registers one binder per row model class, binds the adapter
     * to items and attaches the input area. It relies on imList already being set by initView.
     */
    @Override
    protected void initData() {
        BaseViewBinder.ViewBinderCallback callback = new BaseViewBinder.ViewBinderCallback() {

            @Override
            public void onAvatarClick(IIMBaseModel model) {
                IMSendUserModel sendUserModel = model.getSendUser();
                if (sendUserModel == null) {
                    return;
                }

                IMSendUserModel currentUser = getCurrentUser();
                // A secret sender's info is blocked for users who are neither admin nor host and
                // are not that sender. For example, a regular viewer tapping another secret user
                // gets the toast, while an admin tapping the same avatar goes on.
                if (!(currentUser.isAdminRole() || currentUser.isHostRole()) //管理员和老师
                        && !(currentUser.getUid()
                        .equals(sendUserModel.getUid())) //非本人
                        && sendUserModel.isSecret()) { //秘密用户
                    ToastUtils.showShortToast(getActivity(), getActivity().getString(R.string.live_room_can_not_view_info));
                    return;
                }

                String uid = sendUserModel.getUid();
                if (TextUtils.isEmpty(uid)) {
                    return;
                }

                String role = sendUserModel.getRole();
                // A host avatar opens the host's homepage instead of the user card.
                if ("host".equals(role)) {
                    LiveNavigator.openTeacherHome(uid);
                    return;
                }

                // A teacher account tapping its own avatar does nothing. Other avatars call
                // LiveToast.showUserInfo and open the profile through the room controller.
                if (ImComponent.this.getCurrentUser()
                        .getUid()
                        .equals(uid) && RoleUtils.isTeacher()) {
                    return;
                }

                LiveToast.showUserInfo(getContext(), getImRoomInfo()
                                .getId(),
                        uid);
                getDispatcher().getImRoomController()
                        .openUserProfile(uid, false)
                        .as(LifecycleTransformer.bind(getLifecycleOwner()))
                        .subscribe(RxUtils.emptyObserver());
            }

            @Override
            public boolean isSecretSeat() {
                if (ImComponent.this.getCurrentUser() != null) {
                    return ImComponent.this.getCurrentUser()
                            .getRole()
                            .equals("host");
                }

                return false;
            }
        };

        // The list and adapter are created fresh here, and resetState later clears this same list.
        // Each register call maps a model class to the binder that draws it.
        items = new Items();
        adapter = new RAdapter();
        adapter.register(IMTextModel.class, new TextViewBinder(getActivity(), callback));
        adapter.register(IMImageModel.class, new ImageViewBinder(getActivity(), callback));
        adapter.register(IMEnterWarningModel.class, new EnterWarningViewBinder());
        adapter.register(IMEnterQuestionModel.class, new QuestionViewBinder(getActivity(), callback, this::sendQuestion));
        adapter.register(IMFreeConnectTipModel.class, new FreeConnectTipViewBinder(getActivity(), callback));
        adapter.register(IMFollowUserModel.class, new FollowUserViewBinder());
        adapter.register(IMShareModel.class, new ShareViewBinder(getActivity(), callback, new ActionCallback() {
            @Override
            public void onAction() {
                getDispatcher().getImRoomController()
                        .openShareDialog();
            }
        }));
        adapter.register(IMUserRewardModel.class, new RewardViewBinder(getActivity()));
        adapter.register(IMUserRewardCoinModel.class, new RewardCoinViewBinder(getActivity()));
        adapter.register(IMRewardCardModel.class, new RewardCardViewBinder(getActivity(), callback, (position, model) -> onRewardCardClick(position, model)));
        adapter.register(IMFollowCardModel.class, new FollowCardViewBinder(getActivity(), callback, (position, model) -> onFollowCardClick(position, model)));
        adapter.register(IMServerCardModel.class, new ServerCardViewBinder(getActivity(), callback, (position, model) -> onServerCardClick(position, model)));
        adapter.register(IMSystemBroadcastModel.class, new SystemBroadcastViewBinder());
        adapter.register(IMBaziCardModel.class, new BaziCardViewBinder(getActivity(), callback, (position, model) -> onBaziCardClick(position, model)));
        adapter.register(IMEnterTipModel.class, new EnterTipViewBinder(getActivity()));
        adapter.register(IMServiceReservationModel.class, new ReservedViewBinder(getActivity()));
        adapter.register(IMClassModel.class, new IMClassViewBinder(getActivity(), callback));
        adapter.register(IMGoodsModel.class, new IMGoodsViewBinder(getActivity(), callback));
        adapter.register(IMNewYearCardModel.class, new CollectCardViewBinder(getActivity(), callback, (key, card) -> submitCollect(key, card)));
        adapter.register(IMActivityModel.class, new ActivityViewBinder(getActivity(), callback));
        adapter.register(IMShareCardPickSuccessCardModel.class, new ShareCardPickSuccessViewBinder());
        // scrollToLatest casts the layout manager to LinearLayoutManager when the room is ready,
        // so it has to stay linear.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        imList.setLayoutManager(layoutManager);
        adapter.setItems(items);
        imList.setAdapter(adapter);

        RoomAssistController assistController = getDispatcher().getRoomAssistController();
        if (assistController != null) {
            // Only an attached assist controller gets the input container and the list.
            assistController.attachInput(inputContainer, imList);
        }

        registerAvatarReceiver();
    }

    /**
     * Binds the three views from the inflated layout. The fade decoration is installed only when
     * the room is already ready. The free consult card refresh is scheduled 3 seconds later, and
     * only when there is an assist controller and consulting is enabled.
     */
    @Override
    protected void initView(View view) {
        inputContainer = view.findViewById(R.id.input_container);
        imList = view.findViewById(R.id.im_list);
        slideContent = view.findViewById(R.id.slide_content);

        if (isRoomReady()) {
            initDecoration();
        }

        if (getDispatcher().getRoomAssistController() != null) {
            if (AccountManager.getInstance()
                    .isConsultEnabled()) {
                imList.postDelayed(() -> refreshFreeConsultCard(), 3000);
            }
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (super.onActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        // Back from the recommended services (567, openRecommendServer), where the room's default services may have
        // changed: the room takes its recommend service id from the server again, for the consult dialog.
        if (requestCode == 567) {
            // This refresh runs for any result code under 567, even a cancelled one; only the
            // recommend service id on the room info is updated.
            IMRoomInfoModel roomInfo = getImRoomInfo();
            getRoomViewModel().getLiveRoomInfo(getActivity(), getTag(), roomInfo.getId())
                    .compose(RxSchedulers.ioToMain())
                    .as(LifecycleTransformer.bind(getActivity()))
                    .subscribe(model -> roomInfo.setRecommendServerId(model.getData().getRecommendServerId()), RxUtils.printErrorConsumer());
        }

        // 567 is the request code passed by openRecommendServer.
        if (requestCode == 567 && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first service card in the returned list is sent. The course and the
            // activity are each sent as their own message with a success toast. The goods entry
            // goes to the recommend API instead of the chat.
            List<IMServerCardModel> list = (List<IMServerCardModel>) data.getSerializableExtra("extra_server_card_info_list");
            IMClassModel classModel = (IMClassModel) data.getSerializableExtra("extra_recommend_course");
            IMGoodsModel goodsModel = (IMGoodsModel) data.getSerializableExtra("extra_recommend_goods");
            IMActivityModel activityModel = (IMActivityModel) data.getSerializableExtra("extra_recommend_activity");
            if (list != null && !list.isEmpty()) {
                sendServerCard(list.get(0));
            }

            if (classModel != null) {
                sendMessage(getImRoomInfo().getImGroupId(), getCurrentUser(), classModel)
                        .as(LifecycleTransformer.bind(getActivity()))
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                ToastUtils.showShortToast(getContext(), getString(R.string.base_send_success));
                                getDataStore();
                            }
                        }, RxUtils.printErrorConsumer());
            }

            if (activityModel != null) {
                sendMessage(getImRoomInfo().getImGroupId(), getCurrentUser(), activityModel)
                        .as(LifecycleTransformer.bind(getActivity()))
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                ToastUtils.showShortToast(getContext(), getString(R.string.base_send_success));
                            }
                        }, RxUtils.printErrorConsumer());
            }

            if (goodsModel != null) {
                LiveApi.recommendGoods(getActivity(), "TAG", goodsModel.getId(), goodsModel.getIsRec())
                        .compose(RxSchedulers.ioToMain())
                        .as(LifecycleTransformer.bind(getActivity()))
                        .subscribe(new ErrorToastObserver<HttpModel>() {
                            @Override
                            public void onNext(HttpModel httpModel) {
                                // getIsRec is the state sent to the API: 1 gets the cancel toast
                                // and any other value gets the recommend toast, both only when the
                                // response checks as successful.
                                if (BaseClient.checkSuccess(httpModel)) {
                                    if (goodsModel.getIsRec() == 1) {
                                        ToastUtils.showShortToast(getActivity(), getString(R.string.live_room_recommend_shop_cancel_toast));
                                    } else {
                                        ToastUtils.showShortToast(getActivity(), getString(R.string.live_room_recommend_shop_success_toast));
                                    }
                                }
                            }
                        });
            }

            return true;
        }

        // 891 is the request code used by onBaziCardClick; the analysis result image path comes
        // back in the extra and is sent to the room.
        if (requestCode == 891 && resultCode == Activity.RESULT_OK && data != null) {
            sendImage(data.getStringExtra("extra_ba_zi_analyze_result_path"));
            return true;
        }

        // Results for request code 345 carry an image path under extra_tarot_path and are sent the
        // same way.
        if (requestCode == 345 && resultCode == Activity.RESULT_OK && data != null) {
            sendImage(data.getStringExtra("extra_tarot_path"));
            return true;
        }

        return false;
    }

    /**
     * Auto-scrolls only when the user is near the bottom. With more than 3 items, nothing happens
     * if the last visible row is more than 3 rows from the end. With 20 rows and last visible 15,
     * 15 < 17, so it stays put. With last visible 18 it scrolls.
     */
    public void scrollToLatest() {
        if (imList.getAdapter() == null) {
            return;
        }

        int count = imList.getAdapter()
                .getItemCount();
        if (count > 3) {
            RecyclerView.LayoutManager lm = imList.getLayoutManager();
            if (lm instanceof LinearLayoutManager
                    && ((LinearLayoutManager) lm).findLastVisibleItemPosition() < count - 3) {
                return;
            }
        }

        if (isRoomReady()) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) imList.getLayoutManager();
            // When the room is ready the list stacks from the end and jumps to the last row;
            // otherwise it plainly scrolls to count - 1.
            layoutManager.setStackFromEnd(true);
            layoutManager.scrollToPositionWithOffset(count - 1, Integer.MIN_VALUE);
        } else {
            imList.scrollToPosition(count - 1);
        }
    }

    /**
     * The random source and the IM session manager are created here, before any join or send can
     * use them, and the data store listener is registered.
     */
    @Override
    protected void onLifecycleCreate() {
        super.onLifecycleCreate();
        random = new Random();
        imSessionManager = new ImSessionManager();
        getDataStore().setLiveRoomDataStoreListener(getClass(), this);
    }

    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * Releases the session manager built in onLifecycleCreate; destroy can release it as well.
     */
    @Override
    protected void onLifecycleDestroy() {
        super.onLifecycleDestroy();
        if (imSessionManager != null) {
            imSessionManager.release();
        }
    }

    /**
     * Sends to the whole group with no recipient list, so isMessageForMe on receivers treats it as
     * addressed to everyone.
     */
    @Override
    public Observable<Boolean> sendMessage(String groupId, IMSendUserModel sendUser, IIMBaseModel message) {
        return sendMessageTo(groupId, sendUser, message, null);
    }

    /**
     * The message goes to the group last set on imSessionManager through setGroupId. Echoes of the
     * send come back through the callback and are dispatched as local, so they skip the recipient
     * filter. The returned observable is Observable.just(TRUE), created once the send has been
     * handed to the session manager.
     */
    @Override
    public Observable<Boolean> sendMessageTo(String groupId, IMSendUserModel sendUser, IIMBaseModel message, IMToUserModel toUser) {
        imSessionManager.send(sendUser, message, toUser, new ImMessageCallback() {
            @Override
            public void onMessages(List<IMMessageInfoModel> messages) {
                //接收到的到自己发送的消息
                for (IMMessageInfoModel subMessage : messages) {
                    dispatchMessage(subMessage, true);
                }
            }
        });

        return Observable.just(Boolean.TRUE);
    }

    /**
     * Runs its body once per join. It adds the enter-warning row from the room's system tip, as a
     * local row sent by the host, and then may add the follow card and send the enter tip. The
     * host info object gets the role host in place, which the avatar click callback checks.
     */
    @Override
    public void onRoomEnterInfoChanged(RoomEnterInfo roomEnterInfo) {
        if (historyLoaded) {
            return;
        }

        historyLoaded = true;
        IMRoomInfoModel roomInfo = getRoomInformation().getRoomInfo();
        IMSendUserModel sendUser = getCurrentUser();
        boolean freeConnect = roomEnterInfo.getRole() == UserRoleEnum.TEACHER;
        boolean isFollow;

        IMSendUserModel hostUser = roomInfo.getHostInfo();
        hostUser.setRole("host");

        IMEnterWarningModel message = new IMEnterWarningModel(roomInfo.getSystemTip());

        IMToUserModel toUserModel = new IMToUserModel();
        toUserModel.setList(Collections.singletonList(sendUser.getUid()));

        message.setSendUser(hostUser);
        message.setSelf(false);
        message.setHost(false);
        message.setShowLiveCivilizedPledge(true);
        addMessage(message, true);

        onRoomEntered();

        if (roomInfo.getHostInfo()
                .isFollow()) {
            isFollow = true;
        } else {
            isFollow = false;
        }

        // A viewer who does not follow the host and is not admin gets both the local follow card
        // and a sent enter tip. A teacher (freeConnect) gets neither, only the warning row.
        boolean hideFollowCard = isFollow || freeConnect || AccountManager.getInstance()
                .isAdmin();
        if (!hideFollowCard) {
            IMFollowCardModel customMessage = new IMFollowCardModel();
            customMessage.setTitle(getContext().getString(R.string.live_room_im_follow_title));
            customMessage.setMsg(getContext().getString(R.string.live_room_im_follow_msg));
            customMessage.setFollow(false);

            customMessage.setSendUser(hostUser);
            customMessage.setSelf(false);
            customMessage.setHost(false);

            addMessage(customMessage, true);
        }

        if (!freeConnect) {
            IMEnterTipModel tipModel = new IMEnterTipModel();
            sendMessage(roomInfo.getImGroupId(), sendUser, tipModel)
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(RxUtils.emptyObserver());
        }
    }

    /**
     * Picks one index from 0 to 4 for both the title and the text arrays, so each array needs at
     * least five entries. After the send emits, the reward restore time is shared, and errors are
     * ignored.
     */
    @Override
    public void sendRewardCard() {
        if (getRoomInformation() == null) {
            return;
        }

        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        IMSendUserModel userModel = getCurrentUser();
        IMRewardCardModel rewardCardModel = new IMRewardCardModel();
        int index = random.nextInt(5);
        rewardCardModel.setTitle(getStringArrayItem(R.array.live_room_reward_title, index));
        rewardCardModel.setMsg(getStringArrayItem(R.array.live_room_reward_text, index));
        sendMessage(roomInfoModel.getImGroupId(), userModel, rewardCardModel)
                .as(LifecycleTransformer.bind(getActivity()))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        getDataStore()
                                .getRewardData()
                                .shareRewardRestoreTime();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Needs a current user with a non-empty nickname. The apply-seat text is formatted with it and
     * sent as an apply_seat system broadcast.
     */
    @Override
    public void sendApplySeatTip() {
        IMSendUserModel sendUser = getCurrentUser();
        if (sendUser == null || TextUtils.isEmpty(sendUser.getNickname())) {
            return;
        }

        String msg = getContext().getString(R.string.live_apply_seat_tip_msg, sendUser.getNickname());
        sendSystemBroadcast("apply_seat", msg);
    }

    /**
     * Opens the recommended services screen with request code 567, which onActivityResult handles
     * by refreshing the recommend id and sending the returned picks.
     */
    @Override
    public void openRecommendServer() {
        if (getRoomInformation() == null) {
            return;
        }

        IMRoomInfoModel imRoomInfo = getImRoomInfo();
        LiveNavigator.openRecommendServer(getActivity(), imRoomInfo.getId(), imRoomInfo.getHostInfo()
                .getUid(), imRoomInfo.getRecommendServerId(), 567);
    }

    /**
     * The job title picks the format: null uses the two-argument string, anything else the
     * three-argument one with the position. The broadcast is followed by a follow-card refresh
     * that also scrolls to the newest row.
     */
    @Override
    public void sendFollowTip() {
        IMSendUserModel client = getCurrentUser();
        RoomInformationModel infoModel = getRoomInformation();
        if (infoModel == null || infoModel.getRoomInfo() == null) {
            return;
        }

        if (client == null) {
            return;
        }
        String user = client.getNickname();
        IMSendUserModel hostModel = infoModel.getRoomInfo()
                .getHostInfo();
        if (hostModel == null) {
            return;
        }

        String host = hostModel.getNickname();
        String position = hostModel.getJobTitle();
        String msg;
        if (position == null) {
            msg = getContext().getString(R.string.live_room_im_follow_host2, user, host);
        } else {
            msg = getContext().getString(R.string.live_room_im_follow_host3, user, host, position);
        }

        sendSystemBroadcast("follow_user", msg);
        refreshFollowCards(true);
    }

    /**
     * Quits the IM group and stops the session manager without releasing it, so the same manager
     * can be used again after another join.
     */
    @Override
    public void leaveConversation(String groupId) {
        ImClient.quitGroup(groupId);
        if (imSessionManager != null) {
            imSessionManager.stop();
        }
    }

    /**
     * Hides the apply-call cursor. When the reward is an apply-call gift, the current user is
     * marked first-consume, the gift flag is cleared and the reward is reported. The cursor state
     * is shared either way.
     */
    @Override
    public void sendRewardCoin(String orderNo, IMUserRewardCoinModel messageModel) {
        IMSendUserModel currentUser = getCurrentUser();
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        if (roomInfoModel == null) {
            return;
        }

        ApplyCallCursorModel cursorModel = getRoomViewModel().getApplyCallCursorModel();
        cursorModel.setCursorState("hide");
        if (messageModel.isApplyCall()) {
            getCurrentUser().setUserIsFirstConsume(true);
            cursorModel.setHasApplyCallGift(false);

            getRoomViewModel().callRewardReport(getTag(), getImRoomInfo().getId())
                    .compose(RxSchedulers.ioToMain())
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(new Consumer<HttpModel>() {
                        @Override
                        public void accept(HttpModel httpModel) throws Exception {
                        }
                    }, RxUtils.printErrorConsumer());
        }

        getRoomViewModel().shareApplyCallCursorState(cursorModel);
        // With no order number the reward message goes straight to the group. With one, the order
        // id is set and the model is serialized with Gson for server verification, and no IM
        // message is sent from this branch.
        if (TextUtils.isEmpty(orderNo)) {
            sendMessage(roomInfoModel.getImGroupId(), currentUser, messageModel)
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(RxUtils.emptyObserver());
        } else {
            // 有订单号，需要先验证
            messageModel.setOrderId(orderNo);
            String json = new Gson().toJson(messageModel);
            getRoomViewModel().callRewardVerify(getTag(), orderNo, json)
                    .compose(RxSchedulers.ioToMain())
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(new Consumer<HttpModel>() {
                        @Override
                        public void accept(HttpModel httpModel) throws Exception {
                        }
                    }, RxUtils.printErrorConsumer());
        }
    }

    /**
     * Same pattern as sendRewardCard with the follow arrays, index 0 to 4, and no follow-up after
     * the send.
     */
    @Override
    public void sendFollowCard() {
        if (getRoomInformation() == null) {
            return;
        }

        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        IMSendUserModel userModel = getCurrentUser();
        IMFollowCardModel rewardCardModel = new IMFollowCardModel();
        int index = random.nextInt(5);
        rewardCardModel.setTitle(getStringArrayItem(R.array.live_room_follow_title, index));
        rewardCardModel.setMsg(getStringArrayItem(R.array.live_room_follow_text, index));
        sendMessage(roomInfoModel.getImGroupId(), userModel, rewardCardModel)
                .as(LifecycleTransformer.bind(getActivity()))
                .subscribe(RxUtils.emptyObserver());
    }

    /**
     * Adds a local row, not a sent message, and not for teachers. It is shown only in a paid-call
     * room with more than 60 units of free call time: 60 skips the row and 61 shows it.
     */
    @Override
    public void sendFreeConnectTip() {
        if (getUserRole() == UserRoleEnum.TEACHER) {
            return;
        }
        String user = getCurrentUser().getNickname();
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        if (roomInfoModel == null) {
            return;
        }

        if (roomInfoModel.getVocFreeTime() <= 60 || !roomInfoModel.isPaidCall()) {
            return;
        }

        IMSendUserModel hostUser = roomInfoModel.getHostInfo();
        hostUser.setRole("host");
        IMFreeConnectTipModel message = new IMFreeConnectTipModel(user);
        message.setSendUser(hostUser);
        message.setSelf(false);
        message.setHost(true);
        message.setVocFreeTime(roomInfoModel.getVocFreeTime());
        addMessage(message, true);
    }

    /**
     * A null state, a relogin, or a failed login does nothing. A successful fresh login subscribes
     * to the IM session and binds the touch listeners, in that order.
     */
    @Override
    public void onLoginStateChanged(LoginStateModel loginState) {
        if (loginState == null) {
            return;
        }

        if (loginState.isRelogin()) {
            return;
        }

        if (loginState.isLoginSuccess()) {
            subscribeIm();
            bindTouchListeners();
        }
    }

    /**
     * Calls LiveToast.showServerDialog, then passes the host uid, live id, room id and recommend
     * service id to the routed dialog. The question list is added only when not limited to the
     * recommendation. The route has to produce a RoomDefaultServerDialogFragment, whose class name
     * is the tag that showOrderStatus looks up.
     */
    @Override
    public void showServerDialog(FragmentActivity activity, boolean onlyShowRecommend) {
        LiveToast.showServerDialog(getActivity());
        IMRoomInfoModel infoModel = getImRoomInfo();
        Bundle bundle = new Bundle();
        bundle.putString("extra_id", infoModel.getHostInfo()
                .getUid());
        bundle.putString("extra_live_id", infoModel.getLiveId());
        bundle.putString("extra_l_id", infoModel.getId());
        bundle.putString("extra_server_id", infoModel.getRecommendServerId());
        if (!onlyShowRecommend) {
            bundle.putSerializable("extra_server_question_list", (Serializable) infoModel.getRecommendQuestion());
        }

        RoomDefaultServerDialogFragment dialog = (RoomDefaultServerDialogFragment) ServiceRouter.createFragment("/live/room_server_dialog", bundle);
        dialog.show(activity.getSupportFragmentManager(), RoomDefaultServerDialogFragment.class.getName());
    }

    @Override
    public void onRewardReceived(IMUserRewardModel messageModel) {

    }

    @Override
    public void onRoomEntered() {

    }

    /**
     * Needs a logged-in user, and the host asking its own room is ignored. When the assist
     * controller offers consulting and it is enabled, the consult helper starts. Otherwise the
     * question is sent and LiveToast.showQuestion is called. The cast needs the assist controller
     * to be a ViewComponent.
     */
    @Override
    public void sendQuestion(int position, IMShopCartModel.QuestionModel model) {
        if (checkLoginAndRedirect()) {
            return;
        }

        String currentUserId = getCurrentUser().getUid();
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        if (currentUserId.equals(roomInfoModel.getHostInfo()
                .getUid())) {
            return;
        }
        QuestionController controller = getDispatcher().getQuestionController();
        if (controller != null) {
            ViewComponent viewComponent = (ViewComponent) getDispatcher().getRoomAssistController();
            if (viewComponent != null && viewComponent.shouldShowConsult() && AccountManager.getInstance()
                    .isConsultEnabled()) {
                viewComponent.getConsultHelper()
                        .start();
            } else {
                controller.sendQuestion(model.getTitle());
                LiveToast.showQuestion(getContext(), roomInfoModel.getId(), model.getTitle());
            }
        }
    }

    /**
     * Forwards the statistic with false and null as the extra arguments, and only when a room
     * controller is attached.
     */
    @Override
    public void reportStatistic(StatisticsourceModel statisticsourceModel) {
        ImRoomController roomController = getDispatcher().getImRoomController();
        if (isNotNull(roomController)) {
            roomController.reportStatistic(statisticsourceModel, false, null);
        }
    }

    /**
     * The same popularity number fills both the hot and the popular count text; for example 1200
     * becomes "1200" in each. The send is subscribed without lifecycle binding.
     */
    @Override
    public void shareRoom(int roomPopularity) {
        RoomInformationModel informationModel = getRoomInformation();
        IMSendUserModel userModel = getCurrentUser();
        IMShareModel model = new IMShareModel();
        model.setButton(getString(R.string.live_room_share_me));
        model.setHot(String.valueOf(roomPopularity));
        model.setPopularCount(String.valueOf(roomPopularity));
        sendMessage(informationModel.getRoomInfo()
                .getImGroupId(), userModel, model)
                .subscribe();
    }

    /**
     * Sends the given bazi card model to the room group as it is, with no lifecycle binding on the
     * subscription.
     */
    @Override
    public void shareBaziCard(IMBaziCardModel bodyModel) {
        RoomInformationModel informationModel = getRoomInformation();
        IMSendUserModel userModel = getCurrentUser();
        sendMessage(informationModel.getRoomInfo()
                .getImGroupId(), userModel, bodyModel)
                .subscribe();
    }

    /**
     * Adds a local text row as the host, with host set to true, and sets the host info's role to
     * host in place. Nothing is sent.
     */
    @Override
    public void showHostMessage(String content) {
        IMRoomInfoModel imRoomInfo = getImRoomInfo();
        if (imRoomInfo == null) {
            return;
        }

        IMSendUserModel hostUser = imRoomInfo.getHostInfo();
        hostUser.setRole("host");
        IMTextModel message = new IMTextModel(content);
        message.setSendUser(hostUser);
        message.setSelf(false);
        message.setHost(true);
        addMessage(message, true);
    }

    /**
     * Sends an empty quit tip to the group. Receivers route it through onUserLeave only when it
     * fails their recipient check.
     */
    @Override
    public void sendQuitTip() {
        if (getRoomInformation() == null) {
            return;
        }

        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        IMSendUserModel sendUser = getCurrentUser();
        sendMessage(roomInfoModel.getImGroupId(), sendUser, new IMQuitTipModel())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getActivity()))
                .subscribe(RxUtils.emptyObserver());
    }

    /**
     * Single-image entry point for other components; it relies on sendImage's room-information
     * check.
     */
    @Override
    public void sendLocalImage(String path) {
        sendImage(path);
    }

    /**
     * Re-syncs every follow card with the view model's follow state and refreshes the whole list,
     * scrolling only when asked. An empty list does nothing.
     */
    public void refreshFollowCards(boolean scrollToLatest) {
        if (items.size() > 0) {

            for (int index = 0; index < items.size(); index++) {
                Object item = items.get(index);
                if (item instanceof IMFollowCardModel) {
                    syncFollowState((IMFollowCardModel) item);
                }
            }

            adapter.notifyDataSetChanged();
            if (scrollToLatest) {
                scrollToLatest();
            }
        }
    }

    /**
     * Needs IM room info; the type string and content go into a system broadcast model sent to the
     * group and bound to the lifecycle.
     */
    @Override
    public void sendSystemBroadcast(String type, String content) {
        IMSendUserModel sendUser = getCurrentUser();
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        if (roomInfoModel == null) {
            return;
        }
        IMSystemBroadcastModel model = new IMSystemBroadcastModel();
        model.setType(type);
        model.setMsg(content);
        sendMessage(roomInfoModel.getImGroupId(), sendUser, model)
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(RxUtils.emptyObserver());
    }

    @Override
    public void onSendUserChanged(IMSendUserModel sendUserModel) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Addresses one member both through the model's uid and through the recipient list. On
     * receivers, onControlMic turns the on or off event into a toggle only when the mic state
     * differs. Without room info the returned observable errors with a NullPointerException.
     */
    @Override
    public ObservableSource<Boolean> sendMicControl(boolean open, String uid) {
        IMSendUserModel teacher = getCurrentUser();
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        if (roomInfoModel == null) {
            return Observable.error(new NullPointerException("liveInfo为null"));
        }

        IMControlmicModel model = new IMControlmicModel();
        model.setUid(uid);
        model.setEvent(open ? "on" : "off");

        IMToUserModel toUserModel = new IMToUserModel();
        toUserModel.setList(Collections.singletonList(uid));
        return sendMessageTo(roomInfoModel.getImGroupId(), teacher, model, toUserModel);
    }

    /**
     * resetState runs as soon as this is called, before anything subscribes. On subscription the
     * client logs in. Only a successful login sets the session group and joins it; a failed login
     * result is passed downstream unchanged.
     */
    @Override
    public Observable<IMResultModel> joinConversation(IMSendUserModel sendUser, String groupId) {
        resetState();

        return Observable.just(Boolean.TRUE)
                .flatMap(new Function<Boolean, ObservableSource<IMResultModel>>() {
                    @Override
                    public ObservableSource<IMResultModel> apply(Boolean aBoolean) throws Exception {
                        AppLogger.log("joinConversation", "  " + sendUser.getUid());
                        return ImClient.login(sendUser.getUid(), sendUser.getSign());
                    }
                })
                .flatMap(new Function<IMResultModel, ObservableSource<IMResultModel>>() {
                    @Override
                    public ObservableSource<IMResultModel> apply(IMResultModel model) throws Exception {
                        if (model.isSuccess()) {
                            AppLogger.log("joinConversation", "  " + groupId);
                            imSessionManager.setGroupId(groupId);
                            return ImClient.joinGroup(groupId);
                        } else {
                            AppLogger.log("joinConversation", "  " + model);
                            return Observable.just(model);
                        }
                    }
                });
    }

    @Override
    public void pauseSession() {
        if (imSessionManager != null) {
            imSessionManager.stop();
        }
    }

    @Override
    public void destroy() {
        // The room is torn down: leave its IM group and end the session.
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        if (roomInfoModel != null) {
            leaveConversation(roomInfoModel.getImGroupId());
        }
        if (imSessionManager != null) {
            imSessionManager.release();
        }
    }

    /**
     * Sent with a null recipient list, so every member receives it and onControlCamera acts only
     * on the member whose uid is in the model. Returns an erroring observable without room info.
     */
    @Override
    public ObservableSource<Boolean> sendCameraControl(boolean open, String uid) {
        IMSendUserModel teacher = getCurrentUser();
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        if (roomInfoModel == null) {
            return Observable.error(new NullPointerException("liveInfo为null"));
        }

        IMControlCameraModel model = new IMControlCameraModel();
        model.setUid(uid);
        model.setEvent(open ? "on" : "off");

        IMToUserModel toUserModel = new IMToUserModel();
        toUserModel.setList(Collections.singletonList(uid));
        return sendMessageTo(roomInfoModel.getImGroupId(), teacher, model, null);
    }

    /**
     * Sends an empty bazi animation model to the room group; it needs IM room info.
     */
    @Override
    public void sendBaziAnimation() {
        IMSendUserModel sendUser = getCurrentUser();
        IMRoomInfoModel roomInfoModel = getImRoomInfo();
        if (roomInfoModel == null) {
            return;
        }
        IMBaziAnimationModel model = new IMBaziAnimationModel();
        sendMessage(roomInfoModel.getImGroupId(), sendUser, model)
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(RxUtils.emptyObserver());
    }

    /**
     * Re-syncs the follow cards when the paid-call flag changes, without moving the scroll
     * position.
     */
    @Override
    public void onFlagChanged(Boolean paidCall) {
        refreshFollowCards(false);
    }

    /**
     * Teachers pick one image and other users up to nine. A result with no paths is filtered out,
     * and otherwise the paths replace the pending queue and sending starts.
     */
    @Override
    public void pickImages(boolean isTeacher) {
        ImagePickerHelper requester = new ImagePickerHelper();

        Observable.just(isTeacher)
                .flatMap(new Function<Boolean, ObservableSource<ImagePickerHelper.PickResult>>() {
                    @Override
                    public ObservableSource<ImagePickerHelper.PickResult> apply(Boolean isTeacher) throws Exception {
                        BaseLingJiActivity activity = getActivity();
                        if (isTeacher) {
                            return requester.pickOne(activity);
                        } else {
                            return requester.pickImages(activity, 9);
                        }
                    }
                })
                .filter(new Predicate<ImagePickerHelper.PickResult>() {
                    @Override
                    public boolean test(ImagePickerHelper.PickResult r) throws Exception {
                        // A cancelled pick emits nothing; empty or null path lists stop here, so
                        // sendPendingImages never starts with nothing to send.
                        return r.getPaths() != null && r.getPaths().size() > 0;
                    }
                })
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new Consumer<ImagePickerHelper.PickResult>() {
                    @Override
                    public void accept(ImagePickerHelper.PickResult result) throws Exception {
                        pendingImages = result.getPaths();
                        sendPendingImages();
                    }
                });
    }

    /**
     * Any open service dialog is dismissed first, found by the class-name tag used in
     * showServerDialog. Then, when there is a current user and room information, a buy-service
     * message with buyer, teacher, service and order fields is sent to the group.
     */
    @Override
    public void showOrderStatus(String orderId, IMServerCardModel model) {
        if (getActivity().findFragment(RoomDefaultServerDialogFragment.class.getName()) != null) {
            ((RoomDefaultServerDialogFragment) getActivity().findFragment(RoomDefaultServerDialogFragment.class.getName())).dismissAllowingStateLoss();
        }

        IMSendUserModel currentUser = getCurrentUser();
        if (currentUser == null) {
            return;
        }

        if (getRoomInformation() == null) {
            return;
        }

        IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
        IMUserBuyServerModel buyServerModel = new IMUserBuyServerModel();
        buyServerModel.setUid(currentUser.getUid());
        buyServerModel.setTeacherUid(imRoomInfoModel.getHostInfo()
                .getUid());
        buyServerModel.setServerId(model.getId());
        buyServerModel.setServerName(model.getName());
        buyServerModel.setPrice(model.getPrice());
        buyServerModel.setOrderId(orderId);
        sendMessage(imRoomInfoModel.getImGroupId(), currentUser, buyServerModel)
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(RxUtils.emptyObserver());
    }

    /**
     * Plain null check. It is called with the dispatcher's components and controllers, which this
     * parameter type requires to be RoomComponentContainer instances.
     */
    public static boolean isNotNull(RoomComponentContainer container) {
        return container != null;
    }

}
