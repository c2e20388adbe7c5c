/*
 * A FrameLayout that switches between its content child and status panels for loading, empty,
 * error and tip. Each panel is inflated on its first show, added once, and reused after that.
 * Every show method records viewStatus, adds the panel's id to statusViewIds, and calls
 * showChildById, which makes that panel visible and hides the other children from index 1 on.
 * showContent then hides every child whose id is listed. Retry and back listeners and the
 * empty-view colour are applied only when a panel is inflated, so they must be set before that
 * panel is first shown. Detaching from the window drops every panel and listener.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.image.LingJiImageLoader;

import java.util.ArrayList;

public class StatusView extends FrameLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_TIP = 4;
    private static final int NONE = -1;
    protected static final FrameLayout.LayoutParams matchParentParams = new FrameLayout.LayoutParams
            (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    /**
     * Starts at 0, which is STATUS_CONTENT.
     */
    private int viewStatus;
    private boolean showLoading = true;
    /**
     * Visibility is decided by id, so any child that shares an id with a panel, including two
     * views that both lack an id, is hidden by showContent.
     */
    private final ArrayList<Integer> statusViewIds = new ArrayList<>();

    protected int emptyLayoutRes;
    protected int errorLayoutRes;
    protected int loadingLayoutRes;
    private int notExistLayoutRes = R.layout.base_not_exist_view;
    private int contentLayoutRes = NONE;

    /**
     * Field initializers run after the super constructor, so getContext() is already available
     * here.
     */
    private final LayoutInflater inflater = LayoutInflater.from(getContext());
    private View emptyView;
    private View errorView;
    private View loadingView;
    private View contentView;
    private View tipView;

    private OnClickListener onRetryClickListener;
    private OnClickListener onRequestBackListener;
    private int emptyViewColor;
    /**
     * Used only by showEmptyView; the empty default leaves the layout's own text.
     */
    private String emptyText = "";

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyLayoutRes = R.layout.base_empty_view;
        errorLayoutRes = R.layout.base_error_view;
        loadingLayoutRes = R.layout.base_loading_view;
    }

    private void removeViews(View... viewWrappers) {
        if (viewWrappers == null) {
            return;
        }

        // An exception is printed, and the views after it in this call are not removed.
        try {
            for (View viewWrapper : viewWrappers) {
                if (viewWrapper != null) {
                    removeView(viewWrapper);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateChildVisibility() {
        int countChild = getChildCount();
        for (int i = 0; i < countChild; i++) {
            View child = getChildAt(i);
            // Hides every status panel and shows every other child, the content view included.
            child.setVisibility(statusViewIds.contains(child.getId()) ? View.GONE : View.VISIBLE);
        }
    }

    private void showChildById(@IdRes int id) {
        int countChild = getChildCount();

        if (countChild > 1) {
            // Starts at index 1, so the child at index 0, normally the content, keeps its
            // visibility. With content at 0, loading at 1 and empty at 2, showing empty sets
            // loading to GONE and empty to VISIBLE.
            for (int i = 1; i < countChild; i++) {
                View child = getChildAt(i);
                if (child.getId() == id) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.GONE);
                }
            }
        }
    }

    public void clearEmptyViewBackground() {
        if (emptyView != null) {
            emptyView.setBackground(null);
        }
    }

    public void clearLoadingViewBackground() {
        if (loadingView != null) {
            loadingView.setBackground(null);
        }
    }

    public final void showContent() {
        viewStatus = STATUS_CONTENT;

        // When a content layout is set, the old view is replaced by a fresh inflation at index 0,
        // which keeps it where showChildById skips.
        if (contentLayoutRes != NONE) {
            if (contentView != null) {
                removeView(contentView);
            }
            contentView = inflater.inflate(contentLayoutRes, null);
            addView(contentView, 0, matchParentParams);
        }

        updateChildVisibility();
    }

    public final void showEmptyLayout(@LayoutRes int layoutId, ViewGroup.LayoutParams params, String tip) {
        viewStatus = STATUS_EMPTY;

        // Inflation, colour and retry listener happen once; later calls reuse this view and ignore
        // a different layoutId or params.
        if (emptyView == null) {
            emptyView = inflateLayout(layoutId);
            // Zero counts as unset, so a fully transparent colour cannot be applied this way.
            if (emptyViewColor != 0) {
                emptyView.setBackgroundColor(emptyViewColor);
            }
            View emptyRetryImg = emptyView.findViewById(R.id.empty_retry_img);
            if (onRetryClickListener != null && emptyRetryImg != null) {
                emptyRetryImg.setOnClickListener(onRetryClickListener);
            }
            statusViewIds.add(emptyView.getId());
            addView(emptyView, params);
        }

        // The tip is applied on every call, unlike the error and tip-layout texts, which are set
        // only at inflation; the layout must contain empty_retry_text whenever a tip is given.
        if (emptyView != null && !TextUtils.isEmpty(tip)) {
            TextView emptyRetryText = emptyView.findViewById(R.id.empty_retry_text);
            emptyRetryText.setText(tip);
        }
        showChildById(emptyView.getId());
    }

    public final void showErrorLayout(@LayoutRes int layoutId, ViewGroup.LayoutParams params, String text) {
        viewStatus = STATUS_ERROR;

        if (errorView == null) {
            errorView = inflateLayout(layoutId);
            // Text is set only on first inflation, so later calls with different text leave the
            // old text shown.
            if (!TextUtils.isEmpty(text)) {
                TextView errorRetryText = errorView.findViewById(R.id.error_retry_text);
                errorRetryText.setText(text);
            }

            View retry = errorView.findViewById(R.id.retry);
            if (onRetryClickListener != null && retry != null) {
                retry.setOnClickListener(onRetryClickListener);
            }
            statusViewIds.add(errorView.getId());
            addView(errorView, params);
        }
        showChildById(errorView.getId());
    }

    public final void showLoadingLayout(@LayoutRes int layoutId, ViewGroup.LayoutParams params) {
        viewStatus = STATUS_LOADING;

        if (loadingView == null) {
            loadingView = inflateLayout(layoutId);
            statusViewIds.add(loadingView.getId());
            addView(loadingView, params);
        }
        showChildById(loadingView.getId());
        // The GIF is loaded again on every show, and the layout must contain loading_progress.
        ImageView imageView = loadingView.findViewById(R.id.loading_progress);
        LingJiImageLoader.getInstance().loadGif(getContext(), R.drawable.base_loading, imageView);
    }

    public final void showTipLayout(@LayoutRes int layoutId, ViewGroup.LayoutParams params, String text) {
        viewStatus = STATUS_TIP;

        if (tipView == null) {
            tipView = inflateLayout(layoutId);
            if (!TextUtils.isEmpty(text)) {
                TextView text_tip = tipView.findViewById(R.id.tip_text);
                text_tip.setText(text);
            }

            View back = tipView.findViewById(R.id.back);
            if (onRequestBackListener != null && back != null) {
                back.setOnClickListener(onRequestBackListener);
            }
            statusViewIds.add(tipView.getId());
            addView(tipView, params);
        }
        showChildById(tipView.getId());
    }

    private View inflateLayout(@LayoutRes int layoutId) {
        // With no parent given, the layout_ attributes of the XML root are not applied; addView
        // supplies params instead.
        return inflater.inflate(layoutId, null);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The panels are removed and their references cleared, so the next show inflates them
        // again; the content view is kept.
        removeViews(emptyView, loadingView, errorView, tipView);
        emptyView = null;
        loadingView = null;
        errorView = null;
        tipView = null;
        statusViewIds.clear();
        // The listeners must be set again after reattaching and before the next inflation, or the
        // new panels have no click handling.
        if (onRetryClickListener != null) {
            onRetryClickListener = null;
        }
        if (onRequestBackListener != null) {
            onRequestBackListener = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child from XML is taken as the content view, which is the index that
        // showChildById skips.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    public void showEmptyView() {
        showEmptyLayout(emptyLayoutRes, matchParentParams, emptyText);
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void showEmptyViewWithText(String emptyText) {
        showEmptyLayout(emptyLayoutRes, matchParentParams, emptyText);
    }

    public void showErrorView() {
        showErrorLayout(errorLayoutRes, matchParentParams, "");
    }

    public void showErrorViewWithText(String errorText) {
        showErrorLayout(errorLayoutRes, matchParentParams, errorText);
    }

    public void showLoadingView() {
        // When disabled this does nothing, so viewStatus and the visible children stay as they
        // were.
        if (showLoading) {
            showLoadingLayout(loadingLayoutRes, matchParentParams);
        }
    }

    public void showNotExistView(String text) {
        showTipLayout(notExistLayoutRes, matchParentParams, text);
    }

    /**
     * The value is passed straight to setBackgroundColor, and only when it is not zero.
     */
    public void setEmptyViewColor(int colorResId) {
        this.emptyViewColor = colorResId;
    }

    public void setOnRequestBackListener(OnClickListener onRequestBackListener) {
        this.onRequestBackListener = onRequestBackListener;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void showStatus(int status) {
        // STATUS_TIP and any unknown value fall through to the empty view; the tip panel is only
        // reached through showNotExistView.
        switch (status) {
            case STATUS_CONTENT:
                showContent();
                break;
            case STATUS_LOADING:
                showLoadingView();
                break;
            case STATUS_ERROR:
                showErrorView();
                break;
            default:
                showEmptyView();
        }
    }
}
