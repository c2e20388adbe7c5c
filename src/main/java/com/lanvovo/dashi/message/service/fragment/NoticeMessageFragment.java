/*
 * Shows a paged list of notice messages inside a parent fragment and keeps their read state in
 * step with the server. BaseRvFragment drives paging: loadData fetches the page at pageIndex and
 * passes the result, or null on error, to handleListResult. Rows are drawn by
 * NoticeMessageViewBinder, which calls onNoticeItemClick for unread rows. That marks the row read
 * at once and, when the server confirms, asks a parent fragment that implements RefreshCallback to
 * refresh. The parent can in turn call onRefresh here to reload the list.
 */
package com.lanvovo.dashi.message.service.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvovo.dashi.message.MessageApi;
import com.lanvovo.dashi.message.MessageStatistics;
import com.lanvovo.dashi.message.R;
import com.lanvovo.dashi.message.RefreshCallback;
import com.lanvovo.dashi.message.enums.MessageCategoryEnum;
import com.lanvovo.dashi.message.service.model.NoticeMessageModel;
import com.lanvovo.dashi.message.service.viewbinder.NoticeMessageViewBinder;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

/**
 * <p>Title: NoticeMessageFragment</p>
 * <p>
 * Description: 通知消息列表
 * </p>
 */
public class NoticeMessageFragment extends BaseRvFragment implements RefreshCallback {
    private static final String TAG = "NoticeMessageFragment";

    @Override
    protected void loadData() {
        // Skips the request when the list view has not been bound yet.
        if (recyclerView == null) {
            return;
        }

        // The stream is bound to the lifecycle owner. Errors become handleListResult(null), so the
        // base class sees a failed page instead of a crash.
        MessageApi.fetchNoticeList(getActivity(), TAG, pageIndex)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(model -> handleListResult(model), throwable -> handleListResult(null));
    }

    @Override
    protected void onRefreshFailed() {
        super.onRefreshFailed();
        // After a failed refresh the parent is also asked to refresh, but only if it implements
        // RefreshCallback.
        Fragment parent = getParentFragment();
        if (parent instanceof RefreshCallback) {
            ((RefreshCallback) parent).onRefresh();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        StatisticsReporter.reportDefaultEvent("message_system_tab_uv", "消息_系统消息tab_uv");
    }

    @Override
    public void onLoadMore() {
        items.clear();
        adapter.notifyDataSetChanged();
        statusView.showEmptyView();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        // Gives the shared state container the list-divider color as its background.
        View childAt = view.findViewById(R.id.base_state_container);
        childAt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.base_list_divider));
    }

    private void onNoticeItemClick(int position, NoticeMessageModel model) {
        MessageStatistics.trackNoticeMessageClick(getActivity());
        // 消息如果已经是已读，不再发起请求
        if (model.isRead()) {
            return;
        }

        // The request is fire-and-forget and its errors are dropped. The row is marked read and
        // redrawn locally right after, without waiting for the reply.
        MessageApi.updateMessageStatus(getActivity(), TAG, MessageCategoryEnum.NOTICE.getType(), model.getId())
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::onMarkReadResult, throwable -> { });
        model.setRead(true);
        adapter.notifyItemChanged(position);
    }

    private void onMarkReadResult(HttpModel result) throws Exception {
        // Only a non-null, successful reply triggers the parent refresh.
        if (result == null || !result.success()) {
            return;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof RefreshCallback) {
            ((RefreshCallback) parent).onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // This reloads from the first page.
        reload();
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        // Each NoticeMessageModel row is bound by NoticeMessageViewBinder, whose item-change
        // callback is onNoticeItemClick.
        adapter.register(NoticeMessageModel.class, new NoticeMessageViewBinder(getActivity(),
                this::onNoticeItemClick));
    }
}
