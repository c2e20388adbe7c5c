package com.lanvovo.dashi.answer.teacher.consult.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanvovo.dashi.answer.teacher.R;

/**
 * The consulting room's press-and-hold record button. Sliding far above the view asks to cancel;
 * on release it reports a short press (1300 ms or less), the end of the recording, or a cancel.
 */
public class VoiceRecordButton extends AppCompatTextView {
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_CANCELING = 2;
    static final int SHORT_PRESS_MILLIS = 1300;

    private RecordTouchCallback touchCallback;
    private long pressStartTime;
    private float pressStartY;
    private int slideThreshold;
    private int recordState = STATE_IDLE;
    private boolean ignoreTouchUp;

    public VoiceRecordButton(Context context) {
        super(context);
        init();
    }

    public VoiceRecordButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceRecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        slideThreshold = getResources().getDisplayMetrics().heightPixels / 3;
        setText(R.string.answer_voice_press_speak);
    }

    public void setButtonTouchCallback(RecordTouchCallback callback) {
        this.touchCallback = callback;
    }

    /**
     * The release of the current press reports nothing (the recording was ended otherwise, e.g.
     * by the 60 s limit). The next press clears it.
     */
    public void markIgnoreTouchUp() {
        ignoreTouchUp = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressStartY = event.getY();
            pressStartTime = System.currentTimeMillis();
            ignoreTouchUp = false;
            if (touchCallback == null || touchCallback.interceptRecord()) {
                recordState = STATE_IDLE;
                return super.onTouchEvent(event);
            }
            setText(R.string.answer_voice_release_send);
            recordState = STATE_RECORDING;
            touchCallback.onStart();
            return true;
        }
        if (recordState == STATE_IDLE || touchCallback == null) {
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            float y = event.getY();
            if (y < 0 && Math.abs(y - pressStartY) >= slideThreshold) {
                if (recordState != STATE_CANCELING) {
                    recordState = STATE_CANCELING;
                    setText(R.string.answer_ask_voice_dialog_up_cancel);
                    touchCallback.onSlideToCancel();
                }
            } else if (recordState != STATE_RECORDING) {
                recordState = STATE_RECORDING;
                setText(R.string.answer_voice_release_send);
                touchCallback.onSlideBack();
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setText(R.string.answer_voice_press_speak);
            int state = recordState;
            recordState = STATE_IDLE;
            if (ignoreTouchUp) {
                touchCallback.onRecordReset();
                return true;
            }
            if (state == STATE_RECORDING && action == MotionEvent.ACTION_UP) {
                if (System.currentTimeMillis() - pressStartTime <= SHORT_PRESS_MILLIS) {
                    touchCallback.onShortPress();
                } else {
                    touchCallback.onFinish();
                }
            } else {
                touchCallback.onCancel();
            }
            touchCallback.onRecordReset();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * What the record button reports (VoiceMessageController implements it).
     */
    public interface RecordTouchCallback {
        /** Pressed: start recording. */
        void onStart();

        /** Released after more than 1.3 s: send the recording. */
        void onFinish();

        /** Released in the cancel zone (or the gesture was cancelled): drop the recording. */
        void onCancel();

        /** Moved into the cancel zone. */
        void onSlideToCancel();

        /** Moved back out of the cancel zone. */
        void onSlideBack();

        /** Released within 1.3 s: too short. */
        void onShortPress();

        /** After every release. */
        void onRecordReset();

        /** True blocks this press (no permission, in a call). */
        boolean interceptRecord();
    }
}
