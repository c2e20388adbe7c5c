package com.talvavan.teacherbase.view.list.decoration;

import android.content.Context;

import androidx.annotation.ColorInt;

/**
 * A DividerItemDecoration given the colour itself rather than a colour resource.
 */
public class MyDividerItemDecoration extends DividerItemDecoration {

    public MyDividerItemDecoration(Context context, int orientation, int size, @ColorInt int color) {
        super(orientation, size, color);
    }
}
