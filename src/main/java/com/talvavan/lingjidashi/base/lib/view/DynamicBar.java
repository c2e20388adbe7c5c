package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The live room's bottom bar: a horizontal row that holds the room's buttons (the layout puts the
 * reward button and the input bar in it; the room shows and hides it as a whole).
 */
public class DynamicBar extends LinearLayout {

    public DynamicBar(Context context) {
        this(context, null);
    }

    public DynamicBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(HORIZONTAL);
        }
    }
}
