/*
 * A MagicIndicator subclass that adds nothing; both constructors pass straight through to the
 * superclass.
 */
package com.talvavan.teacherbase.view;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ControllerTab extends MagicIndicator {
    public ControllerTab(Context context) {
        super(context);
    }
    public ControllerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
