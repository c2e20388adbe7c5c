/*
 * Fills a teacher profile banner view from a User and connects its controls to a BannerListener, a
 * shared PlayerWrapper and a HomeService. bindBanner must run first. It stores the banner view
 * that refreshFollow later looks up, and it binds status-bar spacing, images, the voice intro, the
 * follow button, job chips, expertise and scope text, and the counters. The voice intro starts and
 * stops a Lottie animation together with the player, and a player status listener pauses the
 * animation when playback stops or completes. A broadcast receiver tied to the lifecycle owner
 * switches the follow button to the followed style when the subscribe broadcast arrives.
 */
package com.lanvovo.dashi.ucenter.tcenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.mediaplayer.PlayerStatusListener;
import com.lanvovo.dashi.teachermediaplayer.PlayerStatusEnum;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.service.home.FMLiveCurrentModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.talvavan.lingjidashi.base.lib.utils.BadgeViewUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.teacherbase.view.flow.TagAdapter;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import listener.DebouncedClickListener;

public class TeacherBannerBinder {

    /**
     * Callbacks the host implements. Every call site checks listener for null, so a null listener
     * simply turns these actions off.
     */
    public interface BannerListener {
        void onFollowClick();

        void onFansClick(boolean showNewFan, String nickname, String userId);

        void onTagClick(String tag);

        void onAudioPlayed();
    }

    private LifecycleOwner lifecycleOwner;
    private BannerListener listener;
    private PlayerWrapper player;
    private Activity activity;
    private HomeService homeService;

    public TeacherBannerBinder(LifecycleOwner lifecycleOwner, Activity activity, BannerListener listener, PlayerWrapper player, HomeService homeService) {
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.listener = listener;
        this.player = player;
        this.homeService = homeService;
    }

    /**
     * Set only by bindBanner and stays null until a non-null user has been bound, which keeps
     * refreshFollow a no-op until then.
     */
    private View bannerView;

    /**
     * Restyles the follow button from user.isFollow(). Once a banner is bound, user must be
     * non-null because it is dereferenced without a check.
     */
    public void refreshFollow(User user) {
        if (bannerView == null) {
            return;
        }
        TextView tvFollow = bannerView.findViewById(R.id.uc_tea_info_banner_action_follow);
        applyFollowStyle(user.isFollow(), tvFollow);
    }


    /**
     * The followed state gets the followed text, no drawables and the grey background; the other
     * state gets the follow text, a heart drawable on the left and the other background. Both
     * branches set all three properties, so repeated calls switch cleanly in either direction.
     */
    void applyFollowStyle(boolean isFollow, TextView tvFollow) {
        if (isFollow) {
            tvFollow.setText(R.string.base_followed);
            BadgeViewUtils.clearDrawables(tvFollow);
            tvFollow.setBackgroundResource(R.drawable.base_common_btn_grey);
        } else {
            tvFollow.setText(R.string.base_follow);
            BadgeViewUtils.setDrawableLeft(tvFollow, R.drawable.ucenter_tcenter_follow_heart);
            tvFollow.setBackgroundResource(R.drawable.base_common_btn_bg6);
        }
    }

    /**
     * A null user returns before bannerView is stored, so a banner never bound with a user keeps
     * refreshFollow inert. Each call rebinds every view and registers another broadcast receiver.
     */
    public void bindBanner(User user, View bannerView) {
        if (user == null) {
            return;
        }
        this.bannerView = bannerView;

        FrameLayout flStatusView = bannerView.findViewById(R.id.uc_tea_info_banner_status_view);
        ImageView tagIcon = bannerView.findViewById(R.id.uc_tea_info_tag_icon);
        //顶部模糊背景图
        ImageView ivBlurAvatar = bannerView.findViewById(R.id.uc_tea_info_banner_blur_avatar);
        //头像
        ImageView ivAvatar = bannerView.findViewById(R.id.uc_tea_info_banner_avatar);
        //老师语音介绍
        LinearLayout introductionBg = bannerView.findViewById(R.id.uc_tea_info_banner_introduction_bg);
        TextView introductionTime = bannerView.findViewById(R.id.uc_tea_info_banner_introduction_time);

        LottieAnimationView cdv = bannerView.findViewById(R.id.uc_tea_info_banner_introduction_anim);

        //关注
        TextView tvFollow = bannerView.findViewById(R.id.uc_tea_info_banner_action_follow);
        //昵称
        TextView tvName = bannerView.findViewById(R.id.uc_tea_info_banner_nickname);
        ImageView ivFamous = bannerView.findViewById(R.id.uc_tea_info_banner_famous);
        TagFlowLayout flowLayout = bannerView.findViewById(R.id.uc_tea_info_banner_tag_layout);
        TextView expertTxt = bannerView.findViewById(R.id.uc_tea_info_banner_expert_txt);
        TextView scopesTxt = bannerView.findViewById(R.id.uc_tea_info_banner_scopes_txt);
        TextView personalitySign = bannerView.findViewById(R.id.uc_tea_info_banner_personality_sign);
        LinearLayout llFans = bannerView.findViewById(R.id.uc_tea_info_banner_fans_layout);
        TextView fans = bannerView.findViewById(R.id.uc_tea_info_banner_fans);
        TextView offer_times = bannerView.findViewById(R.id.uc_tea_info_banner_service_times);
        TextView score = bannerView.findViewById(R.id.uc_tea_info_banner_score);

//        透明状态栏填充
        flStatusView.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        // The blur image gets a top margin equal to the status bar height, matching the padding
        // just given to the status frame, so both start below a translucent status bar. The cast
        // requires the image to sit in a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivBlurAvatar.getLayoutParams();
        lp.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        ivBlurAvatar.setLayoutParams(lp);

        ImageLoader2.getInstance().loadImage(activity, user.getTagIcon(), tagIcon, 0);
        ImageLoader2.getInstance().loadImage(activity, user.getBackgroundAvatar(), ivBlurAvatar, 0);
        ImageLoader2.getInstance().loadAvatar(activity, user.getAvatar(), ivAvatar, -1);

        final User.GreetVocModel greetVoc = user.getGreetVoc();

        // The voice intro row is shown only when greet data exists with a positive duration;
        // otherwise the row is gone and no click handler is set.
        if (greetVoc != null && greetVoc.getMediaTime() > 0) {
            introductionBg.setVisibility(View.VISIBLE);
            introductionBg.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // With no media source the click does nothing, not even tracking.
                    if (TextUtils.isEmpty(greetVoc.getMediaSrc())) {
                        return;
                    }
                    UcenterEventTracker.trackTeacherCenterRecordClick(activity, user.getId());
                    //正在直播间时不播放语音介绍
                    if (homeService != null && homeService.getLiveCurrentModel() != null) {
                        int res = (homeService.getLiveCurrentModel() instanceof FMLiveCurrentModel) ?
                                R.string.ucenter_is_in_fm_live_room :
                                R.string.ucenter_is_in_live_room;
                        ToastUtils.showShortToastResId(activity, res);
                        return;
                    }
                    // The animation state doubles as the play state: a running animation means
                    // audio is playing, so this click stops both, and otherwise the click starts
                    // both.
                    if (cdv.isAnimating()) {
                        cdv.pauseAnimation();
                        player.stop().subscribe(RxUtils.emptyObserver());
                    } else {
                        if (!cdv.isAnimating()) {
                            cdv.playAnimation();
                        }
                        // The status listener only pauses the animation when the player reaches
                        // STOPPED or COMPLETED, so the next click's isAnimating check sees the
                        // right state.
                        player.setOnErrorListener(new PlayerStatusListener() {
                            @Override
                            public void onStatusChanged(PlayerStatusEnum oldStatus, PlayerStatusEnum newStatus) {
                                if (newStatus == PlayerStatusEnum.STOPPED || newStatus == PlayerStatusEnum.COMPLETED) {
                                    if (cdv.isAnimating()) {
                                        cdv.pauseAnimation();
                                    }
                                }
                            }
                        });
                        // The play stream is bound to lifecycleOwner and is disposed with it.
                        // onAudioPlayed fires once playback has been requested, right after
                        // subscribing.
                        player.getUriStrategy().play(activity, greetVoc.getMediaSrc()).as(RxLifecycleUtils.bindLifecycle(lifecycleOwner)).subscribe();
                        if (listener != null) {
                            listener.onAudioPlayed();
                        }
                    }
                }
            });
            // MessageFormat formats the duration with the default locale's number format, so 15
            // gives "15s" and 1500 gives a grouped value such as "1,500s".
            introductionTime.setText(MessageFormat.format("{0}s", greetVoc.getMediaTime()));
        } else {
            introductionBg.setVisibility(View.GONE);
        }

        // This only hides the button on the viewer's own profile; the click listener below is
        // still attached.
        if (user.isMine()) {
            tvFollow.setVisibility(View.GONE);
        }

        // Tracks the tap with the user's id, then hands it to the listener. The button's style
        // changes only through applyFollowStyle, refreshFollow or the broadcast at the end.
        tvFollow.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                UcenterEventTracker.trackTeacherCenterFollow(activity, user.getId());
                if (listener != null) {
                    listener.onFollowClick();
                }
            }
        });
        applyFollowStyle(user.isFollow(), tvFollow);
        String name = user.getNickname();
        tvName.setText(name);
        String attestationIcon = user.getCelebrityTeacherIcon();
        // The badge is only ever made visible here. With an empty icon, the view keeps whatever
        // visibility it already had.
        if (!TextUtils.isEmpty(attestationIcon)) {
            ivFamous.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(activity, attestationIcon, ivFamous, -1);
        }
        // Chips appear in this order: the job title, then the job label string followed by the
        // work year. Each is skipped when empty, so the flow layout may receive an empty list.
        List<String> objects = new ArrayList<>();
        if (!TextUtils.isEmpty(user.getJobTitle())) {
            objects.add(user.getJobTitle());
        }
        if (!TextUtils.isEmpty(user.getWorkYear())) {
            objects.add(activity.getString(R.string.ucenter_job) + user.getWorkYear());
        }
        flowLayout.setAdapter(new TagAdapter<String>(objects) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                return createTagView(o);
            }

            @NonNull
            private TextView createTagView(String o) {
                TextView tagView = new TextView(activity);
                tagView.setText(o);
                tagView.setBackgroundResource(R.drawable.ucenter_tcenter_info_tag_bg);
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tagView.setMaxEms(12);//设置最多的字数
                tagView.setMaxLines(1);//设置行数
                tagView.setEllipsize(TextUtils.TruncateAt.END);//设置省略符
                // Each chip gets 7dp horizontal and 2dp vertical padding, and a 7dp right margin
                // that spaces neighbouring chips.
                tagView.setPadding(DensityUtils.dp2px(activity, 7), DensityUtils.dp2px(activity, 2), DensityUtils.dp2px(activity, 7), DensityUtils.dp2px(activity, 2));
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(DensityUtils.dp2px(activity, 0), DensityUtils.dp2px(activity, 0), DensityUtils.dp2px(activity, 7), DensityUtils.dp2px(activity, 0));
                tagView.setLayoutParams(marginLayoutParams);
                tagView.setTextColor(ContextCompat.getColor(activity, R.color.base_color_accent));
                return tagView;
            }
        });

        // Tags are joined as "/tag " pieces, then the leading slash and trailing space are
        // trimmed: ["A","B"] gives "/A /B " and then "A /B". A null or empty list leaves the
        // builder empty, and the length check keeps deleteCharAt from failing on it.
        StringBuilder sb = new StringBuilder();
        List<String> tags = user.getTags();
        if (tags != null) {
            for (String tag : tags) {
                sb.append("/").append(tag).append(" ");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        Context context = this.bannerView.getContext();
        // The builder itself is the format argument, so its string value fills the placeholder. An
        // empty builder still produces the label.
        expertTxt.setText(context.getString(R.string.ucenter_expert, sb));

        // The academic list is joined and trimmed the same way as the expertise line, for example
        // ["X"] gives "/X " and then "X".
        StringBuilder scopeBuilder = new StringBuilder();
        final List<String> academicList = user.getAcademic();
        if (academicList != null && academicList.size() > 0) {
            for (String scope : academicList) {
                scopeBuilder.append("/").append(scope).append(" ");
            }
            if (scopeBuilder.length() > 0) {
                scopeBuilder.deleteCharAt(0);
                scopeBuilder.deleteCharAt(scopeBuilder.length() - 1);
            }
        }
        scopesTxt.setText(context.getString(R.string.ucenter_scopes, scopeBuilder));
        // The sign row is hidden when the sign is empty, and nothing here sets it back to visible.
        if (!TextUtils.isEmpty(user.getPersonalitySign())) {
            personalitySign.setText(user.getPersonalitySign());
        } else {
            personalitySign.setVisibility(View.GONE);
        }
        // The fans row always reports showNewFan as false, together with the user's nickname and
        // id.
        llFans.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onFansClick(false, user.getNickname(), user.getId());
                }
            }
        });
        fans.setText(TimeUtils.formatCount(user.getFansCount()));
        offer_times.setText(TimeUtils.formatCount(user.getAnswerCount()));
        score.setText(String.valueOf(user.getScore()));
        // BroadcastRegistry is tied to lifecycleOwner. Any "key_subscribe_teacher" broadcast
        // forces the followed style on this tvFollow without reading the user.
        new BroadcastRegistry(lifecycleOwner).register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                applyFollowStyle(true, tvFollow);
            }
        }, "key_subscribe_teacher");
    }
}
