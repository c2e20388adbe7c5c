package com.talvavan.lingjidashi.base.lib.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Small changes to a view's layout parameters.
 */
public class ViewUtils {

    /** Sets the view's layout width in px (it must already have layout params). */
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}
