/*
 * Shows the current user's recharge records as a paged list, loaded like ConsumeRecordFragment but
 * with RechargeRecordModel items rendered by RechargeRecordViewBinder.
 */
package com.lanvovo.dashi.pay.internal.ingot.record;

import com.lanvovo.dashi.pay.internal.PayApi;
import com.lanvovo.dashi.pay.internal.ingot.model.RechargeRecordModel;
import com.lanvovo.dashi.pay.internal.ingot.viewbinder.RechargeRecordViewBinder;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

public class RechargeRecordFragment extends BaseRvFragment {

    private static final String TAG = RechargeRecordFragment.class.getName();

    @Override
    protected void loadData() {
        // The value of pageIndex that BaseRvFragment holds at call time picks the requested page,
        // so each call fetches one page for the uid from UserStore.
        PayApi.getRechargeRecords(getContext(), TAG, UserStore.getUid(), pageIndex)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::handleListResult, e -> onLoadError(e));

    }

    /**
     * Passes null to handleListResult, so a request failure goes through the same handler as a
     * response and that handler must accept null.
     */
    private void onLoadError(Throwable e) throws Exception {
        handleListResult(null);
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        adapter.register(RechargeRecordModel.class, new RechargeRecordViewBinder());
    }
}
