/*
 * Fills a teacher profile header and three seniority lists inside a supplied container view.
 * bindBanner looks up every banner view, keeps the seniority-section views in fields, calls
 * bindLists, then fills avatar, tags, counts and the voice intro. bindLists reads only those
 * fields, so calling it before any bindBanner with a non-null user would dereference null views.
 * The voice intro drives the shared PlayerWrapper and a Lottie animation together: a click either
 * stops both or starts both and registers a status listener that pauses the animation when
 * playback ends. User actions reach the host through TeacherInfoListener.
 */
package com.lanvovo.dashi.ucenter.tcenter;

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
import com.lanvovo.dashi.mediaplayer.PlayerStatusListener;
import com.lanvovo.dashi.teachermediaplayer.PlayerStatusEnum;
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
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.xpopup.XpopView;

import java.text.MessageFormat;
import java.util.List;

import mmc.image.ImageLoader2;

import listener.ClickListener;

public class TeacherCenterInfoView {
    /**
     * Tied to the voice playback subscription through RxLifecycleUtils.bindLifecycle.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * The view fields from here to serviceNumView stay null until bindBanner runs, and bindLists
     * relies on them.
     */
    private LinearLayout showMoreLayout;
    private RecyclerView serviceCasesList;
    private RecyclerView cooperateCompanyList;
    private ConstraintLayout expandLayout;
    private TextView cooperateCompanyTitle;
    private TextView serviceCaseTitle;
    private ConstraintLayout serviceCaseLayout;
    private LinearLayout experienceLayout;
    private RecyclerView experienceList;
    private TextView serviceNumView;
    /**
     * Shared player; each voice play registers a new status listener on it before starting.
     */
    private PlayerWrapper player;
    private TeacherInfoListener listener;
    private Activity activity;
    /**
     * May be null; the voice click checks it before asking for the current live room.
     */
    private HomeService homeService;
    public TeacherCenterInfoView(LifecycleOwner lifecycleOwner, Activity activity, TeacherInfoListener listener, PlayerWrapper player, HomeService homeService) {
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.listener = listener;
        this.player = player;
        this.homeService = homeService;
    }
    /**
     * Host callbacks; this class calls onFansClick and onVoicePlaying.
     */
    public interface TeacherInfoListener {
        void onFansClick(boolean isFollow, String nickName, String uid );
        void onTagSelected(String tag);

        void onVoicePlaying();

        void onDataRefresh();
    }

    /**
     * A null user returns before any view lookup, so the fields keep their earlier values;
     * teacherSeniorityModel may be null and is handled by bindLists.
     */
    public void bindBanner(User user, TeacherSeniorityModel teacherSeniorityModel, View bannerContainer) {
        if (null == user) {
            return;
        }
        // The FrameLayout cast throws ClassCastException if the layout uses another type for this
        // id.
        View statusBarView = (FrameLayout) bannerContainer.findViewById(R.id.uc_tea_info_banner_status_view);
        //老师标签
        ImageView tagIcon = (ImageView) bannerContainer.findViewById(R.id.uc_tea_info_tag_icon);
        //老师头像
        ImageView headIcon = (ImageView) bannerContainer.findViewById(R.id.uc_tea_info_banner_avatar);
        //介绍语音
        View bannerInfoVoice = (LinearLayout) bannerContainer.findViewById(R.id.uc_tea_info_banner_introduction_bg);
        TextView bannerInfoText = (TextView) bannerContainer.findViewById(R.id.uc_tea_info_banner_introduction_time);
        LottieAnimationView bannerInfoAnim = (LottieAnimationView) bannerContainer.findViewById(R.id.uc_tea_info_banner_introduction_anim);

        //老师更多信息
        TextView nickNameTextView = (TextView) bannerContainer.findViewById(R.id.uc_tea_info_banner_nickname);
        TextView tvJobTitle = bannerContainer.findViewById(R.id.tvJobTitle);
        TextView tvWorkYear = bannerContainer.findViewById(R.id.tvWorkYear);
        TextView categoryTextView = (TextView) bannerContainer.findViewById(R.id.uc_tea_info_banner_expert_txt);
        TextView specialtyTextView = (TextView) bannerContainer.findViewById(R.id.uc_tea_info_banner_scopes_txt);
        TextView signTextView = (TextView) bannerContainer.findViewById(R.id.uc_tea_info_banner_personality_sign);

        View numberFansLayout = (LinearLayout) bannerContainer.findViewById(R.id.uc_tea_info_banner_fans_layout);
        TextView numberFansText = (TextView) bannerContainer.findViewById(R.id.uc_tea_info_banner_fans);

        TextView numberOrdersText = (TextView) bannerContainer.findViewById(R.id.uc_tea_info_banner_service_times);
        TextView evaTextScore = (TextView) bannerContainer.findViewById(R.id.uc_tea_info_banner_score);

        // Kept in fields rather than locals because bindLists, which may also be called on its own
        // later, works on them.
        expandLayout = (ConstraintLayout) bannerContainer.findViewById(R.id.expand_layout);
        experienceLayout =  bannerContainer.findViewById(R.id.experience_layout);
        serviceCaseLayout =  bannerContainer.findViewById(R.id.service_case_layout);
        serviceNumView = bannerContainer.findViewById(R.id.ucenter_teacher_seniority_service_num);
        cooperateCompanyTitle = bannerContainer.findViewById(R.id.cooperate_company_title);
        serviceCaseTitle = bannerContainer.findViewById(R.id.service_case_title);
        experienceList = bannerContainer.findViewById(R.id.experience_list);
        cooperateCompanyList = bannerContainer.findViewById(R.id.cooperate_company);
        serviceCasesList = bannerContainer.findViewById(R.id.service_cases);
        showMoreLayout = bannerContainer.findViewById(R.id.llShowMore);

        // Must stay after the field lookups above, since bindLists reads them.
        bindLists(teacherSeniorityModel);

        // Top padding equal to the status bar height pushes the banner content below the status
        // bar.
        statusBarView.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);

        //设置老师标签，有标签时才显示
        if (!TextUtils.isEmpty(user.getTagIcon())) {
            // There is no else branch, so with no tag icon the view keeps the visibility the
            // layout gives it.
            tagIcon.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().displayImage(activity, user.getTagIcon(), tagIcon, 0);
        }

        ImageLoader2.getInstance().displayAvatar(activity, user.getAvatar(), headIcon, -1);
        headIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Tapping the avatar opens a larger preview of the same URL.
                XpopView.showImage(headIcon, user.getAvatar());
            }
        });
        //语音介绍
        final User.GreetVocModel greetVoc = user.getGreetVoc();

        // A missing voice model or a duration of 0 or less hides the whole voice button.
        if (null != greetVoc && greetVoc.getMediaTime() > 0) {
            bannerInfoVoice.setVisibility(View.VISIBLE);
            bannerInfoVoice.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // An empty source makes the click do nothing, with no event tracked.
                    if (TextUtils.isEmpty(greetVoc.getMediaSrc())) {
                        return;
                    }
                    StatisticsReporter.onEvent("teacher_center_voice", "老师主页_语音");
                    UcenterEventTracker.trackTeacherCenterRecordClick(activity, user.getId());
                    // While any live room is current, the intro is not played; an FM live room
                    // gets its own toast text.
                    if (null != homeService && null != homeService.getCurrentLive()) {
                        int msgResId = homeService.getCurrentLive() instanceof FMLiveCurrentModel ? R.string.ucenter_is_in_fm_live_room : R.string.ucenter_is_in_live_room;
                        ToastUtils.showShortToastResId(activity, msgResId);
                        return;
                    }

                    // While the animation runs, it is paused and playback is stopped. Otherwise a new
                    // request is started below.
                    if (bannerInfoAnim.isAnimating()) {
                        bannerInfoAnim.pauseAnimation();
                        player.stop().subscribe(RxUtils.emptyObserver());
                    } else {
                        if (!bannerInfoAnim.isAnimating()) {
                            bannerInfoAnim.playAnimation();
                        }

                        // The status listener is set before start(), so STOPPED or COMPLETED from
                        // this request reaches it. It pauses the animation only while it still runs.
                        player.setOnErrorListener(new PlayerStatusListener() {
                            @Override
                            public void onStatusChanged(PlayerStatusEnum oldState, PlayerStatusEnum newState) {
                                if (newState == PlayerStatusEnum.STOPPED || newState == PlayerStatusEnum.COMPLETED) {
                                    if (bannerInfoAnim.isAnimating()) {
                                        bannerInfoAnim.pauseAnimation();
                                    }
                                }
                            }
                        });
                        // The play call is subscribed with no handlers, and its lifetime is tied
                        // to lifecycleOwner.
                        player.getUriStrategy().play(activity, greetVoc.getMediaSrc()).as(RxLifecycleUtils.bindLifecycle(lifecycleOwner)).subscribe();
                        if (listener != null) {
                            // Fires right after the play request is made, not when audio actually
                            // starts.
                            listener.onVoicePlaying();
                        }
                    }
                }
            });

            // MessageFormat groups large numbers by locale, e.g. 15 gives "15s" and 1500 gives
            // "1,500s" in an English locale.
            String timeStr = MessageFormat.format("{0}s", Integer.valueOf(greetVoc.getMediaTime()));
            bannerInfoText.setText(timeStr);
        } else {
            bannerInfoVoice.setVisibility(View.GONE);
        }

        //老师昵称
        nickNameTextView.setText(user.getNickname());
        String jobTitle = user.getJobTitle();
        // An empty or null job title hides the view; its text is still set.
        tvJobTitle.setVisibility(TextUtils.isEmpty(jobTitle) ? View.GONE : View.VISIBLE);
        tvJobTitle.setText(jobTitle);
        String workYear = user.getWorkYear();
        tvWorkYear.setVisibility(TextUtils.isEmpty(workYear) ? View.GONE : View.VISIBLE);
        // A null workYear is appended as the text "null", but the view is already GONE in that
        // case.
        tvWorkYear.setText(activity.getString(R.string.ucenter_job) + workYear);
        Context context = bannerContainer.getContext();

        List<String> tags = user.getTags();
        if (null != tags) {
            // Each tag is followed by "/", e.g. ["A", "B"] builds "A/B/", and the substring below
            // trims the last slash to "A/B".
            StringBuilder builder = new StringBuilder();
            for (String tag : tags) {
                builder.append(tag);
                builder.append("/");
            }

            // An empty list leaves the builder empty and hides the view; a list holding only ""
            // builds "/" and shows an empty scope.
            if (TextUtils.isEmpty(builder)) {
                categoryTextView.setVisibility(View.GONE);
            } else {
                categoryTextView.setVisibility(View.VISIBLE);
                String tag = builder.substring(0, builder.length() - 1);
                categoryTextView.setText(context.getString(R.string.ucenter_service_scope, tag));
            }
        } else {
            categoryTextView.setVisibility(View.GONE);
        }

        //个性签名
        if (!TextUtils.isEmpty(user.getPersonalitySign())) {
            // A non-empty sign only sets text; its visibility comes from the layout.
            signTextView.setText(user.getPersonalitySign());
        } else {
            signTextView.setVisibility(View.GONE);
        }

        numberFansLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    // Always passes false as isFollow from this click.
                    listener.onFansClick(false, user.getNickname(), user.getId());
                }
            }
        });

        // Fans and answer counts share the same formatter; the score is shown as its plain
        // String.valueOf form.
        numberFansText.setText(TimeUtils.formatCount(user.getFansCount()));

        numberOrdersText.setText(TimeUtils.formatCount(user.getAnswerCount()));
        evaTextScore.setText(String.valueOf(user.getScore()));
    }

    /**
     * Each of the three sections is handled on its own: a non-empty list gets a new RAdapter with
     * one binder for its item class and a fresh layout manager, and an empty or null list hides
     * that section's header view.
     */
    public void bindLists(TeacherSeniorityModel teacherSeniorityModel) {
        if (teacherSeniorityModel != null) {
            boolean hasExperienceData = !ListUtils.isNullOrEmpty(teacherSeniorityModel.getExperience());
            if (hasExperienceData) {
                experienceLayout.setVisibility(View.VISIBLE);
                RAdapter adapter = new RAdapter(teacherSeniorityModel.getExperience());
                adapter.register(TeacherSeniorityModel.ExperienceModel.class, new ExperienceViewBinder(activity));
                // Layout manager and adapter are replaced on every call, so calling again rebinds
                // with the new lists.
                experienceList.setLayoutManager(new LinearLayoutManager(activity));
                experienceList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                experienceLayout.setVisibility(View.GONE);
            }

            boolean hasCooperateCompanyData = !ListUtils.isNullOrEmpty(teacherSeniorityModel.getServiceCoperationProject());
            if (hasCooperateCompanyData) {
                // The answer count line is only updated when cooperation data exists; otherwise
                // serviceNumView keeps its previous state.
                String answerNum = teacherSeniorityModel.getAnswers();
                if(!TextUtils.isEmpty(answerNum)) {
                    String serviceNumText =
                            activity.getResources().getString(R.string.ucenter_teacher_seniority_service_num, answerNum);
                    // Colours the answerNum part inside the full formatted sentence.
                    TextSpanUtils.setColoredClickableText(activity, serviceNumView, serviceNumText, answerNum, R.color.base_color_ffa719);
                    serviceNumView.setVisibility(View.VISIBLE);
                 } else {
                     serviceNumView.setVisibility(View.GONE);
                }
                cooperateCompanyTitle.setVisibility(View.VISIBLE);
                RAdapter adapter = new RAdapter(teacherSeniorityModel.getServiceCoperationProject());
                adapter.register(TeacherSeniorityModel.ServiceCoperationProjectModel.class, new CooperateCompanyViewBinder(activity));
                // Cooperation projects scroll sideways, unlike the two vertical lists.
                cooperateCompanyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                cooperateCompanyList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                cooperateCompanyTitle.setVisibility(View.GONE);
            }

            boolean hasServiceCasesData = !ListUtils.isNullOrEmpty(teacherSeniorityModel.getPredictExamples());
            if (hasServiceCasesData) {
                serviceCaseTitle.setVisibility(View.VISIBLE);
                RAdapter adapter = new RAdapter(teacherSeniorityModel.getPredictExamples());
                adapter.register(TeacherSeniorityModel.PredictExamplesModel.class, new ServiceCaseViewBinder());
                serviceCasesList.setLayoutManager(new LinearLayoutManager(activity));
                serviceCasesList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                serviceCaseTitle.setVisibility(View.GONE);
            }

            // Show-more appears only when all three lists have data.
            if (hasCooperateCompanyData && hasServiceCasesData && hasExperienceData) {
                showMoreLayout.setVisibility(View.VISIBLE);
            } else {
                showMoreLayout.setVisibility(View.GONE);
            }
            // The case container needs both cooperation and case data, e.g. cases alone make
            // serviceCaseTitle visible while its container stays GONE.
            if (hasCooperateCompanyData && hasServiceCasesData) {
                serviceCaseLayout.setVisibility(View.VISIBLE);
            } else {
                serviceCaseLayout.setVisibility(View.GONE);
            }

        } else {
            // A null model hides only the expand area and show-more; the per-section views keep
            // their current visibility.
            expandLayout.setVisibility(View.GONE);
            showMoreLayout.setVisibility(View.GONE);
        }
    }

}
