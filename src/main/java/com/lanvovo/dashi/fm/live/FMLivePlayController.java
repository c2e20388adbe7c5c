/*
 * Drives the FM playback screen around a shared media player: it plays, pauses, seeks and changes
 * the speed of the current programme. It mirrors player callbacks onto a seek bar, time labels, a
 * speed label, a play button, a loading spinner and a rotating cover, and forwards them to an
 * optional PlayerListener. Callers construct it, then call bindViews, then playModel, because
 * playModel and stop use views and the animator created in bindViews without checks. A locked
 * programme goes through a server unlock request first and plays only if that succeeds. The chosen
 * speed index is saved and restored on each playModel.
 */
package com.lanvovo.dashi.fm.live;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.fm.FmApi;
import com.lanvovo.dashi.fm.FmLiveTimer;
import com.lanvovo.dashi.fm.FmPreferences;
import com.lanvovo.dashi.fm.FmTracker;
import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.fm.live.model.AudioUnlockModel;
import com.lanvovo.dashi.fm.live.util.PlayerManager;
import com.lanvovo.dashi.mediaplayer.AndroidMediaPlayer;
import com.lanvovo.dashi.mediaplayer.PlaybackRequest;
import com.lanvovo.dashi.mediaplayer.PlayerEvent;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oms.mmc.util.AppUtil;
import listener.ClickListener;

class FMLivePlayController {
    private static final String TAG = "FMLiveFragment";

    private static final String OPEN_ACTION = "open";
    private static final String HTTP_PREFIX = "http";
    /**
     * Request code that the live timer reports to onUnlockCheck; only this value opens the answer
     * page.
     */
    private static final int UNLOCK_REQUEST_CODE = 60;

    /**
     * 播放器
     */
    private PlayerWrapper player;

    /**
     * Set once the play button is tapped and never cleared in this class; from then on
     * onStateChanged pauses and resumes the cover rotation instead of starting it.
     */
    private boolean userStartedPlay;
    /**
     * 音乐进度
     */
    private AppCompatSeekBar seekBar;
    /**
     * 总时间
     */
    private TextView totalTimeView;
    /**
     * 当前时间
     */
    private TextView currentTimeView;
    /**
     * 倍速
     */
    private TextView speedView;
    /**
     * 音频播放
     */
    private ImageView playButton;
    /**
     * 音频专辑
     */
    private ImageView albumCover;
    /**
     * 专辑封面旋转动画
     */
    private ObjectAnimator rotateAnimator;
    /**
     * 需要加载等待前指定的时间点
     */
    private String pendingSeekProgress;
    /*--------------------------------------------player--------------------------------------------*/
    private PlayerListener listener;

    private boolean autoPlay = true;
    /**
     * Last state from the player callback or from buildPlayState; the play button branches on it,
     * and builds it on the first tap if no callback has arrived yet.
     */
    private PlayerEvent playState;
    /**
     * Programme being played; it becomes null when playModel gets null or an item without a URL,
     * and then seekTo and showAnswerIfNeeded do nothing.
     */
    private AudioListItemModel currentModel;
    private FragmentActivity activity;

    /**
     * 播放器状态加载
     */
    private ProgressBar loadingView;
    /**
     * 音频总时长
     */
    private long duration;
    /**
     * 当前倍速下标，默认 1.0
     */
    private int speedIndex = 2;
    /**
     * Six rates indexed 0 to 5; the speed button cycles through them, wrapping from 5 back to 0,
     * and the index is the value FmPreferences stores.
     */
    private final String[] speedOptions = {"0.5", "0.75", "1.0", "1.25", "1.75", "2.0"};

    /**
     * 设置时间格式
     */
    private SimpleDateFormat timeFormat;

    /**
     * Records the album on the shared live timer and hooks up the player before any view exists,
     * so player callbacks that arrive before bindViews fall through the null view checks.
     */
    FMLivePlayController(FragmentActivity Activity, String type, String typeId) {
        activity = Activity;
        // Formats millisecond positions as minutes and seconds for the two time labels.
        timeFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);
        FmLiveTimer.getInstance().setAlbumInfo(type, typeId);
        initPlayer(activity);
    }

    private void setSpeed(String value) {
        // When not playing, the value is dropped. onStateChanged reapplies
        // speedOptions[speedIndex] each time the player reports playing.
        if (!player.isPlaying()) {
            return;
        }
        // "1.25" parses to 1.25f. initPlayer reads the value back with getSpeed() to restore
        // speedIndex.
        player.setSpeed(Float.parseFloat(value));
    }


    /**
     * Asks the server to unlock the item and passes the reply to onUnlockResult; the subscription
     * is bound to the activity lifecycle, and errors are only printed.
     */
    private void unlockAudio(Context context, AudioListItemModel itemModel) {
        if (itemModel == null) {
            return;
        }

        FmApi.unlockAudio(context, TAG, itemModel.getId()).compose(SchedulerUtils.ioScheduler())
                .as(RxLifecycleUtils.bindToLifecycle(activity))
                .subscribe(httpModel -> onUnlockResult(itemModel, httpModel), RxUtils.printErrorConsumer());
    }

    /**
     * Seeks the current programme to progress, a seek bar value treated as a percentage; nothing
     * happens when there is no player or no programme, or when the programme is locked.
     */
    private void seekTo(int progress) {
        if (player == null) {
            return;
        }
        if (currentModel == null) {
            return;
        }

        if (currentModel.isLock()) {
            return;
        }

        PlayerListener l = listener;
        if (l != null) {
            listener.onSpeedChanged(progress);
        }
        String url = currentModel.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // Restarts the source at the given position through the URI strategy; this is skipped
            // when the URL is empty.
            player.getUriStrategy().playWithSeek(activity, url, progress)
                    .subscribe(RxUtils.emptyObserver());
        }
        // When the player already has a source loaded, it is resumed so that a paused programme
        // plays after the drag.
        if (player.isInitialized()) {
            player.resume().compose(SchedulerUtils.ioScheduler()).subscribe(RxUtils.emptyObserver());
        }
    }

    /**
     * Opens the answer page only while the activity is usable, this page's activity is on top and
     * a programme is set; runOnUiThread moves the work onto the UI thread from whichever thread
     * the timer calls on.
     */
    private void showAnswerIfNeeded() {
        if (AppUtil.isContextUnusable(activity)) {
            return;
        }

        if (!(ActivityProvider.getInstance().getTopActivity() instanceof FMLiveActivity)) {
            return;
        }

        if (currentModel == null) {
            return;
        }

        activity.runOnUiThread(this::openAnswerPage);
    }

    /**
     * Derives a state from the player flags in a fixed order: idle, then playing, then
     * initialized, then prepared. A player that is initialized and prepared but not playing
     * reports stopped, because the initialized check comes first. Returns null when there is no
     * player or no current source.
     */
    private PlayerEvent buildPlayState() {
        if (player == null) {
            return null;
        }
        PlaybackRequest request = player.getCurrentSource();
        if (request == null) {
            return null;
        }
        if (player.isIdle()) {
            return PlayerEvent.ofStopped(request);
        } else if (player.isPlaying()) {
            return PlayerEvent.ofPlaying(request);
        } else if (player.isInitialized()) {
            return PlayerEvent.ofStopped(request);
        } else if (player.isPrepared()) {
            return PlayerEvent.ofPrepared(request);
        }
        return PlayerEvent.ofStopped(request);
    }

    /**
     * Turns the cover one full circle every 15 seconds at a steady rate, repeating without end;
     * onStateChanged and playModel later pause, resume or restart this same animator.
     */
    private void startRotateAnimation() {
        rotateAnimator = ObjectAnimator.ofFloat(albumCover, "rotation", 0f, 360f);
        rotateAnimator.setDuration(15000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    /**
     * On success the item is marked unlocked and played the same way playModel plays an unlocked
     * item: timer start, onPlayerReady, broadcast, then play.
     */
    private void onUnlockResult(AudioListItemModel itemModel, HttpModel<AudioUnlockModel> httpModel) throws Exception {
        if (httpModel.success()) {
            itemModel.setLock(false);
            PlayerListener l = this.listener;
            if (l != null) {
                l.onUnlocked(itemModel);
            }

            FmLiveTimer.getInstance().start(activity, itemModel);
            PlayerListener listener = this.listener;
            if (listener != null) {
                listener.onPlayerReady(getPlayer(), itemModel);
            }
            broadcastAudioChange(itemModel);
            player.getUriStrategy().play(activity, itemModel.getUrl())
                    .compose(SchedulerUtils.ioScheduler()).as(RxLifecycleUtils.bindToLifecycle(activity)).subscribe(RxUtils.emptyObserver());
        } else {
            // On failure the limit flag is saved, playback stops, the listener gets a freshly
            // built state, the server message is shown, the timer stops and the saved audio id is
            // cleared.
            FmPreferences.setAudioLimited(true);

            if (player.isPlaying()) {
                player.stop().compose(SchedulerUtils.ioScheduler()).subscribe(RxUtils.emptyObserver());
            }
            if (this.listener != null) {
                playState = buildPlayState();
                this.listener.onPlayStateChanged(playState);
            }

            ToastUtils.showShortToast(activity, httpModel.getMsg());
            FmLiveTimer.getInstance().stop(activity);
            FmPreferences.setAudioId("");
        }
        // In both cases a further message inside the returned data is shown as a second toast when
        // it is not empty.
        AudioUnlockModel audioUnlockModel = httpModel.getData();
        if (audioUnlockModel != null && !TextUtils.isEmpty(audioUnlockModel.getMessage())) {
            ToastUtils.showShortToast(activity, audioUnlockModel.getMessage());
        }
    }

    /**
     * activity must be a BaseLingJiActivity for this cast; nothing opens when no service is
     * registered at that route.
     */
    private void openAnswerPage() {
        AnswerService service = (AnswerService) RouterUtils.findService("/answers/main");
        if (null != service) {
            service.startPayConsultActivity((BaseLingJiActivity) activity, currentModel.getTeacherUid(), 1000L, false, currentModel.getId());
        }
    }

    /**
     * Callback that playModel registers on the live timer; exceptions from opening the answer page
     * are printed and not rethrown, so they never reach the timer.
     */
    private void onUnlockCheck(int requestCode) {
        if (requestCode == UNLOCK_REQUEST_CODE) {
            try {
                this.showAnswerIfNeeded();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tells FMListFragment, named in the key_to extra, which programme is now playing.
     */
    private void broadcastAudioChange(AudioListItemModel audioModel) {
        Intent intent = new Intent();
        intent.putExtra("key_to", "FMListFragment");
        intent.putExtra("key_audio_list_model", audioModel);
        BroadcastUtils.sendBroadcastWithAction("action_change_audio", intent);
    }


    /**
     * Wraps the shared player from PlayerManager and installs the callbacks that keep this
     * controller's views and listener in step with it.
     */
    private void initPlayer(Context context) {
        AndroidMediaPlayer androidMediaPlayer = PlayerManager.getInstance(context);
        this.player = new PlayerWrapper(androidMediaPlayer);
        PlayerManager.setListener(new PlayerManager.PlayerListener() {
            @Override
            public void onProgress(long currentPosition, long duration) {
                // Stored so that the seek bar listener can turn a percentage back into
                // milliseconds.
                FMLivePlayController.this.duration = duration;
                if (listener != null) {
                    listener.onProgress(currentPosition, duration);
                }
                if (currentTimeView != null) {
                    currentTimeView.setText(timeFormat.format(new Date(currentPosition)));
                }
                if (totalTimeView != null) {
                    totalTimeView.setText(timeFormat.format(new Date(duration)));
                }
                // The start position from bindViews is applied once, on the first progress
                // callback, and then cleared. For example, "30" with a duration of 300000 sends 30
                // * 100000 / 300000 = 10 to seekTo.
                if (!TextUtils.isEmpty(pendingSeekProgress)) {
                    int progress = (int) ((long) (Integer.parseInt(pendingSeekProgress) * 100000) / duration);
                    PlayerManager.getInstance(activity).seekTo(progress);
                    pendingSeekProgress = null;
                }
            }

            @Override
            public void onPlayerEvent(PlaybackRequest item, int percent) {
                // percent drives the seek bar, and a paused cover rotation resumes whenever such
                // an event arrives.
                if (seekBar != null) {
                    seekBar.setProgress(percent);
                }
                if (rotateAnimator != null && rotateAnimator.isPaused()) {
                    rotateAnimator.resume();
                }
            }

            @Override
            public void onStateChanged(PlayerEvent playerEvent, boolean ready) {
                // Cached so that the play button can choose between replay and pause.
                playState = playerEvent;
                if (playerEvent.isPlaying()) {
                    if (listener != null && currentModel != null) {
                        listener.onModelChanged(currentModel);
                    }
                }
                if (playerEvent.isPlaying()) {
                    // Reapplied on every playing event, because setSpeed does nothing while not
                    // playing.
                    String currentSpeed = speedOptions[speedIndex];
                    setSpeed(currentSpeed);
                }
                if (listener != null) {
                    listener.onPlayStateChanged(playerEvent);
                }
                // playButton and rotateAnimator are both set in bindViews, so the animator is
                // non-null inside this check. Before any tap, playing starts the rotation if it is
                // not running and stopping leaves it alone; after a tap, playing resumes it and
                // stopping pauses it.
                if (playButton != null) {
                    if (playerEvent.isPlaying()) {
                        playButton.setImageResource(R.drawable.base_pause_icon);
                        if (userStartedPlay) {
                            rotateAnimator.resume();
                        } else {
                            if (!rotateAnimator.isRunning()) {
                                rotateAnimator.start();
                            }
                        }
                    } else {
                        playButton.setImageResource(R.drawable.base_play_icon);
                        if (userStartedPlay) {
                            rotateAnimator.pause();
                        }
                    }
                }
                if (loadingView != null) {
                    // The spinner is visible only while buffering.
                    loadingView.setVisibility(playerEvent.isBuffering() ? View.VISIBLE : View.GONE);
                }
            }
        });

        // If playback was already running when this controller was built, the matching option
        // index is found by exact float comparison; when nothing matches, speedIndex keeps its
        // default.
        if (androidMediaPlayer.isPlaying()) {
            float currentSpeed = this.player.getSpeed();
            for (int i = 0; i < speedOptions.length; i++) {
                if (Float.parseFloat(speedOptions[i]) == currentSpeed) {
                    speedIndex = i;
                    break;
                }
            }
        }
    }

    /**
     * Plays itemModel, or stops everything when it is null or has no URL. bindViews must have run
     * first, since the time labels, the speed label and the rotation animator are used without
     * checks.
     */
    void playModel(AudioListItemModel itemModel) {
        totalTimeView.setText("");
        currentTimeView.setText("");
        if (itemModel == null || TextUtils.isEmpty(itemModel.getUrl())) {
            this.currentModel = null;
            player.stop().compose(SchedulerUtils.ioScheduler()).subscribe(RxUtils.emptyObserver());
            rotateAnimator.pause();
            return;
        }
        // A source without the http prefix pauses the cover rotation here but still goes on to
        // play below.
        if (!itemModel.getUrl().startsWith(HTTP_PREFIX)) {
            rotateAnimator.pause();
        }

        this.currentModel = itemModel;
        // Restores the saved rate index; onStateChanged applies the speed once playback starts.
        speedIndex = FmPreferences.getRateIndex();
        String startSpeed = speedOptions[speedIndex];
        speedView.setText(MessageFormat.format("{0} X", startSpeed));
        // Choosing the programme that is already playing returns here, so it is neither restarted
        // nor tracked again.
        if (player.isPlaying()) {
            PlaybackRequest request = player.getCurrentSource();
            String requestUrl = player.getUriStrategy().extractSource(request);
            if (!TextUtils.isEmpty(requestUrl)) {
                if (requestUrl.equals(itemModel.getUrl())) {
                    return;
                }
            }
        }
        if (!this.currentModel.isLock()) {
            // onUnlockCheck is registered only when no listener is set, so repeated calls do not
            // replace it; clearUnlockListener removes it.
            if (FmLiveTimer.getInstance().getProgressListener() == null) {
                FmLiveTimer.getInstance().setProgressListener(FMLivePlayController.this::onUnlockCheck);
            }
            FmLiveTimer.getInstance().start(activity, itemModel);
            PlayerListener listener = this.listener;
            if (listener != null) {
                listener.onPlayerReady(getPlayer(), itemModel);
            }
            broadcastAudioChange(itemModel);
            player.getUriStrategy().play(activity, itemModel.getUrl())
                    .compose(SchedulerUtils.ioScheduler()).as(RxLifecycleUtils.bindToLifecycle(activity)).subscribe(RxUtils.emptyObserver());
        } else {
            // A locked item goes through the server unlock, and playback starts from
            // onUnlockResult only if that succeeds.
            unlockAudio(activity, itemModel);
        }

        // Counted for unlocked and locked items alike, but not on the early returns above.
        FmTracker.trackPlayUv(activity, itemModel.getTeacherUid(), itemModel.getId(), itemModel.getAlbumId());
    }

    /**
     * Releases the player rather than pausing it and cancels the rotation; bindViews must have
     * created the animator first.
     */
    void stop() {
        player.release().compose(SchedulerUtils.ioScheduler()).subscribe(RxUtils.emptyObserver());
        rotateAnimator.cancel();
    }

    /**
     * Stores the views, keeps audioProgress as the start position for the first progress callback,
     * starts the cover rotation, hands volumeSeekBar to VoiceHelper and wires the seek, speed and
     * play controls.
     */
    void bindViews(AppCompatSeekBar seekBar, TextView currentTimeView, TextView totalTimeView, TextView speedView, ImageView pause, ImageView albumCover, ProgressBar loadingView, AppCompatSeekBar volumeSeekBar, String audioProgress) {
        this.seekBar = seekBar;
        this.currentTimeView = currentTimeView;
        this.totalTimeView = totalTimeView;
        this.speedView = speedView;
        this.playButton = pause;
        this.albumCover = albumCover;
        this.loadingView = loadingView;
        this.pendingSeekProgress = audioProgress;

        this.startRotateAnimation();
        new VoiceHelper(volumeSeekBar, activity);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private int progress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean b) {
                this.progress = p;
                if (currentTimeView != null) {
                    // Treats p as a percentage of the stored duration; for example, p 25 with a
                    // duration of 240000 gives 60000, shown as 01:00.
                    long time = duration * p / 100;
                    currentTimeView.setText(timeFormat.format(new Date(time)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // If no change arrives between touch start and touch stop, seekTo receives 0.
                this.progress = 0;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTo(progress);
            }
        });

        // Below Android 6.0 the speed control is hidden, so clicks never change the rate there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 倍速
            speedView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    StatisticsReporter.reportDefaultEvent("fm_play_speed", "电台播放页_倍速");
                    // Steps the index forward, for example 2 to 3 (1.0 to 1.25), and wraps 5 back
                    // to 0.
                    if (speedIndex < 5) {
                        speedIndex = speedIndex + 1;
                    } else {
                        speedIndex = 0;
                    }
                    String value = speedOptions[speedIndex];
                    speedView.setText(MessageFormat.format("{0} X", value));
                    setSpeed(value);
                    // Index 2 is the 1.0 rate, so it gets the normal-rate toast; any other index
                    // gets a toast showing its value.
                    if (speedIndex == 2) {
                        ToastUtils.showShortToastResId(activity, R.string.fm_rate_normal);
                    } else {
                        ToastUtils.showShortToast(activity, activity.getString(R.string.fm_rate_diff,
                                value));
                    }
                    // Saved so that the next playModel starts at this rate.
                    FmPreferences.setRateIndex(speedIndex);
                }
            });
        } else {
            speedView.setVisibility(View.GONE);
        }

        // 播放图标
        playButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("fm_play_playbutton", "电台播放页_播放按钮");
                userStartedPlay = true;
                // Before any state callback has arrived, the state is derived from the player
                // directly.
                if (playState == null) {
                    playState = buildPlayState();
                }
                // A finished or stopped programme plays again; a loading or playing one pauses.
                // autoPlay is true after the replay branch and false after the pause branch.
                // isAutoPlay() exposes it.
                if (playState != null && (playState.isCompleted() || playState.isStopped())) {
                    autoPlay = true;
                    playModel(currentModel);
                } else if (playState != null && (playState.isBuffering() || playState.isPrepared() || playState.isPlaying())) {
                    autoPlay = false;
                    // This pauses and keeps the source loaded, unlike pause() below, which stops
                    // the player.
                    player.pause().compose(SchedulerUtils.ioScheduler()).subscribe(RxUtils.emptyObserver());
                }
            }
        });
    }

    /**
     * Stops rather than pauses, and only while the player is playing.
     */
    void pause() {
        if (!player.isPlaying()) {
            return;
        }
        player.stop().compose(SchedulerUtils.ioScheduler()).subscribe(RxUtils.emptyObserver());
    }

    private PlayerWrapper getPlayer() {
        return player;
    }

    /**
     * Removes the unlock check that playModel registered; the next playModel registers it again,
     * because the listener is then null.
     */
    void clearUnlockListener() {
        FmLiveTimer.getInstance().setProgressListener(null);
    }

    boolean isPlaying() {
        return getPlayer().isPlaying();
    }

    boolean isAutoPlay() {
        return autoPlay;
    }

    void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from this controller to the page; nothing in this class calls onRefresh.
     */
    interface PlayerListener {
        void onRefresh();

        /**
         * 展示当前正在播放的音频数据
         *
         * @param model current audio model
         */
        void onModelChanged(AudioListItemModel model);

        /**
         * 展示正在播放的当前状态
         *
         * @param state 状态
         */
        void onPlayStateChanged(PlayerEvent state);

        /**
         * 当Audio 解锁
         *
         * @param model audio model
         */
        void onUnlocked(AudioListItemModel model);

        /**
         * 开始播放某个音频时
         *
         * @param player 播放器
         * @param model  Audio model
         */
        void onPlayerReady(PlayerWrapper player, AudioListItemModel model);

        /**
         * 音频播放进度
         *
         * @param playerProgress 当前时长
         * @param duration       总时长
         */
        void onProgress(long playerProgress, long duration);

        /**
         * 拖动进度条后的播放进度
         *
         * @param speed 进度百分比
         */
        void onSpeedChanged(int speed);
    }
}
