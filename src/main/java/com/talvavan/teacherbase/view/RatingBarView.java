package com.talvavan.teacherbase.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The base library's star rating view, under the teacher screens' package.
 */
public class RatingBarView extends com.talvavan.lingjidashi.base.lib.view.RatingBarView {

    public RatingBarView(Context context) {
        super(context);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
