package com.talvavan.lingjidashi.base.lib.view.tab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip of a paged screen: teacherbase's ControllerTab under the base layer's name.
 */
public class ControllerTab extends com.talvavan.teacherbase.view.ControllerTab {

    public ControllerTab(Context context) {
        super(context);
    }

    public ControllerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
