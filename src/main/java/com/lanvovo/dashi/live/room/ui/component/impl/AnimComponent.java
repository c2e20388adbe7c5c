/*
 * Runs the live room's overlay layer. The dispatch and enqueue methods fill three danmu queues:
 * user entry, reward and reservation. Each queue is drained one item at a time, and a lane's
 * finish callback or a timer pulls the next item. The class also drives the praise layout with
 * cached heart bitmaps, the notice banner and its delayed host message, the enter, hint, side and
 * local animations that share one AnimationManager and SVGA player, a one-time guide, and the
 * shop-cart pop-ups, which hide reservation danmu while they show. initData wires callbacks onto
 * views that initView looks up, so initView has to run first.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.LiveGuideStore;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.controller.api.QuestionController;
import com.lanvovo.dashi.live.room.controller.api.RoomAnimationCallback;
import com.lanvovo.dashi.live.room.controller.api.RoomAnimationPlayer;
import com.lanvovo.dashi.live.room.controller.api.RoomNoticeListener;
import com.lanvovo.dashi.live.room.controller.api.RoomPermissionChecker;
import com.lanvovo.dashi.live.room.controller.api.RoomPraiseListener;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.model.RoomNoticeModel;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.room.widget.animation.EnterAnimation;
import com.lanvovo.dashi.live.room.widget.animation.HintAnimation;
import com.lanvovo.dashi.live.room.widget.animation.LocalAnimationBlock;
import com.lanvovo.dashi.live.room.widget.animation.SideAnimation;
import com.lanvovo.dashi.live.room.widget.animation.manager.AnimationManager;
import com.lanvovo.dashi.live.room.widget.danmu.BaseDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuActionListener;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuItem;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuLifecycleItem;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuQueue;
import com.lanvovo.dashi.live.room.widget.danmu.enter.DanMuStyle;
import com.lanvovo.dashi.live.room.widget.danmu.enter.ImageDanMuAdapter;
import com.lanvovo.dashi.live.room.widget.danmu.reservate.ReservateDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.danmu.reservate.ReservationDanMuAdapter;
import com.lanvovo.dashi.live.room.widget.danmu.reward.RewardDanMuModel;
import com.lanvovo.dashi.live.room.widget.danmu.reward.RewardDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.danmu.shopcart.ShopCartPopLayout;
import com.lanvovo.dashi.live.room.widget.danmu.shopcart.ShopCartQuestionLayout;
import com.lanvovo.dashi.live.room.widget.notice.NoticeFlowView;
import com.lanvovo.dashi.live.room.widget.praiselayout.PraiseLayout;
import com.lanvovo.dashi.live.room.widget.praiselayout.PraiseLayoutLifecycleObserver;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMServiceReservationModel;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.consultservice.ServerCardHelper;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.http.rx.ResultChecker;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.lingjidashi.base.lib.utils.animation.SVGAAnimationPlayer;
import com.opensource.svgaplayer.SVGAImageView;

import org.limlee.hipraiseanimationlib.HiPraiseWithCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * <p>
 * 房间内动画Component
 * </p>
 */
public class AnimComponent extends BaseRoomComponent implements RoomAnimationCallback,
        RoomAnimationPlayer, RoomNoticeListener, RoomPraiseListener, DanMuLifecycleItem {

    /**
     * 爱心图片
     */
    private static final int[] HEART_IMAGES = {R.drawable.live_room_heart_1,
            R.drawable.live_room_heart_2, R.drawable.live_room_heart_3};

    /**
     * 默认图片集
     */
    private static final int[] DEFAULT_IMAGES;

    /**
     * Full-screen layer and the two guide bubbles used by showGuideLayouts; onFloatClick sends
     * clicks on the layer to whichever bubble is current.
     */
    private FrameLayout floatLayout;
    private FrameLayout helloGuideLayout;
    private FrameLayout seatGuideLayout;
    /**
     * Every child that interrupt() must stop. It is null until initView fills it, and it grows
     * each time a shop-cart layout is shown.
     */
    private List<DanMuLifecycleItem> lifecycleComponents;

    private NoticeFlowView noticeFlowView;

    /**
     * Created in initData and shared by the AnimationManager and the SVGA effect of user-entry
     * danmu.
     */
    private SVGAAnimationPlayer svgaPlayer;

    static {
        // Holds one drawable three times, so when heart animation is off, pickHeartBitmap's random
        // index always gives the same image while still indexing like HEART_IMAGES.
        DEFAULT_IMAGES = new int[]{R.drawable.live_room_pb_small, R.drawable.live_room_pb_small, R.drawable.live_room_pb_small};
    }

    /**
     * 点赞控件区域
     */
    private PraiseLayout praiseLayout;

    /**
     * Reused on every showNotice call; only its notice text is replaced.
     */
    private RoomNoticeModel notice = new RoomNoticeModel();

    /**
     * 动画容器，用于添加各种动画控件；
     */
    private AnimationManager animationManager;

    /**
     * svga view 进场动画
     */
    private SVGAImageView enterAnimView;
    /**
     * Built in initAnimations on the shared manager. playEnterAnimation, playHintAnimation and
     * playAnimationUrl delegate to them, so those calls need initData to have run.
     */
    private EnterAnimation enterAnimation;
    private HintAnimation hintAnimation;
    private SideAnimation sideAnimation;
    /**
     * 点赞图片缓存
     */
    private SparseArray<SoftReference<Bitmap>> bitmapCache = new SparseArray<>();

    /**
     * 本地动画统一处理器
     */
    private LocalAnimationBlock localAnimationBlock;
    /**
     * Pending items for the three danmu kinds. Each queue is drained by its own showNext method,
     * and interrupt clears all three.
     */
    private final DanMuQueue userEnterQueue = new DanMuQueue();
    private final DanMuQueue rewardQueue = new DanMuQueue();
    private final DanMuQueue reservationQueue = new DanMuQueue();

    /**
     * Shared by the heart-image pick and the random number of praises sent after login.
     */
    private Random random = new Random();

    /**
     * Horizontal band from 10% to 90% of screen width in which showPraiseAt accepts a point; on a
     * 1080 px wide screen it runs from 108 to 972.
     */
    private float leftBound, rightBound;

    /**
     * 进入房间弹幕控件
     */
    private BaseDanMuRoadView<DanMuStyle> userEnterRoadView;
    /**
     * 打赏弹幕控件
     */
    private RewardDanMuRoadView rewardRoadViewOne;
    private RewardDanMuRoadView rewardRoadViewTwo;

    /**
     * Layout params of the two reservation lanes, kept from initView so setReservationMargins can
     * change topMargin in place and reapply them.
     */
    private FrameLayout.LayoutParams oneLayoutParams, twoLayoutParams;

    /**
     * 预约弹幕控件
     */
    private ReservateDanMuRoadView<IMServiceReservationModel.ReservationModel> reservateRoadViewOne;
    private ReservateDanMuRoadView<IMServiceReservationModel.ReservationModel> reservateRoadViewTwo;

    /**
     * 购物车服务样式
     */
    private ShopCartPopLayout shopCartPopLayout;

    /**
     * 购物车提问样式
     */
    private ShopCartQuestionLayout shopCartQuestionLayout;

    /**
     * Pending five-minute timer from showNotice. It is disposed and replaced on each call, so only
     * the latest notice gets posted.
     */
    private Disposable noticeTimer;

    /**
     * The bounds are computed once here from the screen width and are not updated later; a 720 px
     * width gives 72 and 648.
     */
    public AnimComponent() {
        float screenWidth = ScreenUtils.getScreenWidth(getActivity());
        leftBound = 0.1f * screenWidth;
        rightBound = screenWidth * 0.9f;
    }

    /**
     * Pushes the item, then calls showNextReward, which takes one item off the queue and binds it
     * to the first lane that is not entering.
     */
    private void enqueueRewardDanMu(DanMuItem<RewardDanMuModel> item) {
        rewardQueue.push(item);
        showNextReward();
    }

    /**
     * Shows the service card when isFirstConsume() is true and the question card otherwise.
     */
    private void showShopCart(IMShopCartModel shopCartModel) {
        if (isFirstConsume()) {
            showServerCard(shopCartModel);
        } else {
            showQuestionCard(shopCartModel);
        }
    }

    /**
     * Sends a close report when isGone is true and an open report otherwise, each with live id,
     * host uid and room id. Without room information nothing is reported.
     */
    private void reportNoticeClick(boolean isGone) {
        RoomInformationModel liveInfo = getRoomInfo2();
        if (liveInfo != null) {
            IMRoomInfoModel liveInfoModel = liveInfo.getRoomInfo();
            IMSendUserModel teacher = liveInfoModel.getHostInfo();
            if (isGone)
                LiveToast.reportNoticeClose(getContext(), liveInfoModel.getLiveId(), teacher.getUid(), liveInfoModel.getId());
            else LiveToast.reportNoticeOpen(getContext(), liveInfoModel.getLiveId(), teacher.getUid(), liveInfoModel.getId());
        }
    }

    /**
     * Picks a random resource from the heart set or the default set, depending on the view model's
     * heart flag, and returns its bitmap, decoding it only when the cache has none.
     */
    private Bitmap pickHeartBitmap() {
        int bitmapRes;
        if (getRoomViewModel().isHeartAnim()) {
            bitmapRes = HEART_IMAGES[random.nextInt(HEART_IMAGES.length)];
        } else {
            bitmapRes = DEFAULT_IMAGES[random.nextInt(DEFAULT_IMAGES.length)];
        }

        Bitmap bitmap = null;
        // A soft reference cleared by the garbage collector yields null here and falls through to
        // a fresh decode, which replaces the stale entry.
        if (bitmapCache.get(bitmapRes) != null) {
            bitmap = bitmapCache.get(bitmapRes).get();
        }

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), bitmapRes);
            bitmapCache.put(bitmapRes, new SoftReference<>(bitmap));
        }

        return bitmap;
    }

    /**
     * 取消所有预约弹幕
     */
    private void cancelReservationDanMu() {
        // Hides only lanes that are running; the reservation queue itself is left untouched, so
        // queued items can still be shown later.
        if (reservateRoadViewOne.isRunning()) {
            reservateRoadViewOne.hideRoad();
        }
        if (reservateRoadViewTwo.isRunning()) {
            reservateRoadViewTwo.hideRoad();
        }
    }

    //显示引导
    private void showGuideLayouts() {
        // The guide needs a current sender and shows once. The stored flag is set before anything
        // becomes visible, so later entry messages skip this block.
        if (getSendUser() != null && !LiveGuideStore.isGuideShown()) {
            LiveGuideStore.setGuideShown(true);
            floatLayout.setVisibility(View.VISIBLE);
            helloGuideLayout.setVisibility(View.VISIBLE);
            seatGuideLayout.setVisibility(View.VISIBLE);
            // Taps on the full-screen layer are forwarded to the bubble that is currently active.
            floatLayout.setOnClickListener(this::onFloatClick);
            helloGuideLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    // Marks the hello step done, then over 500 ms shrinks and fades the hello
                    // bubble while the seat bubble fades and grows in.
                    LiveGuideStore.setHelloGuideVisible(false);
                    helloGuideLayout.animate().scaleX(0).setDuration(500);
                    helloGuideLayout.animate().alpha(0).setDuration(500);
                    seatGuideLayout.animate().alpha(1).setDuration(500);
                    seatGuideLayout.animate().scaleX(1).setDuration(500);
                }
            });
            seatGuideLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    seatGuideLayout.animate().scaleX(0).setDuration(500);
                    // The end listener sits on the seat bubble's fade, so all three layouts turn
                    // GONE only after that 500 ms animation finishes.
                    seatGuideLayout.animate().
                            alpha(0).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            floatLayout.setVisibility(View.GONE);
                            seatGuideLayout.setVisibility(View.GONE);
                            helloGuideLayout.setVisibility(View.GONE);
                        }
                    }).setDuration(500);
                }
            });
        }
    }

    /**
     * Acts only while the hello bubble is VISIBLE. Its own click only animates it to zero scale
     * and alpha and keeps it VISIBLE, so this check stays true until the seat click's end listener
     * hides it. Once the hello flag is false, taps go to the seat bubble.
     */
    private void onFloatClick(View v) {
        if (helloGuideLayout.getVisibility() == View.VISIBLE) {
            if (!LiveGuideStore.isHelloGuideVisible()) {
                seatGuideLayout.performClick();
            } else {
                helloGuideLayout.performClick();
            }
        }
    }

    /**
     * Returns a null Unit because it is handed to LocalAnimationBlock as a function reference.
     * Nothing opens when the home service cannot be found or no URL is configured.
     */
    private Unit openActivityPage() {
        // The activity page's address is the online parameter of the activity's key.
        HomeService homeService = (HomeService) ServiceRouter.navigate("/homes/main");
        String url = OnlineParamManager.getInstance().getOnlineParam("live_activity_2022", "");
        if (homeService != null && !TextUtils.isEmpty(url)) {
            homeService.openUrl(url);
        }
        return null;
    }

    /**
     * Reports the click and the chosen answer and passes the answer to the question controller
     * when one exists. The question layout is hidden even when room info is missing.
     */
    private void submitQuestionAnswer(String answer) {
        RoomInformationModel roomInfo = getRoomInfo2();
        if (roomInfo != null) {
            IMRoomInfoModel liveInfoModel = roomInfo.getRoomInfo();
            LiveToast.reportQuestionClick(getContext(), liveInfoModel.getLiveId(), liveInfoModel.getHostInfo().getUid(), liveInfoModel.getId());
            LiveToast.reportQuestionSelect(getContext(), liveInfoModel.getId(), answer);
            QuestionController controller = getRoomContext().getQuestionController();
            if (controller != null) {
                controller.onQuestionSelected(answer);
            }
        }
        shopCartQuestionLayout.hide();
    }

    /**
     * Timer callback from showNotice. The raw announcement decides whether to post, but the posted
     * host message is the text prefixed with the title; the timer tick is ignored.
     */
    private void sendNoticeMessage(String notice, String noticeContent, Long aLong) throws Exception {
        if (!TextUtils.isEmpty(notice)) {
            getRoomContext().getImView().showHostMessage(noticeContent);
        }
    }

    /**
     * 弹出一个预约弹幕
     */
    private void showNextReservation() {
        // An empty queue ends the chain of timer-driven calls until enqueueReservations adds more.
        if (!reservationQueue.hasNext()) {
            return;
        }

        // While any shop-cart card is showing, items stay queued instead of being polled, since
        // the cards and the reservation lanes are not shown together.
        if (getRoomContext().getAnimComponent() == null || getRoomContext().getAnimComponent().isShopCartShowing()) {
            return;
        }

        DanMuItem item = reservationQueue.poll();
        if (item == null) {
            return;
        }

        Object reservationData = item.getData();
        if (reservationData instanceof IMServiceReservationModel.ReservationModel) {
            IMServiceReservationModel.ReservationModel reservation = (IMServiceReservationModel.ReservationModel) reservationData;
            // Lane one gets a 36 dp top margin with lane two at 0; if lane one is busy, lane two
            // takes the 36 dp slot and lane one drops to 0.
            if (!reservateRoadViewOne.isRunning()) {
                setReservationMargins(36, 0);
                reservateRoadViewOne.addItem(reservation);
                reservateRoadViewOne.playReservation(reservation);
            } else if (!reservateRoadViewTwo.isRunning()) {
                setReservationMargins(0, 36);
                reservateRoadViewTwo.addItem(reservation);
                reservateRoadViewTwo.playReservation(reservation);
            }

            // Starts the wait for this reservation; when it ends, showNextReservation runs again.
            scheduleReservationRemoval(reservation);
        }
    }

    /**
     * 弹出一个打赏弹幕
     */
    private void showNextReward() {
        // Takes at most one reward per call; further items are shown as a reward lane's finish
        // callback calls back in.
        if (!rewardQueue.hasNext()) {
            return;
        }

        DanMuItem item = rewardQueue.poll();
        if (item == null) {
            return;
        }

        Object rewardData = item.getData();
        if (rewardData instanceof RewardDanMuModel) {
            RewardDanMuModel reward = (RewardDanMuModel) rewardData;
            // Lane one is preferred; lane two is used only when lane one is entering.
            if (!rewardRoadViewOne.isEntering()) {
                rewardRoadViewOne.bindRewardDanMu(reward);
            } else if (!rewardRoadViewTwo.isEntering()) {
                rewardRoadViewTwo.bindRewardDanMu(reward);
            }
        }
    }

    /**
     * 弹出一个用户进入直播间弹幕
     */
    private void showNextUserEnter() {
        // Entries share a single lane: each call adds one item and starts it, and the lane's
        // onFinish callback triggers the next call.
        if (!userEnterQueue.hasNext()) {
            return;
        }

        DanMuItem item = userEnterQueue.poll();
        if (item == null) {
            return;
        }

        Object userEnterData = item.getData();
        if (userEnterData instanceof DanMuStyle) {
            DanMuStyle entity = ((DanMuStyle) userEnterData);
            userEnterRoadView.addItem(entity);
            userEnterRoadView.startAnimation();

            // The full-screen SVGA effect plays alongside the text danmu only for entries that
            // carry an SVGA URL.
            if (!TextUtils.isEmpty(entity.getSvgaUrl())) {
                svgaPlayer.play(entity.getSvgaUrl(), enterAnimView);
            }
        }
    }

    /**
     * Converts the wait from seconds to milliseconds, so 2.5 becomes 2500. The timer is moved to
     * the main thread and bound to the lifecycle owner, so it is dropped when the owner ends.
     */
    private void scheduleReservationRemoval(IMServiceReservationModel.ReservationModel reservationModel) {
        RxUtils.timer(
                (int) (reservationModel.getWaitDuration() * 1000.0),
                TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        showNextReservation();
                    }
                });

    }

    /**
     * All three effect types and the local block share one manager, and the local block gets
     * openActivityPage as its action.
     */
    private void initAnimations() {
        enterAnimation = new EnterAnimation(animationManager);
        hintAnimation = new HintAnimation(animationManager);
        sideAnimation = new SideAnimation(animationManager);

        localAnimationBlock = new LocalAnimationBlock(animationManager, this::openActivityPage);
    }

    /**
     * Attaches the manager to the activity's content view so effects draw above the whole room.
     * This uses svgaPlayer, which initData creates first.
     */
    private void initAnimationView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        animationManager.setPlayer(svgaPlayer);
        animationManager.attach(inflater, (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    protected void initData() {
        svgaPlayer = new SVGAAnimationPlayer(getContext());

        animationManager = new AnimationManager();
        initAnimations();
        initAnimationView();

        // Binds the praise layout to the component's lifecycle owner.
        PraiseLayoutLifecycleObserver.create(getLifecycleOwner(), praiseLayout);

        /*
          进入房间弹幕控件
         */
        userEnterRoadView.setOnDanMuActionCallback(new DanMuActionListener() {
            @Override
            public void onFinish() {
                showNextUserEnter();
            }
        });
        userEnterRoadView.setAdapter(new ImageDanMuAdapter(getActivity()));

        /*
          打赏弹幕控件
         */
        DanMuActionListener actionCallback = new DanMuActionListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                showNextReward();
            }
        };

        rewardRoadViewOne.setOnDanMuActionCallback(actionCallback);
        rewardRoadViewTwo.setOnDanMuActionCallback(actionCallback);

        /*
         预约弹幕控件
         */
        reservateRoadViewOne.setAdapter(new ReservationDanMuAdapter());
        // Each reservation lane gets its own adapter instance.
        reservateRoadViewTwo.setAdapter(new ReservationDanMuAdapter());
    }

    @Override
    protected void initView(View rootView) {
        FrameLayout animationLayer = rootView.findViewById(R.id.animation_layer);
        noticeFlowView = rootView.findViewById(R.id.notice_flow_view);

        praiseLayout = rootView.findViewById(R.id.praise_layout);
        enterAnimView = rootView.findViewById(R.id.animation_enter_view);

        /*
         进入房间弹幕控件
         */
        userEnterRoadView = rootView.findViewById(R.id.user_enter_dan_mu_road_view);
        /*
         打赏弹幕控件
         */
        rewardRoadViewOne = rootView.findViewById(R.id.reward_dan_mu_road_view_one);
        rewardRoadViewTwo = rootView.findViewById(R.id.reward_dan_mu_road_view_two);
        /*
         预约弹幕控件
         */
        reservateRoadViewOne = rootView.findViewById(R.id.reservate_dan_mu_road_view_one);
        reservateRoadViewTwo = rootView.findViewById(R.id.reservate_dan_mu_road_view_two);

        // Cached once so later margin changes reuse the same objects.
        oneLayoutParams = (FrameLayout.LayoutParams) reservateRoadViewOne.getLayoutParams();
        twoLayoutParams = (FrameLayout.LayoutParams) reservateRoadViewTwo.getLayoutParams();

        // Gathers every child view that interrupt() must stop; the shop-cart layouts are added
        // later, when first shown.
        lifecycleComponents = new ArrayList<>();
        lifecycleComponents.add(noticeFlowView);
        lifecycleComponents.add(userEnterRoadView);
        lifecycleComponents.add(rewardRoadViewOne);
        lifecycleComponents.add(rewardRoadViewTwo);
        lifecycleComponents.add(reservateRoadViewOne);
        lifecycleComponents.add(reservateRoadViewTwo);
        seatGuideLayout = rootView.findViewById(R.id.fl_seat_guide);
        helloGuideLayout = rootView.findViewById(R.id.fl_hello_guide);
        floatLayout = rootView.findViewById(R.id.fl_flaot);
    }

    // --------------------弹幕生命周期回调----------------------

    @Override
    public void interrupt() {
        // 中断处理消息
        if (lifecycleComponents != null && lifecycleComponents.size() != 0) {
            // The guard covers an interrupt before initView has built the list.
            for (DanMuLifecycleItem lifecycleComponent : lifecycleComponents) {
                lifecycleComponent.interrupt();
            }
        }
        // Emptying the queues after the lanes stop means nothing queued before the interrupt is
        // shown afterwards.
        rewardQueue.clear();
        reservationQueue.clear();
        userEnterQueue.clear();
    }

    // --------------------回调----------------------

    @Override
    public void onShopCartReceived(IMShopCartModel model) {
        // Online switch that defaults to true; when it is set to false, no shop card is ever
        // shown.
        if (!Boolean.parseBoolean(OnlineParamManager.getInstance().getOnlineParam("enable_live_service", "true"))) {
            return;
        }
        // Only one card at a time: a model that arrives while either card is visible is dropped,
        // not queued.
        boolean serviceShowing = shopCartPopLayout != null && shopCartPopLayout.isShowing();
        boolean questionShowing = shopCartQuestionLayout != null && shopCartQuestionLayout.isShowing();
        if (serviceShowing || questionShowing) {
            return;
        }
        // Shown only when the permission checker and the current user exist, the user's role is
        // not "speaker" and the user is not the host.
        RoomPermissionChecker permissionHelper = getRoomContext().getPermissionChecker();
        IMSendUserModel sender = getRoomHelper().getViewModel().getCurrentUserLiveData();
        if (permissionHelper != null
                && sender != null
                && !sender.getRole().equals("speaker")
                && !permissionHelper.isHost(sender.getUid())) {
            showShopCart(model);
        }
    }

    @Override
    public boolean isShopCartShowing() {
        // The question layout is checked first. Either layout showing gives true, and a layout
        // never inflated counts as not showing.
        ShopCartPopLayout questionLayout = shopCartQuestionLayout;
        if (questionLayout != null && questionLayout.isShowing()) {
            return true;
        }
        ShopCartPopLayout popLayout = shopCartPopLayout;
        return popLayout != null && popLayout.isShowing();
    }

    // --------------------进场交互回调----------------------

    /**
     * 将用户进场消息丢到进场弹幕队列中
     *
     * @param item 进场消息
     */
    public void dispatchUserEnterDanMu(DanMuItem<DanMuStyle> item) {
        // Starts playback only when the lane is idle; otherwise the lane's onFinish callback will
        // reach this item.
        userEnterQueue.offer(item);
        if (!userEnterRoadView.isRunning()) {
            showNextUserEnter();
        }
        // Every entry message also checks whether the one-time guide should appear.
        showGuideLayouts();
    }

    // --------------------礼物交互回调----------------------

    /**
     * 将打赏消息丢到打赏弹幕队列中
     *
     * @param item 打赏消息
     */
    public void dispatchRewardDanMu(DanMuItem<RewardDanMuModel> item) {
        // Lane states are read once up front, so every branch below uses the same snapshot.
        boolean rewardOneIsEntering = rewardRoadViewOne.isEntering();
        boolean rewardTwoIsEntering = rewardRoadViewTwo.isEntering();
        boolean rewardOneIsMoving = rewardRoadViewOne.isMoving();
        boolean rewardTwoIsMoving = rewardRoadViewTwo.isMoving();

        // With no lane entering, the item is simply queued and shown.
        if (!rewardOneIsEntering && !rewardTwoIsEntering) {
            enqueueRewardDanMu(item);
        } else {
            // Same uid and same reward item as the gift in lane one: the count on screen is
            // updated and no new danmu is added.
            if (rewardOneIsMoving) {
                RewardDanMuModel reward = rewardRoadViewOne.getRewardDanMu();
                RewardDanMuModel newReward = item.getData();
                if (reward.getUid().equals(newReward.getUid()) && reward.getRewardItemId().equals(newReward.getRewardItemId())) {
                    rewardRoadViewOne.updateCount(newReward);
                    return;
                }
            }

            if (rewardTwoIsMoving) {
                RewardDanMuModel reward = rewardRoadViewTwo.getRewardDanMu();
                RewardDanMuModel newReward = item.getData();
                if (reward.getUid().equals(newReward.getUid()) && reward.getRewardItemId().equals(newReward.getRewardItemId())) {
                    rewardRoadViewTwo.updateCount(newReward);
                    return;
                }
            }

            // Both lanes moving: the new gift is pushed, and which lane yields depends on which
            // has stayed long enough and on the coin values.
            if (rewardOneIsMoving && rewardTwoIsMoving) {
                if (rewardRoadViewOne.isStayedLongEnough() && rewardRoadViewTwo.isStayedLongEnough()) {
                    RewardDanMuModel one = rewardRoadViewOne.getRewardDanMu();
                    RewardDanMuModel two = rewardRoadViewTwo.getRewardDanMu();
                    rewardQueue.push(item);

                    // Both stayed long enough: the lane with fewer coins has its countdown
                    // cancelled, and lane two on a tie. With one=100 and two=200, lane one is
                    // cancelled.
                    if (one.getCoin() < two.getCoin()) {
                        rewardRoadViewOne.cancelCountdown();
                    } else {
                        rewardRoadViewTwo.cancelCountdown();
                    }

                } else if (rewardRoadViewOne.isStayedLongEnough()) {
                    // Only lane one stayed long enough: its countdown is cancelled if it has fewer
                    // coins, otherwise lane two is dismissed. With one=50 and two=20, lane two is
                    // dismissed.
                    RewardDanMuModel one = rewardRoadViewOne.getRewardDanMu();
                    RewardDanMuModel two = rewardRoadViewTwo.getRewardDanMu();
                    rewardQueue.push(item);

                    if (one.getCoin() < two.getCoin()) {
                        rewardRoadViewOne.cancelCountdown();
                    } else {
                        rewardRoadViewTwo.dismiss();
                    }
                } else if (rewardRoadViewTwo.isStayedLongEnough()) {
                    // Only lane two stayed long enough: its countdown is cancelled if lane one has
                    // more coins, otherwise lane one is dismissed. With one=10 and two=30, lane
                    // one is dismissed.
                    RewardDanMuModel one = rewardRoadViewOne.getRewardDanMu();
                    RewardDanMuModel two = rewardRoadViewTwo.getRewardDanMu();
                    rewardQueue.push(item);

                    if (one.getCoin() > two.getCoin()) {
                        rewardRoadViewTwo.cancelCountdown();
                    } else {
                        rewardRoadViewOne.dismiss();
                    }
                } else {
                    // both are not long enough
                    enqueueRewardDanMu(item);
                }
            } else {
                // A lane is entering but not both are moving, so the item goes through the normal
                // queue.
                enqueueRewardDanMu(item);
            }
        }
    }

    /**
     * 播放打赏动画
     *
     * @param item 打赏消息内容
     */
    public void playRewardMedia(DanMuItem<RewardDanMuModel> item) {
        // Does nothing without data, an animation type or a resource URL. Sound plays through the
        // FM service when the reward has media, then the URL goes to the side animation.
        RewardDanMuModel rewardDanMu = item.getData();
        if (rewardDanMu == null) {
            return;
        }

        String type = rewardDanMu.getAnimationType();
        String url = rewardDanMu.getAnimationResourceUrl();
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(url)) {
            return;
        }
        switch (type) {
            case "default":
            default:

                break;
        }

        if (!TextUtils.isEmpty(rewardDanMu.getMedia())) {
            FMService fmService = (FMService) ServiceRouter.getService("/fms/main");
            if (fmService != null) {
                fmService.playMedia(getActivity(), rewardDanMu.getMedia());
            }
        }

        getRoomContext().getAnimComponent().playAnimationUrl(url);
    }

    // --------------------预约交互回调----------------------

    /**
     * 将预约消息丢到预约消息队列中
     *
     * @param reservations 预约消息
     */
    public void enqueueReservations(List<IMServiceReservationModel.ReservationModel> reservations) {
        // Hosts never see reservation danmu. The current user comes from the view model and is
        // dereferenced without a null check.
        if (getRoomContext().getPermissionChecker().isHost(getRoomViewModel().getCurrentUserLiveData().getUid())) {
            return;
        }

        // Each model is wrapped in its own item, so a list of three adds three queue entries.
        for (IMServiceReservationModel.ReservationModel model : reservations) {
            DanMuItem<IMServiceReservationModel.ReservationModel> item = new DanMuItem<>(model);
            reservationQueue.offer(item);
        }

        // While a shop card shows, items stay queued and nothing is displayed now.
        if (getRoomContext().getAnimComponent().isShopCartShowing()) {
            return;
        }
        showNextReservation();
    }

    // --------------------具体功能----------------------

    @Override
    public void showNotice() {
        // Needs room info; the announcement is copied into the reused notice model before the
        // banner shows it.
        IMRoomInfoModel liveInfo = getImRoomInfo();
        if (liveInfo == null) {
            return;
        }
        String noticeContent = liveInfo.getAnnouncement();
        notice.setNotice(noticeContent);
        noticeFlowView.showNotice(notice);
        // The callback closes over this call's room info, so a later room-info change is not seen
        // here.
        noticeFlowView.setCallback(new NoticeFlowView.VisibilityListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onHidden(boolean isFromClose) {
                // Hiding by any means other than close, in a live that is not resumed, requests
                // the recommended service once. The callback is then cleared; hiding via close
                // keeps it for later.
                if (!liveInfo.isResumeLive() && !isFromClose) {
                    requestRecommendServer();
                    noticeFlowView.setCallback(null);
                }
            }
        });

        // Cancels the timer of any earlier notice so that only one post is pending.
        if (noticeTimer != null && !noticeTimer.isDisposed()) {
            noticeTimer.dispose();
        }

        // The posted text is the localized title, a colon and a line break, then the announcement.
        String noticeText = getActivity().getResources().getString(R.string.live_room_notice_title)
                + ":\n" + noticeContent;
        final String finalNoticeContent = noticeContent;
        // Posts five minutes later on the main thread; errors go to the print consumer, and the
        // timer stops with the lifecycle owner.
        noticeTimer = RxUtils.timer(5L, TimeUnit.MINUTES)
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(aLong -> sendNoticeMessage(finalNoticeContent, noticeText, aLong),
                        RxUtils.printErrorConsumer());
    }

    @Override
    public void onControlMic(IMControlmicModel controlMic) {
        // A mic-control event can arrive before initView, so the banner is checked first.
        if (noticeFlowView != null) {
            noticeFlowView.onMicControl(getImRoomInfo(), controlMic);
        }
    }

    @Override
    public void onRoomInformationChanged(RoomInformationModel liveInfo) {
        if (noticeFlowView != null) {
            // Forwards the updated room info to the banner.
            noticeFlowView.onVocCall(liveInfo.getRoomInfo());
        }
    }

    @Override
    public void playAnimationUrl(String url) {
        sideAnimation.playUrl(url);
    }

    @Override
    public void playLocalAnimation(int fxId) {
        localAnimationBlock.play(fxId);
    }

    @Override
    public void stopLocalAnimation() {
        localAnimationBlock.stop();
    }

    @Override
    public void playEnterAnimation() {
        enterAnimation.play();
    }

    @Override
    public void playHintAnimation() {
        hintAnimation.play();
    }

    @Override
    public void showPraiseLayout() {
        // Makes the layout visible but paused, so no praise animation runs until something resumes
        // it.
        praiseLayout.setVisibility(View.VISIBLE);
        pausePraise();
    }

    @Override
    public void hidePraise() {
        // Hides the layout and stops its animation fully, unlike pausePraise.
        praiseLayout.setVisibility(View.GONE);
        stopPraise();
    }

    @Override
    public void pausePraise() {
        praiseLayout.pause();
    }

    @Override
    public void stopPraise() {
        praiseLayout.stop();
    }

    @Override
    public void sendPraise() {
        // The -1, -1 pair lets showPraiseAt skip the horizontal bounds check.
        showPraiseAt(-1, -1);
    }

    @Override
    public void sendPraises(int count) {
        // A count of zero or less sends nothing; each praise passes the participant check again.
        for (int i = 0; i < count; i++) {
            sendPraise();
        }
    }

    @Override
    public void setPraiseMargin(int margin) {
        // Sets only the end margin, in the pixel value given, and assumes the layout params are
        // margin params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) praiseLayout.getLayoutParams();
        layoutParams.setMarginEnd(margin);
        praiseLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void showPraiseAt(int x, int y) {
        // x is compared against the bounds set in the constructor unless both coordinates are -1;
        // other points outside them add no praise.
        if ((x != -1 || y != -1) && (x < leftBound || x > rightBound)) {
            // With bounds 108 and 972, the point (50, 300) returns here, while (-1, -1) passes.
            return;
        }

        // Only participants add praise; others get nothing, even when the layout is visible.
        if (!getRoomContext().getPermissionChecker().isParticipant()) {
            return;
        }

        // A fresh random bitmap is picked per praise; the completion callback does nothing.
        HiPraiseWithCallback hiPraiseData = new HiPraiseWithCallback(pickHeartBitmap(), () -> {
        });

        praiseLayout.addPraise(hiPraiseData, x, y);
    }

    @Override
    public void requestRecommendServer() {
        // Uses the same online switch as onShopCartReceived, defaulting to enabled.
        if (!Boolean.parseBoolean(OnlineParamManager.getInstance().getOnlineParam("enable_live_service", "true"))) {
            return;
        }
        RoomInformationModel liveInfo = getRoomInfo2();
        if (liveInfo == null) {
            return;
        }
        IMRoomInfoModel liveRoomInfo = liveInfo.getRoomInfo();
        IMSendUserModel sendUser = getSendUser();
        if (liveRoomInfo == null || sendUser == null) {
            return;
        }
        String roomOwnerId = liveRoomInfo.getUid();
        String myId = sendUser.getUid();
        if (TextUtils.isEmpty(roomOwnerId) || TextUtils.isEmpty(myId)) {
            return;
        }
        if (roomOwnerId.equals(myId)) {
            // 主播不显示
            return;
        }
        String recommendServiceId = liveRoomInfo.getRecommendServerId();
        if (TextUtils.isEmpty(recommendServiceId)) {
            // 没有推荐的服务
            return;
        }
        IMSendUserModel teacher = liveRoomInfo.getHostInfo();
        // Fetches the server cards for the recommended id, tagged with getTag(). Each result
        // passes ResultChecker, and failures surface through ErrorToastObserver.
        LiveApi.getRoomServerCards(getContext(), getTag(), recommendServiceId, null)
                .map(new ResultChecker<>())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new ErrorToastObserver<HttpModel<List<IMServerCardModel>>>() {
                    @Override
                    public void onNext(HttpModel<List<IMServerCardModel>> model) {
                        List<IMServerCardModel> detailInfos = model.getData();
                        if (detailInfos != null && !detailInfos.isEmpty()) {
                            // A non-empty list becomes a five-second shop-cart model that also
                            // carries the room's recommended question. It then goes through the
                            // same checks as a pushed shop-cart message.
                            IMShopCartModel shopCartModel = new IMShopCartModel();
                            shopCartModel.setDuration(5);
                            shopCartModel.setServer(detailInfos);
                            shopCartModel.setQuestion(liveRoomInfo.getRecommendQuestion());
                            onShopCartReceived(shopCartModel);
                        }
                    }
                });
    }

    @Override
    public void onRoomIdle() {
    }

    @Override
    protected void onLifecycleCreate() {
        super.onLifecycleCreate();
        // Registers this instance as the room data-store listener under its class as key.
        getRoomHelper().setLiveRoomDataStoreListener(getClass(), this);
    }

    @Override
    public void onLoginStateChanged(LoginStateModel roomStateModel) {
        // Null states and relogins are ignored; only a fresh successful login turns praise on.
        if (roomStateModel == null) {
            return;
        }

        if (roomStateModel.isRelogin()) {
            return;
        }
        //登录成功后开启点赞
        if (roomStateModel.isLoginSuccess()) {
            if (praiseLayout.getVisibility() != View.VISIBLE) {
                praiseLayout.setVisibility(View.VISIBLE);
            }
            // Three seconds after login, nextInt(3) + 1 sends one to three praises; a roll of 2
            // sends 3.
            RxUtils.timer(3000L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.ioToMain())
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            sendPraises(random.nextInt(3) + 1);
                        }
                    });
        }
    }

    @Override
    protected void onLifecycleDestroy() {
        super.onLifecycleDestroy();
        // Recycles every cached bitmap still held and clears the cache; later picks decode again.
        if (bitmapCache != null) {
            for (int i = 0; i < bitmapCache.size(); i++) {
                SoftReference<Bitmap> cache = bitmapCache.valueAt(i);
                if (cache != null && cache.get() != null && !cache.get().isRecycled()) {
                    cache.get().recycle();
                }
            }
            bitmapCache.clear();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The base class gets first claim on back; an open notice is then closed with a report,
        // consuming the press.
        if (super.onBackPressed()) {
            return true;
        }

        if (noticeFlowView != null && noticeFlowView.isFlowShown()) {
            reportNoticeClick(true);
            noticeFlowView.hideWithAnimation(true);
            return true;
        }

        return false;
    }

    @Override
    public void onNoticeToggle() {
        // Flips the banner: a shown banner is hidden and reported as closed, a hidden one is
        // reported as opened and then shown.
        if (noticeFlowView.isFlowShown()) {
            noticeFlowView.hideWithAnimation(true);
            reportNoticeClick(true);
        } else {
            reportNoticeClick(false);
            noticeFlowView.showWithAnimation();
        }
    }

    /**
     * 显示购物车提问
     */
    private void showQuestionCard(IMShopCartModel shopCartModel) {
        // With no questions there is nothing to show, and the reservation lanes stay untouched.
        List questionList = shopCartModel.getQuestion();
        if (questionList == null || questionList.isEmpty()) {
            return;
        }
        // Looks for an already inflated layout by id first and inflates the ViewStub only when
        // none is found; the result is kept in the field.
        if (shopCartQuestionLayout == null
                && null == (shopCartQuestionLayout = getRootView().findViewById(R.id.shopcart_question_pop_layout))) {
            ViewStub stub = getRootView().findViewById(R.id.live_room_shopcart_ask_question_vs);
            shopCartQuestionLayout = (ShopCartQuestionLayout) stub.inflate();
        }
        // Adds the layout to the list so interrupt() also stops it. The add happens on every call.
        if (lifecycleComponents != null) {
            lifecycleComponents.add(shopCartQuestionLayout);
        }
        // Reservation lanes are hidden before the card appears so the two do not overlap.
        cancelReservationDanMu();
        // Shows the card for the model's duration; the chosen answer goes to submitQuestionAnswer.
        shopCartQuestionLayout.showQuestions(shopCartModel.getDuration(),
                getLifecycleOwner(), questionList, this::submitQuestionAnswer);
    }

    private void showServerCard(IMShopCartModel shopCartModel) {
        // Only the first server card in the list is displayed and sold.
        List<IMServerCardModel> serviceList = shopCartModel.getServer();
        if (serviceList == null || serviceList.isEmpty()) {
            return;
        }
        if (shopCartPopLayout == null
                && null == (shopCartPopLayout = getRootView().findViewById(R.id.shopcart_pop_layout))) {
            // Same lookup-then-inflate order as the question card.
            ViewStub stub = getRootView().findViewById(R.id.live_room_shopcart_default_service_vs);
            shopCartPopLayout = (ShopCartPopLayout) stub.inflate();
        }
        if (lifecycleComponents != null) {
            lifecycleComponents.add(shopCartPopLayout);
        }
        // 点亮标题
        TextView paperTitleTv = shopCartPopLayout.findViewById(R.id.shopcart_pop_title);
        // 点亮内容
        TextView paperContentTv = shopCartPopLayout.findViewById(R.id.shopcart_pop_content);
        // 打折文案
        TextView discountTv = shopCartPopLayout.findViewById(R.id.shopcart_pop_discount);
        //服务现价
        TextView servicePriceTv = shopCartPopLayout.findViewById(R.id.server_price);
        //服务原价
        TextView serviceOriginPriceTv = shopCartPopLayout.findViewById(R.id.server_price_origin);

        IMServerCardModel serviceDetailInfo;

        serviceDetailInfo = serviceList.get(0);
        paperTitleTv.setText(serviceDetailInfo.getName());
        paperContentTv.setText(serviceDetailInfo.getIntro());
        // The discount label shows only for discounted cards and is hidden again otherwise, since
        // the layout is reused.
        if (serviceDetailInfo.isDiscount()) {
            discountTv.setVisibility(View.VISIBLE);
        } else {
            discountTv.setVisibility(View.GONE);
        }


        servicePriceTv.setTag("Live");
        //设置商品原价与现价
        ServerCardHelper.showPriceNoDifference(getContext(), serviceDetailInfo.getFinalPrice(), serviceDetailInfo.getPrice(), servicePriceTv, serviceOriginPriceTv);

        // A click reports the card, hides the pop-up and starts payment for this card through the
        // room's server-card controller.
        shopCartPopLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                RoomInformationModel roomInfo = getRoomInfo2();
                if (roomInfo != null) {
                    IMRoomInfoModel liveInfoModel = roomInfo.getRoomInfo();
                    LiveToast.reportServerCardClick(getActivity(), liveInfoModel.getLiveId(), serviceDetailInfo.getId(), liveInfoModel.getId());
                }
                shopCartPopLayout.hide();
                getRoomContext().getServerCardController().startPay(serviceDetailInfo, OrderSourceEnum.LJDS_ZBFWTCXD);
            }
        });
        cancelReservationDanMu();
        // Shown for the model's duration; from requestRecommendServer that is 5.
        shopCartPopLayout.showWithTimeout(shopCartModel.getDuration(), getLifecycleOwner());
    }

    /**
     * 设置预约弹幕的显示位置
     */
    private void setReservationMargins(int topMargin1, int topMargin2) {
        // Converts dp to px and reapplies both params every call, so exactly one lane carries the
        // offset when the values are 36 and 0.
        oneLayoutParams.topMargin = ScreenUtils.dp2px(getContext(), topMargin1);
        reservateRoadViewOne.setLayoutParams(oneLayoutParams);

        twoLayoutParams.topMargin = ScreenUtils.dp2px(getContext(), topMargin2);
        reservateRoadViewTwo.setLayoutParams(twoLayoutParams);
    }

    @Override
    public String getTag() {
        // The class name also serves as the request tag in requestRecommendServer.
        return this.getClass().getName();
    }

    private void registerDataStoreListener() {
        getRoomHelper().setLiveRoomDataStoreListener(getClass(), this);
    }

}
