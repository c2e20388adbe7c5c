/*
 * Binds the teacher centre header from a User. A new TeacherBannerBinder is built on each bind to
 * fill the banner; under it one area shows a live-room card, a cloud FM card, or nothing. Banner
 * callbacks route to the answer and mine services, and follow and live-room taps route to
 * TeacherCenterPresenter. updateUser lets the owning screen refresh the follow state on the last
 * bound banner without rebinding the whole row.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.fm.FMTypeEnum;
import com.lanvovo.dashi.service.fm.TeacherFMView;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.tcenter.TeacherBannerBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import presenter.TeacherCenterPresenter;

import oms.mmc.util.AppUtil;
import listener.ClickListener;

/**
 * 老师个人中心–老师信息Item
 *
 */
public class TeacherInfoItemBinder extends RouterItemBinder<User, RViewHolder> {

    /**
     * Replaced on each bind; updateUser works on this instance, so it reaches only the most
     * recently bound banner.
     */
    private TeacherBannerBinder infoController;
    private UCenterService ucenterService;
    private HomeService homeService;
    private FMService fmService;
    private MineService mineService;
    private AnswerService answerService;
    private LifecycleOwner lifecycleOwner;
    private PlayerWrapper mediaPlayer;
    private Activity activity;
    private TeacherCenterPresenter listener;

    public TeacherInfoItemBinder(Activity context, PlayerWrapper mediaUtils, UCenterService ucenterService, HomeService homeService,
                                 FMService fmService, MineService mineService, AnswerService answerService, TeacherCenterPresenter listener, LifecycleOwner lifecycleOwner) {
        super();
        this.activity = context;
        this.mediaPlayer = mediaUtils;
        this.ucenterService = ucenterService;
        this.homeService = homeService;
        this.fmService = fmService;
        this.mineService = mineService;
        this.answerService = answerService;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull User user) {
        final User.LiveRoominfoModel liveRoominfo = user.getLiveRoominfo();
        final User.FMModel fm = user.getFm();

        //老师介绍卡片
        infoController = new TeacherBannerBinder(lifecycleOwner, activity, new TeacherBannerBinder.BannerListener() {
            @Override
            public void onTagClick(String tag) {
                // Missing services are tolerated by skipping the action.
                if (answerService != null) {
                    answerService.navigateToServiceDetail(lifecycleOwner, tag, null);
                }
            }

            @Override
            public void onFansClick(boolean isAttention, String url, String title) {
                if (mineService != null) {
                    mineService.setFollowState(false, user.getNickname(), user.getId());
                }
            }

            @Override
            public void onAudioPlayed() {

            }

            @Override
            public void onFollowClick() {
                // The presenter receives the bound user, so the user it acts on is the one shown
                // when the listener was created.
                listener.onFollowClick(user);

            }
        }, mediaPlayer, homeService);
        // Unlike the home-page variant, no seniority or follower-track data is passed to the
        // banner.
        infoController.bindBanner(user,  holder.getItemView());

        //直播状态 or 云FMCard
        boolean enableLive = true;
        View liveStatusLayout = holder.getView(R.id.uc_tea_center_live_status_layout);
        final TeacherFMView liveStatusTeacherView = holder.getView(R.id.uc_tea_center_live_status_teacher_view);
        // A null live room, or status 0, means offline. The FM card then appears only if the
        // teacher uid is non-empty; otherwise the status area is hidden.
        if (liveRoominfo == null || liveRoominfo.getStatus() == 0) {
            if (fm != null && !TextUtils.isEmpty(fm.getTeacherUid())) {
                liveStatusLayout.setBackgroundResource(R.drawable.base_fm_bg);
                liveStatusLayout.setVisibility(View.VISIBLE);
                TextView tvLiveTitle = holder.getView(R.id.uc_tea_center_live_status_title);
                tvLiveTitle.setVisibility(View.GONE);
                //云单FM
                liveStatusTeacherView.setVisibility(View.VISIBLE);
                // Loads the teacher's album by uid and ties loading to the lifecycle owner given
                // to this binder.
                liveStatusTeacherView.loadAlbum(activity, lifecycleOwner, fm.getTeacherUid());
                //关闭人数
                TextView tvLivePerson = holder.getView(R.id.uc_tea_center_live_status_person_txt);
                tvLivePerson.setVisibility(View.GONE);
                holder.setOnClickListener(R.id.uc_tea_center_live_status_layout, new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // The tap is tracked before the audio opens; the FM name fills both the
                        // first and last label arguments.
                        UcenterEventTracker.trackTeacherCenterFmCardClick(activity, fm.getName(), user.getId(), fm.getName());
                        fmService.openTeacherAudio(FMTypeEnum.TEACHER.getType(), fm.getTeacherUid(), fm.getId());
                    }
                });
                enableLive = false;
            } else {
                liveStatusLayout.setVisibility(View.GONE);
            }
        } else {
            liveStatusLayout.setBackgroundResource(R.drawable.base_live_bg);
            liveStatusLayout.setVisibility(View.VISIBLE);
            //打开标题
            holder.setText(R.id.uc_tea_center_live_status_title, liveRoominfo.getTitle());
            TextView tvLiveTitle = holder.getView(R.id.uc_tea_center_live_status_title);
            tvLiveTitle.setVisibility(View.VISIBLE);
            liveStatusTeacherView.setVisibility(View.GONE);
            //人数
            holder.setText(R.id.uc_tea_center_live_status_person, String.valueOf(liveRoominfo.getOnlineNum()));
            TextView tvLivePerson = holder.getView(R.id.uc_tea_center_live_status_person_txt);
            tvLivePerson.setVisibility(View.VISIBLE);
            //进入直播间
            holder.setOnClickListener(R.id.uc_tea_center_live_status_layout, new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // The presenter decides how to open the room; no room data is passed.
                    listener.onLiveRoomClick();

                }
            });
            enableLive = false;
        }
        // An empty personality sign reduces the banner height by 18 dp, for example 305 − 18 = 287
        // dp before conversion to pixels.
        int alterHeight = 0;
        if (TextUtils.isEmpty(user.getPersonalitySign()))
        {
            alterHeight = AppUtil.dpToPx(activity, 18.0F);
        }

        //修改高度
        ConstraintLayout constraintLayout = holder.getView(R.id.uc_tea_center_info_banner);
        // The fixed height is applied only with no card shown. Otherwise the existing layout
        // params stay, which may include a height from an earlier bind of a recycled holder.
        if (enableLive) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    AppUtil.dpToPx(activity, 305.0F) - alterHeight);
            constraintLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    @NonNull
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                     @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_tcenter_info_item, parent, false);
        return new RViewHolder(view);
    }

    /**
     * Does nothing before the first bind. Afterwards it refreshes only the follow display of the
     * banner that was created last.
     */
    public void updateUser(User user)
    {
        if (infoController != null)
        {
            infoController.refreshFollow(user);
        }
    }
}
