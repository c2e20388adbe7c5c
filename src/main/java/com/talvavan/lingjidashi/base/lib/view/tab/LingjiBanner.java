package com.talvavan.lingjidashi.base.lib.view.tab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Auto-playing banner: teacherbase's LingjiBanner under the base layer's name.
 */
public class LingjiBanner extends com.talvavan.teacherbase.view.banner.LingjiBanner {

    public LingjiBanner(Context context) {
        super(context);
    }

    public LingjiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
