/*
 * Drives the coin recharge screen: a RecyclerView shows a header row, wallet banners from an ad
 * resource and purchasable items, with the current balance in a separate text view. loadData asks
 * PayClient for the balance and for the ad and item lists. The balance comes back through the user
 * coin callback set in onBindView, which stores it in UserStore and shows it. Tapping an item
 * starts purchaseIngot, and the client's order callback records pendingOrder. onActivityResult
 * then matches the returned pay result against that order and reloads on success. loadData and
 * onIngotSelected dereference payClient, which is only assigned in onBindView.
 */
package com.lanvovo.dashi.pay.internal.ingot;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.dailyactivity.item.WalletChargeItem;
import com.lanvovo.dashi.dailyactivity.model.AdresourseModel;
import com.lanvovo.dashi.dailyactivity.model.ChargeAdModel;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.PayClient;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotModel;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotRechargeHeadModel;
import com.lanvovo.dashi.pay.internal.ingot.model.UserCoinModel;
import com.lanvovo.dashi.pay.internal.ingot.viewbinder.IngotRechargeHeadViewBinder;
import com.lanvovo.dashi.pay.internal.ingot.viewbinder.IngotRechargeItemViewBinder;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel;

import java.io.Serializable;
import java.util.List;

import listener.ClickListener;
import app.network.BaseCallback;
import model.BaseModel;

/**
 * 元宝充值 */
public class IngotRechargeListFragment extends BaseRvFragment {
    /**
     * Passed as the request tag to every PayClient call in this class.
     */
    private static final String TAG = IngotRechargeListFragment.class.getName();
    private PayClient payClient;
    private TextView coinNumView;
    /**
     * Package-private so PayFinishCallback can clear it; it is set by the order callback and
     * cleared when a matching pay result arrives or when billing completes.
     */
    BaseModel pendingOrder;

    @Override
    public int getLayoutId() {
        return R.layout.pay_ingot_recharge_list_layout;
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        // Three row types are registered, and every row put into items must be one of them to
        // bind; an item row's click is forwarded to onIngotSelected.
        adapter.register(IngotRechargeHeadModel.class, new IngotRechargeHeadViewBinder());
        adapter.register(BannerModel.Banner.class, new WalletChargeItem(getActivity()));
        adapter.register(IngotModel.class, new IngotRechargeItemViewBinder(item -> {
            onIngotSelected(item);
        }));
    }

    @Override
    protected void loadData() {
        // The balance is not returned here; it arrives through the user coin callback registered
        // in onBindView.
        payClient.loadUserCoin(TAG);
        payClient.loadAdAndIngots(TAG, new BaseCallback<List<HttpModel<? extends Serializable>>>() {
            @Override
            public void onResult(List<HttpModel<? extends Serializable>> response) {
                // The refresh is finished before any checks, so the pull-to-refresh header stops
                // even when the response is empty.
                refreshLayout.finishRefresh();
                // On a null or empty response the old rows are kept, and the empty view appears
                // only if there were none to begin with.
                if (response == null || response.isEmpty()) {
                    showEmptyIfNeeded();
                    return;
                }

                // The list is rebuilt with the header always first and then the data in response
                // order; for example, an ad with 2 wallet banners followed by a list of 5 items
                // gives 8 rows.
                items.clear();
                items.add(new IngotRechargeHeadModel());
                for (int i = 0; i < response.size(); ++i) {
                    HttpModel httpModel = response.get(i);
                    // Failed or data-less entries are skipped silently; if every entry fails, only
                    // the header remains and the content view is still shown.
                    if (httpModel == null || !httpModel.success() || httpModel.getData() == null) {
                        continue;
                    }

                    // Entries are dispatched by payload type: an ad payload adds its wallet
                    // banners, a list payload adds its raw items, and any other payload type is
                    // ignored.
                    if (httpModel.getData() instanceof AdresourseModel) {
                        final ChargeAdModel charge = ((AdresourseModel) httpModel.getData()).getCharge();
                        if (charge != null) {
                            final List<BannerModel.Banner> wallet = charge.getWallet();
                            if (wallet != null && wallet.size() > 0) {
                                items.addAll(wallet);
                            }
                        }
                    } else if (httpModel.getData() instanceof HttpListModel) {
                        // This raw list is added unchecked, so its elements must be a registered
                        // row type such as IngotModel.
                        final List list = ((HttpListModel) httpModel.getData()).getList();
                        if (list != null && list.size() > 0) {
                            items.addAll(list);
                        }
                    }
                }

                adapter.notifyDataSetChanged();
                statusView.showContent();
            }
        });
    }

    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);
        // Both views are made transparent so the layout's own background shows behind the list.
        statusView.setBackgroundColor(getColorValue(R.color.oms_mmc_transparent));
        recyclerView.setBackgroundColor(getColorValue(R.color.oms_mmc_transparent));

        // Refresh is on and load-more is off because the whole list arrives in one request.
        refreshLayout.setRefreshHeader(new IngotRechargeRefreshHeader(getActivity()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);

        StatusBarUtils.setViewHeightToStatusBar(getActivity(), rootView.findViewById(R.id.fake_status_bar));
        TopBar topBar = (TopBar) findView(R.id.top_bar);
        topBar.setTitleTextColor(getColorValue(R.color.base_txt_color_normal));
        topBar.setTopBarBackgroundColor(getColorValue(R.color.oms_mmc_transparent));
        topBar.addLeftImageButton(R.drawable.base_topview_back_black_deep)
                .setOnClickListener(this::onBackClick);
        topBar.setTitle(getString(R.string.pay_ingot_recharge));

        coinNumView = rootView.findViewById(R.id.pay_ingot_value);

        // Both callbacks are wired right after the client is created, so balance and order results
        // are routed back to this fragment.
        payClient = new PayClient(this);
        payClient.setUserCoinCallback(this::showCoinNum);
        payClient.setOrderCallback(this::setPendingOrder);


        initAgreementViews(rootView);

        // One page-view event is reported each time the view is bound.
        StatisticsReporter.report("my_topup_uv", "元宝充值_uv");
    }

    public static me.yokeyword.fragmentation.ISupportFragment newInstance() {
        return new IngotRechargeListFragment();
    }

    private void onIngotSelected(IngotModel ingot) {
        // PayFinishCallback later clears pendingOrder and may schedule a delayed reload.
        payClient.purchaseIngot(TAG, ingot, new PayFinishCallback(this));
    }

    private void setPendingOrder(BaseModel order) {
        this.pendingOrder = order;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the order callback has recorded an order.
        if (pendingOrder == null) {
            return;
        }
        // Only type 0 orders are handled, and they are cast to PayConsultRoomServerModel; orders
        // of any other type stay pending.
        if (pendingOrder.getType() == 0) {
            final PayConsultRoomServerModel model = (PayConsultRoomServerModel) pendingOrder;
            PayParams.handleResult(requestCode, resultCode, data, payResultInfo -> onPayResult(model, payResultInfo));
        }
    }

    private void onPayResult(PayConsultRoomServerModel model, PayResultInfo payResultInfo) {
        if (payResultInfo == null) {
            return;
        }
        if (model == null) {
            return;
        }
        // The result must carry the same order id as the pending order's third-party id; a
        // mismatched result is dropped and the pending order is kept.
        if (!payResultInfo.getOrderId().equals(model.getThirdOrderId())) {
            return;
        }
        // A result of 1 counts as success and reloads the balance and list; any other value shows
        // a failure toast. Both paths clear the pending order.
        if (payResultInfo.getResult() == 1) {
            loadData();
            pendingOrder = null;
        } else {
            ToastUtils.showShortToastResId(getContext(), R.string.base_pay_fail);
            pendingOrder = null;
        }
    }

    private void onBackClick(View view) {
        if (getActivity() == null) {
            return;
        }
        // Back does nothing unless the host is a BaseLingJiActivity.
        if (!(getActivity() instanceof BaseLingJiActivity)) {
            return;
        }
        // If no IngotRechargeFragment is in the activity, this fragment is treated as standalone
        // and the activity finishes; otherwise this fragment is popped.
        if (((BaseLingJiActivity) getActivity()).findFragment(IngotRechargeFragment.class) == null) {
            finishActivity();
        } else {
            popFragment();
        }

    }

    private void showEmptyIfNeeded() {
        // Called only after an empty response, so the empty view appears only if no earlier load
        // filled the list.
        if (items.size() <= 0) {
            statusView.showEmptyView();
        }
    }

    private void showCoinNum(UserCoinModel model) {
        if (model == null) {
            return;
        }
        // The balance is saved to UserStore before it is displayed.
        UserStore.setIngot(model.getCoinNum());
        coinNumView.setText(model.getCoinNum());
    }

    private void initAgreementViews(View rootView) {
        final TextView rechargeInfo = rootView.findViewById(R.id.recharge_info);
        TextView ingotInfo = rootView.findViewById(R.id.ingot_info);

        // isChargeEnabled selects which pair of prefix and clickable strings is used; the
        // clickable part is colored with the pay yellow color.
        String prefixText = getString(AppSettings.getInstance().isChargeEnabled() ? R.string.pay_dashi_ingot_recharge_info : R.string.pay_ingot_recharge_info);
        String clickText = getString(AppSettings.getInstance().isChargeEnabled() ? R.string.pay_dashi_ingot_recharge_info_user : R.string.pay_ingot_recharge_info_user);
        TextSpanUtils.setColoredClickableText(getActivity(), rechargeInfo, prefixText, clickText, R.color.pay_yellow_color);
        // The service may be null, and then both clicks below do nothing.
        final HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");

        rechargeInfo.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (homeService != null) {
                    StatisticsReporter.report("my_topup_agreement", "元宝充值_服务协议");
                    // Reports the agreement click, then passes AppSettings' getSelectedTab value
                    // to openUrl.
                    homeService.openUrl(AppSettings.getInstance().getSelectedTab());
                }
            }
        });

        ingotInfo.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (homeService != null) {
                    StatisticsReporter.report("my_topup_explain", "元宝充值_充值说明");
                    // Reports the explanation click, then passes AppSettings' getInviteCode value
                    // to openUrl.
                    homeService.openUrl(AppSettings.getInstance().getInviteCode());
                }
            }
        });
    }
}
