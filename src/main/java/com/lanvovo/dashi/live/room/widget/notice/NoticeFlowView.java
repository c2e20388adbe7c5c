/*
 * Shows a room notice as a pop-up bubble over a dimming mask, animating the bubble's scale and the
 * mask's alpha in and out. Callers pass text through showNotice, and mic-control and call events
 * swap in status text with part of it in red. showWithAnimation and hideWithAnimation each build a
 * two-animator set, and a VisibilityListener hears when showing starts and hiding ends. The flags
 * autoHideArmed and hideAllowed tie these together: the first notice may schedule a delayed show
 * and a one-off timed hide, and the first hide clears hideAllowed. From then on every show queues
 * autoHideTask to hide again after three seconds, until reset restores both flags.
 */
package com.lanvovo.dashi.live.room.widget.notice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.RoomNoticeModel;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuLifecycleItem;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.talvavan.lingjidashi.base.lib.ActivityHandler;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.teacherbase.util.SpanUtils;

import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

/**
 * 公告飘窗
 *
 */
public class NoticeFlowView extends FrameLayout implements DanMuLifecycleItem {

    /**
     * Receives visibility changes: onShown fires when the show animation starts, and onHidden
     * fires when the bubble's hide animation ends, carrying the flag that was passed to
     * hideWithAnimation.
     */
    public interface VisibilityListener {
        void onShown();

        void onHidden(boolean notifyListener);
    }

    /**
     * Default auto-hide delay in seconds; it is multiplied by 1000 where the hide is scheduled.
     */
    private static final int DEFAULT_AUTO_HIDE_TIME = 5;

    /**
     * Seconds before the first timed hide; stays 0 when the view is built without attributes,
     * because init reads them only when attrs is non-null.
     */
    private int autoHideSeconds;
    private boolean defaultShow;
    private int viewHeight;
    private int contentWidth;
    private int screenWidth;

    /**
     * Current notice text; refreshText replaces a null or empty value with the default title, so
     * what is read after init or showNotice is never empty.
     */
    private String noticeContent = "";

    private View dimMask;
    private View flowView;
    private TextView noticeText;

    private AnimatorSet hideAnimator;
    private AnimatorSet showAnimator;

    private VisibilityListener listener;
    private boolean calling;
    /**
     * True until the first showNotice with defaultShow consumes the delayed show; reset sets it
     * back.
     */
    private boolean autoHideArmed = true;
    private boolean shown;
    private boolean hideOnTimeout = true;
    /**
     * Cleared by the first hide; while true the timed hide scheduled from showNotice may run, and
     * once false each show queues autoHideTask instead.
     */
    private boolean hideAllowed = true;
    /**
     * One Runnable instance is kept so that removeCallbacks in hideWithAnimation can cancel the
     * three-second hide posted by showWithAnimation.
     */
    private Runnable autoHideTask = this::runAutoHide;

    public NoticeFlowView(@NonNull Context context) {
        super(context);
        init(null, 0);
    }

    public NoticeFlowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NoticeFlowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void bindViews(View rootView) {
        this.noticeText = rootView.findViewById(R.id.notice);
        this.flowView = rootView.findViewById(R.id.flow_view);
        this.dimMask = rootView.findViewById(R.id.dim_mask);
    }


    /**
     * Reads the auto-hide delay and the default-show flag, inflates the layout into this view,
     * binds the child views and fills the text; the views must be bound before refreshText touches
     * noticeText.
     */
    private void init(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.NoticeFlowView, defStyle, 0);
            autoHideSeconds = typedArray.getInt(R.styleable.NoticeFlowView_nfv_auto_hide_time,
                    DEFAULT_AUTO_HIDE_TIME);
            defaultShow = typedArray.getBoolean(R.styleable.NoticeFlowView_nfv_default_show,
                    false);
            typedArray.recycle();
        }

        LayoutInflater.from(getContext()).inflate(R.layout.live_room_notice_flow_view, this, true);
        bindViews(this);

        refreshText();
    }

    /**
     * Target of autoHideTask; does nothing if the bubble is already hidden, and hides without
     * asking the listener to notify.
     */
    private void runAutoHide() {
        if (isFlowShown()) {
            hideOnTimeout = true;
            hideWithAnimation(false);
        }
    }

    /**
     * Falls back to the default title when the notice is null or empty, so the bubble never shows
     * blank text.
     */
    private void refreshText() {
        if (TextUtils.isEmpty(noticeContent)) {
            noticeContent = getContext().getString(R.string.live_room_notice_default_title);
        }

        noticeText.setText(noticeContent);
    }

    /**
     * Hides the bubble and re-arms both flags so that the next showNotice behaves like the first
     * one.
     */
    @Override
    public void reset() {
        hideWithAnimation(false);
        autoHideArmed = true;
        hideAllowed = true;
    }

    /**
     * Sets the notice text. On the first call with defaultShow after init or reset, it also
     * schedules a show two seconds later. It then registers a one-shot pre-draw listener that,
     * while hideAllowed is still true, schedules a hide autoHideSeconds later; for example, 5
     * gives 5000 ms.
     */
    public void showNotice(RoomNoticeModel model) {

        if (defaultShow && autoHideArmed) {
            ActivityHandler activityHandler = new ActivityHandler(getContext());
            activityHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showWithAnimation();
                }
            }, 2 * 1000);
            // Clearing the flag here makes the delayed show happen once per reset, however many
            // notices arrive.
            autoHideArmed = false;
        }

        this.noticeContent = model.getNotice();

        refreshText();

        // 第一次显示的时候，隐藏起来
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returning false cancels this frame and keeps the listener registered. With
                // defaultShow, drawing stays held back until autoHideArmed is cleared.
                if (defaultShow && autoHideArmed) {
                    return false;
                }
                // The listener is removed before anything is scheduled, so each showNotice call
                // queues the hide only once.
                getViewTreeObserver().removeOnPreDrawListener(this);

                if (hideAllowed) {
                    (new ActivityHandler(getContext())).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 如果不允许继续隐藏，打断
                            if (!hideAllowed) {
                                return;
                            }
                            hideWithAnimation(false);
                        }
                    }, autoHideSeconds * 1000);
                }
                return true;
            }
        });
    }

    /**
     * 隐藏
     *
     * @param notifyListener 隐藏结束时传给监听的 onHidden
     */
    public void hideWithAnimation(boolean notifyListener) {
        // Drops the pending three-second task first, so it cannot fire after this hide, even if
        // the call returns early below.
        removeCallbacks(autoHideTask);

        // A hide already in progress is left to finish; starting another would restart the scale
        // from 1.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }
        // From here on, each show arms autoHideTask, and any timed hide still queued by showNotice
        // returns without hiding.
        hideAllowed = false;

        hideAnimator = new AnimatorSet();
        // The scale pivots 15dp by 17dp from the bubble's top-left corner, the same point
        // showWithAnimation uses.
        flowView.setPivotX(DensityUtils.dpToPx(getContext(), 15f));
        flowView.setPivotY(DensityUtils.dpToPx(getContext(), 17f));
        ValueAnimator flowAnimator2 = ValueAnimator.ofFloat(1, 0);
        flowAnimator2.setDuration(300);
        flowAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        flowAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                flowView.setScaleX(progress);
                flowView.setScaleY(progress);
            }
        });
        // Runs on a normal end and also when showWithAnimation cancels this set, because
        // Animator.cancel also delivers onAnimationEnd; the new show's start listener then makes
        // the bubble visible again.
        flowAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                flowView.setVisibility(View.GONE);
                shown = false;

                if (listener != null) {
                    listener.onHidden(notifyListener);
                }
            }
        });


        // The mask fades over 400 ms, 100 ms longer than the bubble's scale-down, so the dimming
        // outlasts the bubble briefly.
        ValueAnimator maskAnimator2 = ValueAnimator.ofFloat(1, 0);
        maskAnimator2.setDuration(400);
        maskAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        maskAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                dimMask.setAlpha(progress);
            }
        });
        // Both cancel and end set the mask to GONE, so a fade that is cut short still removes it;
        // a show that cancelled the fade makes the mask visible again when it starts.
        maskAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                hideDimMask();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideDimMask();
            }

            private void hideDimMask() {
                dimMask.setVisibility(View.GONE);
            }
        });

        hideAnimator.playTogether(flowAnimator2, maskAnimator2);
        hideAnimator.start();
    }

    /**
     * Reflects animation state: it is set when the show animation starts and cleared when the
     * hide's scale animation ends.
     */
    public boolean isFlowShown() {
        return shown;
    }

    /**
     * 记录尺寸，并把遮罩和飘窗重置为隐藏
     *
     * @param w    Current width of this view.
     * @param h    Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
        // Requires the view's context to be an Activity; any other context throws
        // ClassCastException at this cast.
        screenWidth = ScreenUtils.getScreenWidth((Activity) getContext());
        // The top offset plus 10, in dp, converted to pixels; an offset of 20 gives 30dp.
        contentWidth = DensityUtils.dpToPx(getContext(), AccountManager.getInstance().getTopOffsetDp() + 10);
        // Each size change resets both views to hidden and the mask to transparent, so the bubble
        // appears only through showWithAnimation.
        dimMask.setAlpha(0f);

        dimMask.setVisibility(View.GONE);
        flowView.setVisibility(View.GONE);
    }

    /**
     * Reacts to mic events for the host only. The body's event must be non-null, because one
     * comparison calls equals on it directly. Opening the mic restores the plain notice, and
     * closing it shows the close-mic template with the notice inserted.
     */
    public void onMicControl(IMRoomInfoModel roomInfo, IMControlmicModel body) {
        if (body == null) {
            return;
        }

        if (roomInfo.getHostInfo().getUid().equals(body.getUid())) {
            boolean isOfflie = "off_line".equals(body.getEvent());
            boolean isOpen = "on".equals(body.getEvent());
            boolean isClose = "off".equals(body.getEvent());
            boolean isReconntect = body.getEvent().equals("reconntect");
            if (isOpen) {
                noticeText.setText(noticeContent);
            }

            if (isClose) {
                String formartStr = getContext().getString(R.string.live_room_notice_tea_close_mic, noticeContent);
                // Removing the notice from the formatted string leaves only the text the template
                // adds, and that text is the part coloured red.
                String highlight = formartStr.replace(noticeContent, "");
                SpanUtils.setColorText(getContext(), noticeText, formartStr, highlight, R.color.base_txt_color_red);
            }

        }
    }

    /**
     * While the room reports an active call, shows the call template with the added text in red
     * and pops the bubble up. When the call ends, a view that was showing the call text goes back
     * to the plain notice. A null voc counts as no call.
     */
    public void onVocCall(IMRoomInfoModel roomInfo) {
        if ((roomInfo.getVoc() != null && roomInfo.getVoc().isCall())) {
            calling = true;
            // 显示老师和你通话中
            String formartStr = getContext().getString(R.string.live_room_notice_tea_call_phone, noticeContent);
            String highlight = formartStr.replace(noticeContent, "");
            SpanUtils.setColorText(getContext(), noticeText, formartStr, highlight, R.color.base_txt_color_red);
            // Repeated call events while the show animation is running return early inside
            // showWithAnimation.
            showWithAnimation();
        } else if (calling) {
            calling = false;
            noticeText.setText(noticeContent);
        }
    }

    /**
     * Returns at once while a show is running; otherwise cancels any running hide, then scales the
     * bubble from 0 to 1 and fades the mask in, both over 400 ms.
     */
    public void showWithAnimation() {
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        // Cancelling a hide here fires its end listeners before this set starts, so onHidden is
        // reported and shown goes false until the new show sets it again.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        showAnimator = new AnimatorSet();
        flowView.setPivotX(DensityUtils.dpToPx(getContext(), 15f));
        flowView.setPivotY(DensityUtils.dpToPx(getContext(), 17f));

        ValueAnimator flowAnimator = ValueAnimator.ofFloat(0, 1);
        flowAnimator.setDuration(400);
        flowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        flowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                flowView.setScaleX(progress);
                flowView.setScaleY(progress);
            }
        });

        flowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility and shown change at the start rather than the end, so the bubble is
                // visible for the whole scale-up.
                flowView.setVisibility(View.VISIBLE);
                shown = true;
                if (listener != null) {
                    listener.onShown();
                }
            }
        });


        ValueAnimator maskAnimator = ValueAnimator.ofFloat(0, 1);
        maskAnimator.setDuration(400);
        maskAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        maskAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                dimMask.setAlpha(progress);
            }
        });
        maskAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                showDimMask();
            }

            private void showDimMask() {
                dimMask.setVisibility(View.VISIBLE);
            }

        });

        showAnimator.playTogether(flowAnimator, maskAnimator);
        showAnimator.start();

        // After the first hide, every show hides itself again three seconds later through
        // autoHideTask.
        if (!hideAllowed) {
            postDelayed(autoHideTask, 3 * 1000);
        }
    }


    /**
     * Replaces any previous listener; null stops the callbacks.
     */
    public void setCallback(VisibilityListener listener) {
        this.listener = listener;
    }
}
