/*
 * Runs the FM audio player screen. It binds the play page and the detail page, wires their click
 * handlers, and hands each chosen audio to an FMLivePlayController, whose listener callbacks
 * report back into this helper. The host builds it with the activity, services and lifecycle
 * owner, then must call onViewCreated before initPage, because initPage and playAudio use the
 * views bound there. The audio list, its current index, the play mode and the current audio,
 * teacher and album are shared state: the previous and next buttons, auto-advance on completion
 * and the unlock callback all read and update them. On back or destroy, the helper either hands
 * the current audio to the home mini player or stops playback and finishes the activity.
 */
package com.lanvovo.dashi.fm.live;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lanvovo.dashi.dailyactivity.ad.AdLayout;
import com.lanvovo.dashi.fm.FmApi;
import com.lanvovo.dashi.fm.FmLiveTimer;
import com.lanvovo.dashi.fm.FmLiveTracker;
import com.lanvovo.dashi.fm.FmPreferences;
import com.lanvovo.dashi.fm.FmTracker;
import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.fm.live.model.AlbumModel;
import com.lanvovo.dashi.fm.live.model.AudioLyricModel;
import com.lanvovo.dashi.mediaplayer.PlayerEvent;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.fm.FMTypeEnum;
import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.lanvovo.dashi.service.fm.model.TeacherModel;
import com.lanvovo.dashi.service.home.FMLiveCurrentModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.share.api.Platform;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.dialog.MarketEvaluateDialog;
import com.talvavan.lingjidashi.base.lib.view.share.ShareDialog;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

import java.util.HashMap;
import java.util.List;

import mmc.image.ImageLoader2;



import listener.ClickListener;
import listener.DebouncedClickListener;

import share2.ShareCallbackAdapter;

/**
 * Registers itself as a lifecycle observer in the constructor, so the owner's pause, resume and
 * destroy events reach the annotated methods near the end.
 */
public class FMControlUIHelper implements LifecycleObserver {
    /**
     * Play mode values are indexes into playModeIcons and are stored through FmPreferences.
     * switchPlayMode cycles them in the order 0, 1, 2, then back to 0.
     */
    private static final int PLAY_MODE_ORDERLY = 0;
    private static final int PLAY_MODE_RANDOM = 1;
    private static final int PLAY_MODE_LOOP = 2;
    private static final String PAGE_NAME = "FMLiveFragment";
    /**
     * Tags stored on favoriteButton. The favorite click handler reads the tag to choose the
     * request status: "1" when the tag is no_favorite, "0" otherwise.
     */
    private static final String TAG_FAVORITE = "favorite";
    private static final String TAG_NO_FAVORITE = "no_favorite";
    private View touchForwardView;
    private View touchBackwardView;
    private ConstraintLayout playPage;
    private ConstraintLayout detailPage;
    private TextView titleText;
    private ImageView previousButton;
    private ImageView pauseButton;
    private ProgressBar progressBar;
    private ImageView nextButton;
    private ImageView shareButton;
    private ImageView favoriteButton;
    private ImageView coverImage;
    private ImageView playTypeButton;
    private TextView seekBarCurrentText;
    private TextView seekBarTotalText;
    private TextView rateText;
    private TextView audioListButton;
    private AppCompatSeekBar seekBar;
    private AppCompatSeekBar voiceSeekBar;
    private ImageView backButton;
    private FragmentActivity activity;
    private FMService fmService;
    private HomeService homeService;
    private UCenterService uCenterService;
    private LifecycleOwner lifecycleOwner;
    private ValueAnimator detailAnimator;
    private TextView listTitleText;
    private TextView authorForegroundText;
    private TextView authorText;
    private TextView favoriteCountText;
    private ImageView commendButton;
    private TextView commendCountText;
    private TextView subscribeText;
    /**
     * Position of the current audio in audioListModel's list. It is set by initPage, setListIndex
     * and the previous, next and completion paths, and getNextIndex derives the next position from
     * it.
     */
    private int listIndex;
    /**
     * True while the play page is in front. It flips only when the detail animation ends, so
     * during the fade the update listener still sees the page it is leaving.
     */
    private boolean isPlayPage = true;
    private TextView albumNameForegroundText;
    /**
     * Indexed by playMode. Its length of three is the modulus in switchPlayMode, so a new mode
     * needs an icon here in the matching position.
     */
    private int[] playModeIcons = {R.drawable.fm_live_orderly_icon, R.drawable.fm_live_random_icon, R.drawable.fm_live_loop_con};
    private TextView describeText;
    private TextView explainText;
    private ImageView rewardButton;
    private TextView rewardCountText;
    private TextView albumNameText;
    private Group infoGroup;
    private TextView consultButton;
    private FMLivePlayController player;
    /**
     * Last current position reported by the player's onProgress. The comment button divides it by
     * 1000 before passing it on.
     */
    private long popupTime;
    private AudioListItemModel currentAudio;
    private HttpListModel<AudioListItemModel> audioListModel;
    private TeacherModel teacher;
    private AlbumModel album;
    private String contentType;
    private String contentId;
    private String audioId;
    private int playMode;
    /**
     * Set true each time setupPlayer starts a model and set to false by a completed play event.
     * onBackClick uses it to choose between handing off to the home player and stopping.
     */
    private boolean playerStarted = false;
    /**
     * Guards onBackClick, so the back button, a back press and lifecycle destroy run the exit path
     * only once between them.
     */
    private boolean backHandled = false;
    private AdLayout adLayout;
    private String sourceTag;
    /**
     * Set by the host through setAutoPlaying. When false, the player listener's onModelChanged and
     * onPlayStateChanged take their short paths and do no auto-advance.
     */
    private boolean isAutoPlaying;

    FMControlUIHelper(FragmentActivity activity, String contentType, String contentId, String audioId, FMService service,
            HomeService homeService, UCenterService uCenterService, LifecycleOwner lifecycleOwner, String sourceTag) {
        this.activity = activity;
        this.contentType = contentType;
        this.contentId = contentId;
        this.audioId = audioId;
        this.fmService = service;
        this.homeService = homeService;
        this.uCenterService = uCenterService;
        this.lifecycleOwner = lifecycleOwner;
        this.sourceTag = sourceTag;
        // Observing starts at construction, so lifecycle callbacks can arrive from this point on.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Copies the subscribe state onto the album of every list item that has one, so all cached
     * items agree after a subscribe change. It requires audioListModel to be set.
     */
    private void setAllAlbumFavorite(boolean isFavorite) {
        for (AudioListItemModel audio : audioListModel.getList()) {
            if (audio.getAlbum() != null) {
                audio.getAlbum().setIsFavorite(isFavorite);
            }
        }
    }

    /**
     * 订阅专辑
     */
    private void toggleSubscribe() {
        // An audio with no album has nothing to subscribe to.
        if (currentAudio.getAlbum() == null) {
            return;
        }
        // Requests the inverse of the current state. A subscribed album sends "0", an unsubscribed
        // one sends "1", and onSubscribeResult receives the same string.
        final String status = currentAudio.getAlbum().isIsFavorite() ? "0" : "1";
        FmTracker.trackPlayFreeSubscribe(activity, status);
        String albumId = currentAudio.getAlbum().getId();
        FmApi.setAlbumStatus(activity, PAGE_NAME, albumId, status)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(result -> FMControlUIHelper.this.onSubscribeResult(status, result), RxUtils.printErrorConsumer());
    }

    /**
     * 分享当期语音
     */
    private void shareAudio() {
        // Sharing needs both the page album and a current audio.
        if (album == null || currentAudio == null) {
            return;
        }
        FmTracker.trackPlayShare(activity);
        TeacherModel shareTeacher = currentAudio.getTeacher();
        // The teacher's avatar is the share image, so an audio without a teacher is not shared.
        if (shareTeacher != null) {
            // For an audio named X, the content text becomes "<<X>>,邀你一起听~".
            String content = String.format("<<%s>>,邀你一起听~", currentAudio.getName());
            ShareDialog.ShareParams params = new ShareDialog.ShareParams();
            // The params carry the fixed tags "fm" and "audio" and the audio id in the summary,
            // link and image path fields.
            params.setSummary("fm");
            params.setLink("audio");
            params.setImagePath(currentAudio.getId());
            ShareHelper.shareLink(activity, currentAudio.getShareUrl(), "这个电台节目太棒了！", content, shareTeacher.getAvatar(), params,
                    new ShareCallbackAdapter() {
                        @Override
                        public void onCancel(Platform platform) {
                            ToastUtils.showShortToastResId(activity, R.string.base_share_success);
                        }
                    });
        }
    }

    /**
     * Updates the home service's current live model in place, only when it is an FM model, then
     * pushes it to both the home and FM services. Nothing happens when the home service is missing
     * or holds another kind of model.
     */
    private void syncPlayingModel(AudioListItemModel model) {
        if (homeService != null) {
            LiveCurrentModel currentModel = homeService.getLiveCurrentModel();
            if (currentModel != null && currentModel instanceof FMLiveCurrentModel) {
                FMLiveCurrentModel fmLiveCurrentModel = (FMLiveCurrentModel) currentModel;
                fmLiveCurrentModel.setAudioId(model.getId());
                fmLiveCurrentModel.setTitle(model.getName());
                fmLiveCurrentModel.setAlbumName(album.getName());
                TeacherModel teacherModel = model.getTeacher();
                if (teacherModel != null) {
                    String cover = currentAudio.getCover();
                    // An empty audio cover falls back to the teacher's avatar, and the same value
                    // fills both cover and avatar.
                    cover = TextUtils.isEmpty(cover) ? teacher.getAvatar() : cover;
                    fmLiveCurrentModel.setCover(cover);
                    fmLiveCurrentModel.setAvatar(cover);
                    fmLiveCurrentModel.setUsername(teacherModel.getNickname());
                    fmLiveCurrentModel.setUid(teacherModel.getUid());
                }
                homeService.refreshLiveCurrent(fmLiveCurrentModel);
                if (fmService != null) {
                    fmService.setLiveCurrent(fmLiveCurrentModel);
                }
            }
        }
    }

    /**
     * Fire-and-forget album action report: the empty observer ignores the result. It is bound to
     * the activity's lifecycle rather than lifecycleOwner, and it needs album to be set for its
     * type.
     */
    private void reportAudioStatus(AudioListItemModel audioModel, String type) {
        if (audioModel == null) {
            return;
        }
        FmApi.sendAlbumAction(activity, PAGE_NAME, audioModel.getId(), type, album.getType())
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(RxUtils.emptyObserver());
    }

    /**
     * Status "1" marks the audio as a favorite and "0" removes it. onFavoriteResult gets the same
     * status to decide how to update the button.
     */
    private void requestFavorite(String audioId, String status) {
        FmApi.updateAudioStatus(activity, PAGE_NAME, audioId, status)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(result -> FMControlUIHelper.this.onFavoriteResult(status, result), RxUtils.printErrorConsumer());
    }

    /**
     * Builds one animator on first use and reuses it. The value runs from 1 to 0 over 300 ms on a
     * linear curve, and a tap while it runs is ignored, so isPlayPage cannot flip twice during one
     * fade.
     */
    private void toggleDetailPage() {
        FmTracker.trackPlayFmCover();
        if (detailAnimator == null) {
            detailAnimator = ValueAnimator.ofFloat(1, 0);
            detailAnimator.addUpdateListener(animation -> FMControlUIHelper.this.onToggleAnimationUpdate(animation));
            detailAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // At the end of the animation, isPlayPage still names the page that was in
                    // front before. That page is hidden, and then the flag flips.
                    if (isPlayPage) {
                        playPage.setVisibility(View.GONE);
                        // The list button loses its text while the detail page shows.
                        // onToggleAnimationUpdate restores it on the way back.
                        audioListButton.setText("");
                        titleText.setVisibility(View.VISIBLE);
                    } else {
                        detailPage.setVisibility(View.GONE);
                        titleText.setVisibility(View.GONE);
                    }
                    isPlayPage = !isPlayPage;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            detailAnimator.setDuration(300);
            detailAnimator.setInterpolator(new LinearInterpolator());
        }
        if (detailAnimator.isRunning()) {
            return;
        }
        detailAnimator.start();
    }

    /**
     * Full stop path: stops the timer and the player, reports the stay duration and the quit, then
     * finishes the activity.
     */
    private void stopAndExit() {
        FmLiveTimer.getInstance().stop(activity);
        // Clearing the stored id makes onPlayerReady treat the next audio as new, so that audio is
        // reported again even if it is the same one.
        FmPreferences.setAudioId("");
        if (player != null) {
            player.stop();
        }
        FmLiveTracker.getInstance().reportStayDuration(activity);
        FmLiveTracker.getInstance().onQuit(activity);
        finishActivity();
    }

    private void onBackClick() {
        if (backHandled) {
            return;
        }
        backHandled = true;
        // While playback is started and not completed, back hands the audio to the home mini
        // player. Otherwise it stops and exits.
        if (playerStarted) {
            jumpToHomePlayer();
        } else {
            stopAndExit();
        }
    }

    /**
     * Looks up every view from the inflated layout. This must run before initPage and playAudio,
     * which read these fields without null checks.
     */
    private void bindViews(View view) {
        adLayout = view.findViewById(R.id.ad_layout);
        backButton = view.findViewById(R.id.fm_back);
        titleText = view.findViewById(R.id.fm_title);
        listTitleText = view.findViewById(R.id.fm_list_title);
        shareButton = view.findViewById(R.id.fm_share);
        audioListButton = view.findViewById(R.id.fm_audio_list);
        seekBar = view.findViewById(R.id.fm_seek_bar);
        seekBarCurrentText = view.findViewById(R.id.fm_seek_bar_current);
        seekBarTotalText = view.findViewById(R.id.fm_seek_bar_total);
        rateText = view.findViewById(R.id.fm_rate);
        previousButton = view.findViewById(R.id.fm_previous);
        pauseButton = view.findViewById(R.id.fm_pause);
        progressBar = view.findViewById(R.id.fm_progress_bar);
        nextButton = view.findViewById(R.id.fm_next);
        favoriteButton = view.findViewById(R.id.fm_favorite);
        // The ad layout's type is set right after lookup, before loadAdData hands it data.
        adLayout.setType(AdLayout.TYPE_FM);
        coverImage = view.findViewById(R.id.fm_img);
        playPage = view.findViewById(R.id.fm_play_page);
        detailPage = view.findViewById(R.id.fm_detail_page);
        voiceSeekBar = view.findViewById(R.id.fm_voice);
        touchForwardView = view.findViewById(R.id.fm_touch_forward);
        touchBackwardView = view.findViewById(R.id.fm_touch_backward);
        albumNameText = view.findViewById(R.id.fm_album_name);
        albumNameForegroundText = view.findViewById(R.id.fm_album_name_forgroud);
        infoGroup = view.findViewById(R.id.fm_group);

        authorForegroundText = view.findViewById(R.id.fm_author_forgroud);
        describeText = view.findViewById(R.id.fm_describe);
        explainText = view.findViewById(R.id.fm_explain);
        authorText = view.findViewById(R.id.fm_author);
        subscribeText = view.findViewById(R.id.fm_subscribe);
        rewardCountText = view.findViewById(R.id.fm_reward_count);
        favoriteCountText = view.findViewById(R.id.fm_favorite_count);
        commendButton = view.findViewById(R.id.fm_commend);
        commendCountText = view.findViewById(R.id.fm_commend_count);
        rewardButton = view.findViewById(R.id.fm_reward);
        playTypeButton = view.findViewById(R.id.fm_play_type);
        consultButton = view.findViewById(R.id.consult);
    }

    private void finishActivity() {
        // Finishes only when the activity exists and is not already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * The ad response goes straight to adLayout through onAdDataLoaded. Errors are only printed.
     */
    private void loadAdData() {
        FmApi.getAd(activity, PAGE_NAME)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(result -> FMControlUIHelper.this.onAdDataLoaded(result), RxUtils.printErrorConsumer());
    }

    /**
     * Requests the lyric for currentAudio's id. Unlike the other requests, errors show a toast.
     */
    private void loadLyric() {
        FmApi.getAudioLyric(activity, PAGE_NAME, String.valueOf(currentAudio.getId()))
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(result -> FMControlUIHelper.this.onLyricLoaded(result), RxUtils.requestErrorToast());
    }

    /**
     * 切换播放模式，并提示
     */
    private int switchPlayMode() {
        // Advances the mode one step, stores it, shows a toast naming the new mode, reports the
        // event and returns the icon to show.
        HashMap<String, String> analysisMap = new HashMap<>();
        String toast;
        playMode++;
        // With three icons, mode 2 becomes 3 % 3 = 0 (orderly), and mode 0 becomes 1 (random).
        playMode = playMode % playModeIcons.length;
        if (playMode == PLAY_MODE_ORDERLY) {
            analysisMap.put("status", "顺序");
            // The toast joins three string resources: the change prefix, the mode name and the
            // model suffix.
            toast = String.format("%s%s%s", getStringRes(R.string.fm_live_change_to), getStringRes(R.string.fm_live_play_orderly),
                    getStringRes(R.string.fm_live_model));
        } else if (playMode == PLAY_MODE_RANDOM) {
            analysisMap.put("status", "随机");
            toast = String.format("%s%s%s", getStringRes(R.string.fm_live_change_to), getStringRes(R.string.fm_live_play_random),
                    getStringRes(R.string.fm_live_model));
        } else {
            analysisMap.put("status", "单曲循环");
            toast = String.format("%s%s%s", getStringRes(R.string.fm_live_change_to), getStringRes(R.string.fm_live_play_loop),
                    getStringRes(R.string.fm_live_model));
        }
        // Stored so initPage restores this mode the next time the page opens.
        FmPreferences.setPlayTypeIndex(playMode);
        ToastUtils.showShortToast(activity, toast);
        StatisticsReporter.reportEventWithParams("fm_play_play_model", "电台播放页_播放模式", analysisMap);
        // The caller sets this icon on playTypeButton, both for taps and for the play type
        // broadcast.
        return playModeIcons[playMode];
    }

    /**
     * 跳转个人中心
     */
    private void openAnchorPage() {
        // Opens the home page of the current audio's teacher, only when the user center service is
        // available.
        if (uCenterService != null) {
            uCenterService.openUserHome(teacher.getUid());
        }
    }

    /**
     * 收藏按钮动画
     */
    private void playFavoriteAnimation() {
        if (favoriteButton == null) {
            return;
        }
        // The scale is reset first so a new pulse starts from normal size. A new animator is built
        // on each call.
        favoriteButton.setScaleX(1);
        favoriteButton.setScaleY(1);
        // Pulses from 1.0 to 1.3 and back to 1.0 over 500 ms with a decelerating curve.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 1.3F, 1.0F);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> FMControlUIHelper.this.onFavoriteAnimationUpdate(animation));
        animator.setDuration(500);
        animator.start();
    }

    private boolean isCustomizeOrTeacherAlbum() {
        // Requires album and its type to be non-null. The type is compared with the customize and
        // teacher enum types.
        return album.getType().equals(FMTypeEnum.CUSTOMIZE.getType()) || album.getType().equals(FMTypeEnum.TEACHER.getType());
    }

    private void onFavoriteResult(String status, HttpModel result) throws Exception {
        // The event report and the collect list refresh broadcast run before the success check, so
        // they happen for failed requests too.
        HashMap<String, String> analysis = new HashMap<>();
        analysis.put("status", status);
        StatisticsReporter.reportEventWithParams("fm_play_collect", "电台播放页_收藏", analysis);
        BroadcastUtils.sendBroadcast(new Intent("action_refresh_collect_fm_list"));
        if (result.success()) {
            // After a successful favorite, the tag and icon switch and the count text is cleared.
            // The count shows only while the audio is not a favorite, as in playAudio.
            if ("1".equals(status)) {
                if (currentAudio != null) {
                    currentAudio.setFavorite(true);
                }
                ToastUtils.showShortToastResId(activity, R.string.fm_favorite_success);
                favoriteButton.setTag(TAG_FAVORITE);
                favoriteButton.setImageResource(R.drawable.fm_favorite_icon);
                favoriteCountText.setText("");
                playFavoriteAnimation();
            } else {
                if (currentAudio != null) {
                    currentAudio.setFavorite(false);
                }
                ToastUtils.showShortToastResId(activity, R.string.fm_no_favorite_success);
                favoriteButton.setTag(TAG_NO_FAVORITE);
                favoriteButton.setImageResource(R.drawable.fm_no_favorite_icon);
                // After unfavoriting, the count shown is the cached favorite total, with no local
                // change.
                favoriteCountText.setText(String.valueOf(currentAudio.getFavoriteTotal()));
                // 取消收藏逻辑
                if ("2".equals(contentType)) {
                    // When contentType is "2", contentType and contentId switch to the current
                    // audio's album. Later readers such as jumpToHomePlayer, the play list
                    // arguments and onModelChanged then use the album.
                    contentType = currentAudio.getAlbum().getType();
                    contentId = currentAudio.getAlbum().getId();
                }
            }
        }
    }

    private void onToggleAnimationUpdate(ValueAnimator animation) {
        // The value falls from 1 to 0. Going to the detail page at value 0.25, the detail page
        // alpha is 0.75 and the play page alpha is 0.25.
        float value = (float) animation.getAnimatedValue();
        if (isPlayPage) {
            detailPage.setVisibility(View.VISIBLE);
            detailPage.setAlpha(1.0f - value);
            playPage.setAlpha(value);
        } else {
            audioListButton.setText(activity.getResources().getString(R.string.fm_live_play_lsit));
            playPage.setVisibility(View.VISIBLE);
            playPage.setAlpha(1.0f - value);
            detailPage.setAlpha(0.0f);
        }
    }

    private void onLyricLoaded(HttpModel result) throws Exception {
        // The views change only when the request succeeds with data.
        if (result.success() && result.getData() != null) {
            describeText.setText(currentAudio.getName());
            explainText.setText(((AudioLyricModel) result.getData()).getLyric());
            // An empty lyric shows a centered placeholder instead. A present lyric is
            // start-aligned.
            if (TextUtils.isEmpty(((AudioLyricModel) result.getData()).getLyric())) {
                explainText.setGravity(Gravity.CENTER);
                explainText.setText(activity.getResources().getString(R.string.fm_empty_zimu));
            } else {
                explainText.setGravity(Gravity.START);
            }
        }
    }

    private void onFavoriteAnimationUpdate(ValueAnimator animation) {
        // The animator was built with floats, so the animated value is a Float used for both scale
        // axes.
        Float v = (Float) animation.getAnimatedValue();
        favoriteButton.setScaleX(v);
        favoriteButton.setScaleY(v);
    }

    private void onSubscribeResult(String status, HttpModel result) throws Exception {
        // The subscribe state refresh broadcast runs before the success check, so it is sent for
        // failures too.
        BroadcastUtils.sendBroadcastAction("action_refresh_subscribe_state");
        if (result.success()) {
            // 专辑关注
            if (Integer.parseInt(status) == 1) {
                // For custom or teacher albums, the flag is also copied to every list item's
                // album.
                if (isCustomizeOrTeacherAlbum()) {
                    setAllAlbumFavorite(true);
                }
                ToastUtils.showShortToast(activity, activity.getResources().getString(R.string.fm_live_subscribe_cuccess));
                updateSubscribeView(true);
            } else {
                // 专辑取关
                if (isCustomizeOrTeacherAlbum()) {
                    setAllAlbumFavorite(false);
                }
                updateSubscribeView(false);
                ToastUtils.showShortToast(activity, activity.getResources().getString(R.string.fm_live_cancel_subscribe_cuccess));
            }
        }
    }

    private void jumpToHomePlayer() {
        // Gets the home service through the router into a local variable that shadows the injected
        // field.
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        // Builds a new model from contentType and contentId. The audio id comes from the current
        // audio, or from the audio id the page was opened with when there is none.
        FMLiveCurrentModel liveCurrentModel = new FMLiveCurrentModel();
        liveCurrentModel.setType(contentType);
        liveCurrentModel.setId(contentId);
        liveCurrentModel.setAudioId(currentAudio != null ? currentAudio.getId() : audioId);
        if (teacher != null) {
            // Uses the same cover fallback as syncPlayingModel: an empty cover is replaced by the
            // teacher's avatar.
            String cover = currentAudio.getCover();
            cover = TextUtils.isEmpty(cover) ? teacher.getAvatar() : cover;
            liveCurrentModel.setCover(cover);
            liveCurrentModel.setAvatar(cover);
            liveCurrentModel.setUsername(teacher.getNickname());
            liveCurrentModel.setUid(teacher.getUid());
        }
        if (currentAudio != null) {
            liveCurrentModel.setTitle(currentAudio.getName());
        }
        if (album != null) {
            liveCurrentModel.setAlbumName(album.getName());
        }
        if (homeService != null) {
            homeService.showLiveCurrent(liveCurrentModel);
        }
        if (fmService != null) {
            fmService.setLiveCurrent(liveCurrentModel);
        }
        // Playback is not stopped here, unlike stopAndExit. Only the player's unlock listener is
        // cleared before the activity finishes.
        player.clearUnlockListener();
        finishActivity();
    }

    /**
     * Advances by the play mode, then, for a locked item while audio is limited, scans forward for
     * the first unlocked item. For [A, B locked, C locked, D] at index 0 in orderly mode, it lands
     * on 1, scans 2 and 3, and plays D with a toast.
     */
    private void playNextAudio() {
        if (audioListModel == null || audioListModel.getList() == null) {
            return;
        }
        List<AudioListItemModel> list = audioListModel.getList();
        listIndex = getNextIndex(true);
        AudioListItemModel model = list.get(listIndex);
        if (model.isLock() && FmPreferences.isAudioLimited()) {
            // The scan does not wrap. If no unlocked item follows, the locked item picked first is
            // played.
            for (int i = listIndex + 1; i < list.size(); i++) {
                AudioListItemModel item = list.get(i);
                if (!item.isLock()) {
                    ToastUtils.showShortToastResId(activity, R.string.fm_find_next_unlock_audio);
                    listIndex = i;
                    model = item;
                    break;
                }
            }
        }
        // The current audio is paused before playAudio hands the new model to the player.
        stopPlayer();
        playAudio(model);
    }

    private void openAlbumPage() {
        // An audio without an album shows a toast instead of opening a page.
        if (currentAudio.getAlbum() == null) {
            ToastUtils.showShortToast(activity, activity.getResources().getString(R.string.fm_program_no_album_collect));
            return;
        }
        Bundle bundle = new Bundle();
        // The album type is stored as a string and parsed to int for the list page.
        // key_continue_play is false.
        int mType = Integer.parseInt(currentAudio.getAlbum().getType());
        String mId = currentAudio.getAlbum().getId();
        bundle.putBoolean("key_continue_play", false);
        bundle.putInt("key_type", mType);
        bundle.putString("key_album_id", mId);
        RouterUtils.navigate("/fm/live_list_program", bundle);
    }


    /**
     * Returns a candidate index without changing listIndex; callers assign it. Orderly wraps: with
     * size 4, next from 3 gives 0 and previous from 0 gives 3. Random draws from 0 to size minus 1
     * and may repeat the current one. Loop returns the index unchanged, so the same audio replays.
     */
    private int getNextIndex(boolean next) {
        int index = listIndex;
        List<AudioListItemModel> list = audioListModel.getList();
        if (playMode == PLAY_MODE_ORDERLY) {
            if (next) {
                index++;
                if (index >= list.size()) {
                    index = 0;
                }
            } else {
                index--;
                if (index < 0) {
                    index = list.size() - 1;
                }
            }
        } else if (playMode == PLAY_MODE_RANDOM) {
            // Math.random() times 4 is below 4, so the cast yields 0 to 3.
            index = (int) (Math.random() * list.size());
        }
        return index;
    }

    private void updateSubscribeView(boolean action) {
        // Writes the flag onto the current audio's album before updating the view, so the current
        // album must be non-null.
        currentAudio.getAlbum().setIsFavorite(action);
        subscribeText.setSelected(action);
        // Subscribed shows the subscribed text in white. Unsubscribed shows the subscribe text in
        // the base text color.
        if (action) {
            subscribeText.setText(activity.getResources().getString(R.string.fm_live_subscribied));
            subscribeText.setTextColor(Color.WHITE);
        } else {
            subscribeText.setText(activity.getResources().getString(R.string.fm_live_subscribe));
            subscribeText.setTextColor(activity.getResources().getColor(R.color.base_text_color_33));
        }
    }

    private void registerPlayTypeReceiver() {
        // Registered against lifecycleOwner. Each play type change broadcast advances the mode one
        // step, toast and report included, exactly like a tap.
        new BroadcastRegistry(lifecycleOwner).register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equals("action_play_type_change")) {
                    playTypeButton.setImageResource(switchPlayMode());
                }
            }
        }, "action_play_type_change");
    }

    private void registerRefreshReceiver() {
        // Registered against the activity. The counters are bumped locally by one and shown
        // unformatted, with no refetch.
        new BroadcastRegistry(activity).register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null) {
                    return;
                }
                if (intent.getAction().equals("key_refresh_zantotal")) {
                    // The zan total is a string, so "12" is parsed and becomes 13, stored back as
                    // "13".
                    int number = Integer.parseInt(currentAudio.getZanTotal()) + 1;
                    currentAudio.setZanTotal(String.valueOf(number));
                    rewardCountText.setText(String.valueOf(number));
                }
                if (intent.getAction().equals("key_refresh_commend")) {
                    int number = currentAudio.getCommentTotal() + 1;
                    currentAudio.setCommentTotal(number);
                    commendCountText.setText(String.valueOf(number));
                }
            }
        }, "key_refresh_zantotal", "key_refresh_commend");
    }

    /**
     * 播放FM
     */
    void playAudio(AudioListItemModel item) {
        // Makes item the current audio and refreshes every label, the subscribe and favorite
        // views, then starts playback and the lyric request. It is reached from initPage, the
        // previous and next paths, completion, and callers outside this helper.
        currentAudio = item;
        teacher = item.getTeacher();
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        // An empty cover falls back to the teacher's avatar, so the audio needs a teacher here.
        if (!TextUtils.isEmpty(currentAudio.getCover())) {
            imageLoader.loadImage(activity, currentAudio.getCover(), coverImage, -1);
        } else {
            imageLoader.loadImage(activity, teacher.getAvatar(), coverImage, -1);
        }
        setTitleText(item.getName());
        AudioListItemModel.Album playingAlbum = currentAudio.getAlbum();
        // With an album, the info group is shown and the timer is given the album's type and id.
        // Without one, the album labels are cleared and hidden.
        if (playingAlbum != null) {
            infoGroup.setVisibility(View.VISIBLE);
            consultButton.setVisibility(View.VISIBLE);
            FmLiveTimer.getInstance().setAlbumInfo(currentAudio.getAlbum().getType(), currentAudio.getAlbum().getId());
            albumNameText.setText(currentAudio.getAlbum().getName());
            albumNameForegroundText.setText(currentAudio.getAlbum().getName());
            updateSubscribeView(currentAudio.getAlbum().isIsFavorite());
        } else {
            albumNameText.setText("");
            albumNameForegroundText.setText("");
            infoGroup.setVisibility(View.GONE);
            consultButton.setVisibility(View.INVISIBLE);
        }
        // 老师支持免费咨询时才显示咨询按钮
        if (currentAudio.getTeacher() != null && currentAudio.getTeacher().isFreeChat()) {
            consultButton.setVisibility(View.VISIBLE);
        } else {
            consultButton.setVisibility(View.INVISIBLE);
        }

        titleText.setText(item.getName());
        // The title stays hidden on the play page. The end of the toggle animation shows it on the
        // detail page.
        titleText.setVisibility(View.GONE);
        commendCountText.setText(TimeUtils.formatCount(currentAudio.getCommentTotal()));
        authorText.setText(teacher.getNickname());
        authorForegroundText.setText(teacher.getNickname());
        seekBar.setProgress(0);
        // The zan total is stored as a string and parsed before formatting.
        rewardCountText.setText(TimeUtils.formatCount(Integer.parseInt(currentAudio.getZanTotal())));
        favoriteButton.setTag(currentAudio.isFavorite() ? TAG_FAVORITE : TAG_NO_FAVORITE);
        favoriteButton.setImageResource(currentAudio.isFavorite() ? R.drawable.fm_favorite_icon : R.drawable.fm_no_favorite_icon);
        // The favorite count shows only while the audio is not a favorite.
        favoriteCountText.setText(!currentAudio.isFavorite() ? TimeUtils.formatCount(currentAudio.getFavoriteTotal()) : "");
        // The player is set up before the lyric request, and both use the currentAudio just
        // assigned.
        setupPlayer(currentAudio);
        loadLyric();
    }

    /**
     * Stores the album, list and start index, reports page entry, and stops the home live stream
     * and FM service playback. It then wires every control, restores the play mode and plays
     * selectedAudio. selectedAudio must be non-null and onViewCreated must already have run.
     */
    void initPage(AlbumModel album, HttpListModel<AudioListItemModel> audioListModel, int initialPlayIndex, AudioListItemModel selectedAudio) {
        this.album = album;
        this.audioListModel = audioListModel;
        listIndex = initialPlayIndex;
        FmLiveTracker.getInstance().markEnterTime();
        FmLiveTracker.getInstance().onEnter(activity, selectedAudio.getId(), contentType);
        FmTracker.trackSubtitleUser(activity, selectedAudio.getId(), selectedAudio.getName(), selectedAudio.getTeacherUid(), selectedAudio.getName());
        if (selectedAudio.getAlbum() != null) {
            FmTracker.trackPlayerPage(activity, selectedAudio.getId(), selectedAudio.getAlbum().getId(), selectedAudio.getTeacherUid());
        }
        if (homeService != null) {
            // 停止直播流
            homeService.stopLive();
        }
        if (fmService != null) {
            // 停止FM流
            fmService.stopPlay();
        }

        // 返回键
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onBackClick();
            }
        });
        // 分享
        if (AppSettings.getInstance().isDarkMode()) {
            shareButton.setVisibility(View.GONE);
        }
        if (UserStore.isLoginValid()) {
            shareButton.setVisibility(View.GONE);
        }
        shareButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                shareAudio();
            }
        });
        // 播放列表
        audioListButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("fm_play_playlist", "电台播放页_播放列表");
                Bundle args = new Bundle();
                // The play mode goes under the same key string as the play type broadcast action.
                args.putInt("action_play_type_change", playMode);
                args.putString("key_type", contentType);
                args.putString("key_type_id", contentId);
                args.putString("key_audio_id", audioId);
                args.putSerializable("key_album", album);
                // The list model goes under key_audio and the current audio under
                // key_audio_list_model. The list page must read these same keys.
                args.putSerializable("key_audio", audioListModel);
                args.putSerializable("key_audio_list_model", currentAudio);
                RouterUtils.navigate("/fm/list", args);
            }
        });
        // 上一首
        previousButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("fm_play_previous", "电台播放页_上一首");
                // Mirrors playNextAudio, stepping backward instead.
                if (audioListModel == null || audioListModel.getList() == null) {
                    return;
                }
                List<AudioListItemModel> list = audioListModel.getList();
                listIndex = getNextIndex(false);
                AudioListItemModel model = list.get(listIndex);
                if (model.isLock() && FmPreferences.isAudioLimited()) {
                    // Scans backward from the index before the candidate down to 0, without
                    // wrapping. If nothing is unlocked, the locked candidate plays.
                    for (int i = listIndex - 1; i >= 0; i--) {
                        AudioListItemModel item = list.get(i);
                        if (!item.isLock()) {
                            ToastUtils.showShortToastResId(activity, R.string.fm_find_pre_unlock_audio);
                            listIndex = i;
                            model = item;
                            break;
                        }
                    }
                }
                stopPlayer();
                playAudio(model);
            }
        });
        // 下一首
        nextButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("fm_play_next", "电台播放页_下一首");
                playNextAudio();
            }
        });
        // The lyric text and both touch areas all flip between the play page and the detail page.
        explainText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                toggleDetailPage();
            }
        });

        touchForwardView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                toggleDetailPage();
            }
        });
        touchBackwardView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                toggleDetailPage();
            }
        });
        commendButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                StatisticsReporter.reportDefaultEvent("fm_play_comment", "电台播放页_评论");
                Bundle bundle = new Bundle();
                // Uses the audio's album id when it has one, otherwise the page contentId.
                bundle.putString("key_album_id", currentAudio.getAlbum() == null ?
                        contentId : currentAudio.getAlbum().getId());
                bundle.putString("key_teacher_id", currentAudio.getTeacherUid());
                bundle.putString("key_audio_id", currentAudio.getId());
                // The last progress position is divided by 1000 and passed as text.
                bundle.putString("key_popuptime", String.valueOf(popupTime / 1000));
                RouterUtils.navigate("/fm/commend", bundle);
            }
        });
        favoriteButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (currentAudio != null) {
                    // The tag decides the request: no_favorite asks to favorite ("1"), and any
                    // other tag asks to remove it ("0").
                    requestFavorite(currentAudio.getId(), favoriteButton.getTag() == TAG_NO_FAVORITE ? "1" : "0");
                }
            }
        });
        subscribeText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                toggleSubscribe();
            }
        });
        // Restored before the first playAudio and used directly as an array index, so the stored
        // value must lie between 0 and 2.
        playMode = FmPreferences.getPlayTypeIndex();
        playTypeButton.setImageResource(playModeIcons[playMode]);
        playTypeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                playTypeButton.setImageResource(switchPlayMode());
            }
        });
        authorText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("fm_play_subtitles_anchorname", "电台播放页_字幕页_主播名称");
                openAnchorPage();
            }
        });
        authorForegroundText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                FmTracker.trackPlayTeacherName();
                openAnchorPage();
            }
        });
        albumNameText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("fm_play_subtitles_albumname", "电台播放页_字幕页_专辑名称");
                openAlbumPage();
            }
        });
        albumNameForegroundText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("fm_play_album_name", "电台播放页_专辑名称");
                openAlbumPage();
            }
        });
        consultButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                FmTracker.trackPlayFreeChat(currentAudio.getTeacherUid(), currentAudio.getId());
                AnswerService answerService = (AnswerService) RouterUtils.getService("/answers/main");
                if (answerService != null) {
                    // The chat starts with the current audio's teacher uid, only when the answer
                    // service is available.
                    answerService.startChat(lifecycleOwner, currentAudio.getTeacherUid(), null);
                }

            }
        });
        rewardButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                StatisticsReporter.reportDefaultEvent("fm_play_reward", "电台播放页_打赏");
                Bundle bundle = new Bundle();
                bundle.putString("key_audio_id", currentAudio.getId());
                bundle.putString("key_teacher_id", currentAudio.getTeacherUid());
                RouterUtils.navigate("/fm/reward", bundle);
            }
        });
        // Subscribe changes posted on the event bus from other pages update this page's subscribe
        // view. This is bound to the activity's lifecycle.
        EventBus.getInstance()
                .observeAction("key_subscribe", Boolean.class)
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(aBoolean -> FMControlUIHelper.this.updateSubscribeView(aBoolean), RxUtils.printErrorConsumer());
        // Runs before the first playAudio, so the first playback sees the preferences after any
        // daily reset.
        FmPreferences.resetIfNewDay();
        playAudio(selectedAudio);
        loadAdData();
        registerPlayTypeReceiver();
        registerRefreshReceiver();
        // Sent last, after the first audio has been handed to the player and the receivers are
        // registered.
        BroadcastUtils.sendBroadcast(new Intent("action_continue_play"));
    }

    /**
     * Creates and wires the controller only on the first call. Later calls reuse it and just play
     * the new model.
     */
    protected void setupPlayer(AudioListItemModel audio) {
        if (player == null) {
            player = new FMLivePlayController(activity, contentType, contentId);
            player.bindViews(seekBar, seekBarCurrentText, seekBarTotalText, rateText, pauseButton, coverImage, progressBar, voiceSeekBar,sourceTag);
            player.setListener(new FMLivePlayController.PlayerListener() {
                @Override
                public void onModelChanged(AudioListItemModel model) {
                    // When not auto-playing, this stops FM service playback and the home live
                    // stream, reinitializes the FM service player, posts a status change action
                    // and returns.
                    if (!isAutoPlaying) {
                        fmService.stopPlay();
                        if (homeService != null) {
                            homeService.stopLive();
                        }
                        fmService.initPlayer(activity);
                        EventBus.getInstance().postAction("CHANGE_AUDIO_PLAY_STATUS", "");
                        return;
                    }
                    // 自动播放
                    String albumId = currentAudio.getAlbum() == null ? contentId : currentAudio.getAlbum().getId();
                    FmTracker.trackAudioPlay(activity,
                            albumId,
                            model.getId(),
                            model.getName(),
                            model.getTeacherUid(),
                            model.getName());
                    // The album subscribe report is sent only when both contentType and contentId
                    // are present.
                    if (TextUtils.isEmpty(contentType) || TextUtils.isEmpty(contentId)) return;

                    FmApi
                            .sendAlbumSubscribe(activity,
                                    PAGE_NAME,
                                    model.getId(),
                                    contentId,
                                    album.getType())
                            .compose(SchedulerUtils.applySchedulers())
                            .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                            .subscribe(RxUtils.emptyObserver());
                }

                @Override
                public void onPlayStateChanged(PlayerEvent event) {
                    // Outside auto-play, a non-buffering event pauses the page animator and
                    // returns, so completion advances the list only in auto-play mode or on
                    // buffering events.
                    if (!isAutoPlaying && !event.isBuffering()) {
                        if (detailAnimator != null) {
                            detailAnimator.pause();
                        }
                        return;
                    }
                    if (event == null) {
                        return;
                    }
                    // playerStarted is cleared once playback completes, and it decides whether back
                    // hands off to the home player or stops and exits.
                    playerStarted = !event.isCompleted();
                    // A completed event advances to the next index under the same lock-skip rules as
                    // the next button. It then pushes the new audio to the home mini player.
                    if (event.isCompleted()) {
                        // Advancing needs the album and a non-empty list. Otherwise the completed
                        // audio simply ends.
                        if (album == null || audioListModel == null || audioListModel.getList() == null) {
                            return;
                        }
                        List<AudioListItemModel> list = audioListModel.getList();
                        if (ListUtils.isNullOrEmpty(list)) {
                            return;
                        }
                        listIndex = getNextIndex(true);
                        AudioListItemModel model = list.get(listIndex);
                        if (model.isLock() && FmPreferences.isAudioLimited()) {
                            for (int i = listIndex + 1; i < list.size(); i++) {
                                AudioListItemModel item = list.get(i);
                                if (!item.isLock()) {
                                    ToastUtils.showShortToastResId(activity, R.string.fm_find_next_unlock_audio);
                                    listIndex = i;
                                    model = item;
                                    break;
                                }
                            }
                        }
                        // Unlike the next button, no pause comes first, since the previous audio
                        // has completed.
                        playAudio(model);
                        // playAudio runs first, so syncPlayingModel reads the new model's audio
                        // and teacher.
                        syncPlayingModel(model);
                    }
                }

                @Override
                public void onPlayerReady(PlayerWrapper wrapper, AudioListItemModel model) {
                    // 新的音频开始播放时上报
                    if (!FmPreferences.getAudioId().equals(model.getId())) {
                        // The id is stored before reporting, so repeated ready events for the same
                        // audio report once. With "a1" stored, a ready event for "a1" is skipped,
                        // while "a2" is reported and stored.
                        FmPreferences.setAudioId(model.getId());
                        reportAudioStatus(model, contentId);
                        String albumId = currentAudio.getAlbum() == null ? contentId : currentAudio.getAlbum().getId();
                        FmTracker.trackAudioPlay(activity,
                                albumId,
                                model.getId(),
                                model.getName(),
                                model.getTeacherUid(),
                                model.getName());
                    }
                }

                @Override
                public void onUnlocked(AudioListItemModel model) {
                    // The unlocked model becomes the current audio and replaces the list entry
                    // with the same id at the same position. This keeps later next and previous
                    // lock checks in step.
                    currentAudio = model;
                    List<AudioListItemModel> list = audioListModel.getList();
                    for (int i = 0; i < list.size(); i++) {
                        AudioListItemModel item = list.get(i);
                        if (item.getId().equals(model.getId())) {
                            list.remove(item);
                            list.add(i, model);
                            break;
                        }
                    }
                    audioListModel.setList(list);
                }

                @Override
                public void onProgress(long current, long total) {
                    // Kept only to feed the comment page's time argument.
                    popupTime = current;
                }

                @Override
                public void onSpeedChanged(int value) {
                }

                @Override
                public void onRefresh() {
                    // A refresh request from the controller toggles the album subscription,
                    // inverting its current state.
                    toggleSubscribe();
                }
            });
        }
        // Each call plays the given model and marks playback as started for the back logic.
        player.playModel(audio);
        playerStarted = true;
    }

    void stopPlayer() {
        if (player != null) {
            // Pauses rather than stops, so the same controller can take the next model.
            player.pause();
        }
    }

    void onViewCreated(View view) {
        // Views are bound first. The dialog and guide flags depend only on AppPrefs.
        bindViews(view);
        if (AppPrefs.consumeSecondFmGuide()) {
            MarketEvaluateDialog dialog = new MarketEvaluateDialog(activity, activity);
            dialog.show();
        }
        if (AppPrefs.isInNewDispatch()) {
            AppPrefs.markSecondFmGuide();
        }
    }

    boolean isPlayingNow() {
        if (player != null) {
            // Reports the controller's auto-play flag, and false before any player exists.
            return player.isAutoPlay();
        }
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onLifecycleDestroy() {
        // Runs the back path on destroy. It does nothing if back already ran, because of
        // backHandled.
        coverImage.clearAnimation();
        onBackClick();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onLifecyclePause() {
        // 应用进入后台
        if (player != null && player.isPlaying()) {
            pausedByLifecycle = true;
        }
    }

    /**
     * Set in onLifecyclePause and consumed in onLifecycleResume.
     */
    private boolean pausedByLifecycle;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onLifecycleResume() {
        // 应用进入前台
        if (pausedByLifecycle && !player.isPlaying()) {
            player.playModel(currentAudio);
        }
        pausedByLifecycle = false;
    }

    private void setTitleText(String text) {
        listTitleText.setText(text);
    }

    private String getStringRes(int id) {
        return activity.getResources().getString(id);
    }

    private void onAdDataLoaded(HttpModel result) throws Exception {
        adLayout.setData(result);
    }

    /**
     * 设置是否为自动播放状态
     */
    public void setAutoPlaying(boolean control) {
        // Selects between the full and short paths in the player listener's onModelChanged and
        // onPlayStateChanged.
        this.isAutoPlaying = control;
    }

    /**
     * Lets the host sync the index after an audio is chosen elsewhere. It must be a valid index
     * into the list, since getNextIndex and list.get use it directly.
     */
    void setListIndex(int listIndex) {
        this.listIndex = listIndex;
    }

    void onBackPressed() {
        // Goes through the same guarded path as the back button and destroy.
        onBackClick();
    }
}
