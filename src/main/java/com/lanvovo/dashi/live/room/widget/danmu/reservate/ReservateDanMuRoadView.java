/*
 * Shows a reservation item in a lane. addItem fetches or creates a cached view for the model's
 * view type, attaches it and binds it. playReservation then slides the view in, holds it and fades
 * it out, using pop, stay and dismiss durations read from the reservation model and multiplied by
 * 1000 into milliseconds. The adapter must be set before addItem, and addItem must run before
 * playReservation, since both use currentView. The set's listeners keep the running flag and
 * forward start and end to the callback, and the set is cancelled when the view leaves the window.
 */
package com.lanvovo.dashi.live.room.widget.danmu.reservate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.room.widget.danmu.DanMuActionCallback;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuAdapter;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuLifecycleItem;
import com.lanvovo.dashi.livestream.model.IMServiceReservationModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹幕通道
 */
public class ReservateDanMuRoadView<T> extends FrameLayout implements DanMuLifecycleItem {

    /**
     * Created once and passed to the adapter whenever a view for an uncached type is created.
     */
    private LayoutInflater inflater;

    public ReservateDanMuRoadView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ReservateDanMuRoadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReservateDanMuRoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called from every constructor, so the inflater and the cache are ready before addItem.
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
        // One view per view type; a later model of the same type rebinds the same view in place.
        currentView = viewCache.get(viewType);
        // 没有就新建，并缓存
        if (currentView == null) {
            // Unlike startAnimation in the base lane, animation and visibility are reset in
            // playReservation, not here.
            currentView = adapter.onCreateView(inflater, this, viewType);
            viewCache.put(viewType, currentView);
        }
        // 如果有父级，首先要移除
        if (currentView.getParent() != null) {
            // Detaches the cached view from its current parent, since addView throws for a view
            // that still has one.
            ViewGroup parent = (ViewGroup) currentView.getParent();
            parent.removeView(currentView);
        }

        // 添加 View 到 ViewGroup
        ViewGroup.LayoutParams lp = currentView.getLayoutParams();
        if (null == lp) {
            // A new view with no params fills the lane width and wraps its height.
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
        // True from the set's start until its end or cancel, so it follows the last set started by
        // playReservation.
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
        // Hides through hideView, which uses INVISIBLE; the view keeps its place in the layout,
        // while GONE would remove it.
        hideView();
    }

    public void hideView() {
        if (null != currentView) {
            // Any running set is left going; its listeners keep updating alpha and translation,
            // but the view stays hidden until playReservation sets it VISIBLE again.
            currentView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 播放入场滑行动画
     */
    public void playReservation(IMServiceReservationModel.ReservationModel reservationModel) {

        // Durations are multiplied by 1000 and truncated to whole milliseconds, so 0.8 becomes 800
        // and 0.0005 becomes 0.
        final int popDuration =  (int) (reservationModel.getPopDuration() * 1000.0);
        final int stayDuration = (int) (reservationModel.getStayDuration() * 1000.0);
        final int dismissDuration = (int) (reservationModel.getDismissDuration() * 1000.0);

        // These resets run before the running check, so they also apply when the call is then
        // ignored and the item bound by addItem shows inside the current animation.
        currentView.clearAnimation();
        currentView.setVisibility(VISIBLE);
        if (null != animatorSet && animatorSet.isRunning()) {
            return;
        }
        // Alpha 0 hides the view at its resting place until the slide begins.
        currentView.setAlpha(0);
        // A new set on each accepted call, so listeners from the previous run are not carried
        // over.
        animatorSet = new AnimatorSet();

        // 弹幕入场动画
        ValueAnimator animator1 = ValueAnimator.ofFloat(-roadWidth, 0);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                currentView.setTranslationX(value);
            }
        });
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Pairs with the alpha 0 set above: the view turns opaque only when the slide
                // begins.
                currentView.setAlpha(1);
            }
        });
        // No interpolator is set, so the default ValueAnimator curve is used.
        animator1.setDuration(popDuration);

        // 弹幕消失动画
        ValueAnimator animator2 = ValueAnimator.ofFloat(1);
        // The set starts this animator after the slide ends, and it then waits stayDuration, so
        // that is how long the item stays fully shown.
        animator2.setStartDelay(stayDuration);
        animator2.setDuration(dismissDuration);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                currentView.setAlpha(1 - animatedValue);
            }
        });

        // Slide, then fade; the listener below is on the whole set, so start and end each fire
        // once per run.
        animatorSet.play(animator1).before(animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cleared before the callback so a callback that checks isRunning sees the lane as
                // free.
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
            // Cancelling a started set also fires its onAnimationEnd, which clears running and
            // notifies the callback.
            animatorSet.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width read by the slide's start offset; it is 0 until the first layout.
        roadWidth = w;
    }

    /**
     * 设置adapter
     * @param adapter adapter
     */
    public void setAdapter(DanMuAdapter<T> adapter) {
        // Must be set before addItem, which calls the adapter unconditionally.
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
