/*
 * Bottom-anchored dialog showing a paged RecyclerView list inside a SmartRefreshLayout, with a
 * StatusView for loading, empty and error states. After view creation it binds those views, makes
 * two tap areas dismiss, builds the adapter through the subclass and calls reload, which resets to
 * page 1 and calls the subclass's loadData. The subclass passes responses to handleListResult or
 * handleFirstPage, which update items, the adapter and the refresh footer using pageIndex and
 * totalPage. The window is configured once; content slides up on each start and down before
 * dismissing.
 */
package com.talvavan.lingjidashi.base.lib.base.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.drakeet.multitype.Items;

import listener.ClickListener;

/**
 * 自定义DialogFragment封装
 */

public abstract class BaseRvDialogFragment extends AppCompatDialogFragment implements OnRefreshListener, OnLoadMoreListener {

    protected RAdapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView recyclerView;
    /**
     * 1-based page being requested; onLoadMore raises it before loading and a failed later page
     * lowers it back.
     */
    protected int pageIndex = 1;
    protected int totalPage = 1;
    protected Items items = new Items();
    /**
     * Time of the last successful first-page load; 0 means the first pull-to-refresh always
     * reloads.
     */
    protected long lastRefreshTime = 0;
    /**
     * Makes the window setup in onStart run only once per instance.
     */
    private boolean hasStarted = false;
    protected static final int ANIMATION_DURATION = 180;
    protected SmartRefreshLayout refreshLayout;
    protected StatusView statusView;
    protected boolean isAnimating = false;

    protected void showEnterAnimation() {
        final View view = getView();
        // Starts one own height below its place and slides up to it (y from 1 to 0 relative to
        // self) over 180 ms, decelerating; fillAfter keeps the final position.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0
        );
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);
        view.startAnimation(animationSet);
    }

    protected void hideExitAnimation() {
        // Returns early so an exit animation already under way isn't restarted.
        if (isAnimating) {
            return;
        }
        final View view = getView();
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1
        );
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                // dismiss is posted rather than called directly so it runs after the animation
                // callback has returned.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animationSet);
    }

    public <T> void handleListResult(HttpModel<HttpListModel<T>> result) {
        boolean isFirstPage = pageIndex == 1 ? true : false;
        boolean isError = result == null || !result.success() || result.getData() == null;
        refreshLayout.finishRefresh();
        if (isError) {
            if (isFirstPage) {
                // On a failed refresh, existing items stay on screen and the error state appears
                // only when the list is empty.
                if (items.size() <= 0) {
                    showStatus(statusView);
                }
            } else {
                // Undoes the increment onLoadMore made, so the next load-more asks for the same
                // page again; e.g. a failed page 3 leaves pageIndex 2.
                pageIndex--;
                refreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (result.getData().getList() != null && !result.getData().getList().isEmpty()) {
            List<T> dataList = result.getData().getList();
            Pager pager = result.getData().getPager();
            // The server's pager wins when it reports pages; otherwise totalPage = pageIndex,
            // which makes the check below end load-more.
            if (pager != null && pager.getTotalPage() > 0) {
                pageIndex = pager.getCurrentPage();
                totalPage = pager.getTotalPage();
            } else {
                totalPage = pageIndex;
            }
            if (isFirstPage) {
                items.clear();
                items.addAll(dataList);
                lastRefreshTime = System.currentTimeMillis();
                adapter.notifyDataSetChanged();
                statusView.showContent();
            } else {
                int start = items.size();
                items.addAll(dataList);
                adapter.notifyItemRangeInserted(start, dataList.size());
            }
            // Example: pager page 2 of 3 gives finishLoadMore(true); after page 3, 3 > 3 fails and
            // the footer shows no more data.
            if (totalPage > pageIndex) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (isFirstPage) {
                // An empty first page keeps any old items and shows the empty view only when
                // nothing is listed.
                if (items.size() <= 0) {
                    statusView.showEmptyView();
                }
            } else {
                // An empty later page ends load-more without lowering pageIndex.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    protected void reload() {
        pageIndex = 1;
        loadData();
    }

    /**
     * Alternative to handleListResult for already-parsed data: totalPage is not updated here, so
     * the caller sets it first, and dataList must not be null.
     */
    protected void handleFirstPage(List dataList, List cachedDataList) {
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
            // Returns before clearing, so an empty first page leaves the old entries in items.
            if (dataList.isEmpty()) {
                statusView.showEmptyView();
                return;
            }
            items.clear();
            // Cached entries go in front of the fresh ones.
            if (!ListUtils.isNullOrEmpty(cachedDataList)) {
                items.addAll(cachedDataList);
            }
            items.addAll(dataList);
            refreshLayout.finishLoadMore(true);
            adapter.notifyDataSetChanged();
            statusView.showContent();
            // finishLoadMore(true) above reopens the footer; this closes it again when page 1 is
            // the last, e.g. totalPage 1.
            if (totalPage <= pageIndex) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (!dataList.isEmpty()) {
                int start = adapter.getItemCount();
                items.addAll(dataList);
                adapter.notifyItemRangeInserted(start, dataList.size());
                if (totalPage > pageIndex) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    protected abstract void loadData();

    public void showDialog(FragmentManager fragmentManager) {
        FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
        // Tagged with the simple class name and committed allowing state loss, so showing after
        // state is saved does not throw.
        mFragTransaction.add(this, this.getClass().getSimpleName());
        mFragTransaction.commitAllowingStateLoss();
    }

    public void showStatus(StatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (!BaseLingJiFragment.isLogin()) {
            statusView.showErrorViewWithText(getString(R.string.base_tip_login_error));
        } else {
            statusView.showErrorView();
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss, including the one posted after the exit animation, goes through
        // dismissAllowingStateLoss.
        dismissAllowingStateLoss();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshHost) {
        // Within 5000 ms of the last successful first-page load the pull makes no request and the
        // header closes after 1200 ms; e.g. pulling 3 s after a load just closes it.
        if (System.currentTimeMillis() - lastRefreshTime > 5 * 1000) {
            reload();
        } else {
            refreshLayout.finishRefresh(1200);
        }
    }

    /**
     * Needs onBindView to have run, since it uses statusView and recyclerView; the subclass
     * configures the adapter before it is attached, and the adapter shares the items list the
     * result handlers fill.
     */
    public void initView() {
        statusView.showLoadingView();
        adapter = new RAdapter();
        initAdapter(adapter);
        recyclerView.setAdapter(adapter);
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter.setItems(items);
        reload();
    }

    protected abstract void initAdapter(RAdapter adapter);


    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshHost) {
        pageIndex++;
        // pageIndex stays above totalPage here until reload resets it; e.g. totalPage 1 makes the
        // first load-more move to 2 and stop.
        if (pageIndex > totalPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            loadData();
        }
    }

    public void onBindView(View view) {
        // The layout must contain these three ids; the refresh layout reports both pull directions
        // to this dialog.
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        refreshLayout.setOnRefreshListener(this);   //添加下拉加载
        refreshLayout.setOnLoadMoreListener(this);  //添加上拉加载
        recyclerView = view.findViewById(R.id.base_refresh_list);
        statusView = view.findViewById(R.id.base_state_container);
        statusView.setOnRetryClickListener(retryListener);
    }


    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            statusView.showLoadingView();
            reload();
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title while keeping the current theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!hasStarted) {
            // Transparent, padding-free, full-width window anchored to the bottom; only the first
            // start changes it.
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            hasStarted = true;
        }

        // Runs on every start, so the slide-in replays when the dialog starts again.
        showEnterAnimation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView(view);
        ClickListener mClickListener = new ClickListener() {
            @Override
            public void onViewClick(View view) {
                dismiss();
            }
        };
        // Both areas must exist in the layout; tapping either dismisses the dialog.
        View mTopContainer = view.findViewById(R.id.top_container);
        View mTopContainer2 = view.findViewById(R.id.top_container2);
        mTopContainer.setOnClickListener(mClickListener);
        mTopContainer2.setOnClickListener(mClickListener);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here. Subclasses switch layouts through getLayoutId, and
        // the new layout must keep the ids used in onBindView and onViewCreated.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public int getLayoutId() {
        return R.layout.base_refresh_layout_466;
    }
}
