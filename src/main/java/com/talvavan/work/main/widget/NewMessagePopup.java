/*
 * Shows an incoming consultation message, with the sender's avatar, nickname and text, as a system
 * overlay window 80 px below the top of the screen. show() skips the popup when the new-message
 * setting is off, overlay permission is missing, or the message belongs to the room already open.
 * Otherwise it replaces any current popup, slides the new one down and queues message 20 on
 * handler, which slides it out after five seconds. onTouch() lets the user drag the popup upward:
 * a long enough drag dismisses it, and anything shorter counts as a tap that opens the order
 * detail for the message's sender and room.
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
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavan.service.answer.AnswerService;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.work.R;
import com.talvavan.work.main.model.FreeConsultModel;

import de.hdodenhof.circleimageview.CircleImageView;
import mmc.image.ImageLoader2;

public class NewMessagePopup implements View.OnTouchListener {
    private WindowManager windowManager;
    private LinearLayout container;
    private Activity activity;

    /**
     * Message currently shown; buildView() reads it for the view contents, and replyToConsult()
     * reads it for the sender uid and room id.
     */
    private FreeConsultModel.ListModel model;
    /**
     * Raw screen Y of the last ACTION_DOWN, the origin for drag offsets.
     */
    private int downY;


    public NewMessagePopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * Bound to the looper of the thread that creates this object; every message it receives calls
     * slideOut(), which show() uses as the five-second auto-hide.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            slideOut();
        }
    };

    /**
     * Slides up from the current translationY to minus the measured height in 600 ms and removes
     * the window at the end. Only the attached check guards it, so once the window is gone, for
     * example after a tap, a late auto-hide returns here at once.
     */
    private void slideOut() {
        if (container == null || container.getParent() == null) return;
        final LinearLayout target = container;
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
        // Starts one card height above its slot, e.g. -150 for a 150 px card, and moves to 0 in
        // 600 ms.
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(container, "translationY", -container.getMeasuredHeight(), 0);
        mObjectAnimator.setDuration(600);
        mObjectAnimator.start();
    }

    private void buildView() {
        container = new LinearLayout(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        container.setLayoutParams(params);
        @SuppressLint("InflateParams")
        View contentView = View.inflate(activity, R.layout.work_new_message_dialog, null);
        CircleImageView avatarIv = contentView.findViewById(R.id.avatarIv);
        TextView nameTv = contentView.findViewById(R.id.nameTv);
        TextView msgTv = contentView.findViewById(R.id.msgTv);
        nameTv.setText(model.getNickname());
        msgTv.setText(model.getText());
        ImageLoader2.getInstance().display(activity, model.getAvatar(), avatarIv, R.drawable.base_avatar_round);
        container.setOnTouchListener(this);
        container.addView(contentView);
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams wMParams = new WindowManager.LayoutParams();
        wMParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // Overlay window type: TYPE_APPLICATION_OVERLAY on API 26 and later, TYPE_SYSTEM_ALERT
        // below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            wMParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wMParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        wMParams.gravity = Gravity.TOP;
        wMParams.x = 0;
        wMParams.y = 80;
        wMParams.format = -3;
        wMParams.alpha = 1.0f;
        // The natural size from unspecified measure specs becomes the window's width and height.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        wMParams.height = container.getMeasuredHeight();
        wMParams.width = container.getMeasuredWidth();
        windowManager.addView(container, wMParams);
    }

    private void replyToConsult() {
        AnswerService navigate = TeacherRouter.route("/teacher_answers/main");
        // Opens the order detail through the answers service, using the sender uid and room id of
        // the message shown.
        navigate.openOrderDetail(model.getFromUid(), model.getRoomId());
    }

    public void show(FreeConsultModel.ListModel model) {
        // Returns without showing anything when new-message popups are turned off in the teacher
        // preferences.
        if (!TeacherPrefs.isShowNewMessageSetting()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                return;
            }
        }
        // no popup for the room that is currently open
        if (TeacherPrefs.getCurrentRoomId().equals(model.getRoomId())) {
            return;
        }
        this.model = model;
        // Drops the previous popup's pending auto-hide so it cannot cut the new one short; a fresh
        // one is queued for five seconds after the slide-in starts.
        handler.removeMessages(20);
        // A popup still attached is removed at once, without animation, before the new one is
        // built.
        if (container != null && container.getParent() != null) {
            windowManager.removeView(container);
        }
        buildView();
        slideIn();
        handler.sendEmptyMessageDelayed(20, 5000);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                // Only upward drags move the card, which follows the finger by the negative
                // offset. For example, down at 400 and a move at 340 set translationY to -60,
                // while moves below the start point leave the card where it is.
                if (moveY - downY < 0) {
                    container.setTranslationY(moveY - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The threshold is two thirds of the card height: for 150 px, an upward drag past
                // 100 px slides the card out from where it was dropped. Anything less, including a
                // plain tap, opens the order detail and removes the window without animation.
                if (Math.abs(container.getTranslationY()) > container.getMeasuredHeight() / 1.5) {
                    Log.e("TAG", "回弹");
                    slideOut();
                } else {
                    Log.e("TAG", "点击");
                    replyToConsult();
                    // The removal happens right after navigation; the queued auto-hide still fires
                    // later, but slideOut() returns at its guard because the view has no parent.
                    if (container != null && container.getParent() != null) {
                        windowManager.removeView(container);
                    }
                }
                break;
        }
        return true;
    }

    public void dismiss() {
        slideOut();
    }
}
