/*
 * Binds the LoadMoreState item to a FooterView sized to base_bottom_tab_height and routes the
 * footer's taps back out. On each bind the footer shows the item's state and receives two
 * listeners. The first is a FooterLoadMoreCallback pointing at this binder, whose onLoadMore
 * reaches the listener set through setLoadMoreListener. The second is a retry lambda that reaches
 * the RetryCallback given to the constructor. Both listeners are read only when a tap happens, so
 * setLoadMoreListener can be called after the footer is bound.
 */
package com.talvavan.lingjidashi.base.lib.list.loadmore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class LoadMoreViewBinder extends ItemViewBinder<LoadMoreState, LoadMoreViewBinder.FooterViewHolder> {

    static class FooterViewHolder extends RViewHolder {

        /**
         * Kept typed as a FooterView so bind can call its methods without casting itemView.
         */
        private FooterView footerView;

        FooterViewHolder(FooterView footerView) {
            super(footerView.getContext(), footerView);
            this.footerView = footerView;
        }
    }


    public interface RetryCallback {
        void onRetry();
    }


    /**
     * Null until setLoadMoreListener is called; dispatchLoadMore skips the call while it is null.
     */
    private OnLoadMoreListener.LoadMoreCallback loadMoreListener;
    private RetryCallback retryListener;

    public LoadMoreViewBinder(RetryCallback retryListener) {
        this.retryListener = retryListener;
    }

    private void dispatchLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private void dispatchRetry() {
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull FooterViewHolder holder, @NonNull LoadMoreState item) {
        holder.footerView.showState(item.getState());
        // Each bind installs a fresh callback, replacing whatever a recycled footer held before.
        holder.footerView.setLoadMoreListener(new FooterLoadMoreCallback(this));
        holder.footerView.setRetryListener(() -> dispatchRetry());
    }

    @NonNull
    @Override
    protected FooterViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {

        FooterView footerView = new FooterView(viewGroup.getContext());
        // The footer height is fixed from a resource and does not vary with its state.
        int bottomTabHeight = viewGroup.getResources().getDimensionPixelSize(
                R.dimen.base_bottom_tab_height);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, bottomTabHeight
        );
        footerView.setLayoutParams(layoutParams);

        return new FooterViewHolder(footerView);
    }

    /**
     * Static entry point for FooterLoadMoreCallback, which cannot reach the private
     * dispatchLoadMore. A null adapter throws NullPointerException.
     */
    public static void forwardLoadMore(LoadMoreViewBinder adapter) {
        adapter.dispatchLoadMore();
    }

    public void setLoadMoreListener(OnLoadMoreListener.LoadMoreCallback listener) {
        this.loadMoreListener = listener;
    }


}
