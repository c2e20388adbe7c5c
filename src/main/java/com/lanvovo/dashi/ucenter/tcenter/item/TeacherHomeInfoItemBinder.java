/*
 * Binds the teacher home-page header from a User. A new TeacherCenterInfoView is built on each
 * bind to fill the banner, and a flipper scrolls through follower-track texts. One area shows a
 * live-room card, a cloud FM card, or nothing. The fans-track list and the seniority record are
 * pushed in through setters before binding, and the flipper is started and stopped as the item
 * attaches to and detaches from the window. Banner callbacks route to the answer and mine
 * services, and follow and live-room taps route to TeacherCenterPresenter.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lanvovo.dashi.ucenter.service.model.TeacherFansTrackModel;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.lanvovo.dashi.ucenter.tcenter.TeacherCenterInfoView;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.view.CustomViewFlipper;

import presenter.TeacherCenterPresenter;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.AppUtil;
import listener.ClickListener;

/**
 * 老师个人中心–老师信息Item
 *
 */
public class TeacherHomeInfoItemBinder extends RouterItemBinder<User, RViewHolder> {

    /**
     * Starts as an empty list, so a bind before setFansTrackList hides the track area instead of
     * failing.
     */
    private List<TeacherFansTrackModel> fansTrackList = new ArrayList<>();
    /**
     * Stays null until setSeniority is called; whatever value is held at bind time goes to
     * bindBanner.
     */
    private TeacherSeniorityModel seniority;
    /**
     * Replaced on every bind, so it always refers to the controller for the most recently bound
     * user.
     */
    private TeacherCenterInfoView infoController;
    private UCenterService ucenterService;
    private HomeService homeService;
    private FMService fmService;
    private MineService mineService;
    private LifecycleOwner lifecycleOwner;
    private PlayerWrapper mediaPlayer;
    private Activity activity;
    private TeacherCenterPresenter listener;
    private AnswerService answerService;

    public TeacherHomeInfoItemBinder(Activity context, PlayerWrapper mediaUtils, UCenterService ucenterService, HomeService homeService,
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
    protected void onBindViewHolder(@NonNull RViewHolder viewHolder, @NonNull User user) {
        final User.LiveRoominfoModel liveRoominfo = user.getLiveRoominfo();
        final User.FMModel fm = user.getFm();
        //老师介绍卡片
        infoController = new TeacherCenterInfoView(lifecycleOwner, activity, new TeacherCenterInfoView.TeacherInfoListener() {

            @Override
            public void onTagSelected(String tag) {
                // Null checks let the binder work when the answer or mine service is missing; the
                // tap is then ignored.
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
            public void onVoicePlaying() {
            }

            @Override
            public void onDataRefresh() {
                // A data refresh from the card is reported to the presenter as a follow click for
                // this user.
                listener.onFollowClick(user);
            }
        }, mediaPlayer, homeService);
        infoController.bindBanner(user, seniority, viewHolder.getItemView());
        //老师足迹
        FrameLayout trackContainer = viewHolder.getView(R.id.flTrack);
        CustomViewFlipper viewFlipper = viewHolder.getView(R.id.viewFlipper);
        // The track area shows one text per TeacherFansTrackModel, in list order. When the list is
        // empty it becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (!ListUtils.isNullOrEmpty(fansTrackList)) {
            trackContainer.setVisibility(View.VISIBLE);
            List<String> texts = new ArrayList<>();
            for (TeacherFansTrackModel teacherFansTrackModel : fansTrackList) {
                texts.add(teacherFansTrackModel.getText());
            }
            viewFlipper.setData(texts);
        } else {
            trackContainer.setVisibility(View.INVISIBLE);
        }
        //直播状态 or 云FMCard
        boolean enableLive = true;
        View liveStatusLayout = viewHolder.getView(R.id.uc_tea_center_live_status_layout);
        final TeacherFMView liveStatusTeacherView = viewHolder.getView(R.id.uc_tea_center_live_status_teacher_view);
        // A missing live room, or status 0, counts as not live; any other status shows the live
        // card.
        if (liveRoominfo == null || liveRoominfo.getStatus() == 0) {
            // The FM card needs a non-empty teacher uid. Without one, and with no live room, the
            // whole status area is hidden.
            if (fm != null && !TextUtils.isEmpty(fm.getTeacherUid())) {
                liveStatusLayout.setBackgroundResource(R.drawable.base_fm_bg);
                liveStatusLayout.setVisibility(View.VISIBLE);
                TextView tvLiveTitle = viewHolder.getView(R.id.uc_tea_center_live_status_title);
                tvLiveTitle.setVisibility(View.GONE);
                //云单FM
                liveStatusTeacherView.setVisibility(View.VISIBLE);
                // The album is loaded by teacher uid, and loading is tied to the lifecycle owner
                // passed to this binder.
                liveStatusTeacherView.loadAlbum(activity, lifecycleOwner, fm.getTeacherUid());
                //关闭人数
                TextView tvLivePerson = viewHolder.getView(R.id.uc_tea_center_live_status_person_txt);
                tvLivePerson.setVisibility(View.GONE);
                viewHolder.setOnClickListener(R.id.uc_tea_center_live_status_layout, new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // Records the tap, with the FM name passed as both the first and last
                        // labels, then opens the teacher's audio by type, teacher uid and FM id.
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
            //开启标题
            viewHolder.setText(R.id.uc_tea_center_live_status_title, liveRoominfo.getTitle());
            TextView tvLiveTitle = viewHolder.getView(R.id.uc_tea_center_live_status_title);
            tvLiveTitle.setVisibility(View.VISIBLE);
            liveStatusTeacherView.setVisibility(View.GONE);
            //人数
            viewHolder.setText(R.id.uc_tea_center_live_status_person, String.valueOf(liveRoominfo.getOnlineNum()));
            TextView tvLivePerson = viewHolder.getView(R.id.uc_tea_center_live_status_person_txt);
            tvLivePerson.setVisibility(View.VISIBLE);
            //进入直播间
            viewHolder.setOnClickListener(R.id.uc_tea_center_live_status_layout, new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Entering the room is left entirely to the presenter; nothing from
                    // liveRoominfo is passed along.
                    listener.onLiveRoomClick();
                }
            });
            enableLive = false;
        }
        // An empty personality sign takes 18 dp off the banner height below, because the sign line
        // is not needed.
        int alterHeight = 0;
        if (TextUtils.isEmpty(user.getPersonalitySign())) {
            alterHeight = AppUtil.dpToPx(activity, 18.0F);
        }

        //修改高度
        ConstraintLayout constraintLayout = viewHolder.getView(R.id.uc_tea_center_info_banner);
        // With no card shown, the banner gets a fixed height of dpToPx(305) minus alterHeight. On
        // a 2x screen with an empty sign that is 610 − 36 = 574 px. When a card is shown the
        // layout params are left untouched, including any height set by an earlier bind of the
        // same holder.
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
        View view = inflater.inflate(R.layout.ucenter_teacher_home_page_info_item, parent, false);
        return new RViewHolder(view);
    }

    /**
     * Flipping runs only while the row is attached, so an off-screen header does not keep
     * animating.
     */
    @Override
    protected void onViewAttachedToWindow(@NonNull RViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //开始滚动
        ((CustomViewFlipper) holder.getView(R.id.viewFlipper)).startFlipping();
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //停止滚动
        ((CustomViewFlipper) holder.getView(R.id.viewFlipper)).stopFlipping();
    }

    /**
     * Read only inside onBindViewHolder, so a new list appears after the item is bound again.
     */
    public void setFansTrackList(List<TeacherFansTrackModel> fansTrackList) {
        this.fansTrackList = fansTrackList;
    }

    /**
     * Like the track list, it takes effect only on the next bind.
     */
    public void setSeniority(TeacherSeniorityModel seniority) {
        this.seniority = seniority;
    }
}
