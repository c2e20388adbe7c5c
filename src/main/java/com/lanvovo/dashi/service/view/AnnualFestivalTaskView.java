/*
 * Shows a watch-live task as a progress bar that fills one step per second, then switches its
 * texts to a reward message when the time runs out. The view starts hidden. startCountdown makes
 * it visible, resets the count and replaces any running timer. stopCountdown cancels the timer and
 * hides the view again. Both finishing and stopping write zero through AppPrefs.setCountDownTime,
 * and an optional listener hears when the countdown ends.
 */
package com.lanvovo.dashi.service.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvovo.dashi.service.R;
import com.lanvovo.dashi.service.databinding.ServiceAnnualFestivalTaskLayoutBinding;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;

/**
 * <p>Description : 年终大会 - 任务进度view</p>
 */
public class AnnualFestivalTaskView extends ConstraintLayout {

    /**
     * Binds the layout inflated into this view; the timer callbacks update its taskProgress,
     * taskTitle and taskTip views.
     */
    private final ServiceAnnualFestivalTaskLayoutBinding binding;

    private CountDownTimer countDownTimer;

    /**
     * Counts ticks since the last start; it is both the progress bar value and the number shown in
     * the tip text.
     */
    private int progressCount = 0;

    public AnnualFestivalTaskView(@NonNull Context context) {
        this(context, null);
    }

    public AnnualFestivalTaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnualFestivalTaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as parent, so the layout's children become children of this
        // ConstraintLayout.
        binding = ServiceAnnualFestivalTaskLayoutBinding.bind(View.inflate(context, R.layout.service_annual_festival_task_layout, this));
        // Stays hidden until a countdown starts.
        setVisibility(GONE);
    }

    /**
     * 开始倒计时
     *
     * @param countDownTime 倒计时时长 (单位: 秒)
     */
    public void startCountdown(int countDownTime, TaskFinishListener listener) {
        setVisibility(VISIBLE);
        // 重置进度值
        progressCount = 0;
        // 设置进度条最大值
        binding.taskProgress.setMax(countDownTime);
        // 展示观看直播任务
        String text = getResources().getString(R.string.base_watch_live_task, countDownTime);
        binding.taskTitle.setText(text);

        // The old timer is cancelled first, so after a restart two timers never both advance
        // progressCount and overwrite the texts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 倒计时 countDownTime 秒 间隔1000ms
        countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                progressCount++;
                binding.taskProgress.setProgress(progressCount);
                binding.taskTip.setText(getResources().getString(R.string.base_watch_live_task_tip, progressCount));
            }

            @Override
            public void onFinish() {
                AppPrefs.setCountDownTime(0);
                binding.taskTitle.setText(getResources().getString(R.string.base_task_finish_reward));
                binding.taskTip.setText(getResources().getString(R.string.base_task_finish_reward_tip));
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };

        countDownTimer.start();
    }

    /**
     * 停止计时器
     */
    public void stopCountdown() {
        // The stored time is cleared even when no timer is running, but the view is hidden only
        // when a timer existed.
        AppPrefs.setCountDownTime(0);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            setVisibility(GONE);
        }
    }

    public interface TaskFinishListener {
        /**
         * 任务完成
         */
        void onFinish();
    }
}
