/*
 * List footer, built as a FrameLayout, that shows one of four panels from base_footer_view_layout:
 * wait, loading, fail or end. showState makes the footer visible and shows only the panel matching
 * the state, hiding the other three. Tapping the wait panel asks the load-more callback for more
 * items, and tapping the fail panel calls the retry listener. Both listeners are optional and set
 * after construction, and clicks do nothing while they are null. Every constructor runs initView,
 * so the panel fields are filled before any state change.
 */
package com.talvavan.lingjidashi.base.lib.list.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;

public class FooterView extends FrameLayout {

    /**
     * Filled by initView through findViewById. The layout must contain all four ids, or showState
     * fails on a null panel.
     */
    private ViewGroup waitView;
    private ViewGroup loadingView;
    private ViewGroup failView;
    private ViewGroup endView;

    public interface FooterRetryListener {
        void onRetry();
    }

    public FooterView(@NonNull Context context) {
        super(context);
        this.initView();
    }

    private OnLoadMoreListener.LoadMoreCallback loadMoreListener;

    private FooterRetryListener retryListener;

    /**
     * showFailed, showLoading and showEnd are shortcuts; the wait state is reached only through
     * showState.
     */
    public void showFailed() {
        this.showState(LoadMoreState.STATE_FAIL);
    }

    public void showLoading() {
        this.showState(LoadMoreState.STATE_LOADING);
    }

    public void showEnd() {
        this.showState(LoadMoreState.STATE_END);
    }

    /**
     * Reads the listener at click time, so a listener set after the footer is shown still takes
     * effect.
     */
    private void onWaitViewClick(View v) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private void onFailViewClick(View v) {
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener.LoadMoreCallback loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setRetryListener(FooterRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    private void initView() {
        this.setBackgroundColor(getResources().getColor(R.color.base_list_divider));
        // Passing this as the root attaches the inflated panels directly inside this frame.
        LayoutInflater.from(this.getContext()).inflate(R.layout.base_footer_view_layout, this);

        waitView = this.findViewById(R.id.footer_load_more_load_wait_view);
        loadingView = this.findViewById(R.id.footer_load_more_loading_view);
        failView = this.findViewById(R.id.footer_load_more_load_fail_view);
        endView = this.findViewById(R.id.footer_load_more_load_end_view);

        // Only the wait and fail panels react to taps; the loading and end panels ignore them.
        waitView.setOnClickListener(this::onWaitViewClick);
        failView.setOnClickListener(this::onFailViewClick);

        // The logo is hidden when either AppSettings flag is on. The flags are read once, at
        // construction, so later changes do not affect an existing footer.
        if (AppSettings.getInstance().isChatEnabled2() || AppSettings.getInstance().isChargeEnabled()) {
            findViewById(R.id.iv_footer_logo).setVisibility(GONE);
        }
    }

    /**
     * For example, STATE_FAIL (3) makes only failView VISIBLE. An int outside the four constants
     * would leave all four panels GONE inside a visible footer.
     */
    public void showState(@LoadMoreState.StateDef int state) {
        this.setVisibility(View.VISIBLE);
        waitView.setVisibility(state == LoadMoreState.STATE_WAIT ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(state == LoadMoreState.STATE_LOADING ? View.VISIBLE : View.GONE);
        failView.setVisibility(state == LoadMoreState.STATE_FAIL ? View.VISIBLE : View.GONE);
        endView.setVisibility(state == LoadMoreState.STATE_END ? View.VISIBLE : View.GONE);
    }

    public FooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public FooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }
}
