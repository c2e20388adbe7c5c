/*
 * Runs one reward danmu in a lane. bindRewardDanMu inflates a child holding a RewardDanMuView, and
 * a sequential set slides it in from the left, plays the child's show animation and then runs a
 * countdown of the model's duration in seconds. When the countdown ends with fadeEnabled set, the
 * child rises by a quarter of the lane height while fading out, is removed, and the callback
 * receives onDanMuEnd. updateCount and dismiss swap in a new countdown, and cancelCountdown ends
 * it early. The phase flags let callers see where the item is, and the callback must be set before
 * binding.
 */
package com.lanvovo.dashi.live.room.widget.danmu.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.anim.DanMuInterpolator;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuActionCallback;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuLifecycleItem;

public class RewardDanMuRoadView extends FrameLayout implements DanMuLifecycleItem {

    private RewardDanMuModel rewardModel;
    private View childView;
    private int viewWidth;
    private int viewHeight;
    /**
     * A quarter of the lane height, set in onSizeChanged; it is how far the child rises on exit.
     */
    private int fadeDistance;
    /**
     * The countdown that decides when the exit starts. updateCount and dismiss replace it, and it
     * is null until the first bind.
     */
    private Animator countdownAnimator;
    /**
     * True from the start of the slide until the exit fade ends.
     */
    private boolean entering;
    private boolean moving;
    /**
     * Read by the countdown's end listener. It is cleared around a cancel, so ending a countdown
     * in order to replace it does not start the exit.
     */
    private boolean fadeEnabled;
    private int elapsedSeconds;
    /**
     * True once at least 2 whole seconds of the current countdown have passed.
     */
    private boolean stayedLongEnough;
    /**
     * Set by dismiss to block repeat calls; only the countdown's fade path clears it.
     */
    private boolean dismissing;
    private DanMuActionCallback callback;

    private RewardDanMuView rewardView;

    public RewardDanMuRoadView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RewardDanMuRoadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RewardDanMuRoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

    }

    private ValueAnimator getAlphaAnimator() {
        // Exit animation: a 500 ms accelerating move from 0 up to -fadeDistance. Alpha is 1 minus
        // the share of the distance covered, so with a distance of 40, a value of -10 gives 0.75.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, -fadeDistance);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                if (childView != null) {
                    childView.setTranslationY(value);
                    float alpha = 1f - Math.abs(value) / fadeDistance;
                    childView.setAlpha(alpha);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the child here leaves the lane empty once the exit ends; the next bind
                // adds a fresh child.
                if (childView != null) {
                    removeView(childView);
                }
            }
        });
        // Listeners run in the order they were added, so entering is cleared and onDanMuEnd is
        // sent after the child has been removed.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                entering = false;
                callback.onDanMuEnd();
            }
        });
        return animator;
    }

    private ValueAnimator getStopAnimator() {

        // Counts whole seconds down from the duration to 0, linearly over duration times 1000 ms.
        // With a duration of 5, at 2.5 s the int value is 2, so elapsedSeconds is 3.
        ValueAnimator animator = ValueAnimator.ofInt(rewardModel.getDuration(), 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(rewardModel.getDuration() * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                elapsedSeconds = rewardModel.getDuration() - value;
                // Each new countdown starts again at its own duration, which drops elapsedSeconds
                // back to 0 and stayedLongEnough to false.
                stayedLongEnough = elapsedSeconds >= 2;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 如果没有马上要被移除，就执行消失动画
                if (fadeEnabled) {
                    // moving and dismissing are cleared only on this path; a countdown ended while
                    // fadeEnabled is false leaves them unchanged.
                    moving = false;
                    dismissing = false;
                    getAlphaAnimator().start();
                }
            }
        });
        return animator;
    }

    public RewardDanMuModel getRewardDanMu() {
        return rewardModel;
    }

    private void startEnterAnimation() {

        // Matches the slide's first value, so the child sits one full lane width to the left until
        // the set starts.
        childView.setTranslationX(-viewWidth);
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animator = ValueAnimator.ofFloat(-viewWidth, 0);
        animator.setInterpolator(new DanMuInterpolator(1.8F));
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                childView.setTranslationX(value);
            }
        });
        // The flags and onDanMuStart are set when the slide actually starts, not when bind is
        // called.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                entering = true;
                moving = true;
                callback.onDanMuStart();
            }
        });
        countdownAnimator = getStopAnimator();
        // Slide, then the child's show animation, then the countdown. countdownAnimator is kept so
        // updateCount, dismiss and cancelCountdown can reach it while the set runs.
        animatorSet.playSequentially(animator, rewardView.getShowAnimator(), countdownAnimator);
        animatorSet.start();
    }

    public void bindRewardDanMu(RewardDanMuModel rewardDanMuModel) {
        // Resets the phase flags for the new item; the inflated child is added next to any child
        // already here rather than replacing it.
        elapsedSeconds = 0;
        stayedLongEnough = false;
        fadeEnabled = true;
        entering = false;
        moving = false;
        rewardModel = rewardDanMuModel;
        childView = LayoutInflater.from(getContext()).inflate(R.layout.live_room_reward_dan_mu_road_child, this, false);
        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin of half the lane height puts the child in the lower half; viewHeight is 0
        // before the first size change.
        layoutParams.setMargins(0, viewHeight / 2, 0, 0);
        addView(childView, layoutParams);
        rewardView = childView.findViewById(R.id.reward_dan_mu_view);
        rewardView.bindData(rewardDanMuModel);
        startEnterAnimation();
    }

    public void cancelCountdown() {
        if (this.countdownAnimator != null) {
            // Set before cancelling, so a started countdown's end listener goes on into the exit
            // fade and the item leaves early.
            fadeEnabled = true;
            countdownAnimator.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // For a height of 160, the child rises 40 px on exit.
        fadeDistance = h / 4;
    }

    public boolean isStayedLongEnough() {
        return stayedLongEnough;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isEntering() {
        return entering;
    }

    @Override
    public void hideRoad() {
        // Here hiding plays the normal exit through cancelCountdown instead of setting the view's
        // visibility.
        cancelCountdown();
    }

    public void setOnDanMuActionCallback(DanMuActionCallback callback) {
        this.callback = callback;
    }

    public void dismiss() {
        // Only the first call acts, until the countdown's fade path clears dismissing.
        if (dismissing) {
            return;
        }
        if (countdownAnimator != null) {
            // fadeEnabled is false during the cancel, so the old countdown ends without fading,
            // and it is true again before the short one starts. The new countdown still steps from
            // the full duration to 0, but now in 1000 ms, so duration 5 falls to 0 within one
            // second and the exit follows.
            fadeEnabled = false;
            dismissing = true;
            countdownAnimator.cancel();
            countdownAnimator = getStopAnimator();
            countdownAnimator.setDuration(1000);
            fadeEnabled = true;
            countdownAnimator.start();
        }
    }

    public void updateCount(RewardDanMuModel rewardDanMuModel) {
        // The stored model takes the new count first, so getRewardDanMu reflects it on every path
        // below.
        rewardModel.setCount(rewardDanMuModel.getCount());
        if (countdownAnimator != null) {
            if (moving && !countdownAnimator.isStarted()) {
                // The enter set has not reached the countdown yet; it will run in full from there.
                if (rewardView != null) {
                    rewardView.updateCount(rewardDanMuModel.getCount());
                }
                return;
            }
            // Cleared before the cancel so the old countdown's end listener skips the exit;
            // restored before the new full-length countdown starts, so each new count keeps the
            // item up for another whole duration.
            fadeEnabled = false;
            countdownAnimator.cancel();
            if (rewardView != null) {
                rewardView.updateCount(rewardDanMuModel.getCount());
            }
            countdownAnimator = getStopAnimator();
            fadeEnabled = true;
            countdownAnimator.start();
        }
    }
}
