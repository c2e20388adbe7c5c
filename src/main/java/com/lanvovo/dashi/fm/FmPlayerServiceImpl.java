/*
 * Implements the FM service that other modules reach by router path. It opens FM screens through
 * router navigation, drives the shared AndroidMediaPlayer from PlayerManager, and keeps one
 * ongoing playback notification in step with the current FM live model. init must run first: it
 * stores the context and HomeService that setLiveCurrent, saveProgress and selectDiscoverTab read,
 * and it registers the observer that stops playback when the notification's close icon is used.
 * Every show, observe, remove and cancel uses the fixed id from getCurrentIndex, so all of them
 * address the same notification. saveProgress toggles playback and then calls setLiveCurrent again
 * to redraw that notification.
 */
package com.lanvovo.dashi.fm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;

import androidx.core.app.NotificationManagerCompat;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.fm.live.model.AlbumInfoModel;
import com.lanvovo.dashi.fm.live.model.FMLiveJumpNotificationModel;
import com.lanvovo.dashi.fm.live.util.PlayerManager;
import com.lanvovo.dashi.fm.live.view.FMLiveNotification;
import com.lanvovo.dashi.mediaplayer.AndroidMediaPlayer;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.lanvovo.dashi.service.home.FMLiveCurrentModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.HomeTypeEnum;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationCenter;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationConfig;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationPendingIntents;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationStyleConfig;
import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationImportance;
import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationRemoveType;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.CustomViewStyle;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.NotificationStyle;
import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;
import notification.state.NotificationState;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/fms/main")
public class FmPlayerServiceImpl implements FMService {
    private static final int CLICK_INTERVAL_MS = 500;
    /**
     * Set in init and null before it, so each use is null-checked and is skipped until init has
     * run.
     */
    private HomeService homeService;
    /**
     * Created lazily by openAlbum(FragmentActivity) around the PlayerManager player. Only
     * pausePlay reads it, so pausePlay does nothing until an album has been opened that way.
     */
    private PlayerWrapper player;
    private Context appContext;
    /**
     * Time of the last saveProgress call that was accepted. It starts at 0, so the first call
     * always passes the 500 ms check.
     */
    private long lastActionMillis = 0;
    /**
     * Holds the value given to setPlayMode. It is kept in memory only and reads as -1 until it is
     * set.
     */
    private int lastIndex = -1;
    /**
     * The pending notification refresh started by saveProgress. It is kept so that the next toggle
     * can dispose of it before starting a new one.
     */
    private Disposable pendingUpdate;

    /**
     * Builds the payload that is serialized to JSON and attached to the notification's content
     * intent. It carries the live model's type, id and audio id, so tapping the notification can
     * reopen the same audio.
     */
    private FMLiveJumpNotificationModel buildJumpModel(String type, String id, String audioId) {
        FMLiveJumpNotificationModel notificationModel = new FMLiveJumpNotificationModel();
        notificationModel.setGlobalType("fm");
        notificationModel.setFuncType("fm_play");
        FMLiveJumpNotificationModel.DataModel dataModel = new FMLiveJumpNotificationModel.DataModel();
        dataModel.setType(type);
        dataModel.setId(id);
        dataModel.setAudioId(audioId);
        notificationModel.setData(dataModel);
        return notificationModel;
    }

    /**
     * The top activity is read when this method is called, not when the stream is subscribed to. A
     * load failure ends the stream with an error, which goes to setLiveCurrent's error consumer,
     * and a success emits the bitmap.
     */
    private Observable<Bitmap> loadCoverBitmap(String url) {
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        final String coverUrl = url;
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                ImageLoader2.getInstance().loadBitmap(activity, coverUrl, new ImageLoadCallback() {
                    @Override
                    public void onFail() {
                        emitter.onError(new NullPointerException("加载图片Bitmap失败"));
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        emitter.onNext(bitmap);
                    }
                });
            }
        });
    }

    /**
     * Stops the PlayerManager player only when it exists and is playing. A null or idle player is
     * left alone.
     */
    private void stopPlaybackIfPlaying(Context context) {
        AndroidMediaPlayer androidMediaPlayer = PlayerManager.getInstance(context);
        if (androidMediaPlayer != null && androidMediaPlayer.isPlaying()) {
            androidMediaPlayer.stop().compose(SchedulerUtils.applySchedulers()).subscribe(RxUtils.emptyObserver());
        }
    }

    @Override
    public void pausePlay() {
        try {
            if (this.player != null && this.player.isPlaying()) {
                this.player.pause().subscribe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openAlbum(FragmentActivity activity, String albumId) {
        try {
            AndroidMediaPlayer androidMediaPlayer = PlayerManager.getInstance(activity);
            if (this.player == null) {
                this.player = new PlayerWrapper(androidMediaPlayer);
            }
            // The wrapper is reused, so a later call keeps the first wrapper even when it is given
            // a different activity.
            this.player.getUriStrategy().play(activity, albumId).subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initPlayer(Context context) {
        // The notification is removed first and then playback is stopped. Both use the same fixed
        // notification id as every other notification call here.
        dismissNotification();
        stopPlaybackIfPlaying(context);
    }

    @Override
    public void openTeacherAudio(String albumId, String audioId, String teacherIdentityId) {
        // Passes an empty progress, so playAudio leaves the progress key out of the bundle.
        playAudio(albumId, audioId, teacherIdentityId, "");
    }

    @Override
    public void playAudio(String albumId, String audioId, String teacherIdentityId, String progress) {
        Bundle bundle = new Bundle();
        // A null or empty progress leaves the key out entirely, rather than storing an empty
        // value.
        if (!TextUtils.isEmpty(progress)) {
            bundle.putSerializable("key_audio_progress", progress);
        }
        bundle.putSerializable("key_type", albumId);
        bundle.putSerializable("key_type_id", audioId);
        bundle.putSerializable("key_audio_id", teacherIdentityId);
        RouterUtils.navigate("/fm/live", bundle);
    }

    @Override
    public void setLiveCurrent(FMLiveCurrentModel liveModel) {
        // The home module is updated whether or not notifications are enabled. The redraw below
        // depends on whether they are.
        if (this.homeService != null) {
            this.homeService.updateFmLiveCurrent(liveModel);
        }
        final NotificationCenter center = NotificationCenter.getInstance();
        // appContext must already be set by init. When notifications are disabled the chain is
        // empty, so no cover is loaded and nothing is shown.
        Observable.just(NotificationManagerCompat.from(appContext).areNotificationsEnabled())
                .flatMap(new Function<Boolean, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(Boolean notificationsEnabled) throws Exception {
                        if (notificationsEnabled.booleanValue()) {
                            return FmPlayerServiceImpl.this.loadCoverBitmap(liveModel.getCover());
                        }
                        return Observable.empty();
                    }
                })
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // Uses the same fixed id that init observes, so the close handler in init
                        // reacts to this notification.
                        int notifyId = FmPlayerServiceImpl.this.getCurrentIndex();
                        FMLiveNotification notification = new FMLiveNotification(FmPlayerServiceImpl.this.appContext, notifyId, liveModel, bitmap);
                        NotificationStyle style = new CustomViewStyle(liveModel.getTitle(), liveModel.getUsername(), new NotificationStyleConfig(R.drawable.base_common_logo), notification);
                        style.setSmallIcon(new NotificationStyleConfig(R.drawable.base_common_logo));
                        FMLiveJumpNotificationModel notificationModel = FmPlayerServiceImpl.this.buildJumpModel(liveModel.getType(), liveModel.getId(), liveModel.getAudioId());
                        String jsonString = GsonUtils.toJson(notificationModel);
                        // Low importance with sound and vibration off keeps the repeated
                        // refreshes from saveProgress silent. autoCancel false keeps the
                        // notification after a tap, and ongoing keeps it from a swipe: its close
                        // icon is the removal that stops playback.
                        NotificationConfig config = NotificationConfig.builder().setId(notifyId).setTitle("10087").setContent("电台播放器通知").setImportance(NotificationImportance.LOW).setStyle(style).setContentIntent(NotificationPendingIntents.getJumpIntent(FmPlayerServiceImpl.this.appContext, "110", jsonString)).setAutoCancel(false).setOngoing(true).setSilent(true).setVibrate(false).build();
                        center.show(config);
                        // The quick-call entry is hidden while the FM notification is shown. The
                        // observer in init shows it again when the notification's state reports
                        // persistent and the user setting allows it.
                        if (FmPlayerServiceImpl.this.homeService != null) {
                            FmPlayerServiceImpl.this.homeService.setCallQuickVisible(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        new StringBuilder().append("请求弹出FM播放器通知异常：").append(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    @Override
    public void init(final Context context) {
        this.appContext = context;
        this.homeService = (HomeService) RouterUtils.getService("/homes/main");
        // The subscription is never stored or disposed of, so it lasts as long as this service
        // instance.
        NotificationCenter.getInstance().observeNotification(getCurrentIndex()).subscribe(new Consumer<NotificationState>() {
            @Override
            public void accept(NotificationState notificationState) throws Exception {
                if (notificationState.isPersistent()) {
                    NotificationRemoveType removeType = notificationState.getRemoveType();
                    // Only a removal through the close icon tears playback down. The steps run in
                    // order: tell home, stop the player, stop the timer, clear the saved audio id,
                    // report the stay duration and quit tracking.
                    if (NotificationRemoveType.CLICK_CLOSE_ICON == removeType) {
                        // Looks HomeService up again through the router rather than using the
                        // field.
                        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
                        if (homeService != null) {
                            homeService.onFmNotificationClosed();
                        }
                        FmPlayerServiceImpl.this.stopPlaybackIfPlaying(context);
                        FmLiveTimer.getInstance().stop(context);
                        FmPreferences.setAudioId("");
                        FmLiveTracker.getInstance().reportStayDuration(context);
                        FmLiveTracker.getInstance().onQuit(context);
                    }
                    // This runs for any persistent state, close icon or not, and undoes the hiding
                    // done in setLiveCurrent when quick calls are enabled.
                    if (FmPlayerServiceImpl.this.homeService != null && UserStore.isEnableCallQuick()) {
                        FmPlayerServiceImpl.this.homeService.setCallQuickVisible(true);
                    }
                }
            }
        }, RxUtils.printErrorConsumer());
    }

    private void dismissNotification() {
        // Passes the same removal type that the observer in init checks, CLICK_CLOSE_ICON.
        NotificationCenter.getInstance().remove(getCurrentIndex(), NotificationRemoveType.CLICK_CLOSE_ICON);
    }

    @Override
    public void saveProgress(String type, String id) {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        // Ignore repeated actions within 500 ms
        if (currentTimeMillis - this.lastActionMillis <= 500) {
            return;
        }
        this.lastActionMillis = currentTimeMillis;
        // appContext from init is required here, and this player is not null-checked before use.
        AndroidMediaPlayer audioPlayer = PlayerManager.getInstance(this.appContext);
        // "audio_next" completes the current track. Any other type toggles between pause and
        // resume based on isPlaying at this moment.
        if ("audio_next".equals(type)) {
            audioPlayer.complete().compose(SchedulerUtils.applySchedulers()).subscribe(RxUtils.emptyObserver());
        } else {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause().compose(SchedulerUtils.applySchedulers()).subscribe(RxUtils.emptyObserver());
            } else {
                audioPlayer.resume().compose(SchedulerUtils.applySchedulers()).subscribe(RxUtils.emptyObserver());
            }
            // The notification is only refreshed after a pause or resume, and only when home's
            // current live model is an FM one. The instanceof test also rejects null.
            if (this.homeService != null) {
                LiveCurrentModel liveCurrentModel = this.homeService.getLiveCurrent();
                if (liveCurrentModel != null && (liveCurrentModel instanceof FMLiveCurrentModel)) {
                    final FMLiveCurrentModel liveModel = (FMLiveCurrentModel) liveCurrentModel;
                    // Disposes of a refresh still pending from an earlier toggle, so rapid toggles
                    // leave at most one refresh scheduled.
                    if (!(this.pendingUpdate == null || this.pendingUpdate.isDisposed())) {
                        this.pendingUpdate.dispose();
                    }
                    // Refresh the notification once the play state has changed
                    this.pendingUpdate = RxUtils.countTicks(500, TimeUnit.MILLISECONDS).compose(SchedulerUtils.applySchedulers()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long atLong) throws Exception {
                            FmPlayerServiceImpl.this.onTimerTick(liveModel, atLong);
                        }
                    }, RxUtils.printErrorConsumer());
                }
            }
        }
    }

    /**
     * Rebuilds the notification from the captured live model. The tick value is not used.
     */
    private void onTimerTick(FMLiveCurrentModel liveModel, Long atLong) throws Exception {
        setLiveCurrent(liveModel);
    }

    @Override
    public void bindPlayerService(Context context) {
        AndroidMediaPlayer audioPlayer = PlayerManager.getInstance(context);
        // Resumes only a player that exists and has been initialized, so it never starts playback
        // from nothing.
        if (audioPlayer != null && audioPlayer.isInitialized()) {
            audioPlayer.resume().compose(SchedulerUtils.applySchedulers()).subscribe(RxUtils.emptyObserver());
        }
    }

    @Override
    public void stopPlay() {
        // Cancels by the fixed id without a removal type, unlike dismissNotification, which passes
        // CLICK_CLOSE_ICON.
        NotificationCenter.getInstance().cancel(getCurrentIndex());
    }

    @Override
    public void showToast(String albumId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_album_id", albumId);
        RouterUtils.navigate("/fm/live_list_program", bundle);
    }

    @Override
    public Object getPlayerState() {
        // Returns the PlayerManager player itself, typed as Object.
        return PlayerManager.getInstance(this.appContext);
    }

    @Override
    public void setPlayMode(int mode) {
        this.lastIndex = mode;
    }

    @Override
    public int getPlayMode() {
        return this.lastIndex;
    }

    @Override
    public int getCurrentIndex() {
        // A fixed value, used both as the notification id and as the id for observing, removing
        // and cancelling it.
        return 10087;
    }

    @Override
    public Observable<Integer> requestFavorite(Context context, String albumId, String audioId, String order) {
        // Queries the sorted album info with a fixed tag and emits the number of audio items. A
        // failed response, missing data or a null list all give 0.
        return FmApi.getAlbumInfoSorted(context, "FmPlayerServiceImpl", albumId, audioId, order).flatMap(new Function<HttpModel<AlbumInfoModel>, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(HttpModel<AlbumInfoModel> albumInfoModelHttpModel) throws Exception {
                if (albumInfoModelHttpModel.success()) {
                    AlbumInfoModel data = albumInfoModelHttpModel.getData();
                    if (data != null && data.getAudio() != null) {
                        List<AudioListItemModel> audioListItemModelList = data.getAudio().getList();
                        int size = 0;
                        if (audioListItemModelList != null) {
                            size = audioListItemModelList.size();
                        }
                        return Observable.just(Integer.valueOf(size));
                    }
                }
                return Observable.just(Integer.valueOf(0));
            }
        });
    }

    /**
     * An activity that plays FM media (a live room) takes the player over: the FM notification and playback stop.
     */
    @Override
    public void attachActivity(Activity activity) {
        // Same effect as initPlayer: the FM notification is removed and the PlayerManager player
        // is stopped if playing.
        initPlayer(activity);
    }

    /**
     * Another room (a call) starts: FM stops.
     */
    @Override
    public void closeFmRoom(Context context) {
        // Pauses the wrapper player, which only exists after openAlbum(FragmentActivity), and then
        // cancels the notification. The context argument is not used.
        pausePlay();
        stopPlay();
    }

    @Override
    public Observable<Integer> getFmCount(Context context, String tag, String type, String teacherUid) {
        // Same counting rule as requestFavorite, but on the unsorted album info: a failed
        // response, missing audio or a null list give 0, and otherwise the list size.
        return FmApi.getAlbumInfo(context, tag, type, teacherUid).map(model -> {
            AlbumInfoModel data = model.success() ? model.getData() : null;
            List<AudioListItemModel> list = data == null || data.getAudio() == null ? null : data.getAudio().getList();
            return list == null ? 0 : list.size();
        });
    }

    @Override
    public void openFmList(String type, String teacherUid, String audioId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_type", type);
        bundle.putString("key_type_id", teacherUid);
        bundle.putString("key_audio_id", audioId);
        RouterUtils.navigate("/fm/list", bundle);
    }

    @Override
    public void openAlbum(String albumId) {
        // Delegates to showToast, which opens the program list screen for the album.
        showToast(albumId);
    }

    @Override
    public void playFm(String type, String id, String audioId) {
        // Passes type, id and audioId straight into playAudio's first three parameters, with no
        // progress.
        playAudio(type, id, audioId, "");
    }

    @Override
    public void playMedia(String type, String audioId) {
        // audioId fills both "key_type_id" and "key_audio_id" in the bundle.
        playAudio(type, audioId, audioId, "");
    }

    /**
     * Plays a short media url once (a reward's sound), apart from the FM player.
     */
    @Override
    public void playMedia(Activity activity, String mediaUrl) {
        // A null or empty url does nothing.
        if (TextUtils.isEmpty(mediaUrl)) {
            return;
        }
        // A new MediaPlayer is made for each call and is not shared with the FM player. It
        // releases itself on completion or error.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(mediaUrl);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            // Returning true marks the error as handled, so Android does not also call the
            // completion listener. The player is released only once.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Reached when setDataSource or a listener setup throws; the unused player is released
            // here.
            mediaPlayer.release();
        }
    }

    /**
     * Opens the home page at the discovery tab, on its sub tab index.
     */
    @Override
    public void selectDiscoverTab(int index) {
        // Does nothing before init has stored a HomeService.
        if (homeService != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_home_type", HomeTypeEnum.DISCOVERY_TAB.getCode());
            bundle.putInt("key_sub_index", index);
            homeService.openDiscoveryTab(bundle, null);
        }
    }
}
