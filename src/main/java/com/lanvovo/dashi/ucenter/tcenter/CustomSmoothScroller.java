/*
 * LinearSmoothScroller subclass whose target item, on a start snap, settles a fixed pixel offset
 * below the top of the list; both axes always ask for the start snap.
 */
package com.lanvovo.dashi.ucenter.tcenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

public class CustomSmoothScroller extends LinearSmoothScroller {

    private Context mContext;

    public CustomSmoothScroller(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Returns how many pixels to shift the view; the offset is recomputed on every call from the
     * context. Example: boxStart 0, viewStart 500 and an offset of 336px give -164, so the view's
     * top lands at 336.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int
            snapPreference) {
        // Leave room below the status bar and the 88dp header when snapping to start
        int offset = DensityUtils.dp2px(mContext, 88.0F)+ DensityUtils.getStatusBarHeight(mContext);
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart + offset;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            // No offset here: the view moves only as far as needed to lie fully inside the box,
            // and 0 is returned when it already does.
            case SNAP_TO_ANY:
                final int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                final int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                break;
            default:
                throw new IllegalArgumentException("snap preference should be one of the"
                        + " constants defined in SmoothScroller, starting with SNAP_");
        }
        return 0;
    }
    @Override
    protected int getVerticalSnapPreference() {
        // -1 equals SNAP_TO_START, so vertical scrolls always take the offset branch above.
        return -1;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }
}
