/*
 * Shows a floating shop-cart message that grows in and shrinks out by animating its own layout
 * height together with scale and alpha. showWithTimeout measures the content into targetHeight,
 * then starts the grow animator and a timer that calls hide() when it fires. Both animators are
 * built once and read targetHeight on every frame. A serial counter lets only the newest timer
 * act. Cancelling a running hide animator still runs its end listener, which sets the view GONE.
 */
package com.lanvovo.dashi.live.room.widget.danmu.shopcart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.room.widget.danmu.DanMuLifecycleItem;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import com.talvavan.teacherbase.util.DensityUtil;

/**
 * @描述：购物车消息浮窗
 */
public class ShopCartPopLayout extends LinearLayout implements DanMuLifecycleItem {

    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    /**
     * Content height from the last showWithTimeout measure. It is 0 until the first call, and both
     * animators' update listeners read it live.
     */
    private int targetHeight;
    /**
     * Changes when show or hide is called, not when an animation ends, so isShowing() is already
     * false while the view is still shrinking.
     */
    private boolean shown;
    private int showSerial;

    public ShopCartPopLayout(Context context) {
        this(context, null);
    }

    public ShopCartPopLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopCartPopLayout(Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Height is exact when params.height is positive and unbounded otherwise. getChildMeasureSpec
     * with a parent spec of 0 makes an explicit width exact and WRAP_CONTENT unbounded. With
     * exactly set, the width is written into the view's own params object, so it stays there after
     * measuring.
     */
    public static int[] measureView(View view, int width, boolean exactly) {
        int widthMeasureSpec, heightMeasureSpec;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (exactly) {
            params.width = width;
        }
        widthMeasureSpec = getChildMeasureSpec(0, 0, params.width);
        int height = params.height;
        if (height > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /**
     * 以 200 的宽度测量控件高度
     *
     * @param fixWidth 是否把宽度固定为该值
     * @return measure height
     */
    protected int measureHeight(boolean fixWidth) {
        int width = ScreenUtils.dp2px(getContext(), 200.0F);
        int[] size = measureView(this, width, fixWidth);
        return size[1];
    }

    /**
     * Shrinks height, scale and alpha together, then removes the view from layout. The animator is
     * built once, and its 0..h range is reset from targetHeight at every call.
     */
    public void hide() {
        if (hideAnimator == null) {
            int h = targetHeight;
            setPivotX(DensityUtil.dip2px(getContext(), 10.0F));
            hideAnimator = ValueAnimator.ofFloat(0, h);
            hideAnimator.setDuration(400);
            hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float animV = (Float) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // Example: targetHeight 120 at animated fraction 0.25 gives value 30, so
                    // height 90 and scale and alpha 0.75. At the end the height is 0.
                    params.height = targetHeight - animV.intValue();
                    setLayoutParams(params);

                    float scale = 1f - animation.getAnimatedFraction();
                    setScaleX(scale);
                    setScaleY(scale);

                    final float a = 1f - animation.getAnimatedFraction();
                    setAlpha(a);
                }
            });
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // A cancel also reaches this listener, which hides the view at once.
                    clearAnimation();
                    setVisibility(GONE);
                }
            });
        }
        hideAnimator.setFloatValues(0, targetHeight);
        hideAnimator.start();
        shown = false;
    }

    public boolean isShowing() {
        return shown;
    }

    public void showWithTimeout(int seconds, LifecycleOwner owner) {
        // After an earlier show, params.height holds a fixed pixel value that measureView would
        // return unchanged. Setting WRAP_CONTENT lets the measure below read the content height.
        // On the first call targetHeight is 0, so the layout's own height is kept.
        if (targetHeight != 0) {
            final ViewGroup.LayoutParams params = getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
        targetHeight = measureHeight(true);
        if (showAnimator == null) {
            int h = targetHeight;
            setPivotX(DensityUtil.dip2px(getContext(), 10.0F));
            showAnimator = ValueAnimator.ofFloat(0, h);
            showAnimator.setDuration(400);
            showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float animV = (Float) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = animV.intValue();
                    setLayoutParams(params);

                    // Example: targetHeight 120 and value 60 give height 60 with scale and alpha
                    // 0.5.
                    float scale = animV / targetHeight * 1f;
                    setScaleX(scale);
                    setScaleY(scale);

                    final float a = animV / targetHeight * 1f;
                    setAlpha(a);
                }
            });
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    clearAnimation();
                    setVisibility(VISIBLE);

                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
        shown = true;
        // Cancel must come before start. If a hide is running, its end listener sets GONE now, and
        // the grow's start listener then sets VISIBLE. In the reverse order the view would be left
        // GONE while it grows.
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        showAnimator.setFloatValues(0, targetHeight);
        showAnimator.start();
        // Every call starts its own timer, and hide() runs when the latest call's timer fires.
        final int serial = ++showSerial;
        RxUtils.timer(seconds, TimeUnit.SECONDS)
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(owner)).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Example: a 5 s call (serial 1), then another 3 s later (serial 2). The first
                // timer finds 1 ≠ 2 and does nothing, and the second hides the view 8 s after the
                // first call.
                if (serial == showSerial) {
                    hide();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // hide() starts the shrink and the cancel below ends it at once, so the view turns GONE
        // without the 400 ms animation. showSerial is unchanged, so the last show's pending timer
        // still calls hide() when it fires.
        hide();
        shown = false;
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        shown = false;
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
    }
}
