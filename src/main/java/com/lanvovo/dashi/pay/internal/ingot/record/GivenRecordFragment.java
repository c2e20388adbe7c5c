/*
 * Shows the current user's given-coin records in a list that loads once with no paging. The
 * request sends no page index, and a successful response becomes the first page, after which
 * load-more is closed.
 */
package com.lanvovo.dashi.pay.internal.ingot.record;

import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.PayApi;
import com.lanvovo.dashi.pay.internal.ingot.model.GivenRecordModel;
import com.lanvovo.dashi.pay.internal.ingot.viewbinder.GivenRecordViewBinder;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import java.util.List;

public class GivenRecordFragment extends BaseRvFragment {

    private static final String TAG = GivenRecordFragment.class.getName();


    @Override
    protected void loadData() {
        PayApi.getGivingRecords(getContext(), TAG, UserStore.getUid())
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(model -> onLoadSuccess(model), e -> onLoadError(e));

    }

    /**
     * A null model, or one whose success() is false, shows the network-error state. Otherwise the
     * data becomes the first page, and finishLoadMoreWithNoMoreData stops further load-more
     * requests because the whole list arrives at once.
     */
    private void onLoadSuccess(HttpModel<List<GivenRecordModel>> model) throws Exception {
        if (null != model && model.success()) {
            handleFirstPage(model.getData());
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            showNetError();
        }
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        adapter.register(GivenRecordModel.class, new GivenRecordViewBinder());
        statusView.setBackgroundColor(getColorValue(R.color.base_list_divider));
    }

    /**
     * A thrown error takes a different path from a failed response: it refreshes statusView
     * through updateStatusView rather than calling showNetError.
     */
    private void onLoadError(Throwable e) throws Exception {
        updateStatusView(statusView);
    }
}
