/*
 * Lists the members of one fans group. onPageCreate reads the group id and join flag from the
 * arguments, and onBindView styles and titles the top bar. loadData then fetches the users,
 * records totalPage from the pager and passes the list to handleFirstPage, after which the
 * registered binder renders the rows. When the viewer has joined, host entries are removed before
 * display; otherwise the title is set to the host variant.
 */
package com.lanvovo.dashi.association_enter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvovo.dashi.association_enter.item.FansUserViewBinder;
import com.lanvovo.dashi.association_enter.model.FansGroupUserModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import java.util.List;

/**
 * 粉丝列表页面
 */
public class FansListFragment extends BaseRvFragment {

    private static final String TAG = FansListFragment.class.getName();

    /**
     * The argument keys written by newInstance and read back in onPageCreate; both sides must use
     * the same strings.
     */
    private static final String EXTRA_ID = "extra_id";
    private static final String KEY_IS_JOIN_GROUP = "key_is_join_group";

    /**
     * Looked up in onPageCreate and handed to the row binder; the lookup can yield null if no
     * service is registered for that route.
     */
    private UCenterService uCenterService;
    private String groupId;
    private boolean isJoinGroup;
    private TopBar topBar;

    /**
     * The group id and join flag travel in the arguments so they survive recreation. onPageCreate
     * reads them back with the same keys.
     */
    public static FansListFragment newInstance(String groupId, boolean isJoinGroup) {
        FansListFragment fragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ID, groupId);
        bundle.putBoolean(KEY_IS_JOIN_GROUP, isJoinGroup);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_layout_with_top_bar;
    }

    @Override
    protected void loadData() {
        // Only onNext is overridden, so a failed request is left to ErrorToastObserver's default
        // handling, and a response rejected by handleResponse changes nothing on screen.
        FansGroupApi.getFansGroupUsers(getActivity(), TAG, groupId)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.autoDispose(getActivity()))
                .subscribe(new ErrorToastObserver<HttpModel<HttpListModel<FansGroupUserModel>>>() {
                    @Override
                    public void onNext(HttpModel<HttpListModel<FansGroupUserModel>> iModel) {
                        if (HttpResultUtils.handleResponse(iModel)) {
                            HttpListModel<FansGroupUserModel> result = iModel.getData();
                            Pager pager = result.getPager();
                            // A missing pager leaves totalPage at its previous value.
                            if (pager != null) {
                                totalPage = pager.getTotalPage();
                            }
                            List<FansGroupUserModel> users = result.getList();
                            if (isJoinGroup) {
                                removeHostUsers(users);
                            } else {
                                topBar.setTitle(R.string.live_fans_group_member_host);
                            }
                            handleFirstPage(users);
                        }
                    }
                });
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        // The binder captures uCenterService and isJoinGroup, both set in onPageCreate, at
        // registration time.
        adapter.register(FansGroupUserModel.class, new FansUserViewBinder(getActivity(), uCenterService, isJoinGroup));
    }

    @Override
    public void onPageCreate() {
        // getArguments() is non-null only when the fragment was built through newInstance.
        groupId = getArguments().getString(EXTRA_ID);
        isJoinGroup = getArguments().getBoolean(KEY_IS_JOIN_GROUP);
        uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
    }

    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);
        findView(R.id.base_container).setBackgroundColor(Color.TRANSPARENT);
        findView(R.id.base_state_container).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.base_text_color_primary));
        topBar = (TopBar) findView(R.id.top_bar);
        if (isJoinGroup) {
            topBar.setTitle(R.string.live_fans_group_member);
        } else {
            topBar.setTitle(R.string.live_fans_group_member_host);
        }
        topBar.setTitleSize(18);
        topBar.setBackgroundResource(R.drawable.base_solid_white_shape_l13t13_with_divider);
        topBar.getBackView().setOnClickListener(FansListFragment.this::onTitleBarClick);
    }

    private void onTitleBarClick(View v) {
        popFragment();
    }

    /**
     * Removes host rows in place, walking from the end so that a removal never shifts an index not
     * yet visited. Example: [host, a, host] → i=2 removed, i=1 kept, i=0 removed → [a].
     */
    private void removeHostUsers(List<FansGroupUserModel> users) {
        for (int i = users.size() - 1; i >= 0; i--) {
            if (users.get(i).isHost()) {
                users.remove(i);
            }
        }
    }
}
