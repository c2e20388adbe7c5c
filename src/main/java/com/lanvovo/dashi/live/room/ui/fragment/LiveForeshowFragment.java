/*
 * Shows a preview screen for a scheduled live room. onPageCreate reads the room model and its host
 * from the fragment arguments, onBindView binds views and the close button, and initData fills the
 * views and wires the remaining click handlers. Following the host goes through MineService,
 * raises the local fan count, swaps the follow button for a call or consult button, and sends a
 * follow-state broadcast. A receiver registered for that same action keeps the buttons in step
 * with follow changes for this host. An FM entry is wired only when the FM service reports at
 * least one program for the host.
 */
package com.lanvovo.dashi.live.room.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.LiveGuideStore;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.fm.FMTypeEnum;
import com.lanvovo.dashi.service.login.UserFollowSourceEnum;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.service.call.CallHelper;
import com.lanvovo.dashi.service.login.LoginTracker;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.view.dialog.DialogHelper;
import com.talvavan.lingjidashi.base.lib.view.tv.DrawableTextView;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import mmc.image.ImageLoader;

import listener.DebouncedClickListener;

/**
 * 直播预告界面
 */
public class LiveForeshowFragment extends BaseLingJiFragment {
    /**
     * Passed as the request tag to the follow and FM-count calls.
     */
    private static String TAG = LiveForeshowFragment.class.getName();
    /** 个人中心 */
    private UCenterService ucenterService;
    /** 问答服务 */
    private AnswerService answerService;
    /** 我的服务 */
    private MineService mineService;
    /** fm服务 */
    private FMService fmService;

    /** 直播间数据 */
    private IMRoomInfoModel roomInfo;
    /** 主播信息 */
    private IMSendUserModel hostInfo;


    /**
     * One loader instance serves both the background and the avatar.
     */
    private ImageLoader imageLoader;
    private ImageView backgroundView;
    private View fakeStatusBar;
    private ImageView closeButton;
    private ImageView avatar;
    private TextView teacherComing;
    private TextView liveAnnounce;
    private TextView goLive;
    private TextView goFm;
    private TextView goCenter;
    private TextView followTeacher;
    private TextView tipContent;
    /**
     * Shown only once the host is followed; setupConsultButton sets its text, icon and click
     * target from the room's voc settings.
     */
    private DrawableTextView callOrConsult;
    private TextView followCount;

    /**
     * The bundle must carry the room model under "extra_room_info" for the page to show anything;
     * the same bundle is later handed unchanged to AudioLiveRoomFragment.
     */
    public static LiveForeshowFragment newInstance(Bundle bundle) {
        LiveForeshowFragment fragment = new LiveForeshowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public int getLayoutId() {
        return R.layout.live_room_foreshow_layout;
    }

    @Override
    public void onPageCreate() {
        // Services are looked up by route path; the follow, consult and FM paths check their
        // service for null before use.
        ucenterService = (UCenterService) ServiceRouter.getService("/ucenters/main");
        answerService = (AnswerService) ServiceRouter.getService("/answers/main");
        mineService = (MineService) ServiceRouter.getService("/mines/main");
        fmService = (FMService) ServiceRouter.getService("/fms/main");

        Bundle extras = getArguments();
        if (extras != null) {
            // Without this model, or without its host info, initData returns early and only the
            // close button works.
            this.roomInfo = (IMRoomInfoModel)extras.getSerializable("extra_room_info");
            if (roomInfo != null) {
                this.hostInfo = roomInfo.getHostInfo();
            }
        }
        imageLoader = ImageLoader.getInstance();

    }

    @Override
    public void onBindView(View root) {
        bindViews(root);

        StatusBarUtils.applyStatusBarPadding(getActivity(), fakeStatusBar);

        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.onEvent("homepage_live_trailer_close","首页_直播_直播预告_关闭");
                // Finishes the whole host activity rather than popping just this fragment.
                finishActivity();
            }
        });
    }

    /**
     * 绑定控件
     *
     * @param root 根布局
     */
    private void bindViews(View root) {
        backgroundView = root.findViewById(R.id.live_room_bg);
        fakeStatusBar = root.findViewById(R.id.fake_status_bar);
        closeButton = root.findViewById(R.id.close_button);
        avatar = root.findViewById(R.id.avatar);
        teacherComing = root.findViewById(R.id.teacher_coming);
        liveAnnounce = root.findViewById(R.id.live_announce);
        goLive = root.findViewById(R.id.go_live);
        goFm = root.findViewById(R.id.go_fm);
        goCenter = root.findViewById(R.id.go_center);
        followTeacher = root.findViewById(R.id.follow_teacher);
        tipContent = root.findViewById(R.id.tip_content);
        callOrConsult = root.findViewById(R.id.call_or_consult);
        followCount = root.findViewById(R.id.follow_count);

    }

    @Override
    public void initData() {
        // Both guards return before any listener is set, so enter, home page, follow and FM stay
        // inert when the arguments lacked the room or host model.
        if (roomInfo == null) {
            return;
        }
        if (hostInfo == null) {
            return;
        }
        String background = roomInfo.getBackground();
        // An empty background URL leaves the layout's own image, while the avatar always loads
        // with a round placeholder.
        if (!TextUtils.isEmpty(background)) {
            imageLoader.loadImage(getActivity(), background, backgroundView, 0);
        }
        imageLoader.loadImage(getActivity(), hostInfo.getAvatar(), avatar, R.drawable.base_avatar_round);
        teacherComing.setText(getString(R.string.live_room_foreshow_comming, hostInfo.getNickname()));
        String title = roomInfo.getTitle();
        // An empty title is replaced by a fallback string before it is formatted together with the
        // start time.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.live_room_foreshow_none);
        }
        liveAnnounce.setText(getString(R.string.live_room_foreshow_announce_time, title, roomInfo.getStartTimeFormat()));

        goLive.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // When the current user is the host, their own live page opens instead and no
                // tracking event is sent.
                if (hostInfo.getUid().equals(RoleUtils.getUserId())) {
                    LiveNavigator.openMyLive();
                    return;
                }
                StatisticsReporter.onEvent("homepage_live_trailer_enter","首页_直播_直播预告_进入直播间");
                LiveToast.onEnterLiveClick(getActivity(), roomInfo.getLiveId(), hostInfo.getUid(), roomInfo.getId());
                // The preview is popped first, then the audio room starts with the same arguments,
                // so the room replaces the preview.
                popFragment();
                startFragment(AudioLiveRoomFragment.newInstance(getArguments()));
            }
        });
        goCenter.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.onEvent("homepage_live_trailer_ta_page","首页_直播_直播预告_ta的主页");
                LiveToast.onHomePageClick(getActivity(), roomInfo.getLiveId(), hostInfo.getUid(), roomInfo.getId());
                ucenterService.openUserHome(hostInfo.getUid(), OrderSourceEnum.LJDS_ZBYG.getSource(), null);
            }
        });
        // The initial state comes from the follow flag delivered with the host model.
        updateFollowState(hostInfo.isFollow());
        followTeacher.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (mineService == null){
                    return;
                }
                String uid = hostInfo.getUid();
                LiveToast.onFollowClick(getActivity(), roomInfo.getLiveId(), uid, roomInfo.getId());
                StatisticsReporter.onEvent("homepage_live_trailer_follow","首页_直播_直播预告_关注");
                // Follows a single user id; the result is delivered on the main thread and the
                // subscription is bound to the fragment's lifecycle.
                mineService.followUsers(getActivity(), TAG, Collections.singletonList(uid))
                        .compose(RxSchedulers.ioToMain())
                        .as(LifecycleTransformer.bind(getLifecycleOwner()))
                        .subscribe(new Consumer<HttpModel>() {
                            @Override
                            public void accept(HttpModel model) throws Exception {
                                if (HttpResultUtils.handleResponse(model)) {
                                    hostInfo.setFollow(true);
                                    // Fans is stored as a string, so it is parsed, incremented and
                                    // written back, e.g. "12" becomes "13", before
                                    // refreshFollowCount reads it.
                                    int followCount = Integer.parseInt(roomInfo.getFans());
                                    followCount ++;
                                    roomInfo.setFans(String.valueOf(followCount));
                                    showForeshowDialog();
                                    refreshFollowCount();
                                    updateFollowState(true);
                                    broadcastFollowState(hostInfo.getUid());

                                    LoginTracker.trackFollowUser(UserFollowSourceEnum.LIVE_ROOM, uid);

                                    showToastRes(R.string.live_room_follow_success);
                                } else {
                                    // Only responses that handleResponse rejects show the
                                    // network-error toast; thrown errors go to the print-error
                                    // consumer instead.
                                    showToastRes(R.string.base_net_error);
                                }
                            }
                        }, RxUtils.printErrorConsumer());
            }
        });

        loadFmCount();

        refreshFollowCount();

        // Registration is bound to the lifecycle owner; only broadcasts whose user id matches this
        // host change the buttons, and a missing follow flag counts as not followed.
        new BroadcastRegistry(getLifecycleOwner())
                .register(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        Bundle extras = intent.getExtras();
                        if (extras == null){
                            return;
                        }
                        String userId = extras.getString("extra_user_id");
                        boolean isFollow = extras.getBoolean("extra_user_is_follow", false);
                        if (hostInfo.getUid().equals(userId)) {
                            updateFollowState(isFollow);
                        }
                    }
                }, "action_modify_follow_user_state");
    }

    /**
     * 显示关注结果对话框
     */
    private void showForeshowDialog() {
        DialogHelper.show(getActivity());
    }


    /**
     * Either hides the follow button and tip and shows the call or consult button, or shows the
     * follow button and hides that button.
     */
    private void updateFollowState(boolean followed) {
        if (followed) {
            followTeacher.setVisibility(View.GONE);
            tipContent.setVisibility(View.GONE);
            setupConsultButton();
            LiveGuideStore.setFollowTipShown();
        } else {
            followTeacher.setVisibility(View.VISIBLE);
            callOrConsult.setVisibility(View.GONE);
            // 是否显示提示内容
            if (!LiveGuideStore.isFollowTipShown()) {
                LiveGuideStore.setFollowTipShown();

                // After two seconds the tip becomes visible on the main thread; the timer is bound
                // to this fragment's lifecycle.
                RxUtils.timer(2, TimeUnit.SECONDS)
                        .compose(RxSchedulers.ioToMain())
                        .as(LifecycleTransformer.bind(this))
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                tipContent.setVisibility(View.VISIBLE);
                            }
                        });
            }
        }
    }

    /**
     * When voc is present and enabled the button dials the host through CallHelper; otherwise it
     * opens a free consult with the host through AnswerService. Both clicks are debounced.
     */
    private void setupConsultButton() {
        callOrConsult.setVisibility(View.VISIBLE);

        IMRoomInfoModel.Voc voc = roomInfo.getVoc();
        if (voc != null && voc.vocIsEnable()) {
            callOrConsult.setText(R.string.base_call_call_text);
            Drawable drawableLeft = ContextCompat.getDrawable(getActivity(), R.drawable.base_contact_pic);
            callOrConsult.setDrawable(0, drawableLeft);
            callOrConsult.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    CallHelper.call(getActivity(), hostInfo.getUid());
                }
            });
        } else {
            callOrConsult.setText(R.string.live_room_free_consult);
            Drawable drawableLeft = ContextCompat.getDrawable(getActivity(), R.drawable.live_foreshow_consult);
            callOrConsult.setDrawable(0, drawableLeft);
            callOrConsult.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (LiveForeshowFragment.this.answerService != null) {
                        LiveForeshowFragment.this.answerService.openConsult(getLifecycleOwner(), hostInfo.getUid(), null);
                    }
                }
            });
        }
    }

    /**
     * 刷新关注个数
     */
    private void refreshFollowCount() {
        // Only the exact string "0" hides the count; any other value is shown formatted with the
        // count text.
        if ("0".equals(roomInfo.getFans())) {
            followCount.setVisibility(View.GONE);
        } else {
            followCount.setVisibility(View.VISIBLE);
            followCount.setText(getString(R.string.live_follow_count, roomInfo.getFans()));
        }
    }



    /**
     * 广播更新关注信息
     *
     * @param userId 用户id
     */
    private void broadcastFollowState(String userId) {
        // Uses the same action and extra keys that the receiver in initData reads, with the follow
        // flag always true.
        Intent intent = new Intent();
        intent.putExtra("extra_user_id", userId);
        intent.putExtra("extra_user_is_follow", true);
        BroadcastUtils.sendBroadcastWithAction("action_modify_follow_user_state", intent);
    }

    /**
     * 加载fm
     */
    private void loadFmCount() {
        // The request is skipped entirely when the account has FM hidden, so goFm keeps its layout
        // visibility.
        if(AccountManager.getInstance().isFmHidden()){
            return;
        }
        if (fmService != null) {
            // Asks for the host's teacher-type FM count; failures are only printed.
            fmService.getFmCount(getContext(), TAG, FMTypeEnum.TEACHER.getType(), hostInfo.getUid())
                    .compose(RxSchedulers.ioToMain())
                    .as(LifecycleTransformer.bind(getLifecycleOwner()))
                    .subscribe(count -> showFmEntry(count), RxUtils.printErrorConsumer());
        }
    }

    /**
     * 显示fm进入口
     */
    private void showFmEntry(Integer count) throws Exception {
        // A count of zero or less wires nothing, so the entry keeps its layout visibility.
        if (count <= 0) {
            return;
        }
        goFm.setVisibility(View.VISIBLE);
        goFm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                LiveToast.onFmClick(getActivity(), hostInfo.getUid());
                // Opens the host's teacher-type FM list with an empty final argument.
                fmService.openFmList(FMTypeEnum.TEACHER.getType(), hostInfo.getUid(), "");
            }
        });
    }
}
