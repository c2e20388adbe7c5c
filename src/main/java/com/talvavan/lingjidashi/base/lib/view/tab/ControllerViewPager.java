package com.talvavan.lingjidashi.base.lib.view.tab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of a tabbed screen: teacherbase's ControllerViewPager under the base layer's name.
 */
public class ControllerViewPager extends com.talvavan.teacherbase.view.ControllerViewPager {

    public ControllerViewPager(Context context) {
        super(context);
    }

    public ControllerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
