package com.talvavan.teacherbase.view.tab.navigator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * A tab navigator whose titles share the bar's width equally (adjust mode).
 */
public class FixedWidthNavigator extends CommonNavigator {

    public FixedWidthNavigator(Context context) {
        super(context);
        setAdjustMode(true);
    }
}
