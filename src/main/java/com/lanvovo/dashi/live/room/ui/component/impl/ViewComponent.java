/*
 * Binds and drives the live room page's own views as a room component, registered with the room
 * helper as a listener. initView looks up the views and starts the ad, teacher-rank, reward-list
 * and Pb-state requests. initData then builds the exposure tracker, the contribution-list click
 * and the PbController, using views that initView has already bound. Listener callbacks such as
 * onRoomInformationChanged, onRewardList and the Pb updates push server and IM data into those
 * views. The RoomAssistController methods let other parts of the room open the tarot panel, VIP
 * card, input bar or overlay. Requests and timers are bound to the lifecycle owner, and
 * onLifecycleDestroy tears down the tarot panel, the login countdown and the tracker.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.dailyactivity.ad.AdLayout;
import com.lanvovo.dashi.dailyactivity.ad.model.OtherDataModel;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.LiveGuideStore;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.model.ReceivePbModel;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.model.TarotModel;
import com.lanvovo.dashi.live.room.pb.PbController;
import com.lanvovo.dashi.live.room.pb.PbDialog;
import com.lanvovo.dashi.live.room.reward.model.RewardRankingTypeEnum;
import com.lanvovo.dashi.live.room.reward.viewbinder.RewardRankingBarItemViewBinder;
import com.lanvovo.dashi.live.room.controller.api.ImView;
import com.lanvovo.dashi.live.room.controller.api.ImRoomController;
import com.lanvovo.dashi.live.room.controller.api.RoomAssistController;
import com.lanvovo.dashi.live.room.contract.impl.consult.ConsultHelper;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.dialog.RoomDialog;
import com.lanvovo.dashi.live.room.ui.helper.impl.RecommendGoodsHelper;
import com.lanvovo.dashi.live.room.upseat.ApplySeatModel;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.tarot.TarotDialog;
import com.lanvovo.dashi.live.tarot.TarotPanel;
import com.lanvovo.dashi.live.room.widget.bottombar.RoomBottomEditInputBar;
import com.lanvovo.dashi.live.BuildConfig;
import com.lanvovo.dashi.livestream.model.IMPbStateUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbTimeUpdateModel;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import com.lanvovo.dashi.service.AdvStartTeacherModel;
import com.lanvovo.dashi.service.ServiceApi;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.ucenter.SVIPInfoModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppStatus;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.http.rx.ResultChecker;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.ValueCallback;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import app.callback.ValueListener;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardVisibilityObserver;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;
import com.talvavan.lingjidashi.base.lib.utils.exposure.ExposureTracker;
import com.talvavan.lingjidashi.base.lib.utils.keyboard.callback.ExposureCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;

import listener.DebouncedClickListener;
import mmc.image.ImageLoader;

/**
 * 初始化 view 相关
 */
public class ViewComponent extends BaseRoomComponent implements RoomAssistController {
    private static final String           LAST_SHOW_TIME_KEY   = "LAST_SHOW_TIME";


    /**
     * Created the first time showTarot runs and then kept. Its choice id and card list let a
     * repeated request with the same choice reuse the cards instead of drawing again.
     */
    private TarotPanel                    tarotView;
    private ImageView                     teacherAvatar;
    /**
     * Backs showOverlay and hideOverlay; it is created in initView with the lifecycle owner.
     */
    private WaitLoadingController         overlayHelper;
    private boolean                       isInitialized;
    private ImageView                     backgroundView;
    private FrameLayout                   inputContainer;
    private FrameLayout                   pbLayout;
    /**
     * Inflated only in showCloseMicTip, and only after the shown-flag has been saved. A ViewStub
     * can be inflated just once.
     */
    private ViewStub                      micTipStub;
    private LinearLayout                  closeCameraLayout;
    private FrameLayout                   tarotParentLayout;
    /**
     * Created in initData. The Pb update callbacks check it for null because they may arrive
     * before it exists.
     */
    private PbController                  pbController;
    /**
     * Stays null until the audio switch first opens. refreshGoods treats a non-null helper as the
     * sign that the goods card was already opened.
     */
    private RecommendGoodsHelper          goodsHelper;
    private View                          goodsLayout;
    private TextView                      unreadCountText;
    private View                          fakeStatusBar;
    private View                          outContent;
    private ConsultHelper                 consultHelper;
    /**
     * Login countdown; startCountdown replaces it on every successful login.
     */
    private Disposable                    checkDisposable;
    /**
     * Thirty-minute timer started on each tarot draw; when it fires, the panel's stored choice is
     * cleared.
     */
    private Disposable                    tarotResetDisposable;

    private View                          followLayout;
    private ImageView                     avatarView;
    private TextView                      nameText;
    private TextView                      followButton;
    private ImageView                     closeButton;

    private LinearLayout                  rewardBarContainer;
    private TextView                      noticeText;
    private TextView                      goRewardList;
    private RecyclerView                  rewardUserList;
    /**
     * Created in initData. The exposure add and remove methods call it without a null check, so
     * they must not run before initData.
     */
    private ExposureTracker               exposureTracker;

    /**
     * The adapter renders items, which holds at most the top three ranking entries (see
     * showRewardRanking).
     */
    private RAdapter                      adapter;
    private Items                         items;
    /**
     * Set only after a successful contribution-list response. onRoomInformationChanged keeps
     * requesting the list until this becomes true.
     */
    private boolean                       loaded;

    private HomeService                   homeService;
    private AnswerService                 answerService;

    private AdLayout                      adLayout;

    private View                          vipLayout;
    private TextView                      reduceText;
    private TextView                      reducePrice;
    private TextView                      openButton;
    private ImageView                     vipEnterIcon;

    /**
     * Filled by the first successful SVIP request and reused afterwards, both by showVipCard and
     * by the VIP card's click listener.
     */
    private SVIPInfoModel                 svipInfo;

    /**
     * Snapshot taken in loadContributeList; the contribution-list click reads the host and room
     * ids from it.
     */
    private IMRoomInfoModel               roomInfo;

    /**
     * While true, leaveMic returns early without calling the server.
     */
    private boolean                       seatLocked;
    /**
     * Both fields are set by attachInput. Until then, showInputPanel searches the page root for
     * the input bar, and keyboard scrolling is skipped.
     */
    private ViewGroup                     chatInputContainer;
    private RecyclerView                  chatList;

    @Override
    protected void onLifecycleCreate() {
        super.onLifecycleCreate();
        getRoomHelper().setLiveRoomDataStoreListener(this.getClass(), this);
    }

    @Override
    protected void onLifecycleDestroy() {
        super.onLifecycleDestroy();
        closeTarotPanel();
        cancelCountdown();
        if (exposureTracker != null) {
            exposureTracker.release();
        }
        AppStatus.setInLiveRoom(false);
    }

    @Override
    protected void onLifecyclePause() {
        super.onLifecyclePause();
        if (exposureTracker != null) {
            exposureTracker.pause();
        }
    }

    /**
     * Disposes any earlier countdown first, so repeated login successes never leave two timers
     * running. The count is 1 in debug builds and 15 otherwise, in minutes. Only the emission
     * equal to 0 calls AppStatus.onLoginTimerFinished.
     */
    private void startCountdown() {
        cancelCountdown();
        checkDisposable = RxUtils.countdown(0L, 1L, BuildConfig.DEBUG ? 1 : 15, TimeUnit.MINUTES)
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(this.getLifecycleOwner()))
                .subscribe(integer -> {
                    if (integer == 0) {
                        AppStatus.onLoginTimerFinished();
                    }
                });
    }

    @Override
    protected void initData() {
        initExposure();
        setupRewardClick();
        pbController = new PbController();
        pbController.attach(getActivity(), pbLayout);
        // The controller passes a type value, which is forwarded to receivePb; there it is only
        // used for tracking.
        pbController.setOnReceiveListener(new ValueCallback<Integer>() {
            @Override
            public void onValue(Integer vocType) {
                receivePb(vocType);
            }
        });
    }

    @Override
    protected void initView(View rootView) {
        consultHelper = new ConsultHelper(getActivity(), rootView, getRoomContext());
        answerService = (AnswerService) ServiceRouter.navigate("/answers/main");
        homeService = (HomeService) ServiceRouter.navigate("/homes/main");
        adLayout = rootView.findViewById(R.id.ad_layout);
        tarotParentLayout = rootView.findViewById(R.id.tarot_layout_container_parent);
        fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
        backgroundView = rootView.findViewById(R.id.background);
        micTipStub = rootView.findViewById(R.id.close_mic_tip_layout);
        overlayHelper = new WaitLoadingController(getActivity(), this.getLifecycleOwner());
        inputContainer = rootView.findViewById(R.id.input_container);
        unreadCountText = rootView.findViewById(R.id.tv_un_read_count);
        followLayout = rootView.findViewById(R.id.follow_layout);
        avatarView = rootView.findViewById(R.id.avatar);
        nameText = rootView.findViewById(R.id.name);
        followButton = rootView.findViewById(R.id.follow);
        closeButton = rootView.findViewById(R.id.close);
        pbLayout = rootView.findViewById(R.id.live_room_pb_layout);
        closeCameraLayout = rootView.findViewById(R.id.ll_close_camera);
        teacherAvatar = rootView.findViewById(R.id.iv_teacher_avatar);
        goodsLayout = rootView.findViewById(R.id.goods_layout);
        outContent = rootView.findViewById(R.id.out_content);
        vipLayout = rootView.findViewById(R.id.vip_layout);
        reduceText = rootView.findViewById(R.id.tv_reduce_text);
        reducePrice = rootView.findViewById(R.id.tv_reduce_price);
        openButton = rootView.findViewById(R.id.tv_open);
        vipEnterIcon = rootView.findViewById(R.id.iv_vip_enter);
        int second = AppStatus.getAdCountdownSeconds();
        // The ad task countdown is shown only to a viewer who is not the room's own user, and only
        // when there are seconds left. Zero or negative seconds show nothing.
        if (!isSelfUser() && second > 0) {
            adLayout.showTaskView(second, this.getLifecycleOwner());
        }
        bindRewardViews(rootView);
        loadAdsAndRank();
        //公告点击事件
        rootView.findViewById(R.id.ll_notice).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Taps do nothing while the room context or its notice manager is missing.
                if (getRoomContext() == null || getRoomContext().getNoticeManager() == null) {
                    return;
                }
                StatisticsReporter.onEvent("liveroom_close_notice", "直播间_公告");
                getRoomContext().getNoticeManager().showNotice();
            }
        });
        loadRewardStatus();
        adLayout.setType(AdLayout.TYPE_LIVE);
        // Video rooms give the notice and contribution buttons their own background drawable;
        // other rooms keep the layout default.
        if (getRoomHelper().isVideoRoom()) {
            noticeText.setBackgroundResource(R.drawable.live_room_video_common_bg);
            goRewardList.setBackgroundResource(R.drawable.live_room_video_common_bg);

        }
        observeOpenSvip();
    }


    /**
     * The event's string payload is not read. Each event re-shares the current room information
     * through the view model.
     */
    private void openSvipShare(String s) throws Exception {
        getRoomViewModel().shareRoomInformation(getRoomInfo2());
    }

    @Override
    public void observeOpenSvip() {
        //通知开通svip 分享
        EventBus.getInstance().observeAction("ACTION_OPEN_SVIP", String.class)
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(this::openSvipShare);
    }

    @Override
    public void updateMessageCount(int unReadCount) {
        String desc = unReadCount > 99 ? "99+" : String.valueOf(unReadCount);
        String log = "updateMessageCount count = " + unReadCount + " isHost = " + isSelfUser();
        if (unReadCount > 0 && isSelfUser()) {
            unreadCountText.setText(desc);
            unreadCountText.setVisibility(View.VISIBLE);
        } else {
            unreadCountText.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshConsult() {
        consultHelper.refresh();
    }

    /**
     * Stores the IM room info in roomInfo, then requests the weekly contribution ranking for that
     * room. A null result, or one with an empty list, is replaced by a model holding an empty
     * list. The data store therefore always receives a non-null list, and the ranking bar becomes
     * visible after any successful response.
     */
    private void loadContributeList() {
        roomInfo = getImRoomInfo();
        LiveApi.requestRewardList(this.getContext(), getTag(), roomInfo.getId(), RewardRankingTypeEnum.WEEK.getCode(), "")
                .compose(RxSchedulers.mainThread())
                .map(new ResultChecker<>())
                .as(LifecycleTransformer.bind(this.getLifecycleOwner()))
                .subscribe(new ErrorToastObserver<HttpModel<IMRewardListModel>>() {
                    @Override
                    public void onNext(HttpModel<IMRewardListModel> model) {
                        IMRewardListModel result = model.getData();
                        loaded = true;
                        if ((result == null || ListUtils.isNullOrEmpty(result.getList()))) {
                            IMRewardListModel tmp = new IMRewardListModel();
                            List<IMRewardListModel.RewardRankingModel> list = new ArrayList<>();
                            tmp.setList(list);
                            getRoomHelper().getDataStore().shareContributeList(tmp);
                        } else {
                            getRoomHelper().getDataStore().shareContributeList(result);
                        }
                        rewardBarContainer.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onRewardList(IMRewardListModel rewardListModel) {
        List<IMRewardListModel.RewardRankingModel> rankings = rewardListModel.getList();
        showRewardRanking(rankings);
    }


    @Override
    public void onToggleChanged(Boolean micEnabled) {
        if (micEnabled) {
            showFreeGift();
        } else {
            hideFreeGift();
        }
    }

    /**
     * Clears the list and adds back at most the first three entries. Five rankings show the first
     * three, two show both, and an empty list leaves the bar empty. A full refresh follows in
     * every case.
     */
    private void showRewardRanking(List<IMRewardListModel.RewardRankingModel> rankings) {
        items.clear();
        if (!rankings.isEmpty()) {
            rankings = rankings.subList(0, Math.min(rankings.size(), 3));
            items.addAll(rankings);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the first recommended question is sent, at position 0, and only when the room context
     * has an ImView.
     */
    private void sendRecommendQuestion() {
        IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
        if (imRoomInfoModel != null && imRoomInfoModel.getRecommendQuestion() != null && imRoomInfoModel.getRecommendQuestion().get(0) != null) {
            IMShopCartModel.QuestionModel questionModel = imRoomInfoModel.getRecommendQuestion().get(0);
            ImView imView = getRoomContext().getImView();
            if (imView != null) {
                imView.sendQuestion(0, questionModel);
            }

        }

    }

    @Override
    public void showCloseMicTip() {

        boolean isSpeaking = getRoomContext().getMicCameraController().isMicOpen();
        //未提示过时展示关麦提示
        if (!LiveGuideStore.isMicTipShown() && !isRoomReady() && !isSpeaking) {
            LiveGuideStore.setMicTipShown();
            View tipLayout = micTipStub.inflate();
            ImageView tipImage = tipLayout.findViewById(R.id.first_switch_mic_tip);
            tipImage.setImageResource(R.drawable.live_room_close_mic_tip_2_1);
            tipImage.setOnClickListener(
                    new ClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            removeViewFromRoot(tipLayout);
                        }
                    }
            );
        }
    }

    @Override
    public boolean shouldShowConsult() {
        //如果免费咨询卡 不显示按钮
        if (getImRoomInfo().isConsumeFreeConsultCard()) {
            return false;
        }
        return consultHelper.shouldShow();
    }

    public SVIPInfoModel getSvipInfo() {
        return svipInfo;
    }

    /**
     * Expects exactly two results, in the order loadAdsAndRank concatenates them: index 0 is the
     * ads response and index 1 is the teacher rank. Any other size shows nothing. Each response is
     * checked on its own, so one failed response does not stop the other from showing.
     */
    private void handleAdResults(List results) throws Exception {
        if (results.size() == 2) {
            if (HttpModel.dataSuccess((HttpModel) results.get(0))) {
                //广告展示
                HttpModel model = (HttpModel) results.get(0);
                adLayout.setData(model);
                // Every action the ad layout reports is sent to statistics, together with its
                // resource id.
                adLayout.setActionEvent(resourceId -> {
                    //埋点需要
                    HashMap<String, String> map = new HashMap<>();
                    map.put("resource_id", resourceId);
                    StatisticsReporter.reportEventWithParams("liveroom_suspend", "直播间_悬浮资源位", map);
                });
            }
            if (HttpModel.dataSuccess((HttpModel) results.get(1))) {
                //老师排行
                HttpModel<AdvStartTeacherModel> model = (HttpModel) results.get(1);
                AdvStartTeacherModel teacherModel = model.getData();
                // The rank model is always passed to the ad layout. When the response has no data,
                // it goes out with none of its fields set.
                OtherDataModel.TeacherRankModel rankModel = new OtherDataModel.TeacherRankModel();
                if (null != teacherModel) {
                    rankModel.setCover(teacherModel.getCover());
                    rankModel.setRank(teacherModel.getRank());
                    rankModel.setAction(teacherModel.getAction());
                    rankModel.setActionContent(teacherModel.getActioncontent());
                }
                adLayout.showTeacherRank(rankModel);
            }
        }
    }

    /**
     * A tap opens the reward-list dialog through the router. It stops silently when there is no
     * current user, no permission checker, or no host info on roomInfo. The viewer counts as host
     * when they are the host or a room manager.
     */
    private void setupRewardClick() {
        goRewardList.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.onEvent("liveroom_close_devote", "直播间_贡献榜");
                IMSendUserModel user = getRoomHelper().getDataStore().getCurrentUserLiveData();
                if (user == null) {
                    return;
                }
                if (getRoomContext().getPermissionChecker() == null) {
                    return;
                }
                if (roomInfo.getHostInfo() == null) {
                    return;
                }
                IMSendUserModel host = roomInfo.getHostInfo();
                LiveToast.trackRewardList(getActivity(), roomInfo.getLiveId(), host.getUid(), roomInfo.getId());
                String mineUid = user.getUid();
                boolean isHost = getRoomContext().getPermissionChecker().isHost(mineUid)
                        || getRoomContext().getPermissionChecker().isRoomManager(mineUid);
                Bundle args = new Bundle();
                args.putString("extra_l_id", roomInfo.getId());
                args.putString("extra_live_id", roomInfo.getLiveId());
                args.putString("extra_u_id", user.getUid());
                args.putBoolean("extra_is_host", isHost);
                args.putSerializable("extra_host_info", host);
                ServiceRouter.navigateWithArgs("/live/live_reward_list_dialog", args);
            }
        });
    }

    /**
     * The ranking strip scrolls horizontally. Its adapter renders RewardRankingModel entries from
     * the shared items list.
     */
    private void bindRewardViews(View rootView) {
        rewardBarContainer = rootView.findViewById(R.id.reward_ranking_bar_container);
        noticeText = rootView.findViewById(R.id.notice);
        goRewardList = rootView.findViewById(R.id.go_reward_list);
        rewardUserList = rootView.findViewById(R.id.reward_ranking_user_list);
        rewardUserList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        items = new Items();
        adapter = new RAdapter(items);
        adapter.register(IMRewardListModel.RewardRankingModel.class, new RewardRankingBarItemViewBinder(this.getActivity()));
        rewardUserList.setAdapter(adapter);
    }

    /**
     * Reuse path: when the choice id is non-empty, matches the panel's stored id, and the panel
     * already holds cards, nothing is drawn. The stored cards go to dataCallback and closeCallback
     * runs, both only if dataCallback is non-null. Any other call shows the panel, stores the new
     * id (an empty id keeps the old one), resets the panel, restarts the 30-minute timer and asks
     * the data store for a new draw.
     */
    private void showTarot(FrameLayout parentLayout, String choiceID, ValueListener<List<TarotModel>> dataCallback, ActionCallback closeCallback) {
        if (tarotView == null) {
            // The close button and panel are set up once, on the first call, using the tarot
            // container inside the given parent.
            ConstraintLayout tarotLayout = parentLayout.findViewById(R.id.tarot_layout_container);
            ImageView close = tarotLayout.findViewById(R.id.tarot_close);
            close.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    closeTarotPanel();
                }
            });
            tarotView = new TarotPanel(getActivity(), tarotLayout);
        }
        if (!TextUtils.isEmpty(choiceID) && choiceID.equals(tarotView.getChoiceId()) && !ListUtils.isNullOrEmpty(tarotView.getTarotList())) {
            if (null != dataCallback) {
                dataCallback.onValue(tarotView.getTarotList());
                if (null != closeCallback) {
                    closeCallback.onAction();
                }
            }
        } else {
            parentLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(choiceID)) {
                tarotView.setChoiceId(choiceID);
            }
            tarotView.reset();
            //更新timer
            startTarotTimer();
            getRoomHelper().getDataStore().drawTarot(getActivity(), getLifecycleOwner(), tarotModels -> showDrawnTarot(dataCallback, closeCallback, tarotModels));
        }
    }

    /**
     * Restarts on every draw, so the thirty minutes count from the latest draw. When the timer
     * fires, the choice is cleared and the next request with the same choice id draws again.
     */
    private void startTarotTimer() {
        cancelTarotTimer();
        tarotResetDisposable = RxUtils.countdown(0L, 1L, 30, TimeUnit.MINUTES)
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(this.getLifecycleOwner()))
                .subscribe(integer -> {
                    resetTarot(integer);
                });
    }

    private void cancelTarotTimer() {
        if (tarotResetDisposable != null && !tarotResetDisposable.isDisposed()) {
            tarotResetDisposable.dispose();
        }
    }

    private void cancelCountdown() {
        if (checkDisposable != null && !checkDisposable.isDisposed()) {
            checkDisposable.dispose();
        }
    }

    /**
     * Acts only on the emission equal to 0. It empties the stored choice id and resets the panel,
     * so the reuse test in showTarot no longer matches.
     */
    private void resetTarot(Integer integer) throws Exception {
        if (integer == 0) {
            if (tarotView != null) {
                tarotView.setChoiceId("");
                tarotView.reset();
            }
        }
    }


    /**
     * The drawn cards go to dataCallback once the panel reports them drawn. A tap on the details
     * closes the panel and opens TarotDialog with the same cards. On that path closeCallback runs
     * only when the dialog is dismissed.
     */
    private void showDrawnTarot(ValueListener<List<TarotModel>> dataCallback, ActionCallback closeCallback, List<TarotModel> tarotModels) {
        tarotView.showResult(tarotModels, new TarotPanel.Listener() {
            @Override
            public void onDrawn() {
                if (null != dataCallback) {
                    dataCallback.onValue(tarotModels);
                }
            }

            @Override
            public void onDetailClick() {
                closeTarotPanel();
                TarotDialog tarotDialog = new TarotDialog(getActivity(), getLifecycleOwner(), false);
                tarotDialog.setTarotList(tarotModels);
                tarotDialog.show();
                tarotDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (null != closeCallback) {
                            closeCallback.onAction();
                        }
                    }
                });
            }
        });
    }

    /**
     * The card ids are collected in list order and joined. A non-empty consultId takes priority
     * and the result is reported for that consult. Otherwise the seat application gets the result
     * id and is sent as an edit. With neither, nothing is reported.
     */
    private void reportTarotResult(String consultId, ApplySeatModel seatModel, List<TarotModel> tarotModels) {
        List<String> tarotIds = new ArrayList<>();
        for (TarotModel tarotModel : tarotModels) {
            tarotIds.add(tarotModel.getId());
        }
        // The result id is the card ids joined by ListUtils.join, in draw order.
        String resultId = ListUtils.joinWithComma(tarotIds);
        if (!TextUtils.isEmpty(consultId)) {
            getRoomHelper().getDataStore().reportTarotResult(getActivity(), this.getLifecycleOwner(), consultId, resultId);
        } else if (null != seatModel) {
            seatModel.setResultId(resultId);
            getRoomViewModel().editSeatup(getTag(), seatModel)
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(RxUtils.emptyObserver());
        }
    }

    /**
     * Does nothing until both the panel and its parent exist. The tarotView reference is kept
     * after recycle, so showTarot does not build it again.
     */
    public void closeTarotPanel() {
        if (tarotView != null && tarotParentLayout != null) {
            tarotView.recycle();
            tarotParentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTarotPanel(String consultId, String choiceID, ApplySeatModel applySeatModel, ActionCallback closeCallback) {
        // The cards that are drawn or reused are reported against the consult or the seat
        // application passed in here.
        showTarot(tarotParentLayout, choiceID, tarotModels -> reportTarotResult(consultId, applySeatModel, tarotModels), closeCallback);
    }

    public ConsultHelper getConsultHelper() {
        return consultHelper;
    }

    @Override
    public void showRoomDialog() {
        new RoomDialog(getActivity(), this.getLifecycleOwner()).show();
    }

    @Override
    public void onLoginStateChanged(LoginStateModel loginState) {
        if (null == loginState) {
            return;
        }

        if (loginState.isRelogin()) {
            return;
        }
        //登录成功
        if (loginState.isLoginSuccess()) {
            adaptStatusBar();
            startCountdown();
        }
    }

    @Override
    public String getTag() {
        return this.getClass().getName();
    }

    @Override
    public void openChatList() {
        LiveToast.trackChatList(this.getContext());
        updateMessageCount(0);
        ServiceRouter.navigate("/message/live_chat_list");
    }

    @Override
    public void onSwitchChanged(boolean isOpen) {
        if (isOpen) {
            if (goodsHelper == null) {
                goodsHelper = new RecommendGoodsHelper(goodsLayout, getActivity(), this.getImRoomInfo().getId());
            }
            scheduleShowGoods();
        } else {
            hideFollowLayout();
        }
    }


    @Override
    public void refreshGoods() {
        // A goods message reloads the goods card (once audio has opened it) and shows it again.
        if (goodsHelper != null) {
            goodsHelper = new RecommendGoodsHelper(goodsLayout, getActivity(), this.getImRoomInfo().getId());
            scheduleShowGoods();
        }
    }

    /**
     * Shows the goods card 20 seconds from now, and showGoodsLayout hides it 5 seconds later. Each
     * call starts its own independent timer.
     */
    private void scheduleShowGoods() {
        RxUtils.timer(20, TimeUnit.SECONDS)
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(t -> showGoodsLayout(t), RxUtils.printErrorConsumer());
    }

    private void scheduleHideGoods() {
        RxUtils.timer(5, TimeUnit.SECONDS)
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(t -> hideGoodsLayout(t), RxUtils.printErrorConsumer());
    }

    private void showGoodsLayout(Long aLong) throws Exception {
        goodsLayout.setVisibility(View.VISIBLE);
        scheduleHideGoods();
    }

    private void hideGoodsLayout(Long aLong) throws Exception {
        goodsLayout.setVisibility(View.GONE);
    }

    @Override
    public String getHostAvatar() {
        if (getImRoomInfo() != null && getImRoomInfo().getHostInfo() != null && getImRoomInfo().getHostInfo().getAvatar() != null) {
            return getImRoomInfo().getHostInfo().getAvatar();
        }
        return "";
    }

    /**
     * False when there is no sending user, no host info, or the host is already followed. It is
     * also false when the viewer is the host, by uid.
     */
    private boolean shouldShowFollow() {
        if (getSendUser() == null) {
            return false;
        }
        String myUid = getSendUser().getUid();
        IMSendUserModel sendUserModel = getImRoomInfo().getHostInfo();
        if (sendUserModel == null) {
            return false;
        }
        if (sendUserModel.isFollow()) {
            return false;
        }
        return !myUid.equals(sendUserModel.getUid());
    }

    @Override
    public void addExposureViews(@androidx.annotation.NonNull View titleView, @androidx.annotation.NonNull RecyclerView listView) {
        exposureTracker.add(new ExposureTracker.ViewItem(titleView));
        exposureTracker.add(new ExposureTracker.RecyclerItem(listView, false));
    }

    @Override
    public void addExposureItem(ExposureTracker.Item item) {
        exposureTracker.add(item);
    }

    @Override
    public void removeExposureView(@androidx.annotation.NonNull View titleView) {
        exposureTracker.remove(titleView);
    }

    /**
     * Acts only on a successful response with data. It caches the model and stores its open flag
     * in AccountManager. If the model is not VIP today, it sets the SVIP tip flag. The card shows
     * when the live-paid-top description exists and is hidden otherwise.
     */
    private void handleSvipInfo(HttpModel model) throws Exception {
        if (model.success()) {
            if (model.getData() != null) {
                svipInfo = (SVIPInfoModel) model.getData();
                AccountManager.setSvipOpen(((SVIPInfoModel) model.getData()).isOpen());
                if (svipInfo != null) {
                    if (!svipInfo.isVipToday()) {
                        LiveGuideStore.setShowSvipTip(true);
                    }
                }
                if (svipInfo.getPrivileges() != null
                        && svipInfo.getPrivileges().getDescribe() != null
                        && svipInfo.getPrivileges().getDescribe().getLivePaidTop() != null
                ) {
                    updateVipPrivilegeText();
                } else {
                    vipLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void showVipCard(boolean isTeacher) {
        //老师端不显示
        if (!AccountManager.getInstance().isTeacherClient()) {
            // Viewers other than the room's own user see the card only in paid-call rooms.
            if (!isPaidCallActive()) {
                return;
            }
            //是否是svip
            boolean isAppActive = AccountManager.isSvipOpen();
            // Users with SVIP already open never see the card, and the click listener below is not
            // set for them.
            if (isAppActive) {
                vipLayout.setVisibility(View.GONE);
                return;
            } else {
                // The SVIP info is requested only when nothing is cached. Later calls reuse the
                // cache after refreshing its open flag from AccountManager. Request errors are
                // swallowed and the card stays as it was.
                if (svipInfo == null) {
                    LiveApi.requestSvipInfo(this.getActivity(), this.getClass().getName())
                            .compose(RxSchedulers.mainThread())
                            .as(LifecycleTransformer.bind(this.getActivity()))
                            .subscribe(
                                    model -> handleSvipInfo(model),
                                    error -> {
                                    }
                            );
                } else {
                    svipInfo.setOpen(AccountManager.isSvipOpen());
                    updateVipPrivilegeText();
                }

            }
            vipLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Not yet open sends the user to the info URL through the home service; open
                    // goes to the SVIP page through the live service.
                    if (!svipInfo.isOpen()) {
                        StatisticsReporter.onEvent("liveroom_SVIP_unpurchased_click", "直播间_SVIP卡片_未购买_点击");
                        HomeService homeService = (HomeService) ServiceRouter.navigate("/homes/main");
                        if (homeService != null) {
                            homeService.openUrl(svipInfo.getInfoUrl());
                        }
                    } else {
                        StatisticsReporter.onEvent("liveroom_SVIP_buy_click", "直播间_SVIP卡片_已购买_点击");
                        LiveService liveService = (LiveService) ServiceRouter.navigate("/lives/main");
                        if (liveService != null) {
                            liveService.openSvip(getActivity(), true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Hides the card when any step of the description chain is missing; otherwise it shows the
     * text. Each highlight string that appears in the text is colored red at its first occurrence
     * only. For example, in "Save 5 yuan" with highlight ["5"], the span covers indexes 5 to 6.
     * Highlights that are absent from the text are skipped.
     */
    private void updateVipPrivilegeText() {
        if (svipInfo == null || svipInfo.getPrivileges() == null
                || svipInfo.getPrivileges().getDescribe() == null
                || svipInfo.getPrivileges().getDescribe().getLivePaidTop() == null) {
            vipLayout.setVisibility(View.GONE);
            return;
        } else {
            vipLayout.setVisibility(View.VISIBLE);
        }
        String priceText = svipInfo.getPrivileges().getDescribe().getLivePaidTop().getText();
        List<String> highlightText = svipInfo.getPrivileges().getDescribe().getLivePaidTop().getHighlight();
        SpanBuilder sb = new SpanBuilder(priceText);
        if (!ListUtils.isNullOrEmpty(highlightText) && !android.text.TextUtils.isEmpty(priceText)) {
            for (String h : highlightText) {
                if (priceText.contains(h)) {
                    int start = priceText.indexOf(h);
                    int end = start + h.length();
                    sb.applySpan(new ForegroundColorSpan(Color.parseColor("#E00707")), start, end);
                }
            }
        }
        reduceText.setText(sb);
    }

    @Override
    public void checkVoiceFreeTime() {
        // The free-connect tip is sent only when the free time is above 60: 90 sends it, 60 does
        // not.
        if (getVoiceFreeTime() > 60) {
            getRoomContext().getImView().sendFreeConnectTip();
        }
    }

    @Override
    public int getVoiceFreeTime() {
        // Returns 0 when the room info is missing or the room is not a paid call.
        if (getImRoomInfo() != null && getImRoomInfo().isPaidCall()) {
            return getImRoomInfo().getVocFreeTime();
        }
        return 0;
    }

    private boolean isPaidCallActive() {
        // True only for a paid-call room viewed by someone other than its own user.
        return getImRoomInfo().isPaidCall() && !isSelfUser();
    }

    private boolean hasShownToday() {
        // A stored value of 0 means the card has never been shown. Otherwise the stored value is
        // compared with today's Calendar.DAY_OF_YEAR.
        long last = LiveGuideStore.getLastFollowShowDay();
        if (last == 0) {
            return false;
        }
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        return last == c.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The heart animation is wanted only when there is a current user who is not the host and the
     * data store's heart-anim flag is false. The user's level must also be at least 20: level 19
     * gets false.
     */
    private boolean shouldShowHeartAnim() {
        IMSendUserModel it = getRoomHelper().getDataStore().getCurrentUserLiveData();
        if (it == null) {
            return false;
        }
        String mineUid = it.getUid();

        boolean isHost = getRoomContext().getPermissionChecker().isHost(mineUid);
        boolean shouldShow = !getRoomHelper().getDataStore().isHeartAnim() && !isHost;
        return shouldShow && UserStore.getUserLevel() >= 20;
    }

    private void receivePb(int number) {
        // Teachers get a toast and no request is sent.
        if (getUserRole() == UserRoleEnum.TEACHER) {
            ToastUtils2.show(getActivity(), R.string.live_room_pb_host_no);
            return;
        }
        IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
        // Tracking runs only when room info exists; the tracked value is the received type, as a
        // string.
        if (imRoomInfoModel != null) {
            LiveToast.trackReceivePb(getActivity(), imRoomInfoModel.getUid(), imRoomInfoModel.getId(), String.valueOf(number));
        }
        LiveApi.receivePb(getActivity(), getTag(), getImRoomInfo().getId())
                .map(new ResultChecker<>())
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(this.getLifecycleOwner()))
                .subscribe(new ErrorToastObserver<HttpModel<ReceivePbModel>>() {
                    private void onPbDialogDismiss(DialogInterface it) {
                        // After the success dialog closes, a qualifying viewer (see
                        // shouldShowHeartAnim) sends a praise and is shown the free gift.
                        if (shouldShowHeartAnim()) {
                            getRoomContext().getHeartManager().sendPraise();
                            showFreeGift();
                        }
                    }

                    @Override
                    public void onNext(HttpModel<ReceivePbModel> result) {
                        ReceivePbModel model = result.getData();
                        if (null != model) {
                            // A response with data marks the Pb as received and shows the dialog
                            // with the returned number. A response without data changes nothing.
                            pbController.setReceived(true);
                            //领取完成弹框
                            String number = String.valueOf(model.getNumber());
                            Dialog dialog = new PbDialog(getContext(), getLifecycleOwner(), number);
                            dialog.show();
                            dialog.setOnDismissListener(it -> onPbDialogDismiss(it));
                        }

                    }
                });
    }

    /**
     * Asks the view model for the reward list under the "rewardList" tag and fetches the Pb state
     * once. A successful state is applied through pbController, created in initData, and the
     * heart-anim flag is shared as false. A failed or empty response, or an error, shares true.
     */
    private void loadRewardStatus() {
        getRoomViewModel().getRewardList(getActivity(), "rewardList");
        //Pb状态只在进入页面时获取一次
        LiveApi.getPbState(getActivity(), getTag(), getImRoomInfo().getId())
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(this.getLifecycleOwner()))
                .subscribe(new Consumer<HttpModel<IMPbStateUpdateModel>>() {
                    @Override
                    public void accept(HttpModel<IMPbStateUpdateModel> result) throws Exception {
                        if (result != null && result.success() && result.getData() != null) {
                            IMPbStateUpdateModel model = result.getData();
                            //第一次进入从网络获取
                            pbController.updateState(model, false);
                            getRoomViewModel().shareHeartAnim(false);
                        } else {
                            getRoomViewModel().shareHeartAnim(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getRoomViewModel().shareHeartAnim(true);
                    }
                });
    }


    private void initExposure() {
        // Tracks exposure of views under the component's root view.
        exposureTracker = new ExposureTracker(getRootView());
    }

    @Override
    public void onRoomInformationChanged(RoomInformationModel info) {
        if (info == null) {
            return;
        }
        String cover = info.getRoomInfo().getBackground();
        if (!TextUtils.isEmpty(cover)) {
            ImageLoader.getInstance().load(getActivity(), cover, backgroundView, R.drawable.live_room_bg);
        }
        if (!loaded) {
            loadContributeList();
        }

        if (getImRoomInfo() != null &&
                getImRoomInfo().getHostInfo() != null
                && getImRoomInfo().getHostInfo().getAvatar() != null) {
            if (teacherAvatar != null) {
                ImageLoader.getInstance().load(this.getActivity(), getImRoomInfo().getHostInfo().getAvatar(), teacherAvatar, -1);
            }
        }
    }


    @Override
    public void onPbTimeUpdate(IMPbTimeUpdateModel model) {
        if (pbController != null) {
            pbController.updateTime(model);
        }
    }

    @Override
    public void onPbStateUpdate(IMPbStateUpdateModel model) {
        if (pbController != null && model != null) {
            pbController.updateState(model, true);
        }
    }

    @Override
    public void hideFollowIfNeeded(boolean shouldShow) {
        if (shouldShow) {
            hideFollowView();
        }
    }

    @Override
    public void setOutContentHidden(boolean shouldHide) {
        if (shouldHide) {
            outContent.setVisibility(View.GONE);
        } else {
            outContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOverlay() {
        overlayHelper.show();
    }

    /**
     * Looks up the image on each call and makes it visible. A debounced tap hides it again.
     */
    private void showFreeGift() {
        ImageView giftImage = getRootView().findViewById(R.id.dailyactivity_free_gift);
        giftImage.setImageResource(R.drawable.live_room_get_freeze_gift);
        giftImage.setVisibility(View.VISIBLE);
        giftImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                hideFreeGift();

            }
        });
    }

    @Override
    public void hideOverlay() {
        overlayHelper.dismiss();
    }

    @Override
    public void leaveMic() {
        // A seated user gets off the mic: the seat is left (no cause) with the user's role.
        IMSendUserModel user = getSendUser();
        IMRoomInfoModel room = getImRoomInfo();
        // Does nothing without a user or room, or while the seat is locked.
        if (user == null || room == null || seatLocked) {
            return;
        }
        getRoomViewModel().leaveSeat(getTag(), room.getId(), room.getLiveId(), user.getUid(), null, null, user.getRole())
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(RxUtils.emptyObserver());
    }

    @Override
    public void setSeatLocked(boolean locked) {
        // Set when the user was taken off the seat: leaving the mic again asks nothing of the server.
        seatLocked = locked;
    }

    @Override
    public void attachInput(ViewGroup inputContainer, RecyclerView listView) {
        chatInputContainer = inputContainer;
        chatList = listView;
    }

    @Override
    public void showInputPanel(View anchor) {
        // The input bar sits in the chat's input area when the chat attached one, else in the page.
        RoomBottomEditInputBar inputBar = (chatInputContainer != null ? chatInputContainer : getRootView()).findViewById(R.id.bottom_edit_bar);
        // When no input bar is found, nothing happens and the keyboard stays closed.
        if (inputBar == null) {
            return;
        }
        // The bar is made visible and focused before the keyboard is requested, so the keyboard
        // opens for its input.
        inputBar.setVisibility(View.VISIBLE);
        inputBar.focusInput();
        KeyboardUtils.showSoftKeyboard(inputBar);
    }

    @Override
    public void setExposureCallback(ExposureCallback callback) {
        // The soft keyboard's showing and hiding go to the callback (with its top edge); while it shows, the chat
        // keeps its last message in sight, and when it hides the input bar goes.
        new KeyboardVisibilityObserver(getActivity()).setKeyboardListener(new KeyboardVisibilityObserver.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                // Scrolls only when the list has an adapter with at least one item; the last index
                // is count - 1.
                if (chatList != null && chatList.getAdapter() != null && chatList.getAdapter().getItemCount() > 0) {
                    chatList.scrollToPosition(chatList.getAdapter().getItemCount() - 1);
                }
                // The top edge is the root height minus the keyboard height. For example, 2000 -
                // 800 gives 1200.
                callback.onExposureChanged(true, 0, getRootView().getHeight() - keyboardSize);
            }

            @Override
            public void onKeyboardHidden(int keyboardSize) {
                View inputBar = getRootView().findViewById(R.id.bottom_edit_bar);
                if (inputBar != null) {
                    inputBar.setVisibility(View.GONE);
                }
                // With the keyboard gone, the reported edge is the full root height.
                callback.onExposureChanged(false, 0, getRootView().getHeight());
            }
        });
    }

    private void hideFreeGift() {
        View giftImage = getRootView().findViewById(R.id.dailyactivity_free_gift);
        // Only a visible image is changed; hiding an already hidden one does nothing.
        if (giftImage.getVisibility() == View.VISIBLE) {
            giftImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void adaptStatusBar() {
        // Applies only when immersive status bar is on and the device runs API 21 or higher. The
        // fake bar is then sized to the status bar height, so content below it clears the
        // translucent status bar.
        if (AccountManager.getInstance().isImmersiveStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScreenUtils.setTranslucentStatus(getActivity());
            fakeStatusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getActivity());
            fakeStatusBar.requestLayout();
        }
    }

    private void loadAdsAndRank() {
        // concat subscribes to the ads request first and to the teacher-rank request after it.
        // toList keeps that order, which is what handleAdResults depends on with indexes 0 and 1.
        // An error in either request skips handleAdResults and goes to the error printer.
        Observable.<HttpModel>concat(LiveApi.getAds(getActivity(), getClass().getName()),
                        ServiceApi.getAdvStartTeacher(getActivity(), getClass().getName(), getImRoomInfo().getUid()))
                .toList()
                .toObservable()
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(results -> handleAdResults(results), RxUtils.printErrorConsumer());
    }

    private void showFollowLayout() {
        // Translation 0 returns the card to its laid-out position over 300 ms.
        followLayout.animate().translationY(0).setDuration(300L);
    }

    private void hideFollowView() {
        // Moves the card down by twice its height, which slides it out of view.
        followLayout.animate().translationY((followLayout.getHeight() * 2)).setDuration(300L);
    }

    private void hideFollowLayout() {
        // Hides now and tries showFollowCard 3000 ms later, where the follow and once-a-day checks
        // decide.
        hideFollowView();
        followButton.postDelayed(() -> showFollowCard(), 3000);
    }

    private void showFollowCard() {
        IMSendUserModel teacher = getImRoomInfo().getHostInfo();
        //判断老师关注状态
        if (!shouldShowFollow() || hasShownToday()) {
            return;
        }
        LiveGuideStore.saveFollowShowDay();
        showFollowLayout();
        nameText.setText(getImRoomInfo().getHostInfo().getNickname());
        ImageLoader.getInstance().load(getActivity(), getHostAvatar(), avatarView, -1);
        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                hideFollowView();
            }
        });
        followButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                HashMap<String, String> data = new HashMap<>();
                data.put("action", "悬浮关注");
                StatisticsReporter.reportEventWithParams("liveroom_follow", "直播间_关注", data);
                ImRoomController controller = getRoomContext().getFollowController();
                if (controller != null) {
                    // Only a true result toasts success and slides the card away; false leaves it
                    // on screen.
                    controller.follow()
                            .compose(RxSchedulers.mainThread())
                            .as(LifecycleTransformer.bind(getLifecycleOwner()))
                            .subscribe(follow -> onFollowResult(follow));
                }
            }

            private void onFollowResult(Boolean follow) throws Exception {
                if (follow) {
                    ToastUtils2.showShort(getContext(), R.string.live_room_follow_success);
                    followLayout.animate().translationY((followLayout.getHeight() * 2)).setDuration(300L);
                }
            }
        });
    }

}
