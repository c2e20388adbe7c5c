package com.lanvovo.dashi.live.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The red packet (annual ticket) progress: a horizontal bar from 0 to 100.
 */
public class RedPacketProgressBar extends ProgressBar {

    public RedPacketProgressBar(Context context) {
        this(context, null);
    }

    public RedPacketProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
