/*
 * Shows the service cards a user can recommend in a live room and returns the ones picked to the
 * calling activity. Creating the fragment reads the room id from its arguments, builds the adapter
 * and starts one load. That load fetches the general card list and the room's teacher services in
 * sequence and renders them together in handleResult. Tapping a card toggles it in selectedModels,
 * and the confirm button sends between one and three picked cards back as the activity result.
 */
package com.lanvovo.dashi.live.room.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.consultservice.viewbinder.ServiceViewBinder;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.TeaServiceModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

/**
 * 房间推荐卡
 */

public class RoomServerFragment extends BaseLingJiFragment {
    private static final String TAG = "RoomServerFragment";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StatusView statusView;
    protected RAdapter adapter;
    /**
     * Backing list handed to the adapter once in initView. handleResult clears and refills it in
     * place, so the adapter keeps the same instance.
     */
    protected Items items = new Items();
    /**
     * Cards currently ticked, in tap order. toggleSelect keeps it in step with each card's select
     * flag, and confirmSelection returns it as is.
     */
    protected List<IMServerCardModel> selectedModels = new ArrayList<>();

    private String roomId;

    /**
     * Flattened teacher-service cards from the second response, rebuilt on every result.
     */
    private List<IMServerCardModel> serverCards = new ArrayList<>();

    public static RoomServerFragment newInstance(Bundle bundle) {
        RoomServerFragment fragment = new RoomServerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_recommend_service_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // 获取参数
        roomId = getArguments().getString("extra_id");
        initView();
    }

    @Override
    public void onBindView(View rootView) {
        rootView.findViewById(R.id.base_container)
                .setBackgroundColor(
                        getResources().getColor(R.color.base_list_divider));
        TopBar topBar = rootView.findViewById(R.id.top_bar);
        topBar.getLeftView().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        topBar.setTitle(R.string.consultservice_list_title);
        initConfirmButton(topBar);

        refreshLayout = rootView.findViewById(R.id.base_refresh_layout);
        // Pull gestures are off, so the list loads once and reloads only through the status view's
        // retry button.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        recyclerView = rootView.findViewById(R.id.base_refresh_list);

        statusView = rootView.findViewById(R.id.base_state_container);
        statusView.setOnRetryClickListener(this::retryLoad);

    }

    /**
     * Dereferences statusView and recyclerView, so onBindView must already have assigned them when
     * initData calls this.
     */
    public void initView() {
        statusView.showLoadingView();
        adapter = new RAdapter();
        registerBinders();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void retryLoad(View view) {
        statusView.showLoadingView();
        loadData();
    }

    /**
     * Hook for subclasses to trim the teacher-service cards before display; here it passes them
     * through unchanged.
     */
    protected List<IMServerCardModel> filterList(List<IMServerCardModel> list) {
        return list;
    }

    protected void registerBinders() {
        adapter.register(IMServerCardModel.class, new ServiceViewBinder(this::toggleSelect));
    }

    /**
     * Flips the card's flag and adds it to or removes it from selectedModels. LiveToast is called
     * only when a card becomes selected, not when it is cleared. The full adapter refresh redraws
     * every card's selected state.
     */
    private void toggleSelect(int pos, IMServerCardModel item) {
        if (item.isSelect()) {
            item.setSelect(false);
            selectedModels.remove(item);
        } else {
            LiveToast.selectServiceCard(getActivity(), roomId, item.getId());
            item.setSelect(true);
            selectedModels.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Accepts one to three cards. For example, four selected shows the limit tip and nothing is
     * returned. An empty selection shows the choose prompt. The extra casts the list to
     * Serializable, which holds for the ArrayList built here.
     */
    protected void confirmSelection() {
        if (selectedModels.isEmpty()) {
            ToastUtils2.show(getActivity(), R.string.consultservice_choose);
            return;
        }
        if (selectedModels.size() > 3) {
            ToastUtils2.show(getActivity(), R.string.consultservice_choose_tips);
            return;
        }
        Intent data = new Intent();
        data.putExtra("extra_server_card_info_list", (Serializable) selectedModels);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    protected void initConfirmButton(TopBar topBar) {
        TextView confirmView = (TextView) findView(R.id.confirm_recommend);
        confirmView.setVisibility(View.VISIBLE);
        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                confirmSelection();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // concat subscribes to the second request only after the first completes, so toList yields
        // the card response first and the teacher response second. Each source turns a failure
        // into an empty HttpModel, so a network error still gives a two-element list rather than
        // reaching the error consumer.
        Observable.concat(LiveApi.getServerCardList(getContext(), TAG).subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>())),
                LiveApi.getTeacherServiceList(getActivity(), TAG, roomId).subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>())))
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .as(LifecycleTransformer.bind(this))
                .subscribe(this::handleResult, RxUtils.printErrorConsumer());


    }

    private boolean isSuccessWithData(HttpModel<?> model) {
        return model.success() && model.getData() != null;
    }

    private boolean isNonEmptyData(Object data) {
        if (data instanceof List) {
            return !((List<?>) data).isEmpty();
        }
        return true;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleResult(List list) throws Exception {
        // Any other size means the combined stream did not yield exactly one response per request.
        if (list.size() != 2) {
            statusView.showErrorView();
            return;
        }
        HttpModel cardsResponse = (HttpModel) list.get(0);
        HttpModel stickyResponse = (HttpModel) list.get(1);
        if (list != null && cardsResponse.success() && stickyResponse.getData() != null) {
            HttpModel<List<IMServerCardModel>> model = (HttpModel<List<IMServerCardModel>>) list.get(0);
            HttpModel<HttpListModel<TeaServiceModel>> stickyModel = (HttpModel<HttpListModel<TeaServiceModel>>) list.get(1);
            // Both lists are reset before refilling, so a retry does not duplicate earlier
            // results.
            items.clear();
            serverCards.clear();
            if (isSuccessWithData(model) && isNonEmptyData(model)) {
                items.addAll(model.getData());
            }
            if (isSuccessWithData(stickyModel) && isNonEmptyData(stickyModel)) {
                HttpListModel<TeaServiceModel> stickyList = stickyModel.getData();
                if (stickyList != null && stickyList.getList() != null) {
                    // Each TeaServiceModel holds its own card list, and all of them are merged
                    // into serverCards in order.
                    for (TeaServiceModel t : stickyList.getList()) {
                        serverCards.addAll(t.getList());
                    }
                }

            } else {
                stickyModel = null;
            }
            // The outcome is decided by the teacher response alone. A failed or missing list shows
            // the error view, and no cards shows the empty view. Only when teacher cards exist are
            // the general cards from the first response shown.
            if (stickyModel == null || stickyModel.getData().getList() == null) {
                statusView.showErrorView();
            } else if (serverCards.isEmpty()) {
                statusView.showEmptyView();
            } else {
                statusView.showContent();
                // The general cards added earlier come first in items, followed by the filtered
                // teacher cards.
                items.addAll(filterList(serverCards));
                adapter.notifyDataSetChanged();
            }
            return;
        }
        statusView.showErrorView();
    }
}
