package com.talvavan.lingjidashi.base.lib.list.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The app's pull-to-refresh header for SmartRefreshLayout lists: SmartRefresh's classic header
 * (arrow, "下拉可以刷新" / "正在刷新..." texts).
 */
public class LRefreshHeader extends ClassicsHeader {

    public LRefreshHeader(Context context) {
        super(context);
    }

    public LRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
