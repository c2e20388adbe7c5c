/*
 * Drives press-to-talk voice recording and voice playback. A VoiceRecordButton reports touch
 * stages through ButtonTouchCallback, and each stage updates the lazily created VoiceRecordDialog
 * or tells the VoiceStore to start, stop or cancel for the current sessionId. The RecordObserver
 * set up in initRecorder returns results asynchronously, and it hands each finished recording that
 * was not cancelled to the VoiceRecordListener. Playback goes through a PlayerWrapper around the
 * FM player when FmManager has one, else the app-wide player. The prepared, playing, buffering,
 * completed and stopped events become onVoiceText calls on the same listener. Most Rx chains are
 * bound to the activity lifecycle.
 */
package com.lanvovo.dashi.association.chat.room.utils;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.association.chat.FmManager;
import com.lanvovo.dashi.association.chat.room.widget.VoiceRecordButton;
import com.lanvovo.dashi.livestream.model.IMVoiceModel;
import com.lanvovo.dashi.mediaplayer.AndroidMediaPlayer;
import com.lanvovo.dashi.mediaplayer.AndroidPlayerProvider;
import com.lanvovo.dashi.mediaplayer.PlayerEventObserver;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.mediaplayer.PlaybackRequest;
import com.lanvovo.dashi.mediaplayer.RecordObserver;
import com.lanvovo.dashi.mediaplayer.VoiceRecordConfig;
import com.lanvovo.dashi.mediaplayer.VoiceStore;
import com.lanvovo.dashi.mediaplayer.VoiceStoreProvider;
import com.lanvovo.dashi.service.home.FMLiveCurrentModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.AlertUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;
import com.lanvovo.dashi.answer.teacher.consult.dialog.VoiceRecordDialog;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import permission.util.PermissionUtils;
import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.permissionsutil.entity.PermissionLabel;

import java.io.File;
import java.io.FileDescriptor;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each instance holds one VoiceStore and one PlayerWrapper; release() stops the wrapped player and
 * then frees it.
 */
public class VoiceRecordController implements VoiceRecordButton.ButtonTouchCallback {


    private VoiceStore voiceRecorder;
    private FragmentActivity activity;
    private VoiceRecordDialog recordDialog;
    private LiveService liveService;
    private LiveCurrentModel currentLive;
    /**
     * Starts as null and is passed to every start, stop, cancel and observe call, so set it
     * through setSessionId before recording.
     */
    private String sessionId;
    private WaitLoadingController loadingController;
    private PlayerWrapper voicePlayer;
    /**
     * Saved by playFile so that replay() can play the same path again.
     */
    private String lastFilePath;

    /**
     * onVoiceText gets the key of the playing file source, with isPlayEnd true only for completed
     * or stopped events; onRecordFinished gets only recordings that were not cancelled.
     */
    public interface VoiceRecordListener {
        void onVoiceText(String voiceText, boolean isPlayEnd);
        void onRecordFinished(String voicePath, int duration);
    }

    private VoiceRecordListener listener;

    /**
     * currentLive is read once here and never refreshed, so isDisabled uses the live room state
     * from the moment this controller was built.
     */
    public VoiceRecordController(FragmentActivity activity) {
        this.activity = activity;
        liveService = (LiveService) RouterUtils.getService("/lives/main");
        final HomeService service = (HomeService) RouterUtils.getService("/homes/main");
        if (service != null) {
            currentLive = service.getCurrentLive();
        }
        loadingController = new WaitLoadingController(activity, activity);
        initPlayer();
        initRecorder();
    }

    /**
     * Creates the dialog on first use; every callback that touches recordDialog calls this first,
     * except the recorder's onFinished, which only closes a dialog that is already showing.
     */
    private void ensureDialog() {
        if (null == recordDialog) {
            recordDialog = new VoiceRecordDialog(activity);
        }
    }

    /**
     * The press was too short to keep, so the recording is cancelled and the dialog shows its
     * too-short state as the chain is subscribed.
     */
    @Override
    public void onShortPress() {
        voiceRecorder.cancel(sessionId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    public void accept(Disposable disposable) throws Exception {
                        ensureDialog();
                        recordDialog.showTooShort();
                    }
                })
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(RxUtils.emptyObserver());
    }

    /**
     * Returns true to block this press. The first gate is being in a live room, and the model type
     * picks the prompt: FMLiveCurrentModel gets the FM exit text and any other live model gets the
     * room exit text. The second gate is a missing RECORD_AUDIO permission, which starts a request
     * and blocks the press; because onGranted does nothing, the user must press again after
     * granting.
     */
    @Override
    public boolean isDisabled() {
        // Recording is not allowed while the user is still in a live room
        if (null != currentLive) {
            int promptId;
            if (currentLive instanceof FMLiveCurrentModel) {
                promptId = R.string.base_exit_fm_live_first;
            } else {
                promptId = R.string.base_exit_room_first;
            }
            ToastUtils.showShortToastResId(activity, promptId);
            return true;
        }
        PermissionLabel[] permision = new PermissionLabel[1];
        permision[0] = new PermissionLabel(activity,
                R.string.base_permission_record_audio_tip,
                R.string.base_permission_record_audio_denied_tip);
        boolean isPermissionGet = PermissionUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO);
        if (!isPermissionGet) {
            PermissionUtils.requestPermissions(activity, new PermissionCallback(activity, permision) {

                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied(List<String> _denied) {
                    ToastUtils.showShortToastResId(activity, R.string.base_permission_record_audio_denied_tip);
                }

            }, new String[]{Manifest.permission.RECORD_AUDIO});
        }

        // True only when the permission was missing at check time, even if the request that
        // follows succeeds.
        return !isPermissionGet;
    }

    @Override
    public void reset() {
        ensureDialog();
        recordDialog.reset();
    }

    /**
     * Only switches the dialog to its recording state; the recorder itself is not touched.
     */
    @Override
    public void onResume() {
        ensureDialog();
        recordDialog.showRecording();
    }

    @Override
    public void onWillCancel() {
        ensureDialog();
        recordDialog.showCancelHint();
    }

    /**
     * Returns false when no recorder exists, and otherwise asks the store about the given action.
     */
    public boolean isRecording(String action) {
        if (voiceRecorder == null) {
            return false;
        }

        return voiceRecorder.isRecording(action);
    }

    /**
     * Discards the recording; if the store then reports the session as cancelled,
     * dispatchRecordFinished drops it and the listener hears nothing.
     */
    @Override
    public void onCancel() {

        voiceRecorder.cancel(sessionId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    public void accept(Disposable disposable) throws Exception {
                        new StringBuilder().append("TouchCallback 当前线程名：")
                                .append(Thread.currentThread().getName());
                        ensureDialog();
                        recordDialog.showCanceled();
                    }
                })
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(RxUtils.emptyObserver());
    }

    @Override
    public void onFinish() {

        // The dialog closes at subscription, and delay holds back what the stop call emits by 400
        // ms; the saved file reaches the listener through the observer in initRecorder, not
        // through this chain.
        voiceRecorder.stop(sessionId)
                .delay(400L, TimeUnit.MILLISECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ensureDialog();
                        recordDialog.finish();
                    }
                })
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(RxUtils.emptyObserver());
    }

    @Override
    public void onStart() {

        // SchedulerUtils.io() moves the chain onto io threads, so doOnSubscribe may run off the
        // main thread; the dialog and the 200 ms vibration are therefore posted with
        // runOnUiThread.
        voiceRecorder.start(sessionId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                AlertUtils.vibrate(200L);
                                ensureDialog();
                                recordDialog.showStart();
                            }
                        });
                    }
                })
                .compose(SchedulerUtils.io())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(RxUtils.emptyObserver());
    }

    /**
     * Plays a local file through a file-descriptor source keyed by the model's uuid, and
     * dispatchResult later reads that uuid back as the voice text. An exception while building the
     * source or starting playback shows a play-failed toast.
     */
    public void playVoiceModel(IMVoiceModel voiceModel) {

        try {
            final File file = new File(voiceModel.getLocalPath());
            FileDescriptor fd = voicePlayer.getFileDescriptor(file);
            PlayerWrapper.FileDescriptorSource source = new PlayerWrapper.FileDescriptorSource(voiceModel.getUuid(), fd);
            voicePlayer.getFileStrategy()
                    .play(activity, source)
                    .as(RxLifecycleUtils.bindLifecycle(activity))
                    .subscribe(RxUtils.emptyObserver());
        } catch (Exception throwable) {
            ToastUtils.showShortToastResId(activity, R.string.mediaplayer_play_voice_fail);
        }
    }

    public void playFile(String filePath) {
        try {
            // The path is saved before playback starts, so replay() uses it even if starting
            // throws.
            lastFilePath = filePath;
            voicePlayer.getPathStrategy()
                    .play(activity, filePath)
                    .as(RxLifecycleUtils.bindLifecycle(activity))
                    .subscribe(RxUtils.emptyObserver());
        } catch (Exception exception) {

        }
    }

    /**
     * Stops first and releases in doFinally, so the player is freed whether stop completes or
     * fails; neither chain is bound to the activity, so both still run after it is destroyed.
     */
    public void release() {
        if (voicePlayer != null) {
            voicePlayer.stop()
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            voicePlayer.release()
                                    .compose(SchedulerUtils.io())
                                    .subscribe(RxUtils.emptyObserver());
                        }
                    })
                    .compose(SchedulerUtils.io())
                    .subscribe(RxUtils.emptyObserver());
        }
    }

    /**
     * Runs initRecorder again, so the config is rebuilt and a new observe subscription is made for
     * this session.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        initRecorder();
    }

    public void stopPlayer() {
        if (voicePlayer != null) {
            voicePlayer.stop()
                    .compose(SchedulerUtils.io())
                    .subscribe(RxUtils.emptyObserver());
        }
    }

    /**
     * Plays the path stored by the most recent playFile call.
     */
    public void replay() {
        playFile(lastFilePath);
    }

    /**
     * Caps a recording at 60 × 1000 = 60 000 ms and enables recording only when logged in; the
     * login state is read only when this runs, here or in setSessionId.
     */
    private void initRecorder() {
        voiceRecorder = VoiceStoreProvider.getInstance(activity);
        voiceRecorder.setConfig(new VoiceRecordConfig.Builder()
                .setMaxDuration(60 * 1000L)
                .setEnabled(AppSettings.getInstance().isLoggedIn())
                .build());

        voiceRecorder.observe(sessionId)
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(new RecordObserver() {

                    @Override
                    public void onPrepared() {
                        // Stops the app-wide player when it is playing, so recording does not
                        // start while audio is still playing.
                        final AndroidMediaPlayer player = AndroidPlayerProvider.getInstance(activity);
                        if (player.isPlaying()) {
                            player.stop()
                                    .compose(SchedulerUtils.io())
                                    .subscribe(RxUtils.emptyObserver());
                        }
                    }

                    @Override
                    public void onRecording() {

                    }

                    @Override
                    public void onFinished(final String sessionId, final String voicePath, final int voiceDuration, boolean cancelled) {
                        new StringBuilder().append("RxMediaRecorderManager 结束录制 文件录制: ")
                                .append(voicePath).append(" 时长: ").append(voiceDuration);
                        // Closes the dialog only if it exists and is still showing, since onFinish
                        // may already have closed it.
                        if (null != recordDialog && recordDialog.isShowing()) {
                            recordDialog.finish();
                        }

                        dispatchRecordFinished(voicePath, voiceDuration, cancelled);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ensureDialog();
                        // ensureDialog is needed here because an error can arrive before any touch
                        // callback has created the dialog.
                        recordDialog.showError();
                    }
                });
    }

    /**
     * Drops cancelled recordings and any result that arrives while no listener is set; a listener
     * set later does not receive earlier results.
     */
    private void dispatchRecordFinished(String voicePath, int voiceDuration, boolean cancelled) {
        if (cancelled) {
            return;
        }

        if (listener != null) {
            listener.onRecordFinished(voicePath, voiceDuration);
        }
    }


    public void setListener(VoiceRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Prefers the FM player when FmManager has one. With the FM player, events are bound to the
     * lifecycle of ActivityProvider's bottom activity rather than this one, which is cast to
     * FragmentActivity.
     */
    private void initPlayer() {
        AndroidMediaPlayer fmPlayer = FmManager.getInstance().getPlayer();
        AndroidMediaPlayer player = fmPlayer == null ? AndroidPlayerProvider.getInstance(activity) : fmPlayer;
        voicePlayer = new PlayerWrapper(player);
        player.observeEvents()
                .compose(SchedulerUtils.io())
                .as(RxLifecycleUtils.bindLifecycle(fmPlayer == null ? activity : (FragmentActivity) ActivityProvider.getInstance().getBottomActivity()))
                .subscribe(new PlayerEventObserver() {

                    // Looks up the request's file source and sends its key to the listener; a
                    // lookup that throws is caught and printed, so one failing event does not end
                    // the subscription.
                    private void dispatchResult(PlaybackRequest request, boolean stop) {
                        try {
                            String voiceText = voicePlayer.getFileStrategy().getSource(request).getKey();
                            if (listener != null) {
                                listener.onVoiceText(voiceText,stop);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPlaying(PlaybackRequest request) {
                        super.onPlaying(request);
                        dispatchResult(request,false);
                    }

                    @Override
                    public void onBuffering(PlaybackRequest request) {
                        super.onBuffering(request);
                        dispatchResult(request,false);
                    }

                    @Override
                    public void onCompleted(PlaybackRequest request) {
                        super.onCompleted(request);
                        // Completed and stopped send (key, true); prepared, playing and buffering
                        // send (key, false).
                        dispatchResult(request,true);
                    }

                    @Override
                    public void onStopped(PlaybackRequest request) {
                        super.onStopped(request);
                        dispatchResult(request,true);
                    }

                    @Override
                    public void onPrepared(PlaybackRequest request) {
                        super.onPrepared(request);
                        dispatchResult(request,false);
                    }

                });
    }

}
