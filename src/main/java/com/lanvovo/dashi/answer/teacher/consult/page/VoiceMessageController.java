/*
 * Handles voice messages in a consulting room, from recording through upload and playback. As the
 * record button's callback it checks permission, records with VoiceRecorder for at most 60 seconds
 * behind a countdown dialog, uploads the file and passes the server id to a VoiceUploadListener.
 * Playback goes through ItemVoicePlayHelper: each player event is traced back by source to a row
 * in the shared Items list, whose flags are set before the adapter is notified. playAll plays a
 * list in order, each step waiting for the completion event through the shared completionEmitter,
 * and reports pending unread messages as read along the way. Every async chain except the per-step
 * playback Observable is bound to the activity's destruction.
 */
package com.lanvovo.dashi.answer.teacher.consult.page;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.TeacherApi;
import com.lanvovo.dashi.answer.teacher.consult.dialog.VoiceRecordDialog;
import com.lanvovo.dashi.answer.teacher.consult.widget.VoiceRecordButton;
import com.lanvovo.dashi.teachermediaplayer.ItemVoicePlayHelper;
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManager;
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManagerProvider;
import com.lanvovo.dashi.teachermediaplayer.VoiceMediaItem;
import com.lanvovo.dashi.teachermediaplayer.VoicePlayerListener;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.msg.VoiceMsg;
import com.lanvovo.dashi.websocket.type.MsgType;
import com.talvavan.service.UploadClient;
import com.talvavan.service.ValueCode;
import com.talvavan.service.answer.enums.AudioSourceTypeEnum;
import com.talvavan.service.base.UploadVoiceResult;
import com.talvavan.teacherbase.core.BaseLingJiFragment;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.RecordSoundUtil;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.RxViewUtil;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.talvavan.teacherbase.view.ConfirmDialog;
import com.talvavan.teacherbase.view.list.RAdapter;
import com.lanvovo.dashi.answer.teacher.record.VoiceRecorder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import me.drakeet.multitype.Items;

import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.permissionsutil.entity.PermissionLabel;
import oms.mmc.util.AppLogger;

import permission.util.PermissionUtils;

/**
 * 封装咨询室语音消息功能：录音、发送、播放等
 */
public class VoiceMessageController implements VoiceRecordButton.RecordTouchCallback {
    /**
     * Taken once from the fragment at construction. It is used for dialogs, toasts, permission
     * requests, the player manager lookup and binding subscriptions to destruction.
     */
    private FragmentActivity activity;
    private RAdapter adapter;
    /**
     * Backing list of the adapter. Positions returned by findVoiceItem index into it and are
     * passed straight to notifyItemChanged.
     */
    private Items items;

    /**
     * 录音倒计时弹框
     */
    private VoiceRecordDialog countdownDialog;

    /**
     * 消息上传客户端
     */
    private UploadClient uploadClient;

    /**
     * 当前语音播放器
     */
    private ItemVoicePlayHelper player;

    /**
     * 当前语音播放路径
     */
    private String playingSrc = "";

    /**
     * 未读消息列表
     */
    private LinkedList<MsgListModel.MsgItem> pendingUnreadMsgs;

    /**
     * 老师名字
     */
    private String teacherName = "";

    /**
     * 聊天室id
     */
    private String roomId;

    /**
     * 语音消息播放完成事件发射器
     */
    private ObservableEmitter<Boolean> completionEmitter;

    /**
     * Supplies the lifecycle owner for the play helper; the upload client is also built from it.
     */
    private BaseLingJiFragment fragment;

    /**
     * Optional; when null, upload start and finish go unreported.
     */
    private VoiceUploadListener uploadListener;

    /**
     * The player helper and its event subscription are created here, so row state follows playback
     * from the moment the controller exists.
     */
    public VoiceMessageController(BaseLingJiFragment fragment,
                                  RAdapter adapter,
                                  Items items, String roomId) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.adapter = adapter;
        this.items = items;
        this.roomId = roomId;
        this.uploadClient = new UploadClient(fragment);
        initPlayer();
    }

    /**
     * The dialog is created lazily and reused, which is why every record callback calls this
     * before touching it.
     */
    private void ensureCountdownDialog() {
        if (countdownDialog == null) {
            countdownDialog = new VoiceRecordDialog(activity);
        }
    }

    /**
     * Scans items linearly for a voice message whose source equals src, reading the source from
     * the media object when present and from the item otherwise. It returns the item with its
     * position, or null when nothing matches or src is null. Example: with a header at 0 and the
     * matching voice at 3, the result carries 3.
     */
    private ValueCode<MsgListModel.MsgItem> findVoiceItem(String src) {
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof MsgListModel.MsgItem) {
                MsgListModel.MsgItem item = (MsgListModel.MsgItem) o;
                if (item.getMsgType() == MsgType.VOICE.getCode()) {
                    VoiceMsg media = item.getMedia();
                    String mediaSrc = media == null ? item.getMediaSrc() : media.getMediaSrc();
                    if (!TextUtils.isEmpty(mediaSrc) && mediaSrc.equals(src)) {
                        return new ValueCode<>(item, i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * ignoreSend carries the recorder's cancelled flag. When true, the recorded file is deleted
     * and no upload or listener call happens.
     */
    private void uploadAndSendVoice(String file, int duration, boolean ignoreSend) {
        if (ignoreSend) {
            File f = new File(file);
            if (f.exists()) {
                f.delete();
            }
            return;
        }
        if (uploadListener != null) {
            uploadListener.onUploadStart(file);
        }
        // The source is always TRUE, so the audio source type always resolves to FREE_CHAT_ROOM
        // before the upload request.
        Observable.just(Boolean.TRUE).map(isFree -> isFree ? AudioSourceTypeEnum.FREE_CHAT_ROOM : AudioSourceTypeEnum.PAY_CHAT_ROOM)
                .flatMap(new Function<AudioSourceTypeEnum, Observable<HttpModel<UploadVoiceResult>>>() {
                    @Override
                    public Observable<HttpModel<UploadVoiceResult>> apply(AudioSourceTypeEnum audioSourceType) throws Exception {
                        return uploadClient.uploadVoiceWithTitle(VoiceMessageController.class.getSimpleName(), roomId, duration, audioSourceType, file)
                                .map(new Function<HttpModel<UploadVoiceResult>, HttpModel<UploadVoiceResult>>() {
                                    @Override
                                    public HttpModel<UploadVoiceResult> apply(HttpModel<UploadVoiceResult> model) throws Exception {
                                        // A failed response with a message is toasted and turned
                                        // into an error, which leads to the retry dialog. A failed
                                        // response with an empty message continues down the chain.
                                        if (!model.success() && !TextUtils.isEmpty(model.getMsg())) {
                                            ToastUtil.showToast(activity, model.getMsg());
                                            throw new Exception(model.getMsg());
                                        }
                                        return model;
                                    }
                                });
                    }
                })
                .flatMap(model -> {
                    // An empty server id counts as failure: the local file is kept and no listener
                    // is notified.
                    boolean uploadSuccess = !TextUtils.isEmpty(model.getData().getId());
                    new StringBuilder().append("发送语音，文件地址:").append(uploadSuccess ? "成功" : "失败").append(file);
                    // Outside debug builds the local file is deleted once the server has an id for
                    // it; in debug it stays on disk.
                    if (uploadSuccess) {
                        //上传成功后删除本地语音文件
                        if (!AppLogger.isDebug) {
                            File f = new File(file);
                            if (f.exists()) {
                                f.delete();
                            }
                        }
                    }
                    return Observable.just(model);
                })
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(httpModel -> {
                            // Only a non-empty id reaches onUploadFinished.
                            if (!TextUtils.isEmpty(httpModel.getData().getId())) {
                                notifyVoiceUploaded(httpModel.getData().getId());
                            }
                        },
                        throwable -> {
                            // The error path reports the failure remotely, then offers a retry.
                            String message = "";
                            if (!TextUtils.isEmpty(throwable.getMessage())) {
                                message = throwable.getMessage();
                            }
                            // File size is shown in whole kilobytes, so 2500 bytes gives 2KB, and
                            // a file that no longer exists gives 0KB.
                            File f = new File(file);
                            String errorMsg = "聊天室上传音频异常：" + message + "，老师：" + teacherName + "，roomId:" + roomId + "，文件大小：" + f.length() / 1024 + "KB";
                            reportUploadError(errorMsg);
                            ConfirmDialog dialog = new ConfirmDialog(activity, activity);
                            dialog.setTitle("提示");
                            dialog.setContent(message + "\n音频上传失败，是否重试？");
                            dialog.setConfirmText("重试");
                            dialog.setCancelText("取消");
                            dialog.setConfirmListener(() -> {
                                dialog.close();
                                // Retry re-runs the whole upload with the same file, duration and
                                // flag, so onUploadStart fires again.
                                uploadAndSendVoice(file, duration, ignoreSend);
                            });
                            dialog.setCancelListener(() -> {
                                dialog.close();
                            });
                            dialog.show();
                        });
    }

    /**
     * Sends the text as feedback with its result discarded and errors ignored, so reporting never
     * reaches the user.
     */
    private void reportUploadError(String errorMsg) {
        TeacherApi.submitFeedback(activity, this.getClass().getName(), errorMsg)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(httpModel -> {
                }, RxViewUtil.ignoringErrorConsumer());
    }

    /**
     * <p>
     * 顺序播放语音列表
     */
    private void playVoicesFrom(final Context context, final int index, final int last,
                                final List<MsgListModel.MsgItem> items, final ConsultingRoomMessageHandler handler) {
        new StringBuilder().append("当前位置 ").append(index).append(" 集合末尾位置 ").append(last);
        // Recursion ends past the last index, and the caller's list is cleared then. With an empty
        // list, last is -1, so the list is cleared at once.
        if (index > last) {
            items.clear();
            return;
        }
        // Each step subscribes a new Observable and stores its emitter in completionEmitter. The
        // player's onCompletion fires that emitter, and the subscriber moves to index + 1. Items
        // without media or with an empty source emit immediately and are skipped synchronously.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                MsgListModel.MsgItem item = items.get(index);
                VoiceMsg media = item.getMedia();
                if (media != null) {
                    String voiceSrc = media.getMediaSrc();
                    if (!TextUtils.isEmpty(voiceSrc)) {
                        // The emitter is stored before playback starts so that completion of this
                        // clip advances the sequence.
                        completionEmitter = emitter;
                        playVoice(voiceSrc, item, handler);
                        // Right after playback starts, the row's playing flag is cleared and the
                        // row refreshed. Player events then set the real loading or playing state.
                        ValueCode<MsgListModel.MsgItem> valueCode = findVoiceItem(voiceSrc);
                        if (valueCode != null) {
                            int code = valueCode.getCode();
                            MsgListModel.MsgItem valueItem = valueCode.getValue();
                            valueItem.setPlayingVoice(false);
                            adapter.notifyItemChanged(code);

                            Object o = VoiceMessageController.this.items.get(code);
                            if (o instanceof MsgListModel.MsgItem) {
                                // If the played item is still in the pending unread list, it is
                                // removed (found by indexOf, so by equals) and its read state is
                                // reported under voice_read when a handler is present.
                                if (pendingUnreadMsgs != null && pendingUnreadMsgs.size() > 0) {
                                    int i = pendingUnreadMsgs.indexOf(o);
                                    if (i >= 0) {
                                        pendingUnreadMsgs.remove(i);
                                        // 同步服务端该消息已读状态
                                        if (handler != null) {
                                            handler.getViewModel().reportRead("voice_read", valueItem.getId())
                                                    .compose(SubjectFactory.newSubject())
                                                    .as(RxLifecycle.bindToDestroy(activity))
                                                    .subscribe(RxViewUtil.emptyObserver());
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        emitter.onNext(true);
                    }

                } else {
                    emitter.onNext(true);
                }
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean flag) throws Exception {
                // Advances to the next index with the same list, bounds and handler.
                playVoicesFrom(context, index + 1, last, items, handler);
            }
        });
    }

    private void notifyVoiceUploaded(String id) {
        if (uploadListener != null) {
            uploadListener.onUploadFinished(id);
        }
    }

    private void initPlayer() {
        // The manager is looked up per activity; onStart uses the same lookup to stop playback
        // before recording.
        MediaPlayerManager manager = MediaPlayerManagerProvider.getManager(activity);
        player = new ItemVoicePlayHelper(manager, fragment.asLifecycleOwnerExt());
        manager.observePlayerEvents()
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(new VoicePlayerListener() {
                    // Converts the event's media item back to a source string via the helper's URI
                    // strategy and records it as playingSrc. It then updates the matching row's
                    // flags; events for sources not in items only change playingSrc.
                    private void updateVoiceItem(VoiceMediaItem item, boolean isLoading, boolean isPlaying, boolean isPause) {
                        playingSrc = player.getUriStrategy().extractSource(item);
                        ValueCode<MsgListModel.MsgItem> valueCode = findVoiceItem(playingSrc);
                        if (valueCode != null) {
                            int code = valueCode.getCode();
                            MsgListModel.MsgItem valueItem = valueCode.getValue();
                            valueItem.setLoading(isLoading);
                            valueItem.setPlayingVoice(isPlaying);
                            valueItem.setPause(isPause);
                            adapter.notifyItemChanged(code);
                        }
                    }

                    // Completion resets the row. When completionEmitter is set, such as during a
                    // playAll sequence, it also fires so the next item plays.
                    @Override
                    public void onCompletion(VoiceMediaItem item) {
                        super.onCompletion(item);

                        updateVoiceItem(item, false, false, false);
                        if (completionEmitter != null) {
                            completionEmitter.onNext(true);
                        }
                    }

                    @Override
                    public void onPause(VoiceMediaItem item) {
                        super.onPause(item);
                        // A pause keeps the row inactive but sets its paused flag, so the row can
                        // show a resumable state.
                        updateVoiceItem(item, false, false, true);
                    }

                    @Override
                    public void onPlay(VoiceMediaItem item) {
                        super.onPlay(item);
                        updateVoiceItem(item, false, true, false);
                    }

                    @Override
                    public void onLoading(VoiceMediaItem item) {
                        super.onLoading(item);
                        // Loading sets both loading and playing, so the row counts as active while
                        // buffering.
                        updateVoiceItem(item, true, true, false);
                    }

                    @Override
                    public void onStop(VoiceMediaItem item) {
                        super.onStop(item);
                        // Stop resets the row like completion but does not fire completionEmitter,
                        // so a running sequence does not advance.
                        updateVoiceItem(item, false, false, false);
                    }
                });
    }

    //=======================================VoiceRecordButton Listener================================

    /**
     * <p>
     * 单击事件
     */
    @Override
    public void onShortPress() {
        // A short press counts as a cancelled recording. With the flag set, onSuccess passes it as
        // ignoreSend, so the file is deleted instead of uploaded.
        VoiceRecorder.INSTANCE.setCancelled(true);
        VoiceRecorder.INSTANCE.stopRecording();
        ensureCountdownDialog();
        countdownDialog.showIntervalTooShort();
    }

    /**
     * <p>
     * 录音前检查（通话中或没有录音权限时拦截）
     *
     * @return true 拦截录音，false 可以录音
     */
    @Override
    public boolean interceptRecord() {
        // These labels give the permission library its rationale text and its denied text for the
        // microphone request.
        PermissionLabel[] labels = {new PermissionLabel(activity,
                R.string.base_permission_record_audio_tip,
                R.string.base_permission_record_audio_denied_tip)};

        // When permission is missing it is requested asynchronously and this press is still
        // intercepted; granting does not start recording by itself.
        boolean canRecord = PermissionUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO);
        if (!canRecord) {
            PermissionUtils.requestPermissions(activity,
                    new PermissionCallback(activity, labels) {
                        @Override
                        public void onGranted() {
                        }

                        @Override
                        public void onDenied(List<String> noPermissions) {
                            ToastUtil.showToast(activity, R.string.base_permission_record_audio_denied_tip);
                        }
                    },
                    new String[]{Manifest.permission.RECORD_AUDIO});
        }

        // A blocker that returns a non-null value stops recording with a toast, even when
        // permission is already held.
        if (VoiceRecorder.getBlocker() != null && VoiceRecorder.getBlocker().invoke() != null) {
            ToastUtil.showToast(activity, activity.getString(R.string.answer_not_do_work));
            return true;
        }
        return !canRecord;
    }

    /**
     * <p>
     * 录音重置
     */
    @Override
    public void onRecordReset() {
        ensureCountdownDialog();
        countdownDialog.dismissDialog();
    }

    /**
     * <p>
     * 滑动返回到录音中
     */
    @Override
    public void onSlideBack() {
        // Sliding back onto the button returns the dialog to its recording state.
        ensureCountdownDialog();
        countdownDialog.startRecording();
    }

    /**
     * <p>
     * 滑动到取消录音
     */
    @Override
    public void onSlideToCancel() {
        ensureCountdownDialog();
        countdownDialog.finishRecording();
    }

    /**
     * <p>
     * 取消录音
     */
    @Override
    public void onCancel() {
        ensureCountdownDialog();
        countdownDialog.dismissPopup();
        // The cancelled flag is set before stopping, so if the recorder still reports a file,
        // onSuccess discards it.
        VoiceRecorder.INSTANCE.setCancelled(true);
        VoiceRecorder.INSTANCE.stopRecording();
    }

    /**
     * <p>
     * 录音结束
     */
    @Override
    public void onFinish() {
        ensureCountdownDialog();
        countdownDialog.stopAndDismiss();
        // Unlike onCancel, this stops without setting the cancelled flag, so the resulting file is
        // uploaded.
        VoiceRecorder.INSTANCE.stopRecording();
    }

    /**
     * <p>
     * 开始录制
     */
    @Override
    public void onStart() {
        //开始录音前，停止播放录音
        MediaPlayerManager manager = MediaPlayerManagerProvider.getManager(activity);
        if (manager.isPlaying()) {
            manager.stop();
        }
        //开始录音前播放提示音
        RecordSoundUtil.playBeep();
        ensureCountdownDialog();
        countdownDialog.showRecordingUi();
        // Recording is capped at 60 seconds, the same constant onTick counts down from.
        VoiceRecorder.INSTANCE.setMaxDuration(60);
        VoiceRecorder.INSTANCE.startRecording(activity, new VoiceRecorder.RecordCallback() {
            @Override
            public void onTick(int second) {
                // countTime is the number of seconds left. At second 50 it is 10, which beeps and
                // shows 10; at second 55 the dialog shows 5. With more than 10 seconds left,
                // nothing is shown.
                int countTime = 60 - second;
                //播放提示音
                if (countTime == 10) {
                    RecordSoundUtil.playBeep();
                }
                if (countTime <= 10) {
                    if (countdownDialog != null && countdownDialog.isShowing()) {
                        countdownDialog.setCountTime(countTime);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                //录音失败回调，errorCode 录音错误码
            }

            @Override
            public void onSuccess(@NonNull String path, int duration) {
                //录音成功回调
                if (countdownDialog != null && countdownDialog.isShowing()) {
                    countdownDialog.stopAndDismiss();
                }
                // The recorder's cancelled flag decides whether the file is uploaded or deleted.
                uploadAndSendVoice(path, duration, VoiceRecorder.INSTANCE.getCancelled());
            }
        });
    }

    //================================Public Api===============================================

    void stopVoiceIfPlaying(String src) {
        // Stops only when src equals the source of the last player event. Passing another
        // message's source leaves the current clip playing.
        if (player != null) {
            if (!TextUtils.isEmpty(playingSrc)) {
                if (src.equals(playingSrc)) {
                    player.stop();
                }
            }
        }
    }

    void playVoice(String file, MsgListModel.MsgItem item, final ConsultingRoomMessageHandler handler) {
        //是否正在播放
        if (!player.isPlaying()) {
            // When the player is idle, the row is marked loading at once, before any player event
            // arrives.
            ValueCode<MsgListModel.MsgItem> valueCode = findVoiceItem(file);
            if (valueCode != null) {
                int code = valueCode.getCode();
                MsgListModel.MsgItem valueItem = valueCode.getValue();
                valueItem.setLoading(true);
                valueItem.setPlayingVoice(false);
                //播放语音更新加载状态
                adapter.notifyItemChanged(code);
            }
        }
        // Playback is requested even while something is playing, and player events then update the
        // affected rows.
        player.getUriStrategy().play(activity, file)
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(RxViewUtil.emptyObserver());
        // 未读语音标记为已读
        if (item != null && item.isShowRedDot() && !item.isMe()) {
            // A read report goes out only for someone else's message that still shows the red dot,
            // and only when a handler is given.
            if (handler != null) {
                handler.getViewModel().reportRead("voice_read", item.getId())
                        .compose(SubjectFactory.newSubject())
                        .as(RxLifecycle.bindToDestroy(activity))
                        .subscribe(RxViewUtil.emptyObserver());
            }
        }
    }

    void playAll(List<MsgListModel.MsgItem> translationLoadedList, final ConsultingRoomMessageHandler handler) {
        // Plays the whole list from index 0; the list is cleared once playback passes its end.
        playVoicesFrom(activity, 0, translationLoadedList.size() - 1, translationLoadedList, handler);
    }

    /**
     * <p>
     * 设置语音上传监听
     *
     * @param l 语音上传监听
     */
    public void setUploadListener(VoiceUploadListener l) {
        uploadListener = l;
    }

    public void setTeacherName(String teacherName) {
        // Used only in the upload error report.
        this.teacherName = teacherName;
    }

    public ObservableEmitter<Boolean> getCompletionEmitter() {
        return completionEmitter;
    }

    public void setCompletionEmitter(ObservableEmitter<Boolean> completionEmitter) {
        // Replaces the emitter that onCompletion fires, which is the same slot playVoicesFrom
        // writes at each step.
        this.completionEmitter = completionEmitter;
    }

    public LinkedList<MsgListModel.MsgItem> getPendingUnreadMsgs() {
        return pendingUnreadMsgs;
    }

    public void setPendingUnreadMsgs(LinkedList<MsgListModel.MsgItem> pendingUnreadMsgs) {
        // This list is shared: playVoicesFrom removes items from it as they are played and
        // reported read.
        this.pendingUnreadMsgs = pendingUnreadMsgs;
    }

    /**
     * onUploadStart receives the local path before the request. onUploadFinished receives the
     * server id, and only when the upload returns a non-empty id.
     */
    public interface VoiceUploadListener {
        void onUploadStart(String path);

        void onUploadFinished(String serverId);
    }
}
