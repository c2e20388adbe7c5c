/*
 * Records short voice clips and plays them back for the screen that owns the `records` list. The
 * constructor looks up router services, then wires a recorder observer and a player-event
 * observer, both bound to the activity's lifecycle. The record button drives recording through
 * `ButtonTouchCallback`: `isBusy` gates a press, then `onStart`, `onFinish` or `onRecordCancelled`
 * each call the recorder with the same `recordId`. Finished clips come back as new
 * `RecordItemModel`s handed to the `RecordCallback`, and player events flip the playing flag on
 * matching list items. The presenter never adds to `records` itself; only the callback receives
 * new items.
 */
package com.talvavan.home.jointeacher;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.answer.widget.ApplyVoiceRecordButton;
import com.lanvovo.dashi.mediaplayer.AndroidMediaPlayer;
import com.lanvovo.dashi.mediaplayer.AndroidPlayerProvider;
import com.lanvovo.dashi.mediaplayer.PlaybackRequest;
import com.lanvovo.dashi.mediaplayer.PlayerEventObserver;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.mediaplayer.RecordObserver;
import com.lanvovo.dashi.mediaplayer.VoiceRecordConfig;
import com.lanvovo.dashi.mediaplayer.VoiceStore;
import com.lanvovo.dashi.mediaplayer.VoiceStoreProvider;
import com.lanvovo.dashi.service.IndexedValue;
import com.lanvovo.dashi.service.home.FMLiveCurrentModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.talvavan.home.R;
import com.talvavan.home.jointeacher.model.RecordItemModel;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.permissionsutil.entity.PermissionLabel;
import permission.util.PermissionUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JoinTeacherRecordPresenter implements ApplyVoiceRecordButton.ButtonTouchCallback {

    /**
     * Must be set before `initRecorder` and `initPlayer` run, since both reach it through
     * `getActivity()`; the constructor assigns it first for that reason.
     */
    private FragmentActivity activity;

    private VoiceStore recorder;
    private LiveService liveService;
    private PlayerWrapper player;

    /**
     * Set to true in `onStart`. It is cleared in `onFinish`, and in `onRecordCancelled` only when
     * a callback is set.
     */
    private boolean recording = false;

    private String recordId;

    /**
     * The caller's list, shared by reference. `updatePlayingState` searches it by voice id and
     * changes the playing flag of its items in place.
     */
    private List<RecordItemModel> records;

    private RecordCallback callback;

    /**
     * Non-null means a live session is current. It is reloaded in the constructor and again on
     * every `isBusy` call.
     */
    private LiveCurrentModel liveCurrent;

    /**
     * Implemented by the owning screen. Each method is skipped while no callback is set, so events
     * arriving before `setCallback` are lost.
     */
    public interface RecordCallback {
        void onRecordReset();

        void onPlaybackChanged(RecordItemModel model, int position);

        void onRecordAdded(RecordItemModel model);

        void onProgress(int recordTime);
    }

    public JoinTeacherRecordPresenter(FragmentActivity activity, List<RecordItemModel> records, String recordId) {
        this.activity = activity;
        this.recordId = recordId;
        this.records = records;

        this.liveService = (LiveService) RouterUtils.getService("/lives/main");
        // The home service may be absent, so `liveCurrent` stays null here; `isBusy` performs its
        // own lookup anyway.
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        if (homeService != null) {
            liveCurrent = homeService.getLiveCurrent();
        }
        initRecorder();
        initPlayer();
    }

    /**
     * A cancelled recording is dropped before any model is built. Note that the constructor's
     * argument order (id, time, path) differs from this method's (id, path, time).
     */
    private void addRecordItem(String voiceId, String recordFilePath, int recordTime, boolean cancel) {

        if (cancel) {
            return;
        }

        RecordItemModel model = new RecordItemModel(voiceId, recordTime, recordFilePath);

        if (callback != null) {
            callback.onRecordAdded(model);
        }
    }

    private void initRecorder() {
        // The config caps a take at 60000 ms, which is 60 seconds, and enables recording only when
        // the app setting allows it.
        recorder = VoiceStoreProvider.getInstance(getActivity());
        VoiceRecordConfig config = new VoiceRecordConfig.Builder()
                .setMaxDuration(60000L)
                .setEnabled(AppSettings.getInstance().callRecording())
                .build();
        recorder.setListener(config);
        // The results of recording sessions for `recordId` arrive here. They are tied to the
        // activity lifecycle, so nothing is delivered after it ends.
        recorder.fetchInfo(recordId)
                .as(RxLifecycleUtils.bindLifecycle(getActivity()))
                .subscribe(new RecordObserver() {
                    @Override
                    public void onPrepared() {
                        // Stops any clip that is still playing once the recorder is prepared, so
                        // playback does not overlap the new take. The stop runs on the IO
                        // scheduler and its result is ignored.
                        AndroidMediaPlayer androidPlayer = AndroidPlayerProvider.getInstance(getActivity());
                        if (androidPlayer.isPlaying()) {
                            androidPlayer.stop()
                                    .compose(SchedulerUtils.io())
                                    .subscribe(RxUtils.emptyObserver());
                        }
                    }

                    @Override
                    public void onRecording() {

                    }

                    @Override
                    public void onFinished(String voiceId, String outputFilePath, int recordTime, boolean cancel) {
                        // This is the only path by which new clips reach the screen: `onFinished`
                        // leads to `addRecordItem` and then to `onRecordAdded`.
                        addRecordItem(voiceId, outputFilePath, recordTime, cancel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void initPlayer() {
        AndroidMediaPlayer androidPlayer = AndroidPlayerProvider.getInstance(getActivity());
        player = new PlayerWrapper(androidPlayer);
        // Events are moved to the main thread before `updatePlayingState` touches list items and
        // the callback. The lifecycle binding ends the subscription with the activity.
        androidPlayer.observeEvents()
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(getActivity()))
                .subscribe(new PlayerEventObserver() {

                    // Maps a player event back to a list item by voice id, taking the first match.
                    // Events for ids not in records change nothing. Completed and stopped pass
                    // false, while prepared, buffering and playing pass true.
                    private void updatePlayingState(PlaybackRequest request, boolean isPlayingVoice) {
                        // This value is compared with the voice ids in `records`. `playRecord`
                        // builds its source from the item's voice id, so the lookup only finds
                        // clips that this presenter started.
                        String playedVoiceId = player.getFileStrategy().extractSource(request).getUri();
                        RecordItemModel model;
                        IndexedValue<RecordItemModel> value = null;
                        for (int i = 0; i < records.size(); i++) {
                            model = records.get(i);
                            if (playedVoiceId.equals(model.getVoiceId())) {
                                value = new IndexedValue<>(model, i);
                                break;
                            }
                        }

                        if (value != null) {
                            model = value.getData();
                            // The list entry itself is changed, and the callback receives that
                            // same object with its index. For example, a match on the third item
                            // reports index 2.
                            model.setPlayingVoice(isPlayingVoice);
                            if (callback != null) {
                                callback.onPlaybackChanged(model, value.getIndex());
                            }
                        }
                    }

                    @Override
                    public void onPlaying(PlaybackRequest request) {
                        super.onPlaying(request);
                        updatePlayingState(request, true);
                    }

                    @Override
                    public void onBuffering(PlaybackRequest request) {
                        super.onBuffering(request);
                        updatePlayingState(request, true);
                    }

                    @Override
                    public void onCompleted(PlaybackRequest request) {
                        super.onCompleted(request);
                        updatePlayingState(request, false);
                    }

                    @Override
                    public void onStopped(PlaybackRequest request) {
                        super.onStopped(request);
                        updatePlayingState(request, false);
                    }

                    @Override
                    public void onPrepared(PlaybackRequest request) {
                        super.onPrepared(request);
                        updatePlayingState(request, true);
                    }
                });
    }

    @Override
    public void resetState() {

    }

    @Override
    public void onStart() {

        recording = true;

        // The `recording` flag is raised before the recorder is asked to start. The empty observer
        // discards this stream's output; new clips arrive through `onFinished` instead.
        recorder
                .loadUrl(recordId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                })
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(RxUtils.emptyObserver());
    }

    @Override
    public void onFinish() {
        // The flag drops at once, while `delay` holds any emission from `loadFilePath` for 400 ms
        // before it reaches the empty observer.
        recording = false;
        recorder
                .loadFilePath(recordId)
                .delay(400, TimeUnit.MILLISECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(RxUtils.emptyObserver());
    }

    @Override
    public void onRecordCancelled() {
        // The reset callback, the `loadAssetPath` call and clearing `recording` all run only when
        // a callback is set. Without one, a cancel leaves `recording` true.
        if (callback != null) {
            callback.onRecordReset();

            recorder
                    .loadAssetPath(recordId)
                    .as(RxLifecycleUtils.bindLifecycle(activity))
                    .subscribe(RxUtils.emptyObserver());

            recording = false;
        }
    }

    @Override
    public void onProgress(int recordTime) {
        if (callback != null) {
            callback.onProgress(recordTime);
        }
    }

    @Override
    public boolean isBusy() {
        // Returns true, blocking a press, in two cases: a live session is current (a toast names
        // FM live or a room), or the microphone permission is missing. With no live session and
        // permission already granted, the result is false and recording may begin.
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        liveCurrent = homeService != null ? homeService.getLiveCurrent() : null;
        if (liveCurrent != null) {
            int resId = (liveCurrent instanceof FMLiveCurrentModel) ?
                    R.string.base_exit_fm_live_first : R.string.base_exit_room_first;
            ToastUtils.showShortToastResId(activity, resId);
            return true;
        }
        PermissionLabel[] labels = {
                new PermissionLabel(activity, R.string.base_permission_record_audio_tip, R.string.base_permission_record_audio_denied_tip),
        };
        boolean hasRecordPermission = PermissionUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO);
        if (!hasRecordPermission) {
            // The permission request runs only when the permission is missing, and this press
            // still returns true. The user must press again after granting it.
            PermissionUtils.requestPermissions(activity, new PermissionCallback(activity, labels) {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    ToastUtils.showShortToastResId(activity, R.string.base_permission_record_audio_denied_tip);
                }
            }, new String[]{Manifest.permission.RECORD_AUDIO});
        }
        return !hasRecordPermission;
    }

    /**
     * 播放语音
     */
    public void playRecord(RecordItemModel item) {
        // Opens the item's local file and plays it under the item's voice id. That id is what
        // player events later match in `updatePlayingState`. Any exception, such as a missing
        // file, shows a failure toast instead of propagating.
        try {
            File file = new File(item.getRecordFilePath());
            FileDescriptor fileDescriptor = player.openFileDescriptor(file);
            PlayerWrapper.FileDescriptorSource source = new PlayerWrapper.FileDescriptorSource(item.getVoiceId(), fileDescriptor);
            player.getFileStrategy()
                    .play(activity, source)
                    .as(RxLifecycleUtils.bindLifecycle(activity))
                    .subscribe(RxUtils.emptyObserver());
        } catch (Exception e) {
            ToastUtils.showShortToastResId(activity, R.string.mediaplayer_play_voice_fail);
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public PlayerWrapper getPlayer() {
        return player;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }
}
