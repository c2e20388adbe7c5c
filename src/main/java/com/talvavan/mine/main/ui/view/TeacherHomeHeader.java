/*
 * Fills the top of a teacher's home page from a User and a TeacherSeniorityModel. bind looks up
 * the header views under the given root view and calls bindSeniority to fill the seniority lists.
 * It then sets the avatars, the greeting-voice player, the name, job, tags, signature and
 * counters. bindSeniority reads view fields that bind assigns just before calling it, so it needs
 * bind to have run on a root view first. The greeting voice plays through an AudioPlayer that bind
 * creates and stores in a field, and release stops it. Voice-play and fans clicks go out through
 * the HeaderListener passed to the constructor.
 */
package com.talvavan.mine.main.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.service.home.FMLiveCurrentModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.service.item.teacherseniorty.CooperateCompanyViewBinder;
import com.lanvovo.dashi.ucenter.service.item.teacherseniorty.ExperienceViewBinder;
import com.lanvovo.dashi.ucenter.service.item.teacherseniorty.ServiceCaseViewBinder;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.mine.infomation.utils.AudioPlayer;

import java.text.MessageFormat;
import java.util.List;

import mmc.image.ImageLoader;

import listener.ClickListener;

/**
 * Desc TeacherHomeHeader
 * <p>封装老师主页顶部信息</p>
 */
public class TeacherHomeHeader {
    private LifecycleOwner owner;
    private Activity activity;
    private HeaderListener listener;
    private PlayerWrapper player;
    private HomeService homeService;
    private View rootView;
    private boolean expanded;
    /**
     * The view fields from here down are assigned in bind and read by bindSeniority; they stay
     * null until bind has run with a non-null user.
     */
    private LinearLayout showMoreLayout;
    private ImageView showArrow;
    private RecyclerView serviceCasesList;
    private RecyclerView cooperateCompanyList;
    private RecyclerView experienceList;
    private TextView showText;
    private ConstraintLayout expandLayout;
    private LinearLayout experienceLayout;
    private ConstraintLayout serviceCaseLayout;
    private TextView serviceNumText;
    private TextView cooperateCompanyTitle;
    private TextView serviceCaseTitle;
    /**
     * Created by bind only when the user has a greeting voice with a positive media time;
     * otherwise it stays null, which release checks for.
     */
    private AudioPlayer voicePlayer;

    /**
     * listener may be null, and both callbacks raised here check for that; homeService is
     * consulted on each voice click to decide whether playback is allowed.
     */
    public TeacherHomeHeader(LifecycleOwner owner, Activity activity, HeaderListener listener, PlayerWrapper player, HomeService homeService) {
        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
        this.player = player;
        this.homeService = homeService;
    }

    /**
     * Stops and frees the greeting-voice player if bind created one; with no player it does
     * nothing.
     */
    public void release() {
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
        }
    }

    /**
     * A null user returns before anything is stored, so rootView and every view field keep
     * whatever an earlier call left in them.
     */
    public void bind(User user, TeacherSeniorityModel seniorityModel, View rootView) {
        if (user == null) {
            return;
        }
        this.rootView = rootView;
        FrameLayout statusView = rootView.findViewById(R.id.uc_tea_info_banner_status_view);
        ImageView tagIcon = rootView.findViewById(R.id.uc_tea_info_tag_icon);
        ImageView backgroundAvatar = rootView.findViewById(R.id.uc_tea_info_banner_blur_avatar);
        ImageView avatar = rootView.findViewById(R.id.uc_tea_info_banner_avatar);
        LinearLayout bgLayout = rootView.findViewById(R.id.uc_tea_info_banner_introduction_bg);
        TextView timeTv = rootView.findViewById(R.id.uc_tea_info_banner_introduction_time);
        LottieAnimationView playBtn = rootView.findViewById(R.id.uc_tea_info_banner_introduction_anim);
        TextView nickname = rootView.findViewById(R.id.uc_tea_info_banner_nickname);
        TextView jobTitle = rootView.findViewById(R.id.tvJobTitle);
        TextView workYear = rootView.findViewById(R.id.tvWorkYear);
        TextView expertise = rootView.findViewById(R.id.uc_tea_info_banner_expert_txt);
        TextView scopes = rootView.findViewById(R.id.uc_tea_info_banner_scopes_txt);
        TextView desc = rootView.findViewById(R.id.uc_tea_info_banner_personality_sign);
        LinearLayout fansLayout = rootView.findViewById(R.id.uc_tea_info_banner_fans_layout);
        TextView fans = rootView.findViewById(R.id.uc_tea_info_banner_fans);
        TextView serviceCount = rootView.findViewById(R.id.uc_tea_info_banner_service_times);
        TextView score = rootView.findViewById(R.id.uc_tea_info_banner_score);

        showArrow = rootView.findViewById(R.id.uc_tea_center_impression_show_allow);
        showText = rootView.findViewById(R.id.uc_tea_center_show_txt);
        expandLayout = rootView.findViewById(R.id.expand_layout);
        experienceLayout = rootView.findViewById(R.id.experience_layout);
        serviceCaseLayout = rootView.findViewById(R.id.service_case_layout);
        serviceNumText = rootView.findViewById(R.id.ucenter_teacher_seniority_service_num);
        cooperateCompanyTitle = rootView.findViewById(R.id.cooperate_company_title);
        serviceCaseTitle = rootView.findViewById(R.id.service_case_title);
        experienceList = rootView.findViewById(R.id.experience_list);
        cooperateCompanyList = rootView.findViewById(R.id.cooperate_company);
        serviceCasesList = rootView.findViewById(R.id.service_cases);
        showMoreLayout = rootView.findViewById(R.id.llShowMore);

        // Must run after the field lookups above, because bindSeniority reads expandLayout,
        // showMoreLayout and the list fields directly.
        bindSeniority(seniorityModel);

        // 状态栏高度
        statusView.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        // Moves the blurred background avatar down by the status bar height, the same amount as
        // statusView's top padding; the cast assumes the avatar sits in a ConstraintLayout.
        ConstraintLayout.LayoutParams backgroundAvatarLayoutParams = (ConstraintLayout.LayoutParams) backgroundAvatar.getLayoutParams();
        backgroundAvatarLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        backgroundAvatar.setLayoutParams(backgroundAvatarLayoutParams);

        // 老师标签icon
        ImageLoader.getInstance().loadImage(activity, user.getTagIcon(), tagIcon, 0);
        // 背景头像
        ImageLoader.getInstance().loadImage(activity, user.getBackgroundAvatar(), backgroundAvatar, 0);
        // 头像
        ImageLoader.getInstance().loadRoundImage(activity, user.getAvatar(), avatar, -1);
        User.GreetVocModel greetVocModel = user.getGreetVoc();
        // The voice area is shown only when a greeting model exists and its media time is above
        // zero; a time of 0 hides bgLayout and creates no player.
        if (greetVocModel != null && greetVocModel.getMediaTime() > 0) {
            bgLayout.setVisibility(View.VISIBLE);
            voicePlayer = new AudioPlayer();
            voicePlayer.createPlayer();
            voicePlayer.loadSource(greetVocModel.getMediaSrc());
            // On completion or error the player is stopped and the same source reloaded so the
            // next click starts from the beginning. The animation is also paused because the click
            // handler reads the animation state as the play state.
            voicePlayer.setListener(new AudioPlayer.PlaybackListener() {
                @Override
                public void onComplete() {
                    voicePlayer.stop();
                    voicePlayer.loadSource(greetVocModel.getMediaSrc());
                    if (playBtn != null && playBtn.isAnimating()) {
                        playBtn.pauseAnimation();
                    }
                }

                @Override
                public void onError() {
                    voicePlayer.stop();
                    voicePlayer.loadSource(greetVocModel.getMediaSrc());
                    if (playBtn != null && playBtn.isAnimating()) {
                        playBtn.pauseAnimation();
                    }
                }

                @Override
                public void onPrepared() {

                }
            });
            bgLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    // An empty source makes the click do nothing, including the statistics and
                    // tracking calls below.
                    if (TextUtils.isEmpty(greetVocModel.getMediaSrc())) {
                        return;
                    }

                    StatisticsReporter.onEvent("teacher_center_voice", "老师主页_语音");
                    UcenterEventTracker.trackTeacherCenterRecordClick(activity, user.getId());
                    // While the home service reports a current live model, playback is refused
                    // with a toast: an FMLiveCurrentModel picks the FM-room message, and any other
                    // model picks the general live-room message.
                    if (homeService != null && homeService.getLiveCurrentModel() != null) {
                        int message = homeService.getLiveCurrentModel() instanceof FMLiveCurrentModel ? R.string.ucenter_is_in_fm_live_room : R.string.ucenter_is_in_live_room;
                        ToastUtils.showShortToastResId(activity, message);
                        return;
                    }

                    // A running animation means the voice is playing, so a click pauses both.
                    // Otherwise it starts both and notifies the listener, which keeps the button
                    // and the player in step.
                    if (playBtn.isAnimating()) {
                        playBtn.pauseAnimation();
                        voicePlayer.pause();
                    } else {
                        if (!playBtn.isAnimating()) {
                            playBtn.playAnimation();
                        }
                        voicePlayer.play();
                        if (listener != null) {
                            listener.onVoicePlay();
                        }
                    }
                }
            });
            // The duration is shown as a number of seconds with an "s" suffix, for example a media
            // time of 15 gives "15s".
            timeTv.setText(MessageFormat.format("{0}s", greetVocModel.getMediaTime()));
        } else {
            bgLayout.setVisibility(View.GONE);
        }

        // 昵称
        nickname.setText(user.getNickname());
        String jobTitleStr = user.getJobTitle();
        // Job title and work year are hidden when empty, but their text is still set. The work
        // year text is the ucenter_job string followed by the year string.
        jobTitle.setVisibility(TextUtils.isEmpty(jobTitleStr) ? View.GONE : View.VISIBLE);
        jobTitle.setText(jobTitleStr);
        String workTimeStr = user.getWorkYear();
        workYear.setVisibility(TextUtils.isEmpty(workTimeStr) ? View.GONE : View.VISIBLE);
        workYear.setText(activity.getString(R.string.ucenter_job) + workTimeStr);
        // 擅长
        Context context = rootView.getContext();
        // Tags are joined with "/" and the trailing slash cut off, for example ["A", "B"] builds
        // "A/B/" and becomes "A/B". A list holding only [""] builds "/" and ends up empty, so the
        // row is hidden.
        List<String> tagList = user.getTags();
        String tagListText = "";
        if (tagList != null && !tagList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String tagName : tagList) {
                sb.append(tagName).append("/");
            }
            tagListText = sb.substring(0, sb.length() - 1);
        }
        expertise.setVisibility(TextUtils.isEmpty(tagListText) ? View.GONE : View.VISIBLE);
        // The tag text is formatted into ucenter_service_scope even when it is empty and the view
        // is hidden.
        expertise.setText(context.getString(R.string.ucenter_service_scope, tagListText));

        // An empty signature hides the view; a non-empty one only sets the text and leaves
        // visibility as the layout or an earlier call set it.
        if (!TextUtils.isEmpty(user.getPersonalitySign())) {
            desc.setText(user.getPersonalitySign());
        } else {
            desc.setVisibility(View.GONE);
        }

        // 粉丝
        fansLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    listener.onFansClick(false, user.getNickname(), user.getId());
                }
            }
        });
        // Fan and answer counts go through TimeUtils.formatCount; the score is shown with plain
        // String.valueOf.
        fans.setText(TimeUtils.formatCount(user.getFansCount()));
        serviceCount.setText(TimeUtils.formatCount(user.getAnswerCount()));
        score.setText(String.valueOf(user.getScore()));
    }

    /**
     * Shows each of the three seniority sections (experience, cooperation projects, prediction
     * examples) only when its list is non-empty, giving it a fresh RAdapter and layout manager
     * each call. A null model hides the expand area and the show-more link and returns.
     */
    public void bindSeniority(final TeacherSeniorityModel seniorityModel) {
        if (seniorityModel == null) {
            expandLayout.setVisibility(View.GONE);
            showMoreLayout.setVisibility(View.GONE);
            return;
        }

        boolean experienceIsShow = false;
        boolean cooperateCompanyIsShow = false;
        boolean serviceCasesIsShow = false;

        // For each experience item with images, the list returned by getImages() is cleared before
        // the items reach the adapter. ExperienceViewBinder therefore gets items whose image lists
        // are empty.
        if (!ListUtils.isNullOrEmpty(seniorityModel.getExperience())) {
            experienceIsShow = true;
            experienceLayout.setVisibility(View.VISIBLE);
            List<TeacherSeniorityModel.ExperienceModel> items = seniorityModel.getExperience();
            if (items != null && items.size() > 0) {
                for (TeacherSeniorityModel.ExperienceModel it : items) {
                    List<String> images = it.getImages();
                    if (images != null && images.size() > 0) {
                        images.clear();
                    }
                }
            }
            RAdapter experienceAdapter = new RAdapter(seniorityModel.getExperience());
            experienceAdapter.register(TeacherSeniorityModel.ExperienceModel.class, new ExperienceViewBinder(activity));
            experienceList.setLayoutManager(new LinearLayoutManager(activity));
            experienceList.setAdapter(experienceAdapter);
            experienceAdapter.notifyDataSetChanged();
        } else {
            experienceLayout.setVisibility(View.GONE);
        }

        if (!ListUtils.isNullOrEmpty(seniorityModel.getServiceCoperationProject())) {
            cooperateCompanyIsShow = true;
            // The service-count line appears only when answers is non-empty; the answer number
            // inside the formatted string is colored with the base_color_ffa719 resource by
            // TextSpanUtils.
            String answerNum = seniorityModel.getAnswers();
            if (!TextUtils.isEmpty(answerNum)) {
                String serviceNumStr = activity.getResources().getString(R.string.ucenter_teacher_seniority_service_num, answerNum);
                TextSpanUtils.setColoredClickableText(activity, serviceNumText, serviceNumStr, answerNum,
                        R.color.base_color_ffa719);
                serviceNumText.setVisibility(View.VISIBLE);
            } else {
                serviceNumText.setVisibility(View.GONE);
            }
            cooperateCompanyTitle.setVisibility(View.VISIBLE);
            RAdapter experienceAdapter = new RAdapter(seniorityModel.getServiceCoperationProject());
            experienceAdapter.register(TeacherSeniorityModel.ServiceCoperationProjectModel.class, new CooperateCompanyViewBinder(activity));
            // Cooperation projects scroll horizontally, unlike the two vertical lists.
            cooperateCompanyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            cooperateCompanyList.setAdapter(experienceAdapter);
            experienceAdapter.notifyDataSetChanged();
        } else {
            cooperateCompanyTitle.setVisibility(View.GONE);
        }

        if (!ListUtils.isNullOrEmpty(seniorityModel.getPredictExamples())) {
            serviceCasesIsShow = true;
            serviceCaseTitle.setVisibility(View.VISIBLE);
            RAdapter experienceAdapter = new RAdapter(seniorityModel.getPredictExamples());
            experienceAdapter.register(TeacherSeniorityModel.PredictExamplesModel.class, new ServiceCaseViewBinder());
            serviceCasesList.setLayoutManager(new LinearLayoutManager(activity));
            serviceCasesList.setAdapter(experienceAdapter);
            experienceAdapter.notifyDataSetChanged();
        } else {
            serviceCaseTitle.setVisibility(View.GONE);
        }

        // Show-more needs all three sections to have content. For example, experience and cases
        // without cooperation projects hide it.
        if (cooperateCompanyIsShow && serviceCasesIsShow && experienceIsShow) {
            showMoreLayout.setVisibility(View.VISIBLE);
        } else {
            showMoreLayout.setVisibility(View.GONE);
        }

        // The service-case layout needs both cooperation projects and cases; the cases list alone
        // sets its title visible but hides this layout.
        if (cooperateCompanyIsShow && serviceCasesIsShow) {
            serviceCaseLayout.setVisibility(View.VISIBLE);
        } else {
            serviceCaseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks to the page hosting the header. onVoicePlay fires after a click starts playback,
     * and onFansClick fires when the fans area is tapped.
     */
    public interface HeaderListener {
        void onTagClick(String tagName);

        void onVoicePlay();

        void onFansClick(boolean isFocus, String nickName, String id);

        void onShowMoreClick();
    }
}
