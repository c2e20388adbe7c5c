/*
 * Scales view dimensions linearly from a reference width and applies them to an ImageView's layout
 * params.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * View宽高缩放工具类
 *
 */
public class ViewSizeUtils {

    /**
     * 设置图片宽高
     */
    public static void setImageSize(ImageView view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // scaleWidth and scaleHeight use the same ratio, so the image becomes square: a width of
        // 228 gives 330 by 330, and 100 gives 144 after truncation. The view must already have
        // layout params.
        params.width = scaleWidth(width);
        params.height = scaleHeight(width);
        view.setLayoutParams(params);
    }

    public static int scaleHeight(int width) {
        return (int) (width / 228.0 * 330);
    }

    public static int scaleWidth(int width) {
        return (int) (width / 228.0 * 330);
    }

    /**
     * At width 330 this returns 3, and scaleTextSize returns 22.
     */
    public static float scaleStrokeWidth(int width) {
        return (float) (width / 330.0 * 3);
    }

    public static float scaleTextSize(int width) {
        return (float) (width / 330.0 * 22);
    }
}
