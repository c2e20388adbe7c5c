package com.talvavan.lingjidashi.base.lib.view.flow;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flow layout of selectable tags: teacherbase's TagFlowLayout under the base layer's name.
 */
public class TagFlowLayout extends com.talvavan.teacherbase.view.flow.TagFlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
