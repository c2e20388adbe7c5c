/*
 * Loads and edits one of three audience lists of a live room: managers, blacklisted users or muted
 * users, chosen by the list type in the fragment's arguments. onBindView reads that type and the
 * room ids. loadData requests the list, and onListLoaded fills the shared items list and the count
 * label, or shows an empty or error state. Tapping a row's action goes through dispatchAction to
 * the matching cancel request, and on success removeUser drops that row and refreshes the count.
 * Every label and empty message is picked by manageType, so the same class serves all three tabs.
 */
package com.lanvovo.dashi.live.room.manage;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.manage.model.BlackUserModel;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;

import java.util.List;

import kotlin.Unit;

/**
 * 观众列表
 * 管理员、黑名单、禁言列表
 */
public class LiveManageListFragment extends BaseRvFragment {
    /**
     * Passed as the request tag on every API call this fragment makes.
     */
    private static final String TAG = LiveManageListFragment.class.getName();

    //显示观众的列表类型：1：管理员列表；2：黑名单列表；3：禁言列表
    private int manageType = 1;
    private TextView countView;
    @Autowired(name = "ext_data")
    int extData;

    /**
     * These room identifiers are read from the arguments in onBindView and stay null if their key
     * is absent.
     */
    private String lId;
    private String teacherUid;
    private String liveId;
    private String imGroupId;

    @Override
    protected void loadData() {
        // The list request sends the teacher uid, the list type and lId. Both callbacks end the
        // pull-to-refresh, and the failure path shows the error view.
        LiveApi.requestManageList(getContext(), TAG, teacherUid, manageType, lId)
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bindLifecycle(getLifecycleOwner()))
                .subscribe(httpModel -> {
                    onListLoaded(httpModel);
                }, e -> {
                    onListError(e);
                });
    }

    private void onListError(Throwable e) throws Exception {
        refreshLayout.finishRefresh();
        statusView.showErrorView();
    }

    private void onListLoaded(HttpModel<List<BlackUserModel>> httpModel) throws Exception {
        refreshLayout.finishRefresh();

        // A failed response, a null list and an empty list all take the empty branch. Example: a
        // blacklist reply with 4 users sets the label from live_blacklist_count with 4, shows the
        // content and replaces items with those 4.
        if (HttpModel.dataSuccess(httpModel) && !ListUtils.isNullOrEmpty(httpModel.getData())) {
            int count = httpModel.getData().size();
            if (manageType == 1) {
                countView.setText(getString(R.string.live_set_manager_txt, count));
            } else if(manageType == 2) {
                countView.setText(getString(R.string.live_blacklist_count, count));
            } else if(manageType == 3) {
                countView.setText(getString(R.string.live_forbid_count, count));
            }

            statusView.showContent();
            countView.setVisibility(View.VISIBLE);
            items.clear();
            items.addAll(httpModel.getData());
            adapter.notifyDataSetChanged();
        } else {
            // Starts from the blacklist message, so a list type outside 1 to 3 still gets some
            // empty text.
            String tips = getString(R.string.live_empty_black_user_list);
            if (manageType == 1) {
                tips = getString(R.string.live_emtpy_manager_list);
            } else if(manageType == 2) {
                tips = getString(R.string.live_empty_black_user_list);
            } else if(manageType == 3) {
                tips = getString(R.string.live_empty_forbid_list);
            }
            statusView.showEmptyViewWithText(tips);


        }
    }

    /**
     * Shows the toast and removes the row only when the response reports success; a failed removal
     * leaves the list unchanged.
     */
    private void onRemoveBlacklistSuccess(BlackUserModel model, HttpModel httpModel) throws Exception {
        if (HttpModel.dataSuccess(httpModel)) {
           ToastUtils2.show(getContext(), R.string.live_remove_success_tip);
           removeUser(model);

        }
    }

    /**
     * BlackUserModel doesn't override equals, so contains and indexOf match by reference: the
     * model must be the same object the row was bound with. The index is taken before removal, so
     * notifyItemRemoved points at the row that left.
     */
    private void removeUser(BlackUserModel model) {
        if (items.contains(model)) {
            int position = items.indexOf(model);
            items.remove(model);
            adapter.notifyItemRemoved(position);

            // Example: removing the second of three blacklisted users notifies position 1 and sets
            // the label to 2. Removing the last one sets the label to 0, and then the block below
            // shows the empty text and hides the label.
            int count = items.size();
            if (manageType == 1) {
                countView.setText(getString(R.string.live_set_manager_txt, count));
            } else if(manageType == 2) {
                countView.setText(getString(R.string.live_blacklist_count, count));
            } else if(manageType == 3) {
                countView.setText(getString(R.string.live_forbid_count, count));
            }

            if (items.isEmpty()) {
                String tips = getString(R.string.live_empty_black_user_list);
                if (manageType == 1) {
                    tips = getString(R.string.live_emtpy_manager_list);
                } else if(manageType == 2) {
                    tips = getString(R.string.live_empty_black_user_list);
                } else if(manageType == 3) {
                    tips = getString(R.string.live_empty_forbid_list);
                }
                statusView.showEmptyViewWithText(tips);
                countView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same pattern as onRemoveBlacklistSuccess, with the cancel-forbid toast.
     */
    private void onCancelForbidSuccess(BlackUserModel model, HttpModel httpModel) throws Exception {
        if (HttpModel.dataSuccess(httpModel)) {
            ToastUtils2.show(getContext(), R.string.live_cancel_forbid_success_tip);
            removeUser(model);
        }
    }

    private void onCancelManagerSuccess(BlackUserModel model, HttpModel httpModel) throws Exception {
        if (HttpModel.dataSuccess(httpModel)) {
            ToastUtils2.show(getContext(), R.string.live_cancel_success_tip);
            removeUser(model);
        }
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        countView = (TextView) view.findViewById(R.id.tv_count);
        // "ext_data" is the key the dialog activity sets for each tab, giving 1, 2 or 3. getInt
        // yields 0 if the key is missing, and 0 matches none of the type branches.
        manageType = getArguments().getInt("ext_data");
        lId = getArguments().getString("extra_l_id");
        teacherUid = getArguments().getString("extra_t_uid");
        liveId = getArguments().getString("extra_live_id");
        imGroupId = getArguments().getString("extra_im_group_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_live_manage_fragment;
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        // The binder receives manageType's value at this moment, so it sees the real type only if
        // onBindView has already set it; otherwise it gets the default 1. Each row's action is
        // routed to dispatchAction.
        adapter.register(BlackUserModel.class, new LiveManageViewBinder(manageType, v -> {
            return dispatchAction(v);
        }) );

    }

    /**
     * Picks the cancel request for the list type; any other value does nothing. Returns null as
     * the callback's Unit result.
     */
    private Unit dispatchAction(BlackUserModel v) {
        if (manageType == 1) {
            cancelManager(v);
        } else if (manageType == 2) {
            removeFromBlacklist(v);
        } else if (manageType == 3) {
            cancelForbid(v);
        }
        return null;
    }
    /**
     * Sends the user id and lId. Errors go only to RxUtils' printing consumer, so the row stays
     * and no message is shown.
     */
    private void removeFromBlacklist(BlackUserModel model) {
        LiveApi.requestRemoveBlacklist(getContext(), TAG, model.getId(), lId)
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bindLifecycle(getLifecycleOwner()))
                .subscribe(httpModel -> {
                    onRemoveBlacklistSuccess(model, httpModel);
                }, RxUtils.printErrorConsumer());
    }

    /**
     * Cancelling a manager also sends liveId, and its errors are handled the same way.
     */
    private void cancelManager(BlackUserModel model) {
        LiveApi.requestCancelManager(getContext(), TAG, lId, liveId, model.getId())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bindLifecycle(getLifecycleOwner()))
                .subscribe(httpModel -> {
                    onCancelManagerSuccess(model, httpModel);
                }, RxUtils.printErrorConsumer());
    }

    /**
     * Cancelling a mute also sends the IM group id.
     */
    private void cancelForbid(BlackUserModel model) {
        LiveApi.requestCancelForbid(getContext(), TAG, lId, liveId, imGroupId, model.getId())
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bindLifecycle(getLifecycleOwner()))
                .subscribe(httpModel -> {
                    onCancelForbidSuccess(model, httpModel);
                }, RxUtils.printErrorConsumer());
    }
}
