/*
 * Collapsible notice container holding at most one child; it animates its own layout height, scale
 * and alpha between 0 and the height it had at first layout. setNotice shows or hides the
 * container and schedules an automatic collapse, while expand and collapse each run one animation
 * and report through NoticeToggleListener. expanded flips only when an animation ends, so while
 * one direction is running, the guard on the other direction rejects calls. onSizeChanged must run
 * before either animation, because it records fullHeight and sets the starting height from
 * defaultShow.
 */
package com.lanvovo.dashi.live.room.widget.notice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.RoomNoticeModel;

/**
 * 展开折叠实现的公告
 *
 */
public class NoticeLayout extends FrameLayout {

    /**
     * Seconds before the collapse that setNotice schedules.
     */
    private static final int DEFAULT_AUTO_HIDE_TIME = 5;

    private int autoHideTime;
    private boolean defaultShow;

    /**
     * 当前展开状态
     */
    private boolean expanded;
    /**
     * True only when the last setNotice got a model with non-empty text; expand and collapse do
     * nothing otherwise.
     */
    private boolean hasNotice;
    /**
     * Height captured at the first onSizeChanged; later size changes, including those the
     * animations cause, never update it.
     */
    private int fullHeight;

    /**
     * 只能有一个child
     */
    private View child;
    private NoticeToggleListener toggleListener;

    /**
     * 展开动画，高度从0变为全高度
     */
    private ValueAnimator expandAnimator;
    private AnimatorSet collapseAnimator;
    /**
     * Makes onSizeChanged record fullHeight once, so shrinking the layout to 0 cannot overwrite
     * it.
     */
    private boolean needsMeasure = true;

    /**
     * A class with empty methods rather than an interface, so a subclass overrides only the
     * callbacks it needs.
     */
    public static class NoticeToggleListener {
        public void onCollapseStart() {
        }

        public void onExpanded() {
        }

        public void onExpandStart() {
        }

        public void onCollapsed() {
        }
    }

    public NoticeLayout(@NonNull Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public NoticeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public NoticeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    /**
     * Runs even when attrs is null; values that are not set fall back to the defaults given here,
     * 5 seconds and not shown.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.NoticeLayout, defStyle, 0);
        autoHideTime = typedArray.getInt(R.styleable.NoticeLayout_nl_auto_hide_time,
                DEFAULT_AUTO_HIDE_TIME);
        defaultShow = typedArray.getBoolean(R.styleable.NoticeLayout_nl_default_show,
                false);
        typedArray.recycle();
    }

    /**
     * 设置公告
     *
     * @param model model
     */
    public void setNotice(RoomNoticeModel model) {
        // A null model or empty text hides the whole container and skips the scheduled collapse.
        hasNotice = model != null && !TextUtils.isEmpty(model.getNotice());

        if (hasNotice) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

        if (hasNotice) {
            // The listener removes itself on the first frame, then schedules collapse autoHideTime
            // seconds later (5 gives 5000 ms); if the layout is not expanded by then, collapse
            // returns without animating.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getViewTreeObserver().removeOnPreDrawListener(this);

                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            collapse();
                        }
                    }, autoHideTime * 1000);
                    return true;
                }
            });
        }
    }

    public void collapse() {
        if (!hasNotice) {
            return;
        }

        if (!expanded) {
            return;
        }
        if (collapseAnimator != null && collapseAnimator.isRunning()) {
            return;
        }
        // The 300 ms duration is set on the set, which applies it to the one animator it contains.
        collapseAnimator = new AnimatorSet();
        // 高度从全高度收起到0
        ValueAnimator collapse = ValueAnimator.ofFloat(fullHeight, 0);
        collapse.setInterpolator(new AccelerateDecelerateInterpolator());
        collapse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                // 更改布局
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = progress.intValue();
                setLayoutParams(lp);
                // Scale and alpha follow the height ratio: with a fullHeight of 200 and progress
                // of 50, the height is 50 px, the scale 0.25 and the alpha 0.25.
                float scaleValue = progress / fullHeight * 1.0f;
                setScaleX(scaleValue);
                setScaleY(scaleValue);
                float alphaValue = progress / fullHeight;
                setAlpha(alphaValue);
            }
        });
        collapse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // expanded is cleared only at the end, so expand stays rejected for the whole
                // collapse.
                expanded = false;
                if (toggleListener != null) {
                    toggleListener.onCollapsed();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (toggleListener != null) {
                    toggleListener.onCollapseStart();
                }
            }
        });
        collapseAnimator.playTogether(collapse);
        collapseAnimator.setDuration(300);
        collapseAnimator.start();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Grows from 0 to fullHeight over 250 ms, using the same height, scale and alpha ratio as
     * collapse; does nothing without a notice, when already expanded, or while an expand is
     * running.
     */
    public void expand() {
        if (!hasNotice) {
            return;
        }

        if (expanded) {
            return;
        }

        if (expandAnimator != null && expandAnimator.isRunning()) {
            return;
        }
        expandAnimator = ValueAnimator.ofFloat(0, fullHeight);
        expandAnimator.setDuration(250);
        expandAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = (Float) animation.getAnimatedValue();
                // 更改布局
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = progress.intValue();
                setLayoutParams(lp);
                float scaleValue = progress / fullHeight * 1.0f;
                setScaleX(scaleValue);
                setScaleY(scaleValue);
                float alphaValue = progress / fullHeight;
                setAlpha(alphaValue);
            }
        });
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Set only at the end, so collapse is rejected while this animation runs.
                expanded = true;
                if (toggleListener != null) {
                    toggleListener.onExpanded();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (toggleListener != null) {
                    toggleListener.onExpandStart();
                }
            }
        });
        expandAnimator.start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // An empty layout is accepted and leaves child null; more than one child throws.
        int childCount = getChildCount();
        if (childCount == 0) {
            return;

        }

        if (childCount > 1) {
            throw new IllegalArgumentException("NoticeLayout只能有一个子View");
        }

        child = getChildAt(0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // First size only: stores the full height, then keeps it or shrinks to 0 according to
        // defaultShow; the shrink triggers another layout pass, which this guard ignores.
        if (needsMeasure) {
            fullHeight = h;
            int width = w / 5;
            if (defaultShow) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = fullHeight;
                setLayoutParams(lp);
                expanded = true;
            } else {
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = 0;
                setLayoutParams(lp);
                expanded = false;
            }
            // Scale pivots on the top edge at four fifths of the width: a w of 500 gives a width
            // of 100 and a pivotX of 400.
            setPivotX(width * 4);
            setPivotY(0);
            needsMeasure = false;
        }
    }

    public void setNoticeToggleListener(NoticeToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }
}
