/*
 * Turns a text view into a hold-to-talk control: it follows one touch gesture from press through
 * drag to release, changes its label to match, and reports each phase to a ButtonTouchCallback.
 * Pressing stores the start time and Y position and enters the recording state. Dragging far
 * enough above the view switches to the canceling state, and dragging back switches to recording
 * again. On release, the state, the elapsed time and the canceled flag pick short press, finish or
 * cancel. The callback's isDisabled answer blocks the whole flow.
 */
package com.lanvovo.dashi.association.chat.room.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanvovo.dashi.association.R;

public class VoiceRecordButton extends AppCompatTextView {
    private static final int STATE_RECORDING = 1;
    private static final int STATE_CANCELING = 2;
    private long pressStartTime = 0;
    private float pressStartY = 0;
    /**
     * A release within 1300 ms of the press counts as a short press rather than a finished
     * recording. For example, release after 1200 ms calls onShortPress and release after 1500 ms
     * calls onFinish.
     */
    private static final int SHORT_PRESS_MILLIS = 1300;
    private ButtonTouchCallback touchCallback;

    /**
     * Vertical drag distance in pixels needed to enter the canceling state, set in init to a third
     * of the screen height; for example, 800 on a 2400-pixel screen.
     */
    public int slideThreshold;
    private int recordState;
    /**
     * Set by markCanceled and cleared on each press that starts recording; while it is true, a
     * release in the recording state fires no callback.
     */
    private boolean canceled;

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
        slideThreshold = (int) (getScreenHeight(getContext()) / 3);
        setText(R.string.association_press_speak);
    }

    /**
     * 返回屏幕显示参数
     */
    public static DisplayMetrics getScreenMetrics(Context context) {
        Resources resources = context.getResources();
        return resources.getDisplayMetrics();
    }

    /**
     * 返回当前屏幕高度
     */
    public static float getScreenHeight(Context context) {
        return getScreenMetrics(context).heightPixels;
    }

    /**
     * Lets outside code end the current recording silently: the later release skips onShortPress,
     * onFinish and reset. This has an effect only while the state is recording; from canceling,
     * onCancel still fires.
     */
    public void markCanceled() {
        this.canceled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the state is forced to canceling and the event goes to default TextView
        // handling, so no other callback runs.
        if (touchCallback != null && touchCallback.isDisabled()) {
            recordState = STATE_CANCELING;
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (MotionEvent.ACTION_DOWN == action) {
            pressStartY = event.getY();
            pressStartTime = System.currentTimeMillis();
            setText(R.string.association_speak_finish);
            if (touchCallback != null) {
                if (touchCallback.isDisabled()) {
                    recordState = STATE_CANCELING;
                    return super.onTouchEvent(event);
                }
                recordState = STATE_RECORDING;
                canceled = false;
                touchCallback.onStart();
            }
            // Returning true on ACTION_DOWN claims the gesture, so the move and up events that
            // follow are sent to this view.
            return true;
        } else if (MotionEvent.ACTION_MOVE == action) {
            float currentY = event.getY();
            float downYDelta = currentY - pressStartY;
            // 判断是否移动到取消范围
            if (currentY < 0 && Math.abs(downYDelta) >= slideThreshold) {
                setText(R.string.association_voice_up_cancel);
                if (null != touchCallback) {
                    recordState = STATE_CANCELING;
                    touchCallback.onWillCancel();
                }
            } else {
                setText(R.string.association_speak_finish);
                if (null != touchCallback) {
                    recordState = STATE_RECORDING;
                    touchCallback.onResume();
                }
            }
        } else if (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action) {
            setText(R.string.association_press_speak);
            // A release or system cancel in the recording state ends in a short press or finish,
            // chosen by elapsed time; any other state ends in onCancel. Every reported path then
            // calls reset.
            if (recordState == STATE_RECORDING) {
                // 正常情况触发
                if (canceled) {
                    return super.onTouchEvent(event);
                }
                if (System.currentTimeMillis() - pressStartTime <= SHORT_PRESS_MILLIS) {
                    if (touchCallback != null) {
                        touchCallback.onShortPress();
                        touchCallback.reset();
                    }
                } else {
                    if (touchCallback != null) {
                        touchCallback.onFinish();
                        touchCallback.reset();
                    }
                }
            } else {
                if (touchCallback != null) {
                    touchCallback.onCancel();
                    touchCallback.reset();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setButtonTouchCallback(ButtonTouchCallback callback) {
        this.touchCallback = callback;
    }

    public interface ButtonTouchCallback {
        void onStart();

        void onFinish();

        void onCancel();

        void onWillCancel();

        void onShortPress();

        void onResume();

        void reset();

        boolean isDisabled();
    }
}
