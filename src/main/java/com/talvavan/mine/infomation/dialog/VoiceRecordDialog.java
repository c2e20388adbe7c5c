/*
 * Records a voice clip into a given file path inside a bottom-sheet dialog, lets the user play it
 * back, and passes the path to a callback when it is saved. A single int state moves from idle to
 * recording to recorded, then back and forth between recorded and playing. The center button's
 * click handler branches on that state, while the tick handler, the player listener, and the reset
 * and save buttons all write it. While recording, a handler message fires once a second to raise
 * `seconds`, and recording stops on its own at 100. When the player finishes preparing the file,
 * `seconds` is overwritten with the clip's length in whole seconds. Saving requires at least 6
 * seconds; anything shorter resets to idle.
 */
package com.talvavan.mine.infomation.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.functions.Consumer;

import com.talvavan.mine.R;
import com.talvavan.mine.infomation.utils.AudioPlayer;
import com.talvavan.mine.infomation.utils.VoiceRecorder;
import com.talvavan.mine.infomation.view.CircleProgressView;
import com.talvavan.teacherbase.util.rx.PermissionRequester;
import com.talvavan.teacherbase.view.bottomsheet.BaseBottomSheetDialog;

import java.lang.ref.WeakReference;

import oms.mmc.permissionsutil.entity.PermissionLabel;

public class VoiceRecordDialog extends BaseBottomSheetDialog implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    public static final int STATE_IDLE = 1;
    public static final int STATE_RECORDING = 2;
    public static final int STATE_RECORDED = 3;
    public static final int STATE_PLAYING = 4;
    /**
     * Message code for the one-second tick; each tick queues the next one, so removing this code
     * stops the count.
     */
    public static final int MSG_TICK = 0x11;

    private CircleProgressView progressView;
    private TextView secondsText;
    private ImageView voiceIcon;
    private LinearLayout bottomLayout;
    private TextView recordText;
    private TextView saveText;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private TextView contentText;
    private RelativeLayout centerLayout;
    /**
     * The center click handler reads this to pick its next action, so every transition must keep
     * it in step with the visible controls.
     */
    public int state = STATE_IDLE;
    private Handler handler;
    public boolean startInPlayback;
    /**
     * May be null; each use checks it first.
     */
    public RecordCallback callback;
    public VoiceRecorder recorder;
    private AudioPlayer player;
    /**
     * Counted up by ticks while recording and replaced by the prepared file's duration. The save
     * button's length check reads it.
     */
    public int seconds;

    public VoiceRecordDialog(@NonNull Context context, LifecycleOwner lifecycleOwner, String filePath, boolean startInPlayback) {
        super(context, lifecycleOwner);
        setCanceledOnTouchOutside(false);
        // The context is cast to Activity, so building the dialog with any other context throws
        // ClassCastException. The handler holds that Activity only weakly.
        handler = new RecordTickHandler((Activity) context);
        this.startInPlayback = startInPlayback;
        recorder = new VoiceRecorder(getContext(), filePath);
        player = new AudioPlayer();
        // Error and completion both return to the recorded state and reload the file, so the next
        // tap plays from a freshly loaded source.
        player.setListener(new AudioPlayer.PlaybackListener() {
            @Override
            public void onError() {
                state = STATE_RECORDED;
                updatePlayButton(false);
                player.stop();
                player.loadSource(recorder.getFilePath());
            }

            @Override
            public void onPrepared() {
                // Integer division truncates milliseconds; for example, 7850 ms becomes 7 seconds.
                seconds = player.getDuration() / 1000;
                secondsText.setText(seconds + "");
            }

            @Override
            public void onComplete() {
                state = STATE_RECORDED;
                updatePlayButton(false);
                player.stop();
                player.loadSource(recorder.getFilePath());
            }
        });
        player.createPlayer();
        // Treats the file as an existing recording: skips straight to the recorded state with
        // playback controls, and loads the file so the first tap plays it.
        if (startInPlayback) {
            state = STATE_RECORDED;
            stopRecording();
            player.loadSource(recorder.getFilePath());

        }
    }


    /**
     * Returns to idle with the count at zero. Removing pending ticks stops the counter, and the
     * idle controls are shown before the callback learns of the reset.
     */
    private void resetRecording() {
        recorder.setListener(null);
        player.stop();
        recorder.stop();
        handler.removeMessages(MSG_TICK);
        state = STATE_IDLE;
        seconds = 0;
        secondsText.setText(seconds + "");
        showPlaybackControls(false);
        if (callback != null) {
            callback.onRecordReset();
        }
    }

    /**
     * Recording begins only after RECORD_AUDIO is granted; on denial nothing changes and the state
     * stays idle. `getActivity()` is cast to FragmentActivity for the permission request.
     */
    private void startRecordingWithPermission() {
        PermissionLabel label = new PermissionLabel(getContext(), R.string.base_permission_record_audio_tip, R.string.base_permission_record_audio_denied_tip);
        new PermissionRequester().request(
                (FragmentActivity) getActivity(),
                new String[]{Manifest.permission.RECORD_AUDIO},
                new PermissionLabel[]{label}
        ).subscribe(new Consumer<PermissionRequester.PermissionResult>() {
            @Override
            public void accept(PermissionRequester.PermissionResult permissionResult) throws Exception {
                if (permissionResult.isGranted()) {
                    // An empty file path returns before any state change, so the dialog stays
                    // idle.
                    if (TextUtils.isEmpty(recorder.getFilePath())) return;
                    recorder.start();
                    state = STATE_RECORDING;
                    showRecordingControls(true);
                    // The first tick comes one second after start, so `seconds` counts whole
                    // elapsed seconds.
                    handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.mine_record_voice_start), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Ends the recorder and the tick chain, then swaps the recording controls for playback
     * controls. It is used by the center tap, save, dismiss, the 100-second stop and the
     * constructor.
     */
    private void stopRecording() {
        recorder.stop();
        handler.removeMessages(MSG_TICK);
        state = STATE_RECORDED;
        showRecordingControls(false);
        showPlaybackControls(true);
    }


    private MediaPlayer createPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setLooping(false);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
        player.setOnPreparedListener(this);
        return player;
    }

    public void updatePlayButton(boolean isPlaying) {
        if (isPlaying) {
            voiceIcon.setBackgroundResource(R.drawable.mine_voice_pause);
        } else {
            voiceIcon.setBackgroundResource(R.drawable.mine_voice_play);
        }
    }

    /**
     * Hiding playback restores the idle look and shows "0", but the `seconds` field itself is
     * changed only by its callers.
     */
    public void showPlaybackControls(boolean show) {
        if (show) {
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            contentText.setText(getActivity().getResources().getString(R.string.mine_record_voice_click_play));
            progressView.setVisibility(View.GONE);
            progressView.setProgress(0);
            voiceIcon.setBackground(getContext().getResources().getDrawable(R.drawable.mine_voice_play));
        } else {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            contentText.setText(getContext().getResources().getString(R.string.mine_record_voice_click_start));
            progressView.setVisibility(View.GONE);
            voiceIcon.setBackground(getContext().getResources().getDrawable(R.drawable.mine_voice_record));
            secondsText.setText("0");
        }
    }

    public void showRecordingControls(boolean show) {
        if (show) {
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            contentText.setText(getActivity().getResources().getString(R.string.mine_record_voice_click_pause));
            progressView.setVisibility(View.GONE);
            voiceIcon.setBackground(getContext().getResources().getDrawable(R.drawable.mine_voice_recording));
        } else {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            contentText.setText(getContext().getResources().getString(R.string.mine_record_voice_click_start));
            progressView.setVisibility(View.GONE);
            voiceIcon.setBackground(getContext().getResources().getDrawable(R.drawable.mine_voice_record));
        }
    }

    /**
     * Both calls pass false, leaving the idle layout with only the bottom row visible.
     */
    @Override
    public void initViews() {
        super.initViews();
        showRecordingControls(false);
        showPlaybackControls(false);
        centerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Idle requests permission and then records; recording stops and loads the file;
                // recorded starts playback; playing pauses. Each branch sets `state` itself.
                if (state == STATE_IDLE) {
                    startRecordingWithPermission();
                } else if (state == STATE_RECORDING) {
                    // Any earlier playback is stopped before the new file is loaded into the
                    // player.
                    player.stop();
                    stopRecording();
                    player.loadSource(recorder.getFilePath());
                } else if (state == STATE_RECORDED) {
                    state = STATE_PLAYING;
                    updatePlayButton(true);
                    player.play();
                } else if (state == STATE_PLAYING) {
                    state = STATE_RECORDED;
                    updatePlayButton(false);
                    player.pause();
                }
            }
        });

        recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetRecording();
            }
        });

        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Thresholds: 0 shows a prompt and resets; 1 to 5 resets with a too-short message;
                // 6 or more saves. For example, 5 seconds is discarded and 6 is saved.
                if (seconds <= 0) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.mine_please_record_voic), Toast.LENGTH_SHORT).show();
                    resetRecording();
                    return;
                }
                if (seconds < 6) {
                    resetRecording();
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.mine_voice_less_six_seconds), Toast.LENGTH_SHORT).show();
                    return;
                }
                // This also covers saving while still recording: the tick is cancelled before the
                // callback receives the path.
                stopRecording();
                if (callback != null) {
                    callback.onRecordSaved(recorder.getFilePath());
                }
                dismiss();
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
        stopRecording();
        releasePlayer();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        state = STATE_RECORDED;
        updatePlayButton(false);
        player.stop();
        player.loadSource(recorder.getFilePath());
    }


    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Same duration handling as the PlaybackListener's onPrepared: milliseconds truncated to
        // whole seconds.
        seconds = mp.getDuration() / 1000;
        secondsText.setText(seconds + "");
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout and keeps references to the views that the control methods toggle.
        View view = inflater.inflate(R.layout.mine_dialog_edit_hello_voice, null);
        progressView = view.findViewById(R.id.circle_progress);
        secondsText = view.findViewById(R.id.tv_secends);
        voiceIcon = view.findViewById(R.id.iv_image);
        bottomLayout = view.findViewById(R.id.ll_bottom);
        recordText = view.findViewById(R.id.tv_record);
        saveText = view.findViewById(R.id.tv_save);
        leftLayout = view.findViewById(R.id.ll_left);
        rightLayout = view.findViewById(R.id.ll_right);
        contentText = view.findViewById(R.id.tv_content);
        centerLayout = view.findViewById(R.id.rl_center);
        return view;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
    }


    public void releasePlayer() {
        player.release();
    }

    /**
     * `onRecordReset` fires from each reset, including a failed save. `onRecordSaved` receives the
     * recorder's file path only after the 6-second check passes.
     */
    public interface RecordCallback {
        public void onRecordReset();

        public void onRecordSaved(String path);
    }

    /**
     * Holds the Activity weakly so queued ticks do not keep it alive; all other state is reached
     * through the enclosing dialog.
     */
    private class RecordTickHandler extends Handler {
        private final WeakReference<Activity> activityRef;

        public RecordTickHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            super.handleMessage(msg);
            // Once the Activity is gone or finishing, the tick is dropped without queuing another,
            // which ends the count.
            if (activity == null || activity.isFinishing()) return;
            switch (msg.what) {
                case MSG_TICK:
                    seconds++;
                    secondsText.setText(seconds + "");
                    // Recording stops automatically once it reaches 100 seconds
                    if (seconds == 100) {
                        // At 100 no further tick is queued, and the file is loaded so the user can
                        // play the clip right away.
                        player.stop();
                        stopRecording();
                        player.loadSource(recorder.getFilePath());
                        handler.removeMessages(MSG_TICK);
                        state = STATE_RECORDED;
                        showRecordingControls(false);
                        showPlaybackControls(true);
                        Toast.makeText(getContext(), getActivity().getResources().getString(R.string.mine_record_hello_voice_tip), Toast.LENGTH_SHORT).show();
                    } else {
                        // Below 100, each tick queues the next one second later; for example, tick
                        // 99 queues tick 100.
                        handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                    }
                    break;
            }
        }
    }
}
