/*
 * Runs an audio or video live room screen: it reads room and live info from its arguments, builds
 * a shared ComponentListener over the inflated view, and routes broadcasts and EventBus actions
 * into that component's controllers (mic/camera, IM room, questions, service cards, reward
 * drawer). onCreate registers the receivers and observers. onPageCreate reads the arguments, and
 * getLayoutId then depends on the videoLive flag set there. onBindView builds the component that
 * most handlers use. Teardown goes through releaseComponent, guarded by the released flag. It is
 * reached from onDestroy when keepAlive is false, from releaseWithCallback after a room-state
 * query, or from openLiveService before another room is opened.
 */
package com.lanvovo.dashi.live.room.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.dailyactivity.ad.AdLayout;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.controller.api.ImRoomController;
import com.lanvovo.dashi.live.room.controller.api.ImView;
import com.lanvovo.dashi.live.room.controller.api.QuestionController;
import com.lanvovo.dashi.live.room.follow.FollowTeacherHelper;
import com.lanvovo.dashi.live.room.model.AnnualResultModel;
import com.lanvovo.dashi.live.room.ui.component.base.ComponentListener;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallback;
import com.lanvovo.dashi.live.room.ui.dialog.LiveLotteryDialog;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.livestream.util.LiveRoomConvertUtils;
import com.lanvovo.dashi.reward.RewardCoinCallback;
import com.lanvovo.dashi.reward.drawer.RewardDrawerPresenter;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardVisibilityObserver;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.lxj.xpopup.util.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Map;

/**
 * 音视频直播间
 */
public class AudioLiveRoomFragment extends BaseLingJiFragment implements LiveRoomCallback, RewardCoinCallback {
    /**
     * When true, onDestroy skips releasing the room component, so teardown is left to
     * releaseWithCallback or openLiveService.
     */
    protected boolean keepAlive;

    /**
     * Set from ComponentListener.obtain() in initRoomComponent and null before onBindView, which
     * is why several receivers check it before use.
     */
    protected ComponentListener roomComponent;

    /**
     * Created at the end of initRoomComponent; onRewardTeacher reports only once it exists.
     */
    private FollowTeacherHelper statisticsManager;

    /**
     * Copied from liveInfo in onPageCreate and false when no live info arrived; it picks the
     * layout and gates camera-switch broadcasts.
     */
    private boolean videoLive;
    private LiveInfoModel liveInfo;
    /**
     * The room that openLiveService opens after this one is released; it is only assigned through
     * setLiveInfoToOpen.
     */
    private LiveInfoModel liveInfoToOpen;
    private FMService fmService;
    private IMRoomInfoModel roomInfo;

    /**
     * Makes releaseComponent act at most once; it is set only after a non-null component was
     * actually released.
     */
    private boolean released = false;

    /**
     * Looked up from the view in initRoomComponent; onDestroy releases its task view.
     */
    private AdLayout adLayout;

    /**
     * 推流广播，关闭推流广播
     */
    private BroadcastReceiver publishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (roomComponent == null) {
                return;
            }
            // A missing extra_status defaults to true, so a bare broadcast starts publishing; only
            // false stops it, and errors are just printed.
            if (intent.getBooleanExtra("extra_status", true)) {
                roomComponent.getMicCameraController().startPublish().subscribe(b -> {
                }, RxUtils.printErrorConsumer());
            } else {
                roomComponent.getMicCameraController().stopPublish().subscribe(b -> {
                }, RxUtils.printErrorConsumer());
            }
        }
    };
    /**
     * 更新用户信息广播
     */
    private BroadcastReceiver userInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast that carries a User changes anything: the current send-user model
            // is updated in place and re-shared through the room view model so observers see the
            // new profile.
            if (intent.getSerializableExtra("extra_user_info") != null) {
                User user = (User) intent.getSerializableExtra("extra_user_info");
                IMSendUserModel model = getSendUserModel();
                model.setDefaultAvatar(user.isDefaultAvatar());
                model.setNickname(user.getNickname());
                model.setSex(user.getSex());
                model.setAvatar(user.getAvatar());
                getRoomViewModel().shareCurrentUser(model);
            }
        }
    };

    /**
     * 查看用户信息广播
     */
    private BroadcastReceiver userOperateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (roomComponent == null) {
                return;
            }
            String uid = intent.getStringExtra("extra_u_id");
            boolean isSecret = intent.getBooleanExtra("extra_is_secret", false);
            // Admins and hosts may view any profile, and anyone may view their own. Example: an
            // ordinary user tapping another user's secret entry gets a toast and no request is
            // made.
            if (!getSendUserModel().isAdminRole() && !getSendUserModel().isHostRole() && isSecret && !getSendUserModel().getUid().equals(uid)) {
                ToastUtils2.show(getActivity(), getActivity().getString(R.string.live_room_can_not_view_info));
                return;
            }
            // The loaded info is discarded here; the request is only tied to the fragment's
            // lifecycle owner, and errors are printed.
            roomComponent.getImRoomController().getUserInfo(uid, false)
                    .as(LifecycleTransformer.create(getLifecycleOwner()))
                    .subscribe(b1 -> {
                    }, e1 -> {
                        e1.printStackTrace();
                        e1.getMessage();
                    });
        }
    };
    /**
     * 关注广播
     */
    private BroadcastReceiver followStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                String userId = intent.getStringExtra("extra_user_id");
                // Only follow changes for this room's host apply; both the shared view model and
                // the host info's cached flag are updated so later reads agree. A missing extra or
                // host info raises a NullPointerException that is caught and ignored.
                if (getRoomInfo() != null && userId.equals(getImRoomInfo().getHostInfo().getUid())) {
                    boolean isFollow = intent.getBooleanExtra("extra_user_is_follow", false);
                    getRoomViewModel().shareHostFollowState(isFollow);
                    getImRoomInfo().getHostInfo().setFollow(isFollow);
                }
            } catch (NullPointerException e) {
            }
        }
    };
    /**
     * 免费提问
     */
    private BroadcastReceiver freeAskReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the free-ask toast with the live id, host uid and room id, then sends the
            // question title only when the component supplies a question controller.
            IMShopCartModel.QuestionModel question = (IMShopCartModel.QuestionModel) intent.getSerializableExtra("extra_server_question");
            if (getRoomInfo() != null) {
                IMRoomInfoModel model = getImRoomInfo();
                LiveToast.showFreeAsk(getContext(), model.getLiveId(), model.getHostInfo().getUid(), model.getId());
                QuestionController controller = roomComponent.getQuestionController();
                if (controller != null) {
                    controller.sendQuestion(question.getTitle());
                }
            }
        }
    };

    /**
     * 购买服务（服务卡）广播
     */
    private BroadcastReceiver payServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Starts payment for the service card carried in the extra, tagged with the
            // LJDS_ZBGWDXD order source.
            roomComponent.getServerCardController().startPay((IMServerCardModel) intent.getSerializableExtra("extra_server_card_info"), OrderSourceEnum.LJDS_ZBGWDXD);
        }
    };

    /**
     * 摄像头切换广播
     */
    private BroadcastReceiver cameraSwitchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Camera switching is ignored in audio-only rooms.
            if (!videoLive) {
                return;
            }
            // An extra equal to the literal "extra_camera_enable" forces the camera on; otherwise
            // the account's camera preference decides. Example: no extra and isCameraEnabled()
            // false gives enableCamera(false, uid).
            if (intent.getStringExtra("extra_camera_enable") != null && intent.getStringExtra("extra_camera_enable").equals
                    ("extra_camera_enable")) {
                roomComponent.getMicCameraController().enableCamera(true, getSendUserModel().getUid());
            } else {
                if (AccountManager.getInstance().isCameraEnabled()) {
                    roomComponent.getMicCameraController().enableCamera(true, getSendUserModel().getUid());
                } else {
                    roomComponent.getMicCameraController().enableCamera(false, getSendUserModel().getUid());
                }
            }
        }
    };

    /**
     * 周年活动抽奖结果广播
     */
    private BroadcastReceiver anniversaryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = "onReceive action = " + intent.getAction();
            // The lottery dialog opens only when an AnnualResultModel is attached under KEY_ZNQ.
            if (intent.getSerializableExtra("KEY_ZNQ") != null) {
                AnnualResultModel model = (AnnualResultModel) intent.getSerializableExtra("KEY_ZNQ");
                if (model != null) {
                    LiveLotteryDialog.show(AudioLiveRoomFragment.this.getContext(), model);
                }

            }
        }
    };

    /**
     * Arguments are expected to carry extra_room_info and/or extra_live_info; onPageCreate
     * finishes the activity when the bundle is null.
     */
    public static AudioLiveRoomFragment newInstance(Bundle args) {
        AudioLiveRoomFragment fragment = new AudioLiveRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void registerReceivers() {
        // The registry is bound to the lifecycle owner; each receiver below is registered by
        // action string.
        BroadcastRegistry broadcastRegistry = new BroadcastRegistry(getLifecycleOwner());
        broadcastRegistry.register(userInfoReceiver, "action_update_user_info");
        broadcastRegistry.register(userOperateReceiver, "action_show_user_operate_dialog");
        broadcastRegistry.register(followStateReceiver, "action_modify_follow_user_state");
        broadcastRegistry.register(payServiceReceiver, "action_pay_service");
        broadcastRegistry.register(cameraSwitchReceiver, "extra_camera_switch");
        broadcastRegistry.register(freeAskReceiver, "action_free_ask");
        broadcastRegistry.register(publishReceiver, "action_publish");

        // After login, the mic/camera controller re-enters the current room, if the component
        // provides one.
        broadcastRegistry.register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (roomComponent.getMicCameraController() != null) {
                    roomComponent.getMicCameraController().enterCurrentRoom(true);
                }
            }
        }, "action_login_success");

        broadcastRegistry.register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Refreshes the ingot balance, keyed by this fragment's tag.
                getRoomViewModel().requestIngot(getTag(), getLifecycleOwner());
            }
        }, "action_update_ingot");

        broadcastRegistry.register(anniversaryReceiver, "anniversary_action");

        //关闭直播间
        EventBus.getInstance().observeAction("action_close_live_room", String.class)
                .as(LifecycleTransformer.create(getLifecycleOwner()))
                .subscribe(this::onCloseLiveRoom,
                        this::onCloseLiveError);
        // Each reward event carries the paid coin count on to onRewardTeacher.
        EventBus.getInstance().observeAction("action_reward_teacher", Integer.class)
                .as(LifecycleTransformer.create(getLifecycleOwner()))
                .subscribe(this::onRewardTeacher, RxUtils.printErrorConsumer());
    }

    private void onCloseLiveError(Throwable throwable) throws Exception {
        finishActivity();
    }

    /**
     * The action's string payload is not used.
     */
    private void onCloseLiveRoom(String s) throws Exception {
        releaseWithCallback(this::exitRoom);
    }

    private void exitRoom() {
        finishActivity();
    }

    private void releaseComponent() {
        if (released) return;
        if (roomComponent != null) {
            // The IM view is destroyed before the component itself is released.
            ImView imView = roomComponent.getImView();
            if (imView != null) {
                imView.destroy();
            }
            roomComponent.release();
            released = true;
        }
    }

    /**
     * Emits the IM room controller's room-state query as the inner source for the flatMap in
     * releaseWithCallback.
     */
    private ObservableSource<Boolean> requestRoomState(Boolean agree) throws Exception {
        return roomComponent.getImRoomController().queryRoomState(true);
    }

    private void onRewardTeacher(Integer payCoin) throws Exception {
        // Reports only when room info exists and initRoomComponent has created the helper; the
        // reward drawer, room info and coin count go into the report.
        if (getRoomInfo() != null && statisticsManager != null) {
            statisticsManager.reportReward(
                    roomComponent.getRewardDrawer(),
                    new StatisticsourceModel("V140_live_room_contribution_reward_succ",
                            "直播间-上座用户下座-打赏成功"),
                    getImRoomInfo(),
                    payCoin);
        }
    }

    /**
     * 查询房间状态后释放roomComponent并执行回调
     */
    public void releaseWithCallback(ActionCallback callback) {
        // Without a component or IM controller nothing is released and the callback is never
        // invoked.
        if (roomComponent == null || roomComponent.getImRoomController() == null) return;
        // just(true) starts the chain so the room-state query runs inside the stream on the io
        // scheduler. Each emitted state leads to finishRelease; an error is only printed, leaving
        // the component unreleased and the callback uncalled.
        Observable.just(true)
                .flatMap(this::requestRoomState)
                .compose(RxSchedulers.io())
                .as(LifecycleTransformer.create(getLifecycleOwner()))
                .subscribe(agree -> {
                    finishRelease(callback, agree);
                }, RxUtils.printErrorConsumer());
    }

    /**
     * Releasing first means the callback, for example finishing the activity, runs after teardown.
     */
    private void finishRelease(ActionCallback callback, Boolean agree) throws Exception {
        releaseComponent();
        callback.onAction();
    }


    public void setLiveInfoToOpen(LiveInfoModel liveInfoToOpen) {
        this.liveInfoToOpen = liveInfoToOpen;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }


    @Override
    public void startCall() {
        if (this.liveInfo != null) {

            // "true" when no login token is stored, "false" otherwise.
            String noCallCard = TextUtils.isEmpty(RoleUtils.getToken()) ? "true" : "false";

            //点击拨打电话的回调
            LiveToast.showCallTip(this.liveInfo.getUid(), noCallCard);
            //判断是否收费
            if (this.liveInfo.getIsPaidCall() == 1) {
                LiveToast.showPaidCallTip();
            } else {
                LiveToast.showFreeCallTip();
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // The reward drawer gets first chance at the back press, then the component; the default
        // handling runs only when neither consumes it.
        if (roomComponent != null) {
            RewardDrawerPresenter rewardDrawer = roomComponent.getRewardDrawer();
            if (rewardDrawer != null) {
                if (rewardDrawer.handleBackPress()) {
                    return true;
                }
            }
            if (roomComponent.onBackPressed()) {
                return true;
            }
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onPageCreate() {
        Bundle bundle = getArguments();
        // Without arguments the room cannot be built, so the activity is closed.
        if (null == bundle) {
            finishActivity();
            return;
        }
        // Either model may be absent; initRoomComponent converts liveInfo and falls back to
        // roomInfo.
        roomInfo = (IMRoomInfoModel) bundle.getSerializable("extra_room_info");
        liveInfo = (LiveInfoModel) bundle.getSerializable("extra_live_info");
        if (liveInfo != null) {
            videoLive = liveInfo.isVideoLive();
        }
        // Looked up by route and may be null, which onBindView checks.
        fmService = (FMService) ServiceRouter.navigation("/fms/main");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (roomComponent != null) {
            // Results go to the component first and then to its reward drawer when there is one.
            roomComponent.handleActivityResult(requestCode, resultCode, data);
            if (roomComponent.getRewardDrawer() != null) {
                roomComponent.getRewardDrawer().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBindView(View view) {
        // The FM service is attached to the activity before the room component is built.
        if (fmService != null) {
            fmService.attachActivity(getActivity());
        }
        initRoomComponent(view);
        View bgView = view.findViewById(R.id.bgView);
        final ConstraintLayout container = view.findViewById(R.id.cl_container);
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bgView.getLayoutParams();
        // While the keyboard shows, bgView is visible and its bottom margin equals keyboard height
        // plus container height. Example: keyboard 800 px and container 120 px give a margin of
        // 920; when hidden it goes GONE with a margin of 0.
        new KeyboardVisibilityObserver(getActivity()).setKeyboardListener(new KeyboardVisibilityObserver.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                bgView.setVisibility(View.GONE);
                params.bottomMargin = 0;
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                bgView.setVisibility(View.VISIBLE);
                params.bottomMargin = keyboardHeight + container.getHeight();
            }
        });
        // Touching the background hides the soft keyboard; returning false leaves the touch
        // unconsumed.
        bgView.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideSoftInput(v);
            return false;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receivers are registered once per fragment creation, with each registration tied to the
        // lifecycle owner.
        registerReceivers();
        // Call-alert instructions are observed on the io scheduler and passed on to the IM room
        // controller.
        EventBus.getInstance().observeAction("CALL_ALERT", IMUserVocCallInstructModel.class)
                .compose(RxSchedulers.io())
                .as(LifecycleTransformer.create(this))
                .subscribe(this::handleCallInstruct, RxUtils.printErrorConsumer());
    }

    private void handleCallInstruct(IMUserVocCallInstructModel callInstruct) throws Exception {
        ImRoomController controller = roomComponent.getImRoomController();
        if (controller != null) {
            controller.callInstruct(callInstruct);
        }
    }

    @Override
    public void onDestroy() {
        // The ad task view is always released here, but the room component only when keepAlive is
        // false.
        if (adLayout != null) {
            adLayout.releaseTaskView();
        }
        if (!keepAlive) {
            releaseComponent();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (roomComponent != null) {
            // Visibility changes are forwarded so the component can react while hidden.
            roomComponent.setHidden(hidden);
        }
    }

    @Override
    public int getLayoutId() {
        // The choice rests on videoLive, so onPageCreate must have read the arguments first.
        return videoLive ? R.layout.live_room_video_fragment : R.layout.live_room_fragment;
    }

    @Override
    public void setSelectedReward(IMUserRewardCoinModel rewardCoinInfo) {
        // Delegates the selected coin reward to the component's reward drawer.
        roomComponent.getRewardDrawer().setSelectedReward(rewardCoinInfo);
    }

    protected void initRoomComponent(View v) {
        adLayout = v.findViewById(R.id.ad_layout);
        // The component is obtained rather than constructed, so it can arrive with a cache left
        // from earlier use; a non-empty cache is released before init.
        roomComponent = ComponentListener.obtain();
        // 组件中残留旧数据时先释放
        Map cache = roomComponent.getCache();
        if (cache != null && !cache.isEmpty()) {
            roomComponent.release();
        }
        // The model converted from liveInfo is preferred, and roomInfo is the fallback when
        // conversion gives null.
        IMRoomInfoModel model = LiveRoomConvertUtils.liveToRoom(liveInfo);
        if (model == null) {
            model = roomInfo;
        }
        // liveInfo's video and camera flags, when present, are copied onto whichever model was
        // chosen.
        if (liveInfo != null) {
            model.setIsVideo(liveInfo.getIsVideo());
            model.setEnableCamera(liveInfo.isEnableCamera());
        }

        // Init receives context, activity, lifecycle owner, root view and model; sharing it
        // through the view model afterwards lets other parts of the room reach the same component.
        roomComponent.init(getContext(), getActivity(), getLifecycleOwner(), v, model);
        getRoomViewModel().shareComponentProvider(roomComponent);
        statisticsManager = new FollowTeacherHelper();
    }

    public LiveInfoModel getLiveInfo() {
        return liveInfo;
    }

    /**
     * 打开直播播放界面service
     */
    public void openLiveService() {
        // The current component is released first; the new room then opens on the top activity of
        // the stack with liveInfoToOpen, or nothing happens when the live service route is
        // missing.
        releaseComponent();

        LiveService liveService = (LiveService) ServiceRouter.navigation("/lives/main");
        if (liveService != null) {
            liveService.openLiveRoom((FragmentActivity) ActivityStack.getInstance().getTopActivity(), liveInfoToOpen);
        }
    }
}
