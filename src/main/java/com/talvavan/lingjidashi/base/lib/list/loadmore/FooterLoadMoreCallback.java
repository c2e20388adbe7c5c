/*
 * Adapts a LoadMoreViewBinder to LoadMoreCallback. A load-more request reaches the binder's own
 * listener, and position changes go to LoadMoreUtils.dispatchPosition.
 */
package com.talvavan.lingjidashi.base.lib.list.loadmore;

public final class FooterLoadMoreCallback implements OnLoadMoreListener.LoadMoreCallback {

    public FooterLoadMoreCallback(LoadMoreViewBinder adapter) {
        super();
        this.adapter = adapter;
    }


    public final LoadMoreViewBinder adapter;

    @Override
    public final void onLoadMore() {
        // Uses the static forwardLoadMore because dispatchLoadMore is private to
        // LoadMoreViewBinder.
        LoadMoreViewBinder.forwardLoadMore(adapter);
    }

    @Override
    public void onPositionChanged(int firstVisiblePosition) {
        LoadMoreUtils.dispatchPosition(this, firstVisiblePosition);
    }
}
