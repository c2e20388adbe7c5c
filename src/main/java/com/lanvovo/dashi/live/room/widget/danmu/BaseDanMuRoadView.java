/*
 * Shows one danmu item at a time in a horizontal lane. addItem takes a view for the model's type
 * from a per-type cache, or creates one through the adapter, then attaches it to this layout and
 * binds the data. startAnimation then slides that view in from the left and later fades it out.
 * The adapter must be set before addItem, and addItem must run before startAnimation, because both
 * work on currentView. The animator set's start and end listeners keep the running flag and pass
 * start and end to the callback, and the set is cancelled when the lane leaves the window.
 */
package com.lanvovo.dashi.live.room.widget.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹幕通道
 */
public class BaseDanMuRoadView<T> extends FrameLayout implements DanMuLifecycleItem {

    /**
     * Created once in initViews and handed to the adapter each time a view for a new type has to
     * be created.
     */
    private LayoutInflater inflater;

    public BaseDanMuRoadView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public BaseDanMuRoadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BaseDanMuRoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this, so the inflater and the cache exist before any addItem call.
     */
    private void initViews() {
        inflater = LayoutInflater.from(getContext());
        viewCache = new HashMap<>();
    }

    /**
     * 显示弹幕 UI
     */
    public void addItem(T model) {
        // 从缓存池取缓存好的 View
        int viewType = adapter.getItemViewType(model);
        // Only one view is kept per view type, so a later model of the same type reuses and
        // rebinds the view already on screen.
        currentView = viewCache.get(viewType);
        // 没有就新建，并缓存
        if (currentView == null) {
            currentView = adapter.onCreateView(inflater, this, viewType);
            viewCache.put(viewType, currentView);
        }
        // Stops any old view animation and undoes a GONE left by hideRoad before the view is shown
        // again.
        currentView.clearAnimation();
        currentView.setVisibility(VISIBLE);
        // 如果有父级，首先要移除
        if (currentView.getParent() != null) {
            // A view can have only one parent, and addView throws if the cached view is still
            // attached, for example to this lane from an earlier addItem.
            ViewGroup parent = (ViewGroup) currentView.getParent();
            parent.removeView(currentView);
        }

        // 添加 View 到 ViewGroup
        ViewGroup.LayoutParams lp = currentView.getLayoutParams();
        if (null == lp) {
            // A view with no layout params fills the lane width and wraps its content height.
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        addView(currentView, lp);

        // 绑定数据
        adapter.onBindView(currentView, viewType, model);
    }

    /**
     * 是否正在执行动画
     */
    public boolean isRunning() {
        // Set true in the set's onAnimationStart and false in its onAnimationEnd, so it follows
        // the last set started by startAnimation.
        return running;
    }

    /**
     * 当前View
     */
    private View currentView;
    /**
     * 滑行动画
     */
    private AnimatorSet animatorSet;
    /**
     * 道路宽度
     */
    private int roadWidth;
    /**
     * 回调
     */
    private DanMuActionCallback callback;
    /**
     * 是否正在执行动画
     */
    private boolean running;
    /**
     * 缓存
     */
    private Map<Integer, View> viewCache;
    /**
     * adapter
     */
    private DanMuAdapter<T> adapter;

    /**
     * 隐藏当前道路
     */
    @Override
    public void hideRoad() {
        // Only the view is hidden here; a running animator set is not cancelled, so its end
        // callback still fires later.
        if (null != currentView) {
            currentView.clearAnimation();
            currentView.setVisibility(GONE);
        }
    }

    /**
     * 播放入场滑行动画
     */
    public void startAnimation() {
        // A call made while the set is running is ignored, so the running slide is not restarted.
        if (null != animatorSet && animatorSet.isRunning()) {
            return;
        }
        animatorSet = new AnimatorSet();
        // Restores full opacity, because the previous run's fade leaves the view at alpha 0.
        currentView.setAlpha(1);

        // 弹幕入场动画
        final float translationX = -(getLeft()+ roadWidth);
        // Starts the view shifted left by its lane's left offset plus the lane width, so a
        // lane-wide view begins just off the parent's left edge; for example, left 20 and width
        // 300 slide from -320 to 0.
        ValueAnimator animator1 = ValueAnimator.ofFloat(translationX, 0);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                currentView.setTranslationX(value);
            }
        });
        animator1.setDuration(700);
        // A decelerate factor below 1 gives a gentler slow-down than the default curve over the
        // 700 ms slide.
        animator1.setInterpolator(new DecelerateInterpolator(0.65f));

        // 弹幕消失动画
        final float floatingDistance = ScreenUtils.dp2px(getContext(), 15.0F);
        // The value runs from 15dp down to 0 and is used only as a ratio of that distance, so
        // alpha falls from 1 to 0; when the value reaches 7.5dp, alpha is 0.5.
        ValueAnimator animator2 = ValueAnimator.ofFloat(floatingDistance, 0);
        // The fade waits 3000 ms after the slide ends, and during that time the item stays fully
        // visible.
        animator2.setStartDelay(3000);
        animator2.setDuration(700);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (Float) animation.getAnimatedValue();
                float v = (animatedValue / floatingDistance) * 1f;
                currentView.setAlpha(v);
            }
        });

        // Slide, then fade. The listener below is on the whole set, so start fires once as the
        // slide begins and end fires once after the fade.
        animatorSet.play(animator1).before(animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cleared before the callback runs, so a callback that checks isRunning sees the
                // lane as free.
                running = false;
                if (null != callback) {
                    callback.onDanMuEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                running = true;
                if (null != callback) {
                    callback.onDanMuStart();
                }
            }
        });
        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != animatorSet && animatorSet.isRunning()) {
            // Cancelling a started set also fires its onAnimationEnd, which resets running and
            // sends onDanMuEnd to the callback.
            animatorSet.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Lane width used for the start offset in startAnimation; it stays 0 until the first size
        // change.
        roadWidth = w;
    }

    /**
     * 设置adapter
     * @param adapter adapter
     */
    public void setAdapter(DanMuAdapter<T> adapter) {
        // Must be set before addItem, which calls the adapter without a null check.
        this.adapter = adapter;
    }

    /**
     * 设置回调
     * @param callback callback
     */
    public void setOnDanMuActionCallback(DanMuActionCallback callback) {
        this.callback = callback;
    }
}
