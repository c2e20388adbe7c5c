/*
 * Drives the teacher-to-teacher connection view in a live room: both video feeds or avatars, a
 * follow or send-PK button, and, while a PK runs, two contribution boards, a vote bar split by
 * weight and an end countdown. The room reports events through the TeacherConnCallback methods,
 * and each one rewrites the shared fields connInfo, connType, winCount, selfValue and targetValue
 * before it updates views. initData sets adapters and listeners on views that initView looks up,
 * so initView has to run first. The choices made in PK dialogs come back through the
 * Unit-returning action methods, which log a statistics event and then call the room view model.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.live.room.enums.TeacherConnTypeEnum;
import com.lanvovo.dashi.live.room.controller.api.MicCameraController;
import com.lanvovo.dashi.live.room.controller.api.TeacherConnCallback;
import com.lanvovo.dashi.live.room.item.PKContributeItemBinder;
import com.lanvovo.dashi.live.room.ui.activity.PKContributeListActivity;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.dialog.pk.PKInfoDialog;
import com.lanvovo.dashi.live.room.ui.dialog.pk.PKVictoryDialog;
import com.lanvovo.dashi.livestream.enums.PKInfoTypeEnum;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnEndModel;
import com.lanvovo.dashi.livestream.model.IMLiveTeacherConnInvitationModel;
import com.lanvovo.dashi.livestream.model.PKInfoModel;
import com.lanvovo.dashi.livestream.model.PKRankInfoModel;
import com.lanvovo.dashi.livestream.model.PKRankModel;
import com.lanvovo.dashi.livestream.model.TeacherConnInfoModel;
import com.lanvovo.dashi.livestream.model.TeacherInfoModel;
import com.lanvovo.dashi.service.mine.MineService;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.animation.SVGAAnimationPlayer;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.view.BaseLiveRoomAnim;
import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import mmc.image.ImageLoader;

import listener.DebouncedClickListener;

/**
 * desc   : 老师连线 PK 控制页面
 */
public class PKComponent extends BaseRoomComponent implements TeacherConnCallback {
    /**
     * Passed as the request tag on every view-model and service call made here.
     */
    private static final String TAG = PKComponent.class.getName();
    private TextureView selfLiveView;
    private TextureView targetLiveView;
    private LinearLayout spareLayout;
    private ConstraintLayout onWheatContainer;
    private LottieAnimationView cuvAnimView;
    private ConstraintLayout pkContainer;
    private ConstraintLayout selfContainer;
    private ConstraintLayout targetContainer;
    private ImageView selfAvatar;
    private ImageView targetAvatar;
    private ImageView targetSmallAvatar;
    private BaseLiveRoomAnim playAnim;
    private TextView targetNameText;
    private ImageView followOrPkButton;
    private BLLinearLayout personalInfoContainer;
    private LinearLayout contributePowerLayout;
    private RecyclerView selfContributeList;
    private RecyclerView targetContributeList;
    private Group attachmentGroup;
    private TextView countDownText;
    private LottieAnimationView startPkAnim;
    private FrameLayout selfPowerValueLayout;
    private FrameLayout targetPowerValueLayout;
    private TextView selfPowerText;
    private TextView targetPowerText;
    private FrameLayout selfContributeLayout;
    private FrameLayout targetContributeLayout;
    private ImageView selfContributeListIcon;
    private ImageView targetContributeListIcon;
    private TextView winCountText;
    private MineService mineService;
    /**
     * Latest connection snapshot. It is null until onTeacherConn, and onPKStart and onPKEnd
     * replace it; most handlers return early while it is null.
     */
    private TeacherConnInfoModel connInfo;
    /**
     * Compared with the DEFAULT and PK types of TeacherConnTypeEnum to decide whether actions send
     * a PK invitation, end the connection or end the PK.
     */
    private String connType;
    private SVGAImageView resultSvgaView;
    /**
     * Sum of the last self and target vote values, used only to turn them into bar weights.
     */
    private float totalValue;
    private float selfValue;
    private float targetValue;
    /**
     * Microphone state passed to the info dialog; onConnClosed restores it to true.
     */
    private boolean micEnabled = true;
    private RAdapter selfAdapter;
    private RAdapter targetAdapter;
    /**
     * Backing lists shared with the two adapters, so they are cleared and refilled in place and
     * never reassigned.
     */
    private List<PKRankModel.TeacherRankInfoModel> selfRankList;
    private List<PKRankModel.TeacherRankInfoModel> targetRankList;
    /**
     * At most one timer is active; the field is null when none is running.
     */
    private CountDownTimer countDownTimer;
    /**
     * Win streak read from the PK info at start and reused at PK end for the streak banner.
     */
    private int winCount;

    @Override
    protected void initData() {
        // Looked up by router path and used only for the follow request.
        mineService = (MineService) ServiceRouter.getService("/mines/main");
        selfRankList = new ArrayList<>();
        targetRankList = new ArrayList<>();
        selfAdapter = new RAdapter(selfRankList);
        targetAdapter = new RAdapter(targetRankList);
        // Each board gets its own binder instance, built with true for the host's side and false
        // for the opposing side.
        PKContributeItemBinder pkSelfItemType = new PKContributeItemBinder(true);
        selfAdapter.register(PKRankModel.TeacherRankInfoModel.class, pkSelfItemType);
        PKContributeItemBinder pkTargetItemType = new PKContributeItemBinder(false);
        targetAdapter.register(PKRankModel.TeacherRankInfoModel.class, pkTargetItemType);
        // The host's board is a three-column grid. The opposing board is one horizontal row, which
        // matches updateRank keeping at most three opposing entries.
        selfContributeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        selfContributeList.setAdapter(selfAdapter);
        targetContributeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        targetContributeList.setAdapter(targetAdapter);
        bindClickListeners();
        // 监听 打赏 成功事件 上报埋点
        EventBus.getInstance().observeAction("reward", String.class).compose(RxSchedulers.ioToMain()).as(LifecycleTransformer.bind(getLifecycleOwner())).subscribe(s -> {
            // The string payload is ignored; every "reward" bus event logs the same fixed event.
            // The subscription is bound to the lifecycle owner, so it stops with it.
            reportRewardSuccess(s);
        });
    }

    private void bindClickListeners() {
        // The room host gets the PK info dialog. Viewers log an event and open the connected
        // teacher's home page, but only when teacher info is present.
        personalInfoContainer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (connInfo == null) {
                    return;
                }
                if (isSelfUser()) {
                    showPkInfoDialog();
                } else {
                    StatisticsReporter.onEvent("connect_pk_teacher_information", "连线PK-老师信息");
                    if (connInfo.getTeacherInfoModel() == null) {
                        return;
                    }
                    // 点击 连线老师 个人卡片 跳转连线老师个人主页
                    LiveNavigator.openTeacherHome(connInfo.getTeacherInfoModel().getUid());
                }
            }
        });

        // Not debounced, unlike the card above. For the host it sends a PK invitation only while
        // the type is DEFAULT and does nothing during a PK; for viewers it follows the connected
        // teacher.
        followOrPkButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (connInfo == null) {
                    return;
                }
                if (isSelfUser()) {
                    if (TeacherConnTypeEnum.DEFAULT.getType().equals(connType)) {
                        // 发起PK
                        getRoomViewModel().sendPKInvitation(TAG, getLifecycleOwner(), connInfo.getToLiveInfoBean().getId());
                    }
                } else {
                    if (connInfo.getTeacherInfoModel() == null) {
                        return;
                    }
                    StatisticsReporter.onEvent("connect_pk_follow_teacher", "连线PK-关注老师");
                    // 接口关注连线老师
                    // 连讲PK的时候,旁听关注老师
                    mineService.followTeachers(getContext(), TAG, Collections.singletonList(connInfo.getTeacherInfoModel().getUid())).compose(RxSchedulers.ioToMain()).as(LifecycleTransformer.bind(getLifecycleOwner())).subscribe(this::onFollowResult, error -> error.getMessage());
                }
            }

            // Hides the button only on a successful response, so after a failed request it stays
            // visible for another try.
            private void onFollowResult(HttpModel httpModel) throws Exception {
                if (HttpModel.dataSuccess(httpModel)) {
                    followOrPkButton.setVisibility(View.GONE);
                }
            }
        });
        selfContributeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The PK info check guards openContributeList, which reads the PK id without
                // checking it.
                if (getImRoomInfo() == null || connInfo == null || connInfo.getPkInfoBean() == null) {
                    return;
                }
                // The host's board opens the list for the room's own uid.
                openContributeList(getImRoomInfo().getUid(), true);
            }
        });

        // Taps that land on the list are forwarded to the enclosing layout's click handler.
        selfContributeList.setOnTouchListener((v, event) -> onSelfContributeTouch(v, event));

        targetContributeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (connInfo == null || connInfo.getPkInfoBean() == null || connInfo.getTeacherInfoModel() == null) {
                    return;
                }
                // The opposing board opens the list for the connected teacher's uid.
                openContributeList(connInfo.getTeacherInfoModel().getUid(), false);
            }
        });
        targetContributeList.setOnTouchListener((v, event) -> onTargetContributeTouch(v, event));
    }

    private boolean onSelfContributeTouch(View v, MotionEvent event) {
        // Only an ACTION_UP while the list is idle counts as a tap, so ending a drag or fling does
        // not open the list.
        if (event.getAction() == MotionEvent.ACTION_UP && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            selfContributeLayout.performClick();
        }
        // Returning false leaves the event to the RecyclerView, so scrolling still works. A scroll
        // that ends with ACTION_UP does not trigger the click.
        return false;
    }

    /**
     * Same tap forwarding as onSelfContributeTouch, for the opposing board.
     */
    private boolean onTargetContributeTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            targetContributeLayout.performClick();
        }
        return false;
    }

    /**
     * 打赏上报
     */
    private void reportRewardSuccess(String s) throws Exception {
        // 业务: 点击底部打赏按钮-打赏成功上报
        //打赏按钮 --- 打赏成功
        StatisticsourceModel statisticsourceModel = new StatisticsourceModel("V140_live_room_bottom_bar_reward_succ", "直播间-底部打赏按钮-打赏成功");
        // Fixed event id and label; the reward payload plays no part.
        StatisticsReporter.onEvent(statisticsourceModel.getSource(), statisticsourceModel.getSourcecn());
    }

    @Override
    protected void initView(View rootView) {
        // Every lookup here has to succeed, because initData and all callbacks use these fields
        // without null checks.
        resultSvgaView = rootView.findViewById(R.id.pk_result_svga_anim);
        pkContainer = rootView.findViewById(R.id.ll_pk_container);
        selfLiveView = rootView.findViewById(R.id.liveView1);
        targetLiveView = rootView.findViewById(R.id.liveView2);
        selfContainer = rootView.findViewById(R.id.cl_self_container);
        targetContainer = rootView.findViewById(R.id.cl_pk_target_container);
        selfAvatar = rootView.findViewById(R.id.iv_self_avatar);
        targetAvatar = rootView.findViewById(R.id.iv_pk_target_avatar);
        targetSmallAvatar = rootView.findViewById(R.id.iv_pk_target_small_avatar);
        playAnim = rootView.findViewById(R.id.play_anim);
        targetNameText = rootView.findViewById(R.id.tv_pk_target_teacher_name);
        followOrPkButton = rootView.findViewById(R.id.iv_follow_or_pk);
        personalInfoContainer = rootView.findViewById(R.id.ll_personal_info_container);
        contributePowerLayout = rootView.findViewById(R.id.ll_contribute_power);
        selfContributeList = rootView.findViewById(R.id.rv_self_contribute_list);
        targetContributeList = rootView.findViewById(R.id.rv_pk_target_contribute_list);
        attachmentGroup = rootView.findViewById(R.id.group_attachment);
        countDownText = rootView.findViewById(R.id.tv_pk_count_down);
        startPkAnim = rootView.findViewById(R.id.start_pk_anim);
        selfPowerValueLayout = rootView.findViewById(R.id.fl_self_power_value);
        targetPowerValueLayout = rootView.findViewById(R.id.fl_pk_target_power_value);
        selfPowerText = rootView.findViewById(R.id.tv_self_power_value);
        targetPowerText = rootView.findViewById(R.id.tv_pk_target_power_value);
        selfContributeLayout = rootView.findViewById(R.id.fl_self_contribute);
        targetContributeLayout = rootView.findViewById(R.id.fl_pk_target_contribute);
        selfContributeListIcon = rootView.findViewById(R.id.iv_self_contribute_list);
        targetContributeListIcon = rootView.findViewById(R.id.iv_pk_target_contribute_list);
        winCountText = rootView.findViewById(R.id.tv_pk_win_count);
        onWheatContainer = rootView.findViewById(R.id.cl_on_wheat_container);
        cuvAnimView = rootView.findViewById(R.id.cuv_anim);
    }

    @Override
    public void onTeacherConn(TeacherConnInfoModel connInfoModel, String type) {
        // Type and snapshot are stored even when null, so later handlers see the null and return
        // early.
        this.connType = type;
        connInfo = connInfoModel;
        if (connInfo == null) {
            return;
        }
        bindConnection(type);
    }

    private void bindConnection(String type) {
        if (connInfo == null) {
            return;
        }
        // Shows the container before any data check, so it becomes visible even if teacher or host
        // info is absent.
        pkContainer.setVisibility(View.VISIBLE);
        TeacherConnInfoModel.ToLiveInfoBean toLiveInfoBean = connInfo.getToLiveInfoBean();
        if (toLiveInfoBean != null) {
            // A video connection shows the opposing texture; otherwise the opposing avatar is
            // shown in its place.
            boolean isVideo = toLiveInfoBean.isVideo();
            targetLiveView.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            targetAvatar.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        }
        // The host's own preview shows only when the room is ready. Its avatar is hidden only when
        // the room is ready and the host camera is on, so it covers the feed in every other case.
        selfLiveView.setVisibility(isRoomReady() ? View.VISIBLE : View.GONE);
        MicCameraController micCameraController = getRoomContext().getMicCameraController();
        selfAvatar.setVisibility(isRoomReady() && micCameraController.isHostCameraEnabled() ? View.GONE : View.VISIBLE);
        TeacherInfoModel teacherInfoModel = connInfo.getTeacherInfoModel();
        // Without teacher info or host info, only the visibility above is applied: name, button
        // and avatars keep old values. getImRoomInfo() is dereferenced here without a check.
        if (teacherInfoModel == null || getImRoomInfo().getHostInfo() == null) {
            return;
        }
        targetNameText.setText(teacherInfoModel.getNickname());
        updateFollowButton();
        ImageLoader.getInstance().loadImage(getActivity(), getImRoomInfo().getHostInfo().getAvatar(), selfAvatar, R.drawable.base_avatar_round);
        ImageLoader.getInstance().loadImage(getActivity(), teacherInfoModel.getAvatar(), targetAvatar, R.drawable.base_avatar_round);
        ImageLoader.getInstance().loadImage(getActivity(), teacherInfoModel.getAvatar(), targetSmallAvatar, R.drawable.base_avatar_round);
        // Clears the background and resets the play animation each time a connection is bound.
        playAnim.setBackgroundResource(0);
        playAnim.reset();
        // A plain connection shows the attachment group and hides the countdown. A connection
        // already in PK goes through onPKStart with the stored end time, so it gets the same
        // boards and countdown as a fresh start.
        if (TeacherConnTypeEnum.DEFAULT.getType().equals(type)) {
            attachmentGroup.setVisibility(View.VISIBLE);
            countDownText.setVisibility(View.GONE);
        } else if (TeacherConnTypeEnum.PK.getType().equals(type)) {
            if (connInfo.getPkInfoBean() != null) {
                long endAt = connInfo.getPkInfoBean().getPkEndAt();
                onPKStart(connInfo, type, endAt);
            }
        }
    }

    /**
     * Callers have checked that connInfo and its PK info are not null. The bundle carries the
     * board owner's uid, the PK id, whether the viewer is the host and which side was tapped.
     */
    private void openContributeList(String uid, boolean isSelf) {
        // 设置老师团队贡献榜点击记录
        LiveToast.setClickedSelfContribute(isSelf);
        Bundle bundle = new Bundle();
        bundle.putString("extra_t_uid", uid);
        bundle.putString("pk_id", connInfo.getPkInfoBean().getId());
        bundle.putBoolean("isHost", isSelfUser());
        bundle.putBoolean("isSelf", isSelf);
        ServiceRouter.navigate("/live/pk_contribute_list", bundle);
    }

    /**
     * The dialog gets whether a PK is running, taken from PK info being present, plus three
     * callbacks in order: start a PK, switch the microphone, end the connection or PK.
     */
    private void showPkInfoDialog() {
        if (connInfo == null) {
            return;
        }
        PKInfoModel pkInfoModel = new PKInfoModel();
        pkInfoModel.setTeacherInfoModel(connInfo.getTeacherInfoModel());
        pkInfoModel.setTypeEnum(PKInfoTypeEnum.TYPE_INFO);
        pkInfoModel.setPKTargetMicEnable(micEnabled);
        PKInfoDialog.show(getContext(), true, pkInfoModel, connInfo.getPkInfoBean() != null, "", this::initiatePkAction, this::switchMicrophone, this::endConnectionAction);
    }

    // 开始结束倒计时
    private void startCountDownFromServer(long endAt) {
        // Asks for the server clock first, so the remaining time does not depend on the device
        // clock. Both success and error end in startCountDown; endAt is in seconds.
        getRoomViewModel().getCurrentSystemTime(TAG).compose(RxSchedulers.ioToMain()).as(LifecycleTransformer.bind(getLifecycleOwner())).subscribe(model -> {
            onServerTimeLoaded(endAt, model);

        }, error -> {
            onServerTimeError(endAt, error);
        });
    }

    /**
     * Fallback on the local clock. Example: endAt 5000 s and a local time of 4,940,000 ms give
     * 5,000,000 − 4,940,000 = 60,000 ms, one minute.
     */
    private void onServerTimeError(long endAt, Throwable error) throws Exception {
        // 请求服务器的时间异常，根据本地时间计算倒计时剩余时间
        long remainTime = endAt * 1000 - System.currentTimeMillis();
        startCountDown(remainTime);
    }

    private void onServerTimeLoaded(long endAt, HttpModel model) throws Exception {
        if (HttpModel.dataSuccess(model)) {
            // The response data has to be an AnnualComponent.CurrentTime; its time is in the same
            // seconds unit as endAt.
            long currentServerTime = ((AnnualComponent.CurrentTime) model.getData()).getTime();
            // endAt 是另外一个服务器的时间，和本地时间 有时间差
            long remainTime = (endAt - currentServerTime) * 1000;
            startCountDown(remainTime);
        } else {
            // 请求服务器的时间异常，根据本地时间计算倒计时剩余时间
            long remainTime = endAt * 1000 - System.currentTimeMillis();
            startCountDown(remainTime);
        }
    }

    @Override
    public void onPKStart(TeacherConnInfoModel connInfoModel, String type, long endAt) {
        // Reset before the null check, so a call without PK info leaves no streak from an earlier
        // PK.
        winCount = 0;
        connInfo = connInfoModel;
        connType = type;
        if (connInfo == null || connInfo.getPkInfoBean() == null) {
            return;
        }
        // The countdown starts after the server time request returns; the views below change at
        // once.
        startCountDownFromServer(endAt);
        contributePowerLayout.setVisibility(View.VISIBLE);
        selfContributeLayout.setVisibility(View.VISIBLE);
        targetContributeLayout.setVisibility(View.VISIBLE);
        selfContributeListIcon.setVisibility(View.VISIBLE);
        targetContributeListIcon.setVisibility(View.VISIBLE);
        attachmentGroup.setVisibility(View.GONE);
        countDownText.setVisibility(View.VISIBLE);
        winCount = connInfo.getPkInfoBean().getPkWinCount();
        String winCountLog = "pkWinCount = " + winCount;
        // The start banner is for viewers only, once the streak is at least 2. It shows the next
        // streak: with 2 prior wins the string is formatted with 3, and characters 4 to 5 get a
        // highlight colour and a 16dp size.
        if (winCount >= 2 && !isSelfUser()) {
            //不是主播或有度吧老师
            this.winCountText.setVisibility(View.VISIBLE);
            String pkWinCountText = this.getContext().getResources().getString(R.string.live_start_pk_win_count, winCount + 1);
            SpanBuilder builder = new SpanBuilder(pkWinCountText);
            builder.applySpan(new ForegroundColorSpan(Color.parseColor("#FCD774")), 4, 5);
            builder.applySpan(new AbsoluteSizeSpan(16, true), 4, 5);
            this.winCountText.setText(builder);
        }
        // Resets both tickets to 0 and gives the bar equal halves.
        updateTicketText(0, 0);
        if (isSelfUser()) {
            followOrPkButton.setVisibility(View.GONE);
        }
        startPkAnim.setVisibility(View.VISIBLE);
        startPkAnim.playAnimation();
        // Listeners are cleared before one is added, so repeated starts do not stack end handlers.
        // When the animation ends, it and the streak banner are hidden.
        startPkAnim.removeAllAnimatorListeners();
        startPkAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startPkAnim.setVisibility(View.GONE);
                winCountText.setVisibility(View.GONE);
            }
        });
    }

    private void updateTicketText(int selfTicket, int targetTicket) {
        // Both weights are set to 1, so the two sides split the bar evenly; onPKRankUpdate later
        // replaces them with vote ratios.
        LinearLayout.LayoutParams selfPowerLayoutParams = (LinearLayout.LayoutParams) selfPowerValueLayout.getLayoutParams();
        selfPowerLayoutParams.weight = 1;
        LinearLayout.LayoutParams targetPowerLayoutParams = (LinearLayout.LayoutParams) targetPowerValueLayout.getLayoutParams();
        targetPowerLayoutParams.weight = 1;
        selfPowerText.setText(getContext().getResources().getString(R.string.live_our_ticket, selfTicket));
        targetPowerText.setText(getContext().getResources().getString(R.string.live_opposite_ticket, targetTicket));
    }

    @Override
    public void onConnClosed() {
        // Hides the UI, restores the microphone default and stops the timer. connInfo and connType
        // keep their last values.
        pkContainer.setVisibility(View.GONE);
        micEnabled = true;
        onWheatContainer.setVisibility(View.GONE);
        cancelCountDown();
    }

    @Override
    public void onConnRefused() {
        ToastUtils2.show(getContext(), R.string.live_refuse_conn_tip);
    }

    @Override
    public void onInvitationReceived(IMLiveTeacherConnInvitationModel model) {
        // The dialog fills its callback slots by position: for an invite the first slot refuses,
        // the microphone slot does nothing, and the last slot accepts.
        PKInfoModel pkInfoModel = new PKInfoModel();
        pkInfoModel.setTeacherInfoModel(model.getToTeacher());
        pkInfoModel.setTypeEnum(PKInfoTypeEnum.TYPE_INVITE);
        PKInfoDialog.show(getContext(), false, pkInfoModel, false, model.getContent(), () -> refuseInvitation(model), enable -> null, () -> acceptInvitation(model));
    }

    @Override
    public void onPKRankUpdate(PKRankInfoModel model) {
        // The room info is needed because updateRank compares each side's uid with the room uid.
        if (model == null || getImRoomInfo() == null) {
            return;
        }
        PKRankModel fromInfo = model.getFromInfo();
        PKRankModel toInfo = model.getToInfo();
        // Both updateRank calls must run before the total and the ratios, because they set
        // selfValue and targetValue.
        updateRank(fromInfo);
        updateRank(toInfo);
        totalValue = selfValue + targetValue;
        // With a total of 0 the weights stay as they were, and division by zero is avoided.
        if (totalValue > 0) {
            float selfRatio = selfValue / totalValue;
            float targetRatio = targetValue / totalValue;
            LinearLayout.LayoutParams selfPowerLayoutParams = (LinearLayout.LayoutParams) selfPowerValueLayout.getLayoutParams();
            selfPowerLayoutParams.weight = selfRatio;
            LinearLayout.LayoutParams targetPowerLayoutParams = (LinearLayout.LayoutParams) targetPowerValueLayout.getLayoutParams();
            targetPowerLayoutParams.weight = targetRatio;
        }
    }

    @Override
    public void onPKEnd(IMLiveTeacherConnEndModel endModel) {
        int pKResultValue = endModel.getPkResultValue();
        String dialogContent = endModel.getPopTip();
        // Replaced by the end event's result, which setPkInfoBean below needs to be non-null.
        connInfo = endModel.getResult();
        String pKResultValueText = "endPK  pkResultValue = " + pKResultValue;
        // Returns to a plain connection, so the button and dialog actions go back to inviting and
        // ending the connection.
        connType = TeacherConnTypeEnum.DEFAULT.getType();
        contributePowerLayout.setVisibility(View.GONE);
        selfContributeLayout.setVisibility(View.GONE);
        targetContributeLayout.setVisibility(View.GONE);
        attachmentGroup.setVisibility(View.VISIBLE);
        countDownText.setVisibility(View.GONE);
        // Both backing lists are cleared and both adapters notified, so no ranking from this PK
        // remains on screen.
        selfRankList.clear();
        targetRankList.clear();
        selfAdapter.notifyDataSetChanged();
        targetAdapter.notifyDataSetChanged();
        updateTicketText(0, 0);
        cancelCountDown();
        // With no PK info, updateFollowButton shows the send-invitation image to the host, and the
        // info dialog reports that no PK is running.
        connInfo.setPkInfoBean(null);
        updateFollowButton();
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // A contribution list left on top for the ended PK is closed.
        if (activity instanceof PKContributeListActivity) {
            activity.finish();
        }
        String pkResultAnimation = endModel.getPkResultAnimation();
        // The result animation and any victory dialog run only when the event carries an animation
        // URL.
        if (!TextUtils.isEmpty(pkResultAnimation)) {
            playResultAnimation(pKResultValue, pkResultAnimation, dialogContent);
        }
    }

    private void updateFollowButton() {
        // Made visible first, then given its image. Callers need connInfo to be non-null here.
        followOrPkButton.setVisibility(View.VISIBLE);
        if (isSelfUser() && connInfo.getPkInfoBean() == null) {
            // The host with no PK running sees the send-invitation image.
            followOrPkButton.setImageResource(R.drawable.live_send_pk_invitation);
        } else {
            if (connInfo != null && connInfo.getTeacherInfoModel() != null) {
                boolean isFollow = connInfo.getTeacherInfoModel().isFollow();
                // Otherwise the host, or a viewer who already follows the teacher, gets image 0
                // and no icon; a viewer who does not follow sees the follow icon.
                followOrPkButton.setImageResource(isSelfUser() || isFollow ? 0 : R.drawable.live_follow_icon);
            }
        }
    }

    private void cancelCountDown() {
        // 取消 倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void updateRank(PKRankModel model) {
        // A model whose uid matches the room uid updates the host's side; any other uid updates
        // the opposing side.
        String selfUid = getImRoomInfo().getUid();
        if (model != null) {
            if (selfUid.equals(model.getUid())) {
                selfValue = model.getValue();
                // The vote value is cut to an int for display.
                selfPowerText.setText(getContext().getResources().getString(R.string.live_our_ticket, (int) selfValue));
                List<PKRankModel.TeacherRankInfoModel> list = model.getList();
                boolean isEmpty = ListUtils.isNullOrEmpty(list);
                selfContributeList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                selfContributeListIcon.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                // An empty or null list hides the board and shows its icon, and leaves the old
                // entries in the backing list.
                if (!isEmpty) {
                    selfRankList.clear();
                    int size = list.size();
                    // Reverses the response's own list in place, then numbers it downward.
                    // Example: [A, B, C] becomes [C, B, A] with indices 3, 2, 1, so the first
                    // entry received ends last with index 1.
                    Collections.reverse(list);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIndex(size - i);
                    }
                    selfRankList.addAll(list);
                    selfAdapter.notifyDataSetChanged();
                }
            } else {
                targetValue = model.getValue();
                targetPowerText.setText(getContext().getResources().getString(R.string.live_opposite_ticket, (int) targetValue));
                List<PKRankModel.TeacherRankInfoModel> list = model.getList();
                boolean isEmpty = ListUtils.isNullOrEmpty(list);
                targetContributeList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                targetContributeListIcon.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                if (!isEmpty) {
                    int size = list.size();
                    targetRankList.clear();
                    // The opposing row keeps at most the first three entries in order, with no
                    // index set.
                    targetRankList.addAll(size > 3 ? list.subList(0, 3) : list);
                    targetAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Returns Unit so it can be passed to PKInfoDialog.show as a Kotlin function reference. The
     * flag is stored even when there is no target live info and no request is sent.
     */
    private Unit switchMicrophone(Boolean micEnable) {
        micEnabled = micEnable;
        if (connInfo.getToLiveInfoBean() != null) {
            if (micEnable) {
                StatisticsReporter.onEvent("live_connection_open_microphone", "直播间-连线-开启麦克风");
            } else {
                StatisticsReporter.onEvent("live_connection_close_microphone", "直播间-连线-关闭麦克风");
            }
            // The server call gets 1 for on and 0 for off, along with the connected live room's
            // id.
            getRoomViewModel().switchSound(TAG, getLifecycleOwner(), connInfo.getToLiveInfoBean().getId(), micEnable ? 1 : 0);
        }
        return null;
    }

    private Unit endConnectionAction() {
        // A plain connection ends the whole connection, and a PK ends only the PK, using its id.
        // Any other type does nothing, and the result of the end request is not used here.
        if (TeacherConnTypeEnum.DEFAULT.getType().equals(connType)) {
            // 结束连线
            StatisticsReporter.onEvent("live_connection_close_attachment", "直播间-连线-关闭连线");
            getRoomViewModel().endTeacherConn(TAG).compose(RxSchedulers.ioToMain()).as(LifecycleTransformer.bind(getLifecycleOwner())).subscribe(s -> {

            }, error -> {

            });
        } else if (TeacherConnTypeEnum.PK.getType().equals(connType)) {
            getRoomViewModel().endTeacherPK(TAG, connInfo.getPkInfoBean().getId(), getLifecycleOwner());
        }
        return null;
    }

    private Unit initiatePkAction() {
        // Only a plain connection can start a PK, so the action does nothing during a PK.
        if (TeacherConnTypeEnum.DEFAULT.getType().equals(connType)) {
            StatisticsReporter.onEvent("live_connection_initiate_pk", "直播间-连线-发起PK");
            getRoomViewModel().sendPKInvitation(TAG, getLifecycleOwner(), connInfo.getToLiveInfoBean().getId());
        }
        return null;
    }

    private Unit acceptInvitation(IMLiveTeacherConnInvitationModel model) {
        // Branches on the invitation's own type rather than connType, and answers with the
        // inviting live room's id.
        if (TeacherConnTypeEnum.DEFAULT.getType().equals(model.getType())) {
            StatisticsReporter.onEvent("live_invite_attachment_agree", "直播间-邀请连线弹窗-同意");
            getRoomViewModel().agreeInvitation(TAG, getLifecycleOwner(), model.getLiveInfoBean().getId());
        } else if (TeacherConnTypeEnum.PK.getType().equals(model.getType())) {
            StatisticsReporter.onEvent("live_invite_pk_agree", "直播间-邀请PK弹窗-同意");
            getRoomViewModel().acceptPKConnectInvitation(TAG, getLifecycleOwner(), model.getLiveInfoBean().getId());
        }
        return null;
    }

    private Unit refuseInvitation(IMLiveTeacherConnInvitationModel model) {
        // Refusal mirrors acceptInvitation: the type of the invitation picks the connection or the
        // PK refusal call.
        if (TeacherConnTypeEnum.DEFAULT.getType().equals(model.getType())) {
            StatisticsReporter.onEvent("live_invite_attachment_refuse", "直播间-邀请连线弹窗-拒绝");
            getRoomViewModel().refuseInvitation(TAG, getLifecycleOwner(), model.getLiveInfoBean().getId());
        } else if (TeacherConnTypeEnum.PK.getType().equals(model.getType())) {
            StatisticsReporter.onEvent("live_invite_pk_refuse", "直播间-邀请PK弹窗-拒绝");
            getRoomViewModel().refusePKInvitation(TAG, getLifecycleOwner(), model.getLiveInfoBean().getId());
        }
        return null;
    }

    @Override
    public String getTag() {
        // Returns the same class name held in TAG.
        return this.getClass().getName();
    }

    /**
     * 开始倒计时
     */
    public void startCountDown(long millis) {
        // Any existing timer is cancelled first, so a new timer is always built with millis.
        cancelCountDown();
        if (countDownTimer == null) {
            // Ticks once per second and shows the whole seconds left as a minutes-seconds clock.
            // For example, 125,000 ms shows 125 seconds. A remaining time of zero or less finishes
            // at once, and the text keeps its last value.
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countDownText.setText(TimeUtils.formatMinutesSecondsClock(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {

                }
            };
        }
        countDownTimer.start();
    }

    public void playResultAnimation(int result, String animUrl, String dialogContent) {
        // The end banner shows only for a result of 1 with a streak of at least 2, formatted with
        // winCount + 1, and highlights characters 2 to 3.
        if (result == 1 && winCount >= 2) {
            winCountText.setVisibility(View.VISIBLE);
            String winCountTex = getContext().getResources().getString(R.string.live_end_pk_win_count, winCount + 1);
            SpanBuilder builder = new SpanBuilder(winCountTex);
            builder.applySpan(new ForegroundColorSpan(Color.parseColor("#FCD774")), 2, 3);
            builder.applySpan(new AbsoluteSizeSpan(16, true), 2, 3);
            winCountText.setText(builder);
        }
        // Created once on first use and reused for later results.
        if (svgaPlayer == null) {
            svgaPlayer = new SVGAAnimationPlayer(getContext());
        }
        svgaPlayer.playWithCallback(animUrl, resultSvgaView, new SVGAAnimationPlayer.PlayerListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                winCountText.setVisibility(View.GONE);
                // When playback completes, the banner is hidden; the host then gets a victory
                // dialog only for a result of 1 with non-empty text.
                if (result == 1 && isSelfUser() && !TextUtils.isEmpty(dialogContent)) {
                    PKVictoryDialog.show(getActivity(), dialogContent);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Created lazily by playResultAnimation.
     */
    private SVGAAnimationPlayer svgaPlayer;

    @Override
    public void startCuvAnim() {
        cuvAnimView.setVisibility(View.VISIBLE);
        // Playback starts only if it is not already running, so repeated calls do not restart it.
        if (!cuvAnimView.isAnimating()) {
            cuvAnimView.playAnimation();
        }
    }

    @Override
    public void stopCuvAnim() {
        // Cancels playback and hides the view; startCuvAnim shows it again.
        cuvAnimView.cancelAnimation();
        cuvAnimView.setVisibility(View.GONE);
    }
}
