/*
 * Adapts the list library's load-more callback to CommentUIHelper: a load-more event is forwarded
 * to the static CommentUIHelper.triggerLoadMore with the stored helper, and position changes go to
 * LoadMoreUtils.dispatchPosition with this listener.
 */
package com.lanvovo.dashi.comment;

import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreUtils;
import com.talvavan.lingjidashi.base.lib.list.loadmore.OnLoadMoreListener;

public final class CommentLoadMoreListener implements OnLoadMoreListener.LoadMoreCallback {
    public final CommentUIHelper host;

    public CommentLoadMoreListener(CommentUIHelper host) {
        this.host = host;
    }

    @Override
    public final void onLoadMore() {
        CommentUIHelper.triggerLoadMore(host);
    }

    @Override
    public void onPositionChanged(int position) {
        LoadMoreUtils.dispatchPosition(this, position);
    }
}
