/*
 * Shows the user's ingot balance and a three-column grid of recharge packages, and starts a
 * purchase for the chosen package. onBindView wires up the views, the adapter and a PayClient with
 * two callbacks. initData then asks PayClient for the balance and the package list and registers
 * payReceiver for "action_pay_success". Results come back through updateCoinInfo and
 * onIngotListLoaded. Grid clicks go to selectModel, and the confirm button passes selectedModel to
 * purchaseIngot. The balance is requested again after a success broadcast, and in dark mode also
 * one second after a purchase completes.
 */
package com.lanvovo.dashi.pay.internal.ingot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.consultservice.code.CoinRecordEnum;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.PayClient;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotModel;
import com.lanvovo.dashi.pay.internal.ingot.model.UserCoinModel;
import com.lanvovo.dashi.pay.internal.ingot.viewbinder.IngotRechargeViewBinder;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.noober.background.view.BLTextView;

import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.drakeet.multitype.Items;

import oms.mmc.util.AppUtil;
import oms.mmc.util.ThrottledClickListener;

/**
 * @Description 元宝充值
 */
public class IngotRechargeFragment extends BaseLingJiFragment {
    private static final String TAG = IngotRechargeFragment.class.getName();
    private BLTextView confirmView;
    private RecyclerView ingotRecyclerView;
    private TextView ingotValueView;
    private TextView canUseValueView;
    private TextView givenValueView;
    /**
     * items feeds the adapter, while ingotModels is the list that selectModel walks.
     * onIngotListLoaded fills both with the same objects, so a flag set through either one shows
     * in the grid.
     */
    private Items items;
    private List<IngotModel> ingotModels;


    private RAdapter adapter;
    private PayClient payClient;
    /**
     * The package to purchase. selectModel or the default in onIngotListLoaded sets it, startPay
     * reads it, and onPayCompleted clears it.
     */
    private IngotModel selectedModel;

    private void bindRechargeInfo(View viewroot) {
        TextView rechargeInfoView = viewroot.findViewById(R.id.recharge_info);
        TextView ingotInfoView = viewroot.findViewById(R.id.ingot_info);

        // Both texts switch on isChargeEnabled, so the colored clickable part comes from the same
        // variant as the full sentence.
        String ingotRechargeInfo = getString(AppSettings.getInstance().isChargeEnabled() ? R.string.pay_dashi_ingot_recharge_info : R.string.pay_ingot_recharge_info);
        String payIngotRechargeInfoUser = getString(AppSettings.getInstance().isChargeEnabled() ? R.string.pay_dashi_ingot_recharge_info_user : R.string.pay_ingot_recharge_info_user);

        TextSpanUtils.setColoredClickableText(getActivity(), rechargeInfoView, ingotRechargeInfo, payIngotRechargeInfoUser,
                R.color.pay_yellow_color);

        // Looked up once. If the route returns null, both info clicks do nothing at all, including
        // their statistics events.
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        rechargeInfoView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (homeService != null) {
                    StatisticsReporter.reportDefaultEvent("my_topup_agreement", "元宝充值_服务协议");
                    homeService.openUrl(AppSettings.getInstance().getSelectedTab());
                }
            }
        });

        ingotInfoView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (homeService != null) {
                    StatisticsReporter.reportDefaultEvent("my_topup_explain", "元宝充值_充值说明");
                    homeService.openUrl(AppSettings.getInstance().getInviteCode());
                }
            }
        });
    }

    /**
     * Uses payClient, which onBindView creates, so this method depends on being called after
     * onBindView.
     */
    @Override
    public void initData() {
        payClient.loadUserCoin(TAG);
        payClient.loadIngots(TAG);
        new BroadcastRegistry(getLifecycleOwner())
                .register(payReceiver, "action_pay_success");
    }


    @Override
    public void onBindView(View viewRoot) {
        StatusBarUtils.setViewHeightToStatusBar(getActivity(), viewRoot.findViewById(R.id.fake_status_bar));
        TopBar topBar = (TopBar) findView(R.id.top_bar);
        topBar.addLeftImageButton(R.drawable.base_topview_back_black_deep).setOnClickListener(this::onBackClick);
        topBar.setTitleTextColor(getResources().getColor(R.color.base_txt_color_normal));
        topBar.setTitle(getString(R.string.pay_my_wallet));

        ingotValueView = viewRoot.findViewById(R.id.pay_ingot_value);
        canUseValueView = viewRoot.findViewById(R.id.pay_can_use_value);
        givenValueView = viewRoot.findViewById(R.id.pay_given_value);
        ingotRecyclerView = viewRoot.findViewById(R.id.rv_ingot);
        confirmView = viewRoot.findViewById(R.id.tv_confirm);
        TextView rechargeListView = viewRoot.findViewById(R.id.recharge_list);

        rechargeListView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("my_wallet_topup_record", "我的_钱包元宝_充值记录");

                Bundle bundle = new Bundle();
                bundle.putSerializable("ext_data", CoinRecordEnum.RECHARGE);
                RouterUtils.navigate("/pay/ingot_record", bundle);
            }
        });

        confirmView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                startPay();
            }
        });

        bindRechargeInfo(viewRoot);

        ingotModels = new ArrayList<>();
        items = new Items();
        adapter = new RAdapter(items);
        adapter.register(IngotModel.class, new IngotRechargeViewBinder(this::selectModel));
        ingotRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ingotRecyclerView.setAdapter(adapter);

        // Both callbacks are set here, before initData issues the loads that deliver to them.
        payClient = new PayClient(this);
        payClient.setUserCoinCallback(this::updateCoinInfo);
        payClient.setIngotCallback(this::onIngotListLoaded);
    }

    /**
     * A null model means the balance load failed, so only a toast is shown. Otherwise the usable
     * count coinNum is stored in UserStore, and the base, given and usable amounts fill their
     * views.
     */
    private void updateCoinInfo(UserCoinModel model) {
        if (model == null) {
            ToastUtils.showShortToastResId(getContext(), R.string.pay_ingot_count_fail);
            return;
        }
        UserStore.setIngot(model.getCoinNum());
        ingotValueView.setText(model.getCoinBase());
        givenValueView.setText(model.getCoinGiving());
        canUseValueView.setText(model.getCoinNum());
    }

    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Flags only the entries whose id equals the chosen one, clears the flag on all others, then
     * redraws the whole grid. It returns null for the Unit result that the listener's Kotlin
     * function type expects.
     */
    private Unit selectModel(IngotModel model) {
        selectedModel = model;
        for (IngotModel ingotModel : ingotModels) {
            ingotModel.setSelect(false);
            if (ingotModel.getId().equals(model.getId())) {
                ingotModel.setSelect(true);
            }
        }
        adapter.notifyDataSetChanged();

        return null;
    }

    /**
     * 支付成功通知，刷新元宝余额
     */
    private BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                payClient.loadUserCoin(TAG);
            }
        }
    };

    /**
     * Does nothing when AppUtil reports the activity context as unusable, which can be the case by
     * the time onPayCompleted's one-second delay runs out.
     */
    private void retryPayQuery() {
        if (AppUtil.isContextUnusable(getActivity())) {
            return;
        }
        payClient.loadUserCoin(TAG);
    }


    /**
     * Runs as purchaseIngot's completion callback. A balance reload one second later on the main
     * thread is scheduled only when isDarkMode is true. selectedModel is cleared in every case, so
     * the next confirm shows the choose-package toast until a package is picked again.
     */
    private void onPayCompleted() {
        if (AppSettings.getInstance().isDarkMode()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> retryPayQuery(), 1000);
        }

        selectedModel = null;
    }

    /**
     * 充值
     */
    private void startPay() {
        if (selectedModel == null) {
            ToastUtils.showShortToastResId(getContext(), R.string.pay_ingot_choose_recharge);
            return;
        }
        payClient.purchaseIngot(TAG, selectedModel, this::onPayCompleted);
    }

    /**
     * 响应充值列表返回数据
     */
    private void onIngotListLoaded(HttpListModel<IngotModel> model) {
        // A null or empty list leaves the current grid and selection as they are.
        if (ListUtils.isNullOrEmpty(model.getList())) {
            return;
        }
        List<IngotModel> list = model.getList();
        // The fourth entry (index 3) is preselected only when there are more than four: six
        // packages preselect the fourth, while exactly four leave none selected. The flag is set
        // before the list is copied, so selectModel later finds that entry in ingotModels.
        if (list.size() > 4) {
            // 默认选择第四个
            selectedModel = list.get(3);
            list.get(3).setSelect(true);
        }

        // Both collections are replaced rather than appended to, so a repeated load doesn't
        // duplicate packages.
        ingotModels.clear();
        items.clear();
        ingotModels.addAll(list);
        items.addAll(ingotModels);
        adapter.notifyDataSetChanged();
    }

    public static me.yokeyword.fragmentation.ISupportFragment newInstance() {
        return new IngotRechargeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_ingot_recharge_layout;
    }
}
