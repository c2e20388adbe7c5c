/*
 * Lets one container switch between a content view and four state views: loading, empty, error and
 * not-exist. A state view is inflated the first time it is requested, its id is recorded in
 * stateViewIds, it is added as a child, and later requests reuse it. showDefaultEmpty,
 * showDefaultError and showDefaultLoading first discard all four state views, so the next one is
 * inflated again. Visibility is switched by comparing child ids, and status keeps the last
 * requested STATUS_* value. Retry and back listeners are attached only when a state view is first
 * added, so they must be set before the matching show call.
 */
package com.talvavan.teacherbase.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.lingjidashi.base.lib.image.LingJiImageLoader;
import com.talvavan.teacherbase.R;

import java.util.ArrayList;

import mmc.image.ImageLoader2;

public class StatusView extends FrameLayout {
    private static final int NO_ID = -1;

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NOT_EXIST = 4;
    /**
     * Ids of the state views that have been added; refreshVisibility hides every child whose id is
     * in this list. showDefaultEmpty, showDefaultError and showDefaultLoading do not remove ids
     * from it, so it is emptied only when the view is detached.
     */
    private final ArrayList<Integer> stateViewIds = new ArrayList();
    /**
     * Both -1 values are MATCH_PARENT. This single static instance is passed to addView by every
     * default show method of every StatusView.
     */
    protected static final LayoutParams MATCH_PARENT_PARAMS = new LayoutParams(-1, -1);
    /**
     * Built from the context given to the constructor, because field initializers run right after
     * the super constructor.
     */
    private final LayoutInflater inflater = LayoutInflater.from(this.getContext());
    protected int emptyLayoutId;
    protected int errorLayoutId;
    protected int loadingLayoutId;
    private int notExistLayoutId;
    private int contentLayoutId;
    private View emptyView;

    private View notExistView;
    private View errorView;
    private View loadingView;
    private View contentView;
    private OnClickListener requestBackListener;
    private OnClickListener retryListener;
    /**
     * Holds one of the STATUS_* values and is set at the start of each setter or show method,
     * before any view work. It starts at 0, which is STATUS_CONTENT.
     */
    private int status;

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.emptyLayoutId = R.layout.base_teacher_empty_view;
        this.errorLayoutId = R.layout.base_teacher_error_view;
        this.loadingLayoutId = R.layout.base_teacher_loading_view;
        this.notExistLayoutId = R.layout.base_teacher_not_exist_view;
        // -1 means no content layout is configured; showDefaultContent inflates a new content view
        // only when this is not -1.
        this.contentLayoutId = -1;
    }

    /**
     * Thrown before any state is changed, so a null argument leaves status and the child views as
     * they were.
     */
    private void requireNonNull(Object object, String text) {
        if (object == null) {
            throw new NullPointerException(text);
        }
    }

    /**
     * The null root means the layout's own root layout attributes are not applied; the caller
     * supplies LayoutParams in addView instead.
     */
    private View inflateLayout(@LayoutRes int layoutId) {
        return this.inflater.inflate(layoutId, (ViewGroup) null);
    }

    /**
     * Null entries are skipped, so the callers can pass state fields that were never inflated. Any
     * exception from removeView is printed and the remaining views in the array are not removed.
     */
    private void removeViews(View... views) {
        int length;
        if (views == null) {
            return;
        }

        try {
            View view;
            length = views.length;
            for (int i = 0; i < length; i++) {
                view = views[i];
                if (view != null) {
                    this.removeView(view);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows every child that is not a registered state view, which includes the content view, and
     * hides every registered one (8 is GONE, 0 is VISIBLE).
     */
    private void refreshVisibility() {
        int childCount = this.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            int viewVisibility;
            if (this.stateViewIds.contains(child.getId())) {
                viewVisibility = 8;
            } else {
                viewVisibility = 0;
            }

            child.setVisibility(viewVisibility);
        }
    }

    /**
     * Matching uses the id alone: every child whose id equals targetId becomes VISIBLE and every
     * other child becomes GONE.
     */
    private void showOnly(int targetId) {
        int childCount = this.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            int viewVisibility;
            if (child.getId() == targetId) {
                viewVisibility = 0;
            } else {
                viewVisibility = 8;
            }

            child.setVisibility(viewVisibility);
        }
    }

    public final void setContentLayout(int layoutId, ViewGroup.LayoutParams params) {
        setContentView(this.inflateLayout(layoutId), params);
    }

    /**
     * Swaps in a new content view and shows it at once. Any state view that is still a child stays
     * attached but becomes hidden.
     */
    public final void setContentView(View contentView, ViewGroup.LayoutParams params) {
        this.requireNonNull(contentView, "Content view is null.");
        this.requireNonNull(params, "Layout params is null.");
        this.status = 0;
        // The previous content view is removed first, so there is only ever one content child.
        this.removeViews(new View[]{this.contentView});
        this.contentView = contentView;
        // Index 0 places content below the state views in FrameLayout's drawing order.
        this.addView(this.contentView, 0, params);
        this.showOnly(this.contentView.getId());
    }

    public int getViewStatus() {
        return this.status;
    }

    /**
     * Unlike setContentView, this keeps the existing content child unless contentLayoutId is set.
     * Visibility is decided by membership in stateViewIds, not by the content view's id.
     */
    public final void showDefaultContent() {
        this.status = 0;
        if (this.contentLayoutId != -1) {
            if (this.contentView != null) {
                this.removeView(this.contentView);
            }

            this.contentView = this.inflater.inflate(this.contentLayoutId, (ViewGroup) null);
            this.addView(this.contentView, 0, MATCH_PARENT_PARAMS);
        }

        this.refreshVisibility();
    }


    /**
     * If an empty view already exists, the layout id is not used and that view is shown again.
     */
    public final void showEmptyView(@LayoutRes int emptyLayoutId, ViewGroup.LayoutParams params) {
        View temp = this.emptyView != null ? this.emptyView : this.inflateLayout(emptyLayoutId);
        this.setEmptyView(temp, params, "");
    }

    public final void showEmptyViewWithText(@LayoutRes int emptyLayoutId, ViewGroup.LayoutParams params, String text) {
        View temp = this.emptyView != null ? this.emptyView : this.inflateLayout(emptyLayoutId);
        this.setEmptyView(temp, params, text);
    }

    public void showEmptyWithText(String text) {
        this.showEmptyViewWithText(this.emptyLayoutId, MATCH_PARENT_PARAMS, text);
    }

    /**
     * Drops every cached state view, so the empty view is inflated again from emptyLayoutId and
     * picks up the current retry listener.
     */
    public void showDefaultEmpty() {
        this.removeViews(new View[]{this.emptyView, this.loadingView, this.errorView, this.notExistView});
        this.emptyView = null;
        this.loadingView = null;
        this.errorView = null;
        this.notExistView = null;
        this.showEmptyView(this.emptyLayoutId, MATCH_PARENT_PARAMS);
    }

    /**
     * The text, params and retry listener are applied only when no empty view is cached yet. Later
     * calls ignore the passed view, params and text and only show the cached view again. An empty
     * or null text keeps the layout's own text.
     */
    public final void setEmptyView(@NonNull View emptyView, ViewGroup.LayoutParams params, String text) {
        this.requireNonNull(emptyView, "Empty view is null.");
        this.requireNonNull(params, "Layout params is null.");
        this.status = 2;
        if (this.emptyView == null) {
            this.emptyView = emptyView;
            if (!TextUtils.isEmpty(text)) {
                TextView tv_msg = this.emptyView.findViewById(R.id.empty_retry_text);
                tv_msg.setText(text);
            }

            // A retry listener set after this point does not reach this view until it is inflated
            // again, for example through showDefaultEmpty.
            View viewRetry = this.emptyView.findViewById(R.id.empty_retry_img);
            if (this.retryListener != null && viewRetry != null) {
                viewRetry.setOnClickListener(this.retryListener);
            }

            this.stateViewIds.add(this.emptyView.getId());
            this.addView(this.emptyView, 0, params);
        }

        this.showOnly(this.emptyView.getId());
    }

    /**
     * Reuses the cached error view when one exists; otherwise it inflates errorLayoutId.
     */
    public final void showErrorView(int errorLayoutId, ViewGroup.LayoutParams params) {
        View temp = this.errorView != null ? this.errorView : this.inflateLayout(errorLayoutId);
        this.setErrorView(temp, params);
    }

    /**
     * Clears all state views before showing, so the error view is built again with the current
     * retry listener.
     */
    public void showDefaultError() {
        this.removeViews(new View[]{this.emptyView, this.loadingView, this.errorView, this.notExistView});
        this.emptyView = null;
        this.loadingView = null;
        this.errorView = null;
        this.notExistView = null;
        this.showErrorView(this.errorLayoutId, MATCH_PARENT_PARAMS);
    }

    /**
     * Works like setEmptyView but has no text. The retry listener is looked up on R.id.retry, and
     * a missing view with that id is skipped.
     */
    public final void setErrorView(@NonNull View errorView, ViewGroup.LayoutParams layoutParams) {
        this.requireNonNull(errorView, "Error view is null.");
        this.requireNonNull(layoutParams, "Layout params is null.");
        this.status = 3;

        if (this.errorView == null) {
            this.errorView = errorView;
            View viewRety = this.errorView.findViewById(R.id.retry);
            if (this.retryListener != null && viewRety != null) {
                viewRety.setOnClickListener(this.retryListener);
            }

            this.stateViewIds.add(this.errorView.getId());
            this.addView(this.errorView, 0, layoutParams);
        }

        this.showOnly(this.errorView.getId());
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes and forgets the state views, their ids and both listeners. After the view is
        // attached again, the listeners must be set again before the state views are next shown.
        this.removeViews(new View[]{this.emptyView, this.loadingView, this.errorView, this.notExistView});
        this.emptyView = null;
        this.loadingView = null;
        this.errorView = null;
        this.notExistView = null;
        this.stateViewIds.clear();
        if (this.retryListener != null) {
            this.retryListener = null;
        }

        if (this.requestBackListener != null) {
            this.requestBackListener = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int childCount = this.getChildCount();
        if (childCount > 0) {
            this.contentView = this.getChildAt(0);
        }

    }

    public void showDefaultLoading() {
        this.removeViews(new View[]{this.emptyView, this.loadingView, this.errorView, this.notExistView});
        this.emptyView = null;
        this.loadingView = null;
        this.errorView = null;
        this.notExistView = null;
        this.showLoadingView(this.loadingLayoutId, MATCH_PARENT_PARAMS);
    }

    /**
     * Unlike the other state views, the loading view is appended at the end of the child list.
     * Also unlike them, the gif load below runs on every call, not only on the first inflation.
     */
    public final void showLoadingView(@LayoutRes int loadingLayoutId, ViewGroup.LayoutParams layoutParams) {
        this.status = 1;
        if (this.loadingView == null) {
            this.loadingView = this.inflateLayout(loadingLayoutId);
            this.stateViewIds.add(this.loadingView.getId());
            this.addView(this.loadingView, layoutParams);
        }

        this.showOnly(this.loadingView.getId());
        // Before the gif is requested, the view is already visible. When the hosting activity is
        // finishing or destroyed, the method returns and the view stays up without the animation.
        ImageView loading_progress = loadingView.findViewById(R.id.loading_progress);
        Context context = getContext();
        if (context != null) {
            // Skip loading the gif when the hosting activity is going away
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }

            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }

            ((LingJiImageLoader) ImageLoader2.getInstance().getImageLoader()).loadGif(this.getContext(), R.drawable.base_loading, loading_progress);
        }
    }

    /**
     * Reuses the cached not-exist view when one exists; otherwise it inflates notExistLayoutId.
     */
    public final void showNotExistViewWithText(int notExistLayoutId, ViewGroup.LayoutParams params, String text) {
        View temp = this.notExistView != null ? this.notExistView : this.inflateLayout(notExistLayoutId);
        this.setNotExistView(temp, params, text);
    }

    public void showNotExistWithText(String text) {
        this.showNotExistViewWithText(this.notExistLayoutId, MATCH_PARENT_PARAMS, text);
    }

    /**
     * Resolves the string resource through this view's context and shows it on the default
     * not-exist layout.
     */
    public void showNotExistWithTextRes(int textId) {
        this.showNotExistWithText(getContext().getResources().getString(textId));
    }

    /**
     * The text is written only on the first attach, even when it is empty or null. After that,
     * calls just show the cached view and ignore the new text.
     */
    public final void setNotExistView(@NonNull View notExistView, @NonNull ViewGroup.LayoutParams params, String text) {
        this.requireNonNull(notExistView, "NotExist view is null.");
        this.requireNonNull(params, "Layout params is null.");
        this.status = 4;
        if (this.notExistView == null) {
            this.notExistView = notExistView;
            TextView tipTextView = this.notExistView.findViewById(R.id.tip_text);
            // Unlike the empty view, there is no emptiness check here, so a null or empty text
            // clears the layout's tip.
            tipTextView.setText(text);
            View view_back = this.notExistView.findViewById(R.id.back);
            if (this.requestBackListener != null && view_back != null) {
                view_back.setOnClickListener(this.requestBackListener);
            }

            this.stateViewIds.add(this.notExistView.getId());
            this.addView(this.notExistView, 0, params);
        }

        this.showOnly(this.notExistView.getId());
    }

    /**
     * Must be called before the not-exist view is first created, because the listener is attached
     * only at that moment.
     */
    public void setOnRequestBackListener(@Nullable OnClickListener listener) {
        this.requestBackListener = listener;
    }

    /**
     * Affects only the empty and error views that are created after this call.
     */
    public void setOnRetryClickListener(@Nullable OnClickListener listener) {
        this.retryListener = listener;
    }
}
