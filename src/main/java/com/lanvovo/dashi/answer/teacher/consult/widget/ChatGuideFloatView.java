/*
 * Floating reminder bubble with an animated robot. setmList shows a random message with a fade-in
 * and, when there are two or more messages, swaps in another random one every 10 s through a
 * Runnable that reposts itself on handler. The hide button fades the bubble out while the robot
 * enter animation plays once. Moving the float brings the bubble back; if it was hidden, robot_out
 * plays once first and, 500 ms after it ends, a looping robot animation takes over.
 * releaseAnimations cancels the animators and the rotation, which otherwise keeps reposting
 * itself.
 */
package com.lanvovo.dashi.answer.teacher.consult.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.FloatRootView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 提醒悬浮框
 */
public class ChatGuideFloatView extends FloatRootView implements FloatRootView.FloatClickListener, FloatRootView.FloatMoveListener {

    /**
     * Rotation interval: 10000 ms, i.e. 10 s.
     */
    private static final int MSG_TIME = 10000;

    /**
     * Duration in ms of the alpha 1 to 0 fade started in fadeOut.
     */
    private static final int ANIM_IN_TIME = 800;

    /**
     * Duration in ms of the alpha 0 to 1 fade started in fadeIn.
     */
    private static final int ANIM_OUT_TIME = 800;

    /**
     * Pause in ms between the end of robot_out and the start of the looping robot animation.
     */
    private static final int BIG_ANIM_WAIT_TIME = 500;

    private TextView contentText;

    private LinearLayout contentLayout;

    private ImageView hideButton;

    private LottieAnimationView robotAnimation;

    /**
     * Source of the rotating texts; setmList assigns the caller's list reference here, and it can
     * become null there.
     */
    private List<String> messages;

    /**
     * Created in the constructor with no looper argument, so it runs tasks on the looper of the
     * thread that built the view.
     */
    private Handler handler;

    /**
     * Points to cycleMessage; the same instance is used for every post and removal, which is what
     * lets removeCallbacks find the pending task.
     */
    private Runnable refreshTask;

    /**
     * Holds the alpha 0 to 1 animator that fadeIn starts; fadeIn checks it so that a call during a
     * running fade-in does nothing.
     */
    private ValueAnimator fadeOutAnimator;

    /**
     * Holds the alpha 1 to 0 animator that fadeOut starts; fadeOut checks it the same way.
     */
    private ValueAnimator fadeInAnimator;

    public ChatGuideFloatView(Context context) {
        this(context, null);
    }

    public ChatGuideFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatGuideFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.answer_view_floating, this);
        // Starts empty rather than null, so onFloatMove finds no messages before setmList runs.
        messages = new ArrayList<>();

        contentText = findViewById(R.id.tv_content);

        hideButton = findViewById(R.id.iv_hide);
        contentLayout = findViewById(R.id.ll_content);
        robotAnimation = findViewById(R.id.robot);
        setFloatClickListener(this);
        setFloatMoveListener(this);

        hideButton.setOnClickListener(this::onHideClick);
        refreshTask = this::cycleMessage;
        handler = new Handler();
    }

    /**
     * 随机显示一条提醒文本
     */
    private void showRandomMessage() {
        // nextInt(size) needs a non-empty list, which the callers check; with three messages it
        // picks index 0, 1 or 2, so the same text can come up twice in a row.
        Random random = new Random();
        int randomNumber = random.nextInt(messages.size());
        String msg = messages.get(randomNumber);
        contentText.setText(msg);
    }

    /**
     * 显示提醒文本
     * @param messages 提醒文本列表
     */
    public void setmList(List<String> messages) {
        // Removes any pending rotation first, so replacing the list never leaves two rotations
        // running.
        handler.removeCallbacks(refreshTask);
        this.messages = messages;
        if (messages != null && messages.size() > 0) {
            //显示弹框
            showRandomMessage();
            fadeIn();
            // A single message is not rotated, because every random pick would return it.
            if (this.messages.size() > 1) {
                //设置轮询时间
                handler.postDelayed(refreshTask, MSG_TIME);
            }
        }
    }

    /**
     * 处理隐藏提醒框按钮点击事件
     * @param view 隐藏按钮
     */
    private void onHideClick(View view) {
        // Stays disabled until the fade reaches alpha 0, so repeated taps cannot start overlapping
        // fades.
        hideButton.setEnabled(false);
        fadeOut();
    }

    /**
     * 提醒框 淡出动画
     */
    public void fadeOut() {
        if (fadeInAnimator != null) {
            if (fadeInAnimator.isRunning()) {
                return;
            }
        }
        // Already hidden: neither the fade nor the robot animation plays.
        if (contentLayout.getVisibility() == View.INVISIBLE) {
            //不可见，直接返回
            return;
        }
        fadeInAnimator = ValueAnimator.ofFloat(1F, 0F);
        fadeInAnimator.setDuration(ANIM_IN_TIME);
        fadeInAnimator.addUpdateListener(this::onFadeOutUpdate);
        fadeInAnimator.start();

        robotAnimation.setAnimation(
                "robot_enter.json");
        robotAnimation.setImageAssetsFolder("robot_images_enter");//json动画所需图片在assets下的目录
        robotAnimation.setRepeatCount(0);//重复次数 -1为循环播放
        robotAnimation.playAnimation();

    }

    /**
     * 动画执行中
     * @param animation 动画
     */
    private void onFadeOutUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        contentLayout.setAlpha(scale);
        // A ValueAnimator ends on its end value, so the last frame delivers exactly 0; the bubble
        // then becomes INVISIBLE, the state that fadeOut and onFloatMove test for.
        if (scale == 0) {
            contentLayout.setVisibility(View.INVISIBLE);
            hideButton.setEnabled(true);
        }
    }

    /**
     * 渐入动画
     */
    public void fadeIn() {
        if (fadeOutAnimator != null) {
            if (fadeOutAnimator.isRunning()) {
                return;
            }
        }
        // Made visible before the alpha climbs from 0, so the bubble appears gradually rather than
        // at full opacity.
        contentLayout.setVisibility(View.VISIBLE);
        fadeOutAnimator = ValueAnimator.ofFloat(0F, 1F);
        fadeOutAnimator.setDuration(ANIM_OUT_TIME);
        fadeOutAnimator.addUpdateListener(this::onFadeInUpdate);
        fadeOutAnimator.start();

    }

    private void onFadeInUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        contentLayout.setAlpha(scale);
    }

    /**
     * 循环消息提醒框
     */
    private void cycleMessage() {
        // Reposts itself each time, so the rotation continues until setmList or releaseAnimations
        // removes refreshTask.
        showRandomMessage();
        //延时10秒后再次切换提醒文本
        handler.postDelayed(refreshTask, MSG_TIME);
    }

    /**
     * 释放动画并停止轮播
     */
    public void releaseAnimations() {
        // Each animator is nulled after it is cancelled; robotAnimation becomes null too, and
        // onFloatMove and restartRobotAnimation check for that before touching it.
        if (fadeOutAnimator != null) {
            fadeOutAnimator.cancel();
            fadeOutAnimator = null;
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }
        if (robotAnimation != null) {
            robotAnimation.cancelAnimation();
            robotAnimation = null;
        }
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onFloatClick(FloatRootView floatRootView) {
    }

    /**
     * 重新显示提醒框，提醒框隐藏时先播放机器人动画
     * @param floatRootView 悬浮框
     */
    @Override
    public void onFloatMove(FloatRootView floatRootView) {
        // No messages, or a null list from setmList, means there is nothing to show.
        if (messages == null || messages.size() <= 0) {
            //没数据，不显示
            return;
        }
        // Only a hidden bubble triggers the robot sequence; a visible one just gets a new message.
        if (contentLayout.getVisibility() == View.INVISIBLE && robotAnimation != null) {
            robotAnimation.setAnimation(
                    "robot_out.json");
            robotAnimation.setImageAssetsFolder("robot_images_out");//json动画所需图片在assets下的目录
            robotAnimation.setRepeatCount(0);//重复次数 -1为循环播放
            robotAnimation.playAnimation();
            // The listener removes itself when the animation ends, so later moves do not pile up
            // listeners on the same view.
            robotAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                // After robot_out ends, a fresh main-looper Handler waits BIG_ANIM_WAIT_TIME, 500
                // ms, before the looping animation starts.
                @Override
                public void onAnimationEnd(Animator animator) {
                    if (robotAnimation != null) {
                        robotAnimation.removeAnimatorListener(this);
                    }
                    //延时后切换为循环动画
                    new Handler(Looper.getMainLooper()).postDelayed(() -> restartRobotAnimation(), BIG_ANIM_WAIT_TIME);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                /**
                 * 重启动画
                 */
                private void restartRobotAnimation() {
                    if (robotAnimation != null) {
                        robotAnimation.setAnimation("robot.json");
                        robotAnimation.setImageAssetsFolder("robot_images");
                        // -1 repeats forever, unlike the one-shot count of 0 used for the enter
                        // and out animations.
                        robotAnimation.setRepeatCount(-1);
                        robotAnimation.playAnimation();
                        robotAnimation.resumeAnimation();
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });

        }
        // Runs whether or not the bubble was hidden, so every move picks a new random message;
        // fadeIn returns early while a fade-in is still running.
        showRandomMessage();
        fadeIn();
    }

    /**
     * 重写触摸事件
     * @param event 触摸事件
     * @return 是否消费事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so every touch that reaches this view is consumed after the base
        // class has handled it.
        super.onTouchEvent(event);
        if (event != null) {
            event.getAction();
        }
        return true;
    }
}
