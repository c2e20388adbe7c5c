/*
 * Static helper whose dispatchPosition accepts a callback and a first visible position, and
 * performs no action.
 */
package com.talvavan.lingjidashi.base.lib.list.loadmore;

public final class LoadMoreUtils {

    public static void dispatchPosition(OnLoadMoreListener.LoadMoreCallback loadMoreCallback, int firstVisiblePosition) {
    }


}
