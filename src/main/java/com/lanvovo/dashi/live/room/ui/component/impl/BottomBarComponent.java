/*
 * Drives the live room's bottom bar: it picks and installs a bar state for each user role, routes
 * the bar's button actions to room controllers, and reports the user's mic and camera state.
 * initData builds the RoomBottomBarContext and wires keyboard exposure and the talk button, and
 * onRoomEnterInfoChanged chooses a bar from the entered role. A successful first login runs
 * bindCallbacks, whose handlers setCallback wraps in CycleCounterCallback and then
 * GuardedBottomBarCallback, so bar actions pass the guard, then the counter wrapper, then the
 * handlers. bottomBarContext is created in initData and used without a null check everywhere
 * except dismissBottomBar, so other methods expect initData to have run.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanvovo.dashi.live.LiveGuideStore;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserManagerTypeEnum;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.bazi.enums.AnalyzeTypeEnum;
import com.lanvovo.dashi.live.room.controller.api.MicCameraController;
import com.lanvovo.dashi.live.room.controller.api.RoomAssistController;
import com.lanvovo.dashi.live.room.controller.api.RoomComponentListener;
import com.lanvovo.dashi.live.room.controller.api.RoomStatusReporter;
import com.lanvovo.dashi.live.room.controller.api.SeatQueueManager;
import com.lanvovo.dashi.live.room.enums.SeatUpMicStatusEnum;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.model.RoomQuestionModel;
import com.lanvovo.dashi.live.room.model.RoomSeatModel;
import com.lanvovo.dashi.live.room.ui.activity.AudioLiveRoomActivity;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.dialog.RecommendGoodsBottomDialog;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.room.widget.bottombar.BottomBarCallback;
import com.lanvovo.dashi.live.room.widget.bottombar.BottomBarConfig;
import com.lanvovo.dashi.live.room.widget.bottombar.RoomBottomBarContext;
import com.lanvovo.dashi.live.room.widget.bottombar.TalkListener;
import com.lanvovo.dashi.live.room.widget.bottombar.state.BottomBarState;
import com.lanvovo.dashi.live.room.widget.bottombar.state.ForbidSpeakBar;
import com.lanvovo.dashi.live.room.widget.bottombar.state.NormalUserBar;
import com.lanvovo.dashi.live.room.widget.bottombar.state.SeatUpUserBar;
import com.lanvovo.dashi.live.room.widget.bottombar.state.TeacherBar;
import com.lanvovo.dashi.live.room.widget.bottombar.state.VisitorBar;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMTextModel;
import com.lanvovo.dashi.reward.FansStarGameFragment;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.keyboard.callback.ExposureCallback;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog6;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.Unit;

/**
 * Serves both as the room data store listener, registered in onLifecycleCreate, and as the
 * RoomStatusReporter that the mic toggle pipeline in bindCallbacks reports through.
 */
public class BottomBarComponent extends BaseRoomComponent implements RoomComponentListener, RoomStatusReporter {
    /**
     * Passed to LiveApi.reportMicState as the caller tag. It holds the full class name, unlike
     * getTag, which returns the simple name.
     */
    private static final String TAG = "com.lanvovo.dashi.live.room.ui.component.impl.BottomBarComponent";
    /**
     * Holds the active bar state and its BottomBarConfig. Created in initData; the listeners for
     * state changes, the talk button and keyboard exposure are attached to it there.
     */
    private RoomBottomBarContext bottomBarContext;
    /**
     * The unwrapped handler object from bindCallbacks. openTeacherPanel calls it directly,
     * skipping the guard and counter wrappers, and it stays null until setCallback has run.
     */
    private BottomBarCallback callback;

    /**
     * Role of the last bar that was built; onRoomEnterInfoChanged compares the incoming role
     * against it to avoid rebuilding a bar for the same role.
     */
    private UserRoleEnum userRole;
    /**
     * Latest room entry info, stored on every enter event and passed to the ForbidSpeakBar and
     * SeatUpUserBar constructors.
     */
    private RoomEnterInfo userInfo;

    /**
     * Bars kept as fields so onSwitchChanged can close their popups and rebuildBars can recreate
     * them; a field stays non-null after another bar has replaced it as the current state.
     */
    private NormalUserBar normalUserBar;
    private SeatUpUserBar seatUpUserBar;
    private TeacherBar teacherBar;
    private TextView freeChatTips;
    /**
     * Last keyboard exposure value accepted by the exposure callback, used to drop repeated show
     * events.
     */
    private boolean keyboardShowing;

    @Override
    public void setCallback(BottomBarCallback callback) {
        this.callback = callback;

        // Wrapping order matters: the guard is outermost, so its visitor, permission, frozen and
        // forbid checks run before the counter wrapper and the inner handlers, and a blocked
        // action never reaches them. Each call builds new wrappers, so the cycle counter starts
        // again at 0.
        CycleCounterCallback cycleCounterCallback = new CycleCounterCallback(callback);
        GuardedBottomBarCallback guardedBottomBarCallback = new GuardedBottomBarCallback(cycleCounterCallback);

        bottomBarContext.setBottomCallback(guardedBottomBarCallback);
    }


    /**
     * 初始化禁言
     */
    public void initForbidSpeakBar() {
        // Unlike the other bars, the forbid bar is never cached; a new one is built from the
        // current userInfo on every call.
        ForbidSpeakBar forbidSpeakBar = new ForbidSpeakBar(userInfo);
        bottomBarContext.switchState(forbidSpeakBar);
    }


    @Override
    protected void onLifecycleCreate() {
        super.onLifecycleCreate();
        getRoomHelper().setLiveRoomDataStoreListener(this.getClass(), this);
    }


    private void notifyRoomStatus(int typeUsing) {
        getRoomViewModel().dispatch(callback -> callback.onStatusCodeChanged(typeUsing));
    }

    @Override
    public void onRoomEnterInfoChanged(RoomEnterInfo event) {
        // userInfo is updated even when the role is null or unchanged, so later bar builds use the
        // newest info.
        this.userInfo = event;
        UserRoleEnum userRole = event.getUserRole();
        // A null role returns before dismissing, leaving the current bar untouched.
        if (userRole == null) {
            return;
        }
        // Every non-null role dismisses the bar, including the unchanged-role case that returns
        // right after.
        dismissBottomBar();
        // Same role means no new bar: two NORMAL_USER events in a row only dismiss, while
        // NORMAL_USER followed by SEAT_UP_USER installs a SeatUpUserBar.
        if (this.userRole == userRole) {
            return;
        }

        // Assigned before the init methods run, because initNormalUserBar copies this.userRole
        // into the bar.
        this.userRole = userRole;
        switch (userRole) {
            case TEACHER:

                initTeacherBar();
                break;
            case NORMAL_USER:

                initNormalUserBar();
                break;
            case SEAT_UP_USER:

                initSeatUpUserBar();
                break;
            case VISITOR:

                initVisitorBar();
                break;
            case FORBID_SPEAK:
                initForbidSpeakBar();
                break;
            // An unlisted role still updates userRole but leaves the previous bar as the current
            // state.
            default:
                break;
        }
    }


    private void initNormalUserBar() {
        // The normal bar is reused once created; only its role is refreshed before it is switched
        // in.
        if (normalUserBar == null) {
            normalUserBar = new NormalUserBar();
        }
        normalUserBar.setUserRole(userRole);
        bottomBarContext.switchState(normalUserBar);
    }


    private void initSeatUpUserBar() {
        // Before the room is ready an existing seat-up bar is reused; once ready a new one is
        // always built from the current userInfo, so a bar built earlier can carry older entry
        // info until then.
        if (!isRoomReady()) {
            if (seatUpUserBar == null) {
                seatUpUserBar = new SeatUpUserBar(userInfo);
            }
        } else {
            seatUpUserBar = new SeatUpUserBar(userInfo);
        }
        bottomBarContext.switchState(seatUpUserBar);
    }


    private void initTeacherBar() {
        // The teacher bar is rebuilt on every call and replaces the field, so onSwitchChanged and
        // rebuildBars act on the newest one.
        teacherBar = new TeacherBar();
        bottomBarContext.switchState(teacherBar);
    }


    @Override
    public void onStop() {
        bottomBarContext.updateRewardButton();
    }


    private void initVisitorBar() {
        // Actions on the visitor bar send the visitor to the login check instead of a room
        // feature.
        VisitorBar visitorBar = new VisitorBar(() -> {
            checkLoginAndRedirect();
        });
        bottomBarContext.switchState(visitorBar);
    }


    @Override
    public void onSwitchChanged(boolean enabled) {
        //不能说话的时候，隐藏所有状态pupwindow
        if (!enabled) {
            // Only bars that have been created are touched; an enabled value of true does nothing.
            if (normalUserBar != null) {
                normalUserBar.dismissPopup();
            }
            if (seatUpUserBar != null) {
                seatUpUserBar.dismissPopup();
            }
            if (teacherBar != null) {
                teacherBar.dismissPopup();
            }
        }
    }


    @Override
    public void onLoginStateChanged(LoginStateModel event) {
        // Null events and relogins are ignored, so callbacks are installed only by a plain
        // successful login.
        if (event == null) {
            return;
        }
        if (event.isRelogin()) {
            return;
        } else {
            if (event.isLoginSuccess()) {
                // The bar is unlocked only when it is not already visible.
                if (bottomBarContext.getBottomBarVisibility() != View.VISIBLE) {
                    bottomBarContext.unlock();

                }
                // Every qualifying login installs a fresh callback chain, replacing the previous
                // wrappers.
                bindCallbacks();
            }
        }
    }

    public void dismissBottomBar() {
        // The only method here that accepts bottomBarContext not yet existing, which lets it be
        // called before initData has built the context.
        if (bottomBarContext != null) {
            bottomBarContext.restoreCurrentState();
        }
    }


    @Override
    protected void initData() {
        // The context must exist before the listeners below are attached to it.
        bottomBarContext = new RoomBottomBarContext(getContext(), getLifecycleOwner(), getRootView());
        bottomBarContext.setStateListener(new RoomBottomBarContext.StateCallback() {
            @Override
            public void onStateChanged(BottomBarState toState) {

                // A null target state is dropped without reporting any statistics.
                if (toState == null) {
                    return;
                }
                // State changes arriving before the room context exists are dropped.
                if (getRoomContext() == null) {
                    return;
                }
                // Teacher bars report the teacher bar's exposure, and every other state counts as a
                // user bar.
                if (toState instanceof TeacherBar) {
                    StatisticsReporter.onEvent("liveroom_teacher_bar_show", "直播间_主播底部栏展示");
                } else {
                    StatisticsReporter.onEvent("liveroom_user_bar_show", "直播间_用户底部栏展示");
                }
            }
        });
        // Captured once here; the talk button's dialog callbacks below reuse this same controller
        // to open the input panel.
        RoomAssistController roomAssistController = getRoomContext().getRoomAssistController();
        roomAssistController.setExposureCallback(new ExposureCallback() {
            @Override
            public void onExposureChanged(boolean isExposure, int x, int y) {
                super.onExposureChanged(isExposure, x, y);
                // Repeated show events are ignored while the keyboard is already marked shown, but
                // a hide always passes. For the sequence true, true, false, the second true
                // returns early and the false resets the flag and is forwarded.
                if (isExposure && keyboardShowing) {
                    return;
                }
                keyboardShowing = isExposure;
                // The flag is updated whatever activity is on top, but the bar only reacts when
                // the audio live room activity is the top activity.
                if (ActivityStack.getInstance().getTopActivity() instanceof AudioLiveRoomActivity) {
                    bottomBarContext.onSoftKeyboardChanged(isExposure);
                }
            }
        });

        bottomBarContext.setRoleState(new TalkListener() {
            @Override
            public void onTalkClick(View v) {
                StatisticsReporter.onEvent("liveroom_talk", "直播间_对话框");

                RoomInformationModel roomInformationModel = getRoomInfo2();
                // Only the room info from getRoomInfo2 and its host are null-checked, and they
                // guard only the talk toast; the input panel logic below runs either way.
                if (null != roomInformationModel) {
                    IMRoomInfoModel roomInfoModel = roomInformationModel.getRoomInfo();
                    IMSendUserModel hostInfo = roomInfoModel.getHostInfo();
                    if (null != hostInfo) {
                        LiveToast.onTalkClick(getContext(), roomInfoModel.getLiveId(), hostInfo.getUid(), roomInfoModel.getId());
                    }
                }

                // In GM mode the guide dialog appears until the user confirms it once. The left
                // button does nothing, so the flag stays false, the input panel stays closed, and
                // the dialog shows again on the next tap.
                if (AccountManager.getInstance().isGmMode() && !LiveGuideStore.isCommentGuideShown()) {
                    ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), getLifecycleOwner());
                    confirmDialog.setTitleText(getActivity().getResources().getString(R.string.live_gm_comment_title));
                    confirmDialog.setContent(getActivity().getResources().getString(R.string.live_gm_comment_content));
                    confirmDialog.setLeftText(getActivity().getResources().getString(R.string.live_gm_comment_no));
                    confirmDialog.setRightText(getActivity().getResources().getString(R.string.live_gm_comment_yes));
                    confirmDialog.setContentGravity(Gravity.START);
                    confirmDialog.setCallback(new ConfirmDialog2.ButtonListener() {
                        @Override
                        public void onRightClick() {
                            // Confirming opens the input panel anchored on the tapped view and
                            // records the guide as shown, so later taps go straight to the else
                            // branch.
                            if (null != roomAssistController) {
                                roomAssistController.showInputPanel(v);
                            }
                            LiveGuideStore.setCommentGuideShown(true);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
                    confirmDialog.show();
                } else {
                    // Outside GM mode, or once the guide has been seen, the input panel opens
                    // directly.
                    if (null != roomAssistController) {
                        roomAssistController.showInputPanel(v);
                    }
                }
            }
        });

        registerEmotionReceiver();

    }

    private void registerEmotionReceiver() {
        // The registry is tied to the lifecycle owner, and the action it listens for is the same
        // string used as the extra key.
        new BroadcastRegistry(getLifecycleOwner()).register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts without the extra, or with an empty one, are ignored. Otherwise the
                // emotion text is sent to the room's IM group as the current user; success is
                // ignored and errors are only printed.
                if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("extra_live_emotion_result"))) {
                    getRoomContext().getImView().sendMessage(getImRoomInfo().getImGroupId(), getSendUser(), new IMTextModel(intent.getStringExtra("extra_live_emotion_result")))
                            .as(LifecycleTransformer.bind(getLifecycleOwner())).subscribe(sent -> {
                    }, Throwable::printStackTrace);
                }
            }
        }, "extra_live_emotion_result");
    }

    @Override
    protected void initView(View rootView) {
        freeChatTips = rootView.findViewById(R.id.free_chat_tips);
        // The Integer payload of this event is ignored; every event shows the free chat tips, and
        // the subscription ends with the lifecycle owner.
        EventBus.getInstance()
                .observeAction("extra_show_free_chat_tips", Integer.class)
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(this::onFreeChatTipsExtraChanged);
    }

    @Override
    public String getTag() {
        return this.getClass().getSimpleName();
    }


    private void bindCallbacks() {
        // Inner handlers for bar actions. Each receives the role reported by the bar and reaches
        // them only after the guard and counter wrappers have passed it on.
        setCallback(new BottomBarCallback() {
            @Override
            public void pickFromAlbum(UserRoleEnum userRole) {
                StatisticsReporter.onEvent("liveroom_topuping_picture_album", "直播_连麦中_图片_从相册中选择");
                // false picks from the album; takePhoto passes true for the camera.
                getRoomContext().getImView().pickImages(false);
            }

            @Override
            public void onAnalysisTool(UserRoleEnum userRole) {
                LiveNavigator.openAnalysisTool();
            }

            @Override
            public void onReward(UserRoleEnum userRole) {
                // Without a room context or reward drawer the tap does nothing.
                if (getRoomContext() == null || getRoomContext().getRewardDrawer() == null) {
                    return;
                }

                IMRoomInfoModel imRoomInfoModel = getImRoomInfo();

                // In a paid-call room with the tip enabled for this uid, the first tap shows
                // ConfirmDialog6 and disables the tip for that uid. Confirming calls onReward
                // again, which now skips the dialog and opens the drawer. That second call goes to
                // this handler directly, so the guard's checks are not repeated.
                if (LiveGuideStore.isPaidCallTipEnabled(imRoomInfoModel.getUid()) && imRoomInfoModel.isPaidCall()) {
                    new ConfirmDialog6(
                            getActivity(),
                            getActivity(),
                            () -> confirmReward(userRole)).show();
                    LiveGuideStore.setPaidCallTipEnabled(imRoomInfoModel.getUid(), false);
                    return;
                }

                StatisticsReporter.onEvent("liveroom_gift", "直播间_礼物");
                getRoomViewModel().shareHasCheeseGift(false);
                imRoomInfoModel = getImRoomInfo();
                IMSendUserModel hostInfo = imRoomInfoModel.getHostInfo();
                // A teacher opens the drawer without a statistics source. Other roles pass a
                // source model for a successful reward and also log the gift window event.
                if (UserRoleEnum.TEACHER == userRole) {
                    LiveToast.onTeacherRewardClick(
                            getContext(),
                            imRoomInfoModel.getLiveId()
                            , hostInfo.getUid(),
                            imRoomInfoModel.getId());
                    getRoomContext().getRewardDrawer().openDrawer(null, hostInfo.getUid(), null, 0);
                } else {
                    LiveToast.onUserRewardClick(getContext(),
                            imRoomInfoModel.getLiveId(),
                            hostInfo.getUid(), imRoomInfoModel.getId());
                    getRoomContext().getRewardDrawer().openDrawer(new StatisticsourceModel("V140_live_room_bottom_bar_reward_succ", "直播间-底部打赏按钮-打赏成功"), hostInfo.getUid(), null, 0);
                    StatisticsReporter.onEvent("melterio_live_gift_window", "礼物弹窗");
                }
            }

            // Returns Unit so it fits the Kotlin-style callback ConfirmDialog6 takes; the value
            // returned is null.
            private Unit confirmReward(UserRoleEnum userRole) {
                onReward(userRole);
                return null;
            }

            @Override
            public void takePhoto(UserRoleEnum userRole) {
                StatisticsReporter.onEvent("liveroom_topuping_picture_photo", "直播_连麦中_图片_拍照");
                getRoomContext().getImView().pickImages(true);
            }

            @Override
            public void onFortuneTool(UserRoleEnum userRole) {
                LiveNavigator.openFortuneTool();
            }

            @Override
            public void onConsult(UserRoleEnum userRole) {
                // Teachers open the server dialog. Other roles need the AnswerService at
                // "/answers/main" and room info from getRoomInfo2; otherwise nothing happens. They
                // then open a chat room for the room's uid.
                if (userRole == UserRoleEnum.TEACHER) {
                    getRoomContext().getImView().showServerDialog(getActivity(), false);
                } else {
                    AnswerService answerService = (AnswerService) ServiceRouter.getService("/answers/main");
                    if (answerService == null) {
                        return;
                    }
                    if (getRoomInfo2() == null) {
                        return;
                    }
                    String uid = getImRoomInfo().getUid();
                    LiveToast.onConsultClick(getContext(), uid);
                    answerService.navigateToChatRoom(getLifecycleOwner(), uid, true, null);
                }
            }

            @Override
            public Observable<Boolean> sendMessage(String chatText, UserRoleEnum role) {
                // No IM view, or empty text, yields false without sending. The input box event is
                // logged once the IM view exists, before the empty check, so empty attempts are
                // counted too.
                if (getRoomContext().getImView() == null) {
                    return Observable.just(false);
                }

                StatisticsReporter.onEvent("melterio_live_input_box_window", "输入框弹窗");
                if (TextUtils.isEmpty(chatText)) {
                    ToastUtils2.show(
                            getContext(),
                            getActivity().getString(R.string.live_room_send_msg_is_empty));
                    return Observable.just(false);
                }

                IMSendUserModel sendUser = getSendUser();

                IMTextModel msg = new IMTextModel(chatText);
                IMRoomInfoModel imRoomInfoModel = getImRoomInfo();

                // Returns the IM send stream, so the caller sees the actual send result.
                return (getRoomContext().getImView().sendMessage(imRoomInfoModel.getImGroupId(), sendUser, msg));
            }

            @Override
            public void onQuestion(UserRoleEnum userRole) {
                // A seated user with a current question that has info opens bazi analysis for the
                // applicant's sex and birthday, with request code 891. Without a question it opens
                // the seat user manager. Other roles log the queue click and open the same
                // manager.
                if (UserRoleEnum.SEAT_UP_USER == userRole) {
                    RoomQuestionModel questionModel = getRoomContext().getQuestionController().getCurrentQuestion();
                    if (null != questionModel && null != questionModel.getQuestionInfo()) {
                        IMOutSitModel outSitModel = questionModel.getQuestionInfo();
                        int applySex = outSitModel.getApplySex();
                        long birthdayTime = outSitModel.getBirthdayTime();
                        LiveNavigator.startBaziAnalysisForResult(getActivity(), applySex, birthdayTime, AnalyzeTypeEnum.BA_ZI_USER, 891);
                    } else {
                        LiveNavigator.openUserManager(getActivity(), getImRoomInfo(), UserManagerTypeEnum.SEAT_UP_USER);
                    }
                } else {
                    IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
                    IMSendUserModel hostInfo = imRoomInfoModel.getHostInfo();
                    LiveToast.onQueueClick(getContext(),
                            imRoomInfoModel.getLiveId(),
                            hostInfo.getUid(), imRoomInfoModel.getId());
                    LiveNavigator.openUserManager(getActivity(), getImRoomInfo(), UserManagerTypeEnum.SEAT_UP_USER);
                }
            }

            @Override
            public void onPicture() {
                StatisticsReporter.onEvent("liveroom_topuping_picture", "直播_连麦中_图片");
                new XPopup.Builder(getContext())
                        .asBottomList("", new String[]{getString2(R.string.picture_photograph), getString2(R.string.base_album), getString2(R.string.base_cancel)}, (position, text) -> {
                            switch (position) {
                                case 0:
                                    takePhoto(UserRoleEnum.SEAT_UP_USER);
                                    break;
                                case 1:
                                    pickFromAlbum(UserRoleEnum.SEAT_UP_USER);
                                    break;
                                default:
                            }
                        })
                        .show();
            }

            @Override
            public void onLuckyWheel() {
                StatisticsReporter.onEvent("melterio_live_rotarytable_window", "转盘弹窗");
                // Shown on the host fragment's FragmentManager, using the room id and uid from the
                // IM room info.
                FansStarGameFragment.newInstance(getImRoomInfo().getId(), getImRoomInfo().getUid())
                        .show(getFragment().getFragmentManager(), null);
            }


            @Override
            public void onGoods(UserRoleEnum userRole) {
                StatisticsReporter.onEvent("liveroom_goodswindow_entry_click", "直播间_商品橱窗_入口点击");
                // The goods dialog is shown without the usual shadow background.
                new XPopup.Builder(getActivity()).hasShadowBg(false)
                        .asCustom(new RecommendGoodsBottomDialog(getActivity(), getImRoomInfo().getId())
                        ).show();
            }

            @Override
            public void onManageSeatUser(UserRoleEnum userRole) {
                IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
                if (null != imRoomInfoModel) {
                    LiveNavigator.openUserManager(getActivity(), imRoomInfoModel, UserManagerTypeEnum.SEAT_UP_USER);
                }
            }

            @Override
            public void onServiceRecommend(UserRoleEnum userRole) {
                IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
                IMSendUserModel hostInfo = imRoomInfoModel.getHostInfo();
                LiveToast.onServiceRecommendClick(getContext(),
                        imRoomInfoModel.getLiveId(),
                        hostInfo.getUid(),
                        imRoomInfoModel.getId());
                getRoomContext().getImView().openRecommendServer();
                StatisticsReporter.onEvent("melterio_live_service_recommended_window", "服务推荐弹窗");
            }

            @Override
            public void onInvite(UserRoleEnum userRole) {
                // Invite needs both the room info and its id; otherwise the tap is ignored.
                if (getImRoomInfo() == null || getImRoomInfo().getId() == null) {
                    return;
                }
                LiveNavigator.openInvite(
                        getActivity(),
                        getImRoomInfo().getId(),
                        getImRoomInfo().getLiveId());
            }

            @Override
            public void onNext(UserRoleEnum userRole) {

            }

            @Override
            public Observable<Boolean> toggleSeatMic(UserRoleEnum userRole) {

                // Only allowed toggles reach doOnNext; a denied toggle emits nothing downstream.
                // When allowed, the mic state is reported and, if the user is in the seat queue,
                // the queue status follows. For example, a mic that is now open reports "on" and
                // sets PLAYING.
                MicCameraController roomMicController = getRoomContext().getMicCameraController();
                return roomMicController.toggleMic()
                        .filter(new Predicate<Boolean>() {
                            @Override
                            public boolean test(final Boolean isAllow) throws Exception {
                                return isAllow;
                            }
                        })
                        .doOnNext(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean allow) throws Exception {
                                String id = getSendUser().getUid();
                                SeatQueueManager queueManageController = getRoomContext().getSeatQueueManager();
                                // Uses the outer component as the reporter, so the mic status goes
                                // through reportMicStatus to LiveApi.
                                final RoomStatusReporter roomStateController = BottomBarComponent.this;
                                if (getRoomContext().getMicCameraController().isMicOpen()) {
                                    roomStateController.reportMicStatus("on");
                                } else {
                                    roomStateController.reportMicStatus("off");
                                }
                                boolean isInSize = queueManageController.isInQueue(id);
                                if (isInSize) {
                                    if (roomMicController.isMicOpen()) {
                                        queueManageController.updateMicStatus(SeatUpMicStatusEnum.PLAYING);
                                    } else {
                                        queueManageController.updateMicStatus(SeatUpMicStatusEnum.CLOSE_MIC);
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onLeaveMic(UserRoleEnum userRole) {
                RoomAssistController roomAssistController = getRoomContext().getRoomAssistController();
                roomAssistController.leaveMic();
            }


            @Override
            public void toggleCamera(UserRoleEnum role) {
                // The state is read before toggling and the config is set to its inverse. The self
                // user uses the host camera flag; others use the seat camera flag. Statistics are
                // logged only for non-self users: a seat camera that was off logs the open-camera
                // event.
                MicCameraController roomMicController = getRoomContext().getMicCameraController();
                boolean cameraOn;
                if (isSelfUser()) {
                    cameraOn = roomMicController.isHostCameraEnabled();
                } else {
                    cameraOn = roomMicController.isSeatCameraEnabled();
                }
                roomMicController.toggleCamera();
                setCameraOn(!cameraOn);
                if (!isSelfUser()) {
                    if (!cameraOn) {
                        StatisticsReporter.onEvent("liveroom_limewheat_open_camera", "直播间_连麦_开启摄像头");
                    } else {
                        StatisticsReporter.onEvent("liveroom_limewheat_close_camera", "直播间_连麦_关闭摄像头");
                    }
                }
            }


            @Override
            public void onManageRoomUser(UserRoleEnum userRole) {
                IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
                if (null != imRoomInfoModel) {
                    LiveNavigator.openUserManager(getActivity(), imRoomInfoModel, UserManagerTypeEnum.ROOM_USER);
                }
            }

            @Override
            public void onCallStarted(UserRoleEnum userRole) {
                // The camera config is re-read only for the self user once the room is ready. Room
                // status is synced before the host null check, so it is reported even without host
                // info. Only normal and seated users get a call toast; teachers get none.
                if (isSelfUser() && isRoomReady()) {
                    setCameraOn(getRoomContext().getMicCameraController().isHostCameraEnabled());
                }
                KeyboardUtils.hideSoftKeyboard(getRootView());
                IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
                IMSendUserModel hostInfo = imRoomInfoModel.getHostInfo();
                syncRoomStatus();
                if (null == hostInfo) {
                    return;
                }


                if (userRole == UserRoleEnum.NORMAL_USER) {
                    LiveToast.onNormalUserCallStarted(getContext(),
                            imRoomInfoModel.getLiveId(),
                            hostInfo.getUid(),
                            imRoomInfoModel.getId());
                } else if (userRole == UserRoleEnum.SEAT_UP_USER) {
                    LiveToast.onSeatUpUserCallStarted(getContext(),
                            imRoomInfoModel.getLiveId(),
                            hostInfo.getUid(),
                            imRoomInfoModel.getId());
                }
            }

            @Override
            public void onLeaveSeat(UserRoleEnum role) {

            }
        });
    }


    @Override
    public void onRoomInformationChanged(RoomInformationModel information) {
        // A change of room information only dismisses the bar; no bar is rebuilt.
        dismissBottomBar();
    }

    @Override
    public void rebuildBars() {
        // Only bars created earlier are rebuilt. If both the normal and the seat-up bar exist,
        // both are switched in and the seat-up bar, switched last, ends as the current state. The
        // teacher bar is refreshed in place.
        if (normalUserBar != null) {
            normalUserBar = new NormalUserBar();
            normalUserBar.setUserRole(userRole);
            bottomBarContext.switchState(normalUserBar);
        }
        if (seatUpUserBar != null) {
            seatUpUserBar = new SeatUpUserBar(userInfo);
            bottomBarContext.switchState(seatUpUserBar);
        }
        if (teacherBar != null) {
            teacherBar.refresh();
        }
    }

    /**
     * 同步摄像头状态
     */
    private void refreshCameraStatus() {
        MicCameraController roomMicController = getRoomContext().getMicCameraController();
        boolean cameraOn;
        // Same flag choice as toggleCamera: the host camera flag for the self user, the seat
        // camera flag for others.
        if (isSelfUser()) {
            cameraOn = roomMicController.isHostCameraEnabled();
        } else {
            cameraOn = roomMicController.isSeatCameraEnabled();
        }
        String camera = cameraOn ? "on" : "off";
        //同步状态
        reportCameraStatus(camera);
    }

    @Override
    public void syncRoomStatus() {
        MicCameraController micCameraController = getRoomContext().getMicCameraController();
        // Same reporting as refreshMicStatus: mic first, then camera.
        reportMicStatus(micCameraController.isMicOpen() ? "on" : "off");
        refreshCameraStatus();
    }

    @Override
    public void reportMicStatus(String mic) {
        IMRoomInfoModel roomInfo = getImRoomInfo();
        // Nothing is reported without IM room info. "on" maps to 1, and any other string,
        // including null, maps to 0.
        if (roomInfo == null) {
            return;
        }
        LiveApi.reportMicState(getContext(), TAG, roomInfo.getId(), "on".equals(mic) ? 1 : 0)
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    @Override
    public void reportCameraStatus(String camera) {
        IMSendUserModel sendUser = getSendUser();
        // Skipped when there is no sending user or IM view. Otherwise the camera state goes out as
        // an IM camera control message for the user's uid, and errors are only printed.
        if (sendUser == null || getRoomContext().getImView() == null) {
            return;
        }
        Observable.wrap(getRoomContext().getImView().sendCameraControl("on".equals(camera), sendUser.getUid()))
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(sent -> {
                }, Throwable::printStackTrace);
    }

    @Override
    public void refreshMicStatus() {
        reportMicStatus(getRoomContext().getMicCameraController().isMicOpen() ? "on" : "off");
        refreshCameraStatus();
    }

    @Override
    public void onControlMic(IMControlmicModel info) {
        // Only acts when the event's uid matches the current user's uid. An "on" event opens the
        // mic config; any other event value closes it.
        if (info == null) {
            return;
        }
        IMSendUserModel currentUserLiveData = getRoomHelper().getDataStore().getCurrentUserLiveData();
        if (currentUserLiveData == null || TextUtils.isEmpty(currentUserLiveData.getUid())) {
            return;
        }
        String uid = info.getUid();
        if (!currentUserLiveData.getUid().equals(uid)) {
            return;
        }
        setMicOn("on".equals(info.getEvent()));
    }

    @Override
    public void setMicOn(boolean isOpen) {
        // Read, modify and write back the config so the context receives the change through
        // setBottomBarConfig.
        BottomBarConfig bottomBarConfig = bottomBarContext.getBottomBarConfig();
        bottomBarConfig.setMicOn(isOpen);
        bottomBarContext.setBottomBarConfig(bottomBarConfig);
    }

    @Override
    public void openTeacherPanel() {
        // Needs bindCallbacks to have run. The result is subscribed only to start the toggle, and
        // the guard and counter wrappers are not involved.
        callback.toggleSeatMic(UserRoleEnum.TEACHER).subscribe();
    }

    @Override
    public void setCameraOn(boolean isOpen) {
        BottomBarConfig bottomBarConfig = bottomBarContext.getBottomBarConfig();
        bottomBarConfig.setCameraOn(isOpen);
        bottomBarContext.setBottomBarConfig(bottomBarConfig);
    }

    @Override
    public void showFreeChatTips() {
        // Hosts never see the tips. For others they show for 6000 ms and are then hidden by a
        // runnable posted on the view.
        if (!getSendUser().isHostRole()) {
            freeChatTips.setVisibility(View.VISIBLE);
            freeChatTips.postDelayed(this::hideFreeChatTips, 6000);
        }
    }

    private void hideFreeChatTips() {
        freeChatTips.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        bottomBarContext.updateRewardButtonImage();
    }


    /**
     * Event handler for the EventBus subscription in initView; the payload is not used.
     */
    private void onFreeChatTipsExtraChanged(Integer time) throws Exception {
        showFreeChatTips();
    }

    /**
     * Base wrapper that forwards every action unchanged to the wrapped callback, so subclasses
     * override only the actions they gate or extend.
     */
    private class DelegatingBottomBarCallback implements BottomBarCallback {
        private BottomBarCallback callback;


        DelegatingBottomBarCallback(BottomBarCallback callback) {
            this.callback = callback;
        }

        @Override
        public void pickFromAlbum(UserRoleEnum userRole) {
            callback.pickFromAlbum(userRole);
        }

        @Override
        public void onAnalysisTool(UserRoleEnum userRole) {
            callback.onAnalysisTool(userRole);
        }

        @Override
        public void onReward(UserRoleEnum userRole) {
            callback.onReward(userRole);
        }

        @Override
        public void takePhoto(UserRoleEnum userRole) {
            callback.takePhoto(userRole);
        }

        @Override
        public void onFortuneTool(UserRoleEnum userRole) {
            callback.onFortuneTool(userRole);
        }

        @Override
        public void onConsult(UserRoleEnum userRole) {
            callback.onConsult(userRole);
        }

        @Override
        public Observable<Boolean> sendMessage(String chatText, UserRoleEnum role) {
            return callback.sendMessage(chatText, role);
        }

        @Override
        public void onQuestion(UserRoleEnum userRole) {
            callback.onQuestion(userRole);
        }

        @Override
        public void onPicture() {
            callback.onPicture();
        }

        @Override
        public void onLuckyWheel() {
            callback.onLuckyWheel();
        }


        @Override
        public void onGoods(UserRoleEnum userRole) {
            callback.onGoods(userRole);
        }

        @Override
        public void onManageSeatUser(UserRoleEnum userRole) {
            callback.onManageSeatUser(userRole);
        }

        @Override
        public void onServiceRecommend(UserRoleEnum userRole) {
            callback.onServiceRecommend(userRole);
        }

        @Override
        public void onInvite(UserRoleEnum userRole) {
            callback.onInvite(userRole);
        }

        @Override
        public void onNext(UserRoleEnum userRole) {
            callback.onNext(userRole);
        }

        @Override
        public Observable<Boolean> toggleSeatMic(UserRoleEnum userRole) {
            return callback.toggleSeatMic(userRole);
        }

        @Override
        public void onLeaveMic(UserRoleEnum userRole) {
            callback.onLeaveMic(userRole);
        }

        @Override
        public void toggleCamera(UserRoleEnum role) {
            callback.toggleCamera(role);
        }

        @Override
        public void onManageRoomUser(UserRoleEnum userRole) {
            callback.onManageRoomUser(userRole);
        }

        @Override
        public void onCallStarted(UserRoleEnum userRole) {
            callback.onCallStarted(userRole);
        }

        @Override
        public void onLeaveSeat(UserRoleEnum role) {
            callback.onLeaveSeat(role);
        }
    }


    private class GuardedBottomBarCallback extends DelegatingBottomBarCallback {
        GuardedBottomBarCallback(BottomBarCallback callback) {
            super(callback);
        }

        @Override
        public void onReward(UserRoleEnum userRole) {
            // Visitors are sent to the login check instead of rewarding. Teachers pass only when
            // checkCanSendReward allows it, and all other roles pass straight through.
            if (UserRoleEnum.VISITOR == userRole) {
                checkLoginAndRedirect();
            } else if (UserRoleEnum.TEACHER == userRole) {

                if (getRoomUserViewModel().checkCanSendReward()) {
                    super.onReward(userRole);
                }
            } else {
                super.onReward(userRole);
            }
        }

        @Override
        public Observable<Boolean> sendMessage(String chatText, UserRoleEnum role) {
            // A frozen room or a forbid-speak bar shows a toast and returns an empty stream, which
            // completes without a value, unlike the false value the inner handler returns.
            if (isFrozen()) {
                ToastUtils2.show(getContext(), R.string.live_room_frozen_tip);
                return Observable.empty();
            }
            if (bottomBarContext.getCurrentState() instanceof ForbidSpeakBar) {
                ToastUtils2.show(getContext(), R.string.live_room_bottom_forbid_hint);
                return Observable.empty();
            }
            return super.sendMessage(chatText, role);
        }

        @Override
        public void onServiceRecommend(UserRoleEnum userRole) {
            // Service recommend is gated by checkCanSendServerRecommend.
            if (getRoomUserViewModel().checkCanSendServerRecommend()) {
                super.onServiceRecommend(userRole);
            }
        }

        @Override
        public void onLeaveSeat(UserRoleEnum role) {
            // A null role or missing assist controller ends the call. A seated user must confirm
            // before leaving the mic; other roles go to the inner handler.
            if (role == null) {
                return;
            }
            if (getRoomContext().getRoomAssistController() == null) {
                return;
            }
            if (UserRoleEnum.SEAT_UP_USER == role) {
                new ConfirmDialog2(getActivity(), getLifecycleOwner()).setContent(getString2(R.string.live_room_leave_seat_confirm))
                        .showForResult().as(LifecycleTransformer.bind(getLifecycleOwner())).subscribe(result -> {
                    if (result.isConfirmed()) {
                        getRoomContext().getRoomAssistController().leaveMic();
                    }
                }, Throwable::printStackTrace);
            } else {
                super.onLeaveSeat(role);
            }
        }
    }

    /**
     * Adds the queue step to onNext and keeps a counter that cycles through 0 to 7.
     */
    private class CycleCounterCallback extends DelegatingBottomBarCallback {
        private int counter;

        CycleCounterCallback(BottomBarCallback callback) {
            super(callback);
        }

        @Override
        public void onNext(UserRoleEnum userRole) {
            // The inner callback runs before the queue's first user is seated and the panel is shown.
            super.onNext(userRole);
            // If the seat queue has a first user, that user is invited to sit down; the invite
            // result is ignored and errors are only printed. The user manager opens whether or not
            // anyone was queued.
            RoomSeatModel next = getRoomContext().getSeatQueueManager().peekFirst();
            if (next != null) {
                getRoomContext().getConfirmComponent().inviteUserSeatUp(next.getUserId())
                        .as(LifecycleTransformer.bind(getLifecycleOwner()))
                        .subscribe(result -> {
                        }, Throwable::printStackTrace);
            }
            LiveNavigator.openUserManager(getActivity(), getImRoomInfo(), UserManagerTypeEnum.SEAT_UP_USER);

            // Counts up after each call and wraps at 7: a counter of 7 resets to 0, and values 0
            // to 6 increase by one.
            if (7 == counter) {
                counter = 0;
            } else {
                counter++;
            }
        }


    }


}
