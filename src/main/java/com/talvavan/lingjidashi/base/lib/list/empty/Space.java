package com.talvavan.lingjidashi.base.lib.list.empty;

import androidx.annotation.ColorRes;

import com.talvavan.lingjidashi.base.R;

/**
 * A divider row between list sections, drawn in a colour resource (the page background unless
 * another is given).
 */
public class Space {

    @ColorRes
    private final int dividerColor;

    public Space() {
        this(R.color.base_bg_color);
    }

    public Space(@ColorRes int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }
}
