/*
 * Acts as a toggle button for voice recording. The first click shows the stop label, stores the
 * start time and starts a countdown that reports the remaining seconds. The second click cancels
 * the countdown and either cancels or finishes through the callback, depending on elapsed time. If
 * the countdown runs out first, the timer ends recording itself. The recording flag and the
 * countDownTimer field are shared by the click handler, the timer and onDetachedFromWindow.
 */
package com.lanvovo.dashi.answer.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanvovo.dashi.answer.R;

import listener.ClickListener;

public class ApplyVoiceRecordButton extends AppCompatTextView {

    // 触发录音功能的最短持续时间
    private static final int SHORT_PRESS_LIMIT_MILLIS = 6000;
    private ButtonTouchCallback touchCallback;

    // 按下按钮的时间戳
    private long pressStartTime = 0;
    // 录音持续时间
    private long maxRecordSeconds = 60;
    /**
     * Integer division truncates in onProgress, so 59999 ms left is reported as 59.
     */
    private long tickIntervalMillis = 1000;
    private CountDownTimer countDownTimer;
    /**
     * True from a starting click until a stopping click or the timer's onFinish.
     */
    private boolean recording = false;

    public interface ButtonTouchCallback {
        void onStart();
        void onProgress(int countdown);
        void onRecordCancelled();
        void onFinish();
        boolean isBusy();
        void resetState();
    }

    public ApplyVoiceRecordButton(Context context) {
        super(context);
        setupClickListener();
    }

    private void setupClickListener() {
        setText(R.string.answer_apply_astea_record);
        setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // While the callback reports busy, the click is swallowed without toggling the
                // state.
                if (touchCallback != null && touchCallback.isBusy()) {
                    return;
                }

                if (recording) {
                    // 如果是结束录音
                    setText(R.string.answer_apply_astea_record);
                    long delta = System.currentTimeMillis() - pressStartTime;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // Recordings of 6000 ms or less are cancelled, and longer ones finish;
                    // stopping after 4000 ms cancels, after 7000 ms finishes. Both paths then call
                    // resetState.
                    if (delta <= SHORT_PRESS_LIMIT_MILLIS) {
                        if (touchCallback != null) {
                            touchCallback.onRecordCancelled();
                            touchCallback.resetState();
                        }
                    } else {
                        if (touchCallback != null) {
                            touchCallback.onFinish();
                            touchCallback.resetState();
                        }
                    }
                } else {
                    // 如果开始录音
                    setText(R.string.answer_apply_astea_record_over);
                    pressStartTime = System.currentTimeMillis();
                    if (touchCallback != null) {
                        touchCallback.onStart();
                        // The countdown is created only when a callback is set; with none, only a
                        // second click ends recording.
                        getCountDownTimer().start();
                    }
                }
                // Toggled after either branch, so the busy early return is the only click that
                // leaves the state unchanged.
                recording = !recording;
            }
        });
    }

    public ApplyVoiceRecordButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupClickListener();
    }

    public ApplyVoiceRecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupClickListener();
    }

    private CountDownTimer getCountDownTimer() {
        // Each call builds a new timer and stores it in the field so the click handler and
        // onDetachedFromWindow can cancel the running one; the total is 60 * 1000 = 60000 ms.
        countDownTimer = new CountDownTimer(maxRecordSeconds * 1000, tickIntervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (touchCallback != null) {
                    touchCallback.onProgress((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Expiry clears the flag itself so the next click starts a new recording; unlike
                // the click path, it does not call resetState.
                recording = false;
                setText(R.string.answer_apply_astea_record);
                if (touchCallback != null) {
                    touchCallback.onFinish();
                }
            }
        };
        return countDownTimer;
    }

    public static float getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public void setButtonTouchCallback(ButtonTouchCallback buttonTouchCallback) {
        this.touchCallback = buttonTouchCallback;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops ticks from reaching the callback after the view leaves the
        // window.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
