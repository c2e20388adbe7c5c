package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;

import androidx.annotation.ColorRes;

/**
 * List divider: teacherbase's DividerItemDecoration under the base layer's name.
 */
public class DividerItemDecoration extends com.talvavan.teacherbase.view.list.decoration.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int size, @ColorRes int colorRes) {
        super(context, orientation, size, colorRes);
    }
}
