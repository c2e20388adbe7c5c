/*
 * Animates a view's height by running a ValueAnimator over integers and writing each value into
 * the view's layout params. setLayoutParams is called on every frame so that the new height is
 * laid out. animateHeight takes explicit bounds, collapse runs from the current height to 0, and
 * expand runs from 0 to the current or measured height. All three return at once on a null view,
 * start immediately with the animator's default duration, and leave the view at the final height.
 */
package com.talvavan.teacherbase.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 高度动画工具类
 * 提供视图高度的动画变化功能
 */
public class HeightAnimUtils {

    /**
     * 执行高度动画
     * @param view 目标视图
     * @param startHeight 开始高度
     * @param endHeight 结束高度
     */
    public static void animateHeight(final View view, int startHeight, int endHeight) {
        // Negative heights are rejected because layout params read -1 and -2 as the MATCH_PARENT
        // and WRAP_CONTENT constants, not as pixel sizes.
        if (view == null || startHeight < 0 || endHeight < 0) {
            return;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The view must already have layout params, which is normally the case once it has
                // been added to a parent.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

    /**
     * 视图收起动画
     *
     * @param view 需要收起的视图
     */
    public static void collapse(final View view) {
        if (view == null) {
            return;
        }

        // getHeight is 0 before the first layout pass, or after an earlier collapse.
        int initialHeight = view.getHeight();

        // 如果视图高度为0，先测量视图的高度
        if (initialHeight == 0) {
            // Measuring with UNSPECIFIED in both dimensions yields the view's unconstrained
            // natural size. For example, content wanting 120 px gives an animation from 120 to 0.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            initialHeight = view.getMeasuredHeight();
        }

        // The height stays at 0 afterwards. Visibility is left unchanged.
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 获取当前高度
                int value = (int) valueAnimator.getAnimatedValue();
                // 设置视图高度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });

        animator.start();
    }

    /**
     * 视图展开动画
     *
     * @param view 需要展开的视图
     */
    public static void expand(final View view) {
        if (view == null) {
            return;
        }

        int initialHeight = view.getHeight();

        // 如果视图高度为0，先测量视图的高度
        if (initialHeight == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            initialHeight = view.getMeasuredHeight();
        }

        // Expansion always starts from 0. A view currently 80 px tall jumps to 0 and grows back to
        // 80.
        ValueAnimator animator = ValueAnimator.ofInt(0, initialHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 获取当前高度
                int value = (int) valueAnimator.getAnimatedValue();
                // 设置视图高度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });

        animator.start();
    }
}
