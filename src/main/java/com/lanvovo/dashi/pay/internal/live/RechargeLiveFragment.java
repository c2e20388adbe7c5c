/*
 * Shows the live-room recharge panel: the user's ingot balance, a title chosen by launch
 * arguments, and a three-column list of banners and ingot packages fetched through PayClient.
 * onPageCreate reads the arguments, onBindView wires the views, adapter and PayClient callbacks,
 * and initData triggers the first load. Tapping a package starts a purchase, and PayClient reports
 * the resulting order through setPendingPay. When a result comes back, onActivityResult passes it
 * to onPayResult, which shows a toast, reloads data and clears the pending order. The balance
 * arrives through the user coin callback, not as a return value of loadRechargeData.
 */
package com.lanvovo.dashi.pay.internal.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ValueListener;
import listener.ClickListener;
import app.network.BaseCallback;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.dailyactivity.item.LiveChargeItem;
import com.lanvovo.dashi.dailyactivity.model.AdresourseModel;
import com.lanvovo.dashi.dailyactivity.model.ChargeAdModel;
import com.lanvovo.dashi.pay.PayStatistics;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.PayClient;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotModel;
import com.lanvovo.dashi.pay.internal.ingot.model.UserCoinModel;
import com.lanvovo.dashi.pay.internal.live.viewbinder.RechargeIngotViewBinder;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel;

import java.io.Serializable;
import java.util.List;

import me.drakeet.multitype.Items;

// 充值界面
public class RechargeLiveFragment extends BaseLingJiFragment {

    private static final String LOG_TAG = "RechargeLiveFragment";

    protected RAdapter adapter;
    /**
     * This is the adapter's backing list, mixing BannerModel.Banner and IngotModel entries, each
     * drawn by the binder registered for its class.
     */
    private Items items = new Items();
    private TextView titleText;
    private TextView moneyCountText;
    private PayClient payClient;

    /**
     * 金额不足，触发充值
     */
    private boolean normalNoEnough;

    /**
     * Holds the live room id from the arguments. Click statistics are sent only when it is
     * non-empty.
     */
    private String liveId;

    /**
     * A null result is ignored. Otherwise the balance is stored in UserStore before being shown,
     * and the title is picked from normalNoEnough.
     */
    private void showUserCoin(UserCoinModel userCoin) {
        if (userCoin == null) {
            return;
        }
        UserStore.setIngot(userCoin.getCoinNum());
        moneyCountText.setText(userCoin.getCoinNum());
        if (normalNoEnough) {
            titleText.setText(R.string.pay_live_recharge_title2);
        } else {
            titleText.setText(R.string.pay_live_recharge_title);
        }
    }

    /**
     * Holds the order created by the latest purchase, set through setPendingPay and cleared by a
     * finished payment or by billing completion. onActivityResult does nothing while it is null.
     */
    private model.BaseModel pendingPayModel;

    /**
     * This needs payClient, which onBindView creates, so it must not run before onBindView. The
     * coin request answers through the user coin callback, while ads and packages come back in the
     * callback below.
     */
    private void loadRechargeData() {

        payClient.loadUserCoin(LOG_TAG);

        payClient.loadAdAndIngots(LOG_TAG, new BaseCallback<List<HttpModel<? extends Serializable>>>() {
            @Override
            public void onResult(List<HttpModel<? extends Serializable>> t) {
                // A null or empty response returns before clearing, so the list keeps its previous
                // contents.
                if (t == null || t.isEmpty()) {
                    return;
                }

                items.clear();
                for (int i = 0; i < t.size(); i++) {
                    HttpModel<? extends Serializable> httpModel = t.get(i);
                    // Failed responses and responses without data are skipped, and the rest are
                    // sorted by payload type. Items keep the order of the response list, so an ad
                    // response listed first puts its banners before the packages.
                    if (httpModel != null && httpModel.success() && httpModel.getData() != null) {

                        if (httpModel.getData() instanceof AdresourseModel) {
                            // Only the charge slot's live banners are used, and a missing charge
                            // slot skips this response.
                            ChargeAdModel adModel = ((AdresourseModel) httpModel.getData()).getCharge();
                            if (adModel == null) {
                                continue;
                            }

                            List<BannerModel.Banner> bannnerList = adModel.getLive();

                            if (bannnerList != null && bannnerList.size() > 0) {
                                items.addAll(bannnerList);
                            }
                        } else if (httpModel.getData() instanceof HttpListModel) {
                            List<IngotModel> coins = ((HttpListModel<IngotModel>) httpModel.getData()).getList();
                            if (coins != null && coins.size() > 0) {
                                items.addAll(coins);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onPayResult(PayConsultRoomServerModel serverModel, PayResultInfo resultInfo) {
        // A result for an order other than the pending one is ignored, and the pending order stays
        // set.
        if (resultInfo == null || serverModel == null || !resultInfo.getOrderId().equals(serverModel.getThirdOrderId())) {
            return;
        }
        // Result 1 counts as success and reloads balance and packages, while any other value shows
        // the failure toast. Both paths clear the pending order.
        if (resultInfo.getResult() == 1) {
            ToastUtils.showShortToastResId(getContext(), R.string.pay_recharge_success);
            loadRechargeData();
            pendingPayModel = null;

        } else {
            ToastUtils.showShortToastResId(getContext(), R.string.base_pay_fail);
            pendingPayModel = null;
        }


    }

    public static RechargeLiveFragment newInstance(Bundle bundle) {
        RechargeLiveFragment fragment = new RechargeLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys read as false and null, which gives the normal title and no statistics.
            normalNoEnough = bundle.getBoolean("extra_live_charge_nomal_noenough");
            liveId = bundle.getString("extra_live_charge_lid");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (pendingPayModel == null) {
            return;
        }

        // Only type 0 is handled, and it is treated as a PayConsultRoomServerModel. Other types
        // leave the pending order untouched.
        if (pendingPayModel.getType() == 0) {
            PayConsultRoomServerModel serverModel = (PayConsultRoomServerModel) pendingPayModel;
            PayParams.handleResult(requestCode, resultCode, data, (result) -> onPayResult(serverModel, result));
        }

    }

    @Override
    public void onBindView(View rootView) {

        titleText = rootView.findViewById(R.id.recharge_title);
        moneyCountText = rootView.findViewById(R.id.money_count);
        RecyclerView rechargeList = rootView.findViewById(R.id.recharge_list);
        ImageView closeImage = rootView.findViewById(R.id.close);

        // Both the close icon and the top view end the activity.
        closeImage.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                getActivity().finish();
            }
        });

        rootView.findViewById(R.id.top).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                getActivity().finish();
            }
        });

        // Tapping the title reloads both balance and packages.
        titleText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {

                loadRechargeData();

            }
        });

        adapter = new RAdapter(items);
        adapter.registerBinder(BannerModel.Banner.class, new LiveChargeItem(getActivity()));
        // A package tap sends two statistics events when a live id exists, then starts the
        // purchase through PayClient.
        adapter.registerBinder(IngotModel.class, new RechargeIngotViewBinder(new ValueListener<IngotModel>() {
            @Override
            public void onValue(IngotModel value) {

                if (!TextUtils.isEmpty(liveId)) {
                    PayStatistics.trackLiveRechargeItemClick(getContext(), liveId, value.getCoin());
                    PayStatistics.trackLiveRechargeNowClick(getContext(), liveId, value.getCoin());
                }

                payClient.purchaseIngot(LOG_TAG, value, new app.pay.billing.BillingCallback() {
                    @Override
                    public void onComplete() {
                        if (AppSettings.getInstance().isDarkMode()) {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadRechargeData();
                                }
                            }, 1000);
                        }

                        pendingPayModel = null;
                    }
                });
            }
        }));

        rechargeList.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        rechargeList.setAdapter(adapter);

        // PayClient is built after the adapter, and its callbacks feed showUserCoin and the
        // pending order.
        payClient = new PayClient(this);
        payClient.setUserCoinCallback((userCoin) -> showUserCoin(userCoin));
        payClient.setOrderCallback((pendingPay) -> setPendingPay(pendingPay));

    }

    private void setPendingPay(model.BaseModel pendingPay) {
        pendingPayModel = pendingPay;
    }

    @Override
    public void initData() {
        loadRechargeData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_live_recharge;
    }
}
