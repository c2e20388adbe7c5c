/*
 * Pager title whose text grows while its page becomes current and shrinks while the page leaves,
 * switching fake bold at a 1.1 scale threshold. Colours change only on select and deselect, not
 * during the swipe.
 */
package com.talvavan.teacherbase.view.tab.title;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ScaleTitleView extends SimplePagerTitleView {
    @Override
    public void onSelected(int index, int totalCount) {
        // Sets the inherited colour directly, without calling super.
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale runs from 1.0 to 1.14. For example, enterPercent 0.5 gives 1.07, which stays
        // normal weight; bold starts once enterPercent passes about 0.714, where the scale crosses
        // 1.1.
        float scale = 1 + 0.14f * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
        if (scale > 1.1) {
            getPaint().setFakeBoldText(true);
            invalidate();
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter, going from 1.14 at leavePercent 0 to 1.0 at 1. Bold is dropped once
        // leavePercent passes about 0.286.
        float scale = 1.14f - 0.14f * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
        if (scale < 1.1) {
            getPaint().setFakeBoldText(false);
            invalidate();
        }
    }

    public ScaleTitleView(Context context) {
        super(context);
    }
}
