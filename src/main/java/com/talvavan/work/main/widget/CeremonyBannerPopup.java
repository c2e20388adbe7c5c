/*
 * Shows a text banner as a system overlay window at the top-left of the screen, sliding it in from
 * the right and out to the left. show(String) needs overlay permission on API 23 and later. It
 * removes any banner already attached, builds and attaches a new window, starts the slide-in and
 * arms a ten-second timer whose end calls dismiss(). The fields container, windowManager, timer
 * and dismissing are shared by these methods, so each show() works on the view made by its own
 * buildView().
 */
package com.talvavan.work.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.work.R;

public class CeremonyBannerPopup {
    private WindowManager windowManager;
    private LinearLayout container;
    private Activity activity;
    private String text;
    /**
     * True from the start of a slide-out until its animation ends; slideOut() returns early while
     * it is set, so repeated dismiss() calls start only one animation.
     */
    private boolean dismissing = false;
    /**
     * Auto-hide timer of the latest show(); it is cancelled at the next show() so an old countdown
     * cannot dismiss the new banner.
     */
    private CountDownTimer timer;

    public CeremonyBannerPopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * Animates translationX from its current value to minus the measured width over 600 ms, then
     * removes the window; for example, a 300 px wide banner moves from 0 to -300. The view is kept
     * in a local so the end callback removes the one that was animated, even if show() has since
     * replaced container.
     */
    private void slideOut() {
        if (container == null || container.getParent() == null || dismissing) return;
        dismissing = true;
        final LinearLayout view = container;
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(container, "translationX", container.getTranslationX(), -container.getMeasuredWidth());
        mObjectAnimator.setDuration(600);
        mObjectAnimator.start();
        mObjectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (view.getParent() != null) {
                    windowManager.removeView(view);
                }
                // Only the current banner clears the flag; if show() built a new banner meanwhile,
                // it already reset dismissing, and a stale animation must not change it.
                if (view == container) dismissing = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                super.onAnimationRepeat(animator);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });
    }

    private void slideIn() {
        // Starts offset by the measured width, e.g. 300 px, and moves to 0 in 600 ms; buildView()
        // must have measured container first.
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(container, "translationX", container.getMeasuredWidth(), 0);
        mObjectAnimator.setDuration(600);
        mObjectAnimator.start();
    }

    private void buildView() {
        container = new LinearLayout(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        container.setLayoutParams(params);
        @SuppressLint("InflateParams")
        View contentView = View.inflate(activity, R.layout.work_ceremony_banner_dialog, null);
        TextView textTv = contentView.findViewById(R.id.textTv);
        textTv.setText(text);
        container.addView(contentView);
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams wMParams = new WindowManager.LayoutParams();
        wMParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER;
        // Overlay window type: TYPE_APPLICATION_OVERLAY on API 26 and later, where it is required,
        // and TYPE_SYSTEM_ALERT below that.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            wMParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wMParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        wMParams.gravity = Gravity.START | Gravity.TOP;
        wMParams.x = 0;
        wMParams.y = 0;
        wMParams.format = -3;
        wMParams.alpha = 1.0f;
        // Measuring with unspecified specs gives the content's natural size, which becomes the
        // window's exact width and height.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        wMParams.height = container.getMeasuredHeight();
        wMParams.width = container.getMeasuredWidth();
        windowManager.addView(container, wMParams);
    }

    public void show(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without overlay permission the call returns silently: nothing is shown, timed or
            // reported.
            if (!Settings.canDrawOverlays(activity)) {
                return;
            }
        }
        this.text = text;
        if (timer != null) timer.cancel();
        // A banner that is still attached is removed at once, without animation, before the new
        // one is built.
        if (container != null && container.getParent() != null) {
            windowManager.removeView(container);
        }
        dismissing = false;
        buildView();
        slideIn();
        // hide the banner again after ten seconds
        timer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            // When the ten seconds run out, the banner slides out through dismiss(); the
            // one-second ticks do nothing.
            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();

        // Reported once for each banner shown, after its window has been attached.
        StatisticsReporter.reportDefaultEvent("order_windows_popup", "订单悬浮窗-弹出");
    }

    public void dismiss() {
        slideOut();
    }
}
