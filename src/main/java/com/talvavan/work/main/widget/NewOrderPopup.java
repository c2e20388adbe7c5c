/*
 * Shows a timeout order message from an IMTimeOutMessageModel as a system overlay card at the top
 * of the screen, with a button that opens the audio player for the message's ask id. show() checks
 * overlay permission, stores the message and calls buildView(), which removes any card still
 * attached before adding a new window; show() then slides the card down. The card stays until the
 * button is tapped, the user swipes up by more than 20 px, or dismiss() is called. slideOut()
 * shares the dismissing flag with its animation callback, so only one slide-out runs at a time.
 */
package com.talvavan.work.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovo.dashi.livestream.model.IMTimeOutMessageModel;
import com.talvavan.service.answer.AnswerService;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.work.R;
import listener.ClickListener;

public class NewOrderPopup implements View.OnTouchListener {
    private WindowManager windowManager;
    private LinearLayout container;
    private Activity activity;
    /**
     * Message behind the current card; buildView() reads its texts, and the button handler reads
     * its ask id at the moment of the tap.
     */
    private IMTimeOutMessageModel timeOutMessage;
    /**
     * Raw screen Y of the last ACTION_DOWN, compared with the Y of ACTION_UP.
     */
    private int downY;
    private int moveY = 0;

    /**
     * Set from the start of a slide-out until its animation ends; while it is set, slideOut()
     * returns without starting another animation.
     */
    private boolean dismissing = false;

    public NewOrderPopup(Activity activity) {
        this.activity = activity;
    }

    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            slideOut();
        }
    };

    /**
     * Moves the card up by its measured height over 600 ms from its current translationY and then
     * removes the window. The animated view is held in a local, so the end callback removes that
     * view even if buildView() has put a new one in container.
     */
    private void slideOut() {
        if (container == null || container.getParent() == null || dismissing) return;
        dismissing = true;
        final View target = container;
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(container, "translationY", container.getTranslationY(), -container.getMeasuredHeight());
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
                if (target.getParent() != null) {
                    windowManager.removeView(target);
                }
                dismissing = false;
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
        // Starts one card height above its slot, e.g. -120 for a 120 px card, and drops to 0 in
        // 600 ms.
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(container, "translationY", -container.getMeasuredHeight(), 0);
        mObjectAnimator.setDuration(600);
        mObjectAnimator.start();
    }

    private void buildView() {
        // Building replaces any attached card at once, without animation, so show() needs no
        // removal step of its own.
        if (container != null && container.getParent() != null) {
            windowManager.removeView(container);
        }
        container = new LinearLayout(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        container.setLayoutParams(params);
        @SuppressLint("InflateParams")
        View contentView = View.inflate(activity, R.layout.work_new_order_dialog, null);
        TextView msgTextTv = contentView.findViewById(R.id.msgTextTv);
        TextView desTextTv = contentView.findViewById(R.id.desTextTv);
        TextView goTv = contentView.findViewById(R.id.goTv);
        msgTextTv.setText(timeOutMessage.getMsg());
        // An empty or null sub-message hides the second line, and GONE drops its height from the
        // measurement below.
        if (TextUtils.isEmpty(timeOutMessage.getSub_msg())) {
            desTextTv.setVisibility(View.GONE);
        } else {
            desTextTv.setText(timeOutMessage.getSub_msg());
            desTextTv.setVisibility(View.VISIBLE);
        }
        goTv.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Opens the audio player through the answers service for the ask id stored at tap
                // time, then slides the card out.
                AnswerService navigate = TeacherRouter.route("/teacher_answers/main");
                navigate.openAudioPlayer(timeOutMessage.getAsk_id());
                slideOut();
            }
        });
        container.setOnTouchListener(this);
        container.addView(contentView);
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams wMParams = new WindowManager.LayoutParams();
        wMParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER;
        // Overlay window type: TYPE_APPLICATION_OVERLAY on API 26 and later, TYPE_SYSTEM_ALERT
        // below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            wMParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wMParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        wMParams.gravity = Gravity.TOP;
        wMParams.x = 0;
        wMParams.y = 0;
        wMParams.format = -3;
        wMParams.alpha = 1.0f;
        // Unspecified measure specs give the card's natural size, which is used as the window's
        // width and height.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        wMParams.height = container.getMeasuredHeight();
        wMParams.width = container.getMeasuredWidth();
        windowManager.addView(container, wMParams);
    }

    public void show(IMTimeOutMessageModel timeOutMessage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without overlay permission the message is stored nowhere and nothing is shown.
            if (!Settings.canDrawOverlays(activity)) {
                return;
            }
        }
        this.timeOutMessage = timeOutMessage;
        buildView();
        slideIn();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true for every event so the container keeps receiving the gesture's later
        // events; the card itself does not follow the finger.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // an upward swipe of more than 20px hides the popup
                int dY = (int) event.getRawY() - downY;
                // The delta uses the UP event's own raw Y: down at 500 and up at 470 give -30, so
                // the card slides out, while an up at 490 gives -10 and only a log line is
                // written.
                if (dY < -20) {
                    Log.e("TAG", "回弹");
                    slideOut();
                    moveY = 0;
                } else {
                    Log.e("TAG", "点击");
                }
                break;
        }
        return true;
    }

    public void dismiss() {
        slideOut();
    }
}
