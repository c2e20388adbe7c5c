package com.lanvovo.dashi.association_enter;

import android.os.Bundle;

import com.lanvovo.dashi.association_enter.item.FansGroupItemViewBinder;
import com.lanvovo.dashi.association_enter.model.FansGroupItemModel;
import com.lanvovo.dashi.service.association.AssociationService;
import com.lanvovo.dashi.service.association_enter.AssociationEnterService;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

/**
 * 粉丝群列表: all fans groups of the user in "extra_id" (page by page). A member enters the group's
 * chat; anyone else joins first.
 */
public class FansGroupListFragment extends BaseRvFragment {

    private static final String TAG = FansGroupListFragment.class.getName();

    private String uid;

    public static FansGroupListFragment newInstance(Bundle bundle) {
        FansGroupListFragment fragment = new FansGroupListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle arguments = getArguments();
        uid = arguments == null ? null : arguments.getString("extra_id");
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        adapter.register(FansGroupItemModel.class, new FansGroupItemViewBinder(getActivity(), this::onGroupClick));
    }

    @Override
    protected void loadData() {
        FansGroupApi.getFansGroupList(getActivity(), TAG, FansGroupShowTypeEnum.SHOW_ALL.getType(), uid, pageIndex, 20)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::handleListResult, e -> handleListResult(null));
    }

    private void onGroupClick(FansGroupItemModel model) {
        if (model.join() != 1) {
            AssociationEnterService enterService = (AssociationEnterService) RouterUtils.getService("/associations_enter/main");
            if (enterService != null) {
                enterService.enterAssociation(TAG, model.getId(), getLifecycleOwner());
            }
        }
        AssociationService associationService = (AssociationService) RouterUtils.getService("/associations/main");
        if (associationService != null) {
            associationService.startChat(model.getId(), model.getImGroupId());
        }
    }
}
