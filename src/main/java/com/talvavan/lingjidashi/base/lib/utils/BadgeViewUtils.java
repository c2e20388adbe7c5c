/*
 * Turns a TextView into a message-count badge, and attaches compound drawables (icons beside the
 * text) to TextViews. Both badge methods read three dimension resources, pick a width from the
 * number of digits, and take their text from NumberFormatUtils.formatBadgeCount. The drawable
 * methods set bounds before attaching, because setCompoundDrawables uses the bounds exactly as
 * given. Every public method returns without doing anything when the view is null. Each
 * setCompoundDrawables call fills all four sides, so setting one side clears the other three.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.talvavan.lingjidashi.base.R;

/**
 * 消息红点设置
 */

public class BadgeViewUtils {


    /**
     * Gray variant of setBadgeCount, with the same sizing rules. For example, 5 keeps the
     * base_dimen_16 square, 42 widens to base_dimen_23, and 150 widens to base_dimen_27 and shows
     * "99+". For any positive count the background ends up as the gray rectangle. The circle
     * background stays only on a hidden view.
     */
    public static void setGrayBadgeCount(int count, TextView tvCnt) {
        if (tvCnt == null) {
            return;
        }
        Context context = tvCnt.getContext();
        int circleWidth = context.getResources().getDimensionPixelSize(R.dimen.base_dimen_16);
        int tenWdith = context.getResources().getDimensionPixelSize(R.dimen.base_dimen_23);
        int hundredWidth = context.getResources().getDimensionPixelSize(R.dimen.base_dimen_27);

        // Resets to the square size first, so a reused view shrinks back after showing a larger
        // count.
        tvCnt.setWidth(circleWidth);
        tvCnt.setHeight(circleWidth);
        tvCnt.setBackgroundResource(R.drawable.base_msg_dot_circle_gray);
        if (count > 0) {
            if (count > 99) {
                tvCnt.setWidth(hundredWidth);
                tvCnt.setHeight(circleWidth);
            } else if (count > 9) {
                tvCnt.setWidth(tenWdith);
                tvCnt.setHeight(circleWidth);
            }

            tvCnt.setVisibility(View.VISIBLE);
            tvCnt.setText(NumberFormatUtils.formatBadgeCount(count));
            tvCnt.setBackgroundResource(R.drawable.base_msg_dot_rectangle_gray);
        } else {
            tvCnt.setText("");
            tvCnt.setVisibility(View.GONE);
        }
    }

    /**
     * 设置消息数量
     *
     * @param count
     * @param tvCnt
     */
    public static void setBadgeCount(int count, TextView tvCnt) {
        if (tvCnt == null) {
            return;
        }
        Context context = tvCnt.getContext();
        int circleWidth = context.getResources().getDimensionPixelSize(R.dimen.base_dimen_16);
        int tenWdith = context.getResources().getDimensionPixelSize(R.dimen.base_dimen_23);
        int hundredWidth = context.getResources().getDimensionPixelSize(R.dimen.base_dimen_27);

        // Resets to the square size before choosing a width, so a view that earlier showed "99+"
        // does not keep the wide size.
        tvCnt.setWidth(circleWidth);
        tvCnt.setHeight(circleWidth);
        tvCnt.setBackgroundResource(R.drawable.base_msg_dot_circle);
        // Thresholds: 1 to 9 keep the square, 10 to 99 use the ten width, and 100 or more use the
        // hundred width with the text capped at "99+".
        if (count > 0) {
            if (count > 99) {
                tvCnt.setWidth(hundredWidth);
                tvCnt.setHeight(circleWidth);
            } else if (count > 9) {
                tvCnt.setWidth(tenWdith);
                tvCnt.setHeight(circleWidth);
            }

            tvCnt.setVisibility(View.VISIBLE);
            tvCnt.setText(NumberFormatUtils.formatBadgeCount(count));
            tvCnt.setBackgroundResource(R.drawable.base_msg_dot_rectangle);
        } else {
            tvCnt.setText("");
            tvCnt.setVisibility(View.GONE);
        }
    }

    /**
     * 清除所有drawable
     *
     * @param textView
     */
    public static void clearDrawables(TextView textView) {
        if (textView == null) {
            return;
        }
        // Passing null for all four sides removes every compound drawable at once.
        textView.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 设置左图
     *
     * @param textView
     * @param drawableRes
     */
    public static void setDrawableLeft(TextView textView, int drawableRes) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        // Minimum width and height serve as the size, because setCompoundDrawables draws nothing
        // sensible without bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * 上图的方式
     * @param textview
     * @param drawableRes
     */
    public static void setDrawableTop(TextView textview, int drawableRes) {
        if (textview == null) {
            return;
        }
        Context context = textview.getContext();
        Drawable drawableTop = context.getResources().getDrawable(drawableRes);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        textview.setCompoundDrawables(null, drawableTop, null, null);

    }

    /**
     * Width and height are in dp and go through DensityUtils.dpToPx before they become bounds. Any
     * left, right or bottom drawable is removed.
     */
    public static void setBitmapDrawableTop(TextView textview, Bitmap bitmap, int width, int height) {
        if (textview == null) {
            return;
        }
        Context context = textview.getContext();
        Drawable drawableTop = new BitmapDrawable(bitmap);
        int dwidth = DensityUtils.dpToPx(context, width);
        int dheight = DensityUtils.dpToPx(context, height);
        drawableTop.setBounds(0, 0, dwidth, dheight);
        textview.setCompoundDrawables(null, drawableTop, null, null);

    }

    /**
     * 左边图标跟文字间距
     *
     * @param textView
     * @param bitmap
     * @param width
     * @param height
     * @param padding
     */
    public static void setBitmapDrawableLeftWithPadding(TextView textView, Bitmap bitmap, int width, int height, int padding) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        Drawable drawableLeft = new BitmapDrawable(bitmap);
        int dpadding = DensityUtils.dpToPx(context, padding);
        int dwidth = DensityUtils.dpToPx(context, width);
        int dheight = DensityUtils.dpToPx(context, height);
        drawableLeft.setBounds(0, 0, dwidth, dheight);
        // The padding is the gap between the drawable and the text, also converted from dp. It
        // applies to every compound drawable on the view.
        textView.setCompoundDrawablePadding(dpadding);
        textView.setCompoundDrawables(drawableLeft, null, null, null);
    }

    public static void setBitmapDrawableRightWithPadding(TextView textView, Bitmap bitmap, int width, int height, int padding) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        // Same as the left variant, but placed on the right. Padding and bounds are both set
        // before setCompoundDrawables, so their order here does not matter.
        Drawable drawableRight = new BitmapDrawable(bitmap);
        int dpadding = DensityUtils.dpToPx(context, padding);
        textView.setCompoundDrawablePadding(dpadding);
        int dwidth = DensityUtils.dpToPx(context, width);
        int dheight = DensityUtils.dpToPx(context, height);
        drawableRight.setBounds(0, 0, dwidth, dheight);
        textView.setCompoundDrawables(null, null, drawableRight, null);
    }

    public static void setDrawableRight(TextView textView, int drawableRes) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        // Uses the resource's minimum size as bounds and clears the other three sides.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static void setDrawableBottom(TextView textView, int drawableRes) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        // Bottom placement. Like the other resource variants, it replaces any drawable on the
        // other sides.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, null, drawable);
    }
}
