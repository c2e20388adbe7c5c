/*
 * Draws one list cell that stands for a loading, error or empty state and forwards taps on the
 * error and empty views to a RetryListener. The model's status code picks the single visible view.
 * The holder looks up the three child views once and keeps them.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.ucenter.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import me.drakeet.multitype.ItemViewBinder;

import status.StatusModel;

/**
 * 状态展示
 *
 */
public class StatusItemBinder extends ItemViewBinder<StatusModel, StatusItemBinder.StatusViewHolder>{

    /**
     * May be null; the click handlers then do nothing.
     */
    private RetryListener listener;
    /**
     * Set only by the two-argument constructor; the binding code shown here does not read it.
     */
    private int type;

    public StatusItemBinder(RetryListener listener) {
        this.listener = listener;
    }

    public StatusItemBinder(int type, RetryListener listener) {
        this.type = type;
        this.listener = listener;
    }

    /**
     * Behaves the same as onErrorClick: both of them trigger one retry callback.
     */
    private void onEmptyClick(View view)
    {
        if (listener != null)
        {
            listener.onRetry();
        }
    }

    private void onErrorClick(View view)
    {
        if (listener != null)
        {
            listener.onRetry();
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull StatusViewHolder viewHolder, @NonNull StatusModel model) {
        int statusType = model.getStatus();
        // Status 1 shows loading and status 2 shows error. Every other value, for example 0 or 3,
        // falls through to the empty view, so exactly one of the three views is visible after each
        // bind.
        if (statusType == 1) {
            viewHolder.loadingView.setVisibility(View.VISIBLE);
            viewHolder.errorView.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.GONE);
        } else if (statusType == 2) {
            viewHolder.loadingView.setVisibility(View.GONE);
            viewHolder.errorView.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);
        } else {
            viewHolder.loadingView.setVisibility(View.GONE);
            viewHolder.errorView.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.VISIBLE);
        }

        // Handlers are reattached on each bind. The loading view gets none, so taps during loading
        // are not forwarded.
        viewHolder.emptyView.setOnClickListener(this::onEmptyClick);
        viewHolder.errorView.setOnClickListener(this::onErrorClick);
    }

    @Override
    @NonNull
    protected StatusViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.ucenter_status_item, parent, false);
        return new StatusViewHolder(rootView);
    }

    /**
     * Looks up the three state views once, when the holder is created, so binding does not search
     * the view tree each time.
     */
    static class StatusViewHolder extends RViewHolder{
        private View loadingView, emptyView, errorView;

        StatusViewHolder(View rootView) {
            super(rootView.getContext(), rootView);
            loadingView = getView(R.id.loading_view);
            emptyView = getView(R.id.empty_view);
            errorView = getView(R.id.error_view);
        }
    }

    /**
     * Implemented by the screen that owns the list, which reloads its data when onRetry is called.
     */
    public interface RetryListener{
        void onRetry();
    }
}
