package com.lanvovo.dashi.message.interact.fragment;

import com.lanvovo.dashi.message.MessageApi;
import com.lanvovo.dashi.message.interact.model.InteractEntryModel;
import com.lanvovo.dashi.message.interact.viewbinder.UserInteractiveMessageViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import kotlin.Unit;

/**
 * 消息-互动: every kind of interaction (comments, likes, replies, invitations) in one list, the
 * interactive tab of the service notice page. A tap marks the entry read and opens its target as
 * the typed lists do.
 */
public class UserInteractiveMessageFragment extends InteractItemFragment {
    private static final String TAG = "UserInteractiveMessageFragment";

    @Override
    protected void initAdapter(RAdapter adapter) {
        adapter.register(InteractEntryModel.class, new UserInteractiveMessageViewBinder((position, item) -> {
            onInteractItemClick(position, item);
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void loadData() {
        if (recyclerView == null) {
            return;
        }
        MessageApi.fetchInteractList(getActivity(), TAG, pageIndex)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::handleListResult, e -> handleListResult(null));
    }
}
