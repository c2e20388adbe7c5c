/*
 * Shows star gift price options in a three-column grid with the user's balance, and lets the user
 * pay for the selected option or open the recharge screen. onPageCreate reads the live id and
 * target uid from the arguments and looks up PayService. onBindView wires the views and the view
 * binder, and creates the PayClient that initData uses to load prices into onGiftPricesLoaded.
 * PayClient reports each order through setPendingOrder, and onActivityResult matches the payment
 * result against that order before showing a toast and clearing it. The page also finishes its
 * activity when a close-live-room action arrives on the EventBus.
 */
package com.lanvovo.dashi.pay.internal.live.star;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.PayStatistics;
import com.lanvovo.dashi.pay.internal.PayClient;
import com.lanvovo.dashi.pay.internal.live.star.model.StarGiftPriceModel;
import com.lanvovo.dashi.pay.internal.live.star.viewbinder.RechargeStarViewBinder;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.pay.PayService;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import java.util.List;

import me.drakeet.multitype.Items;



import app.callback.ValueListener;
import listener.ClickListener;
import model.BaseModel;

/**
 * 充值星星界面
 */
public class RechargeStarFragment extends BaseLingJiFragment {

    /**
     * Tag passed with both PayClient requests made here.
     */
    private static final String logTag = "RechargeLiveFragment";

    protected RAdapter adapter;

    /**
     * The adapter is built on this same instance, so onGiftPricesLoaded clears and refills it in
     * place instead of replacing it.
     */
    private Items items = new Items();

    private TextView moneyCount;

    private TextView rechargeButton;

    /**
     * Both ids stay null when the arguments are missing or lack their keys, and are passed on as
     * they are.
     */
    private String liveId ;
    private String targetUid;
    private PayService payService;

    private RechargeStarViewBinder viewBinder;

    private PayClient payClient;

    /**
     * Last order reported by PayClient, read in onActivityResult. It is cleared only once a result
     * with a matching order id is handled.
     */
    private BaseModel pendingOrder;

    @Override
    public int getLayoutId() {
        return R.layout.pay_live_recharge_star;
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // 直播间关闭时一并关闭本页
        EventBus.getInstance().observeAction("action_close_live_room", String.class).as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner())).subscribe(
            this::onCloseLiveRoom, RxUtils.printErrorConsumer());
        // The lookup may yield null, which is why the recharge click checks payService first.
        payService = (PayService) RouterUtils.getService("/pays/main");
        Bundle bundle = getArguments();
        if (bundle != null){
            liveId = bundle.getString("extra_live_charge_lid");
            targetUid =  bundle.getString("extra_live_charge_t_uid");
        }
    }

    @Override
    public void initData() {
        // Relies on payClient having been created in onBindView.
        payClient.loadStarGiftPrices(logTag, this::onGiftPricesLoaded);
    }

    /**
     * The bundle should hold "extra_live_charge_lid" and "extra_live_charge_t_uid", which
     * onPageCreate reads.
     */
    public static RechargeStarFragment newInstance(Bundle bundle) {
        RechargeStarFragment fragment = new RechargeStarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance when the page returns, for example from the recharge screen; the
        // null check covers a resume before onBindView has assigned the view.
        if (moneyCount != null) {
            moneyCount.setText(UserStore.getIngot());
        }
    }

    @Override
    public void onBindView(View view) {
        moneyCount = view.findViewById(R.id.money_count);
        rechargeButton = view.findViewById(R.id.recharge);
        // The balance text and the recharge button share this listener, which records the
        // statistic and opens recharge for the current live id.
        ClickListener rechargeClick = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (payService != null){
                    PayStatistics.trackGuardianStarGet(liveId);
                    payService.openRecharge(false,liveId);
                }
            }
        };
        moneyCount.setOnClickListener(rechargeClick);
        rechargeButton.setOnClickListener(rechargeClick);
        final View button = view.findViewById(R.id.reward);
        button.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Pays for whatever the binder has selected, which stays null until prices have
                // loaded. The completion callback is empty; the outcome arrives through the order
                // callback and onActivityResult.
                payClient.payStarGift(logTag, targetUid, viewBinder.getSelectedItem(), () -> {
                });
            }
        });
        final RecyclerView recharge = view.findViewById(R.id.recharge_list);
        view.findViewById(R.id.top).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                getActivity().finish();
            }
        });
        adapter = new RAdapter(items);
        // The selection callback does nothing; the binder keeps the selection itself, and the
        // reward click reads it.
        viewBinder = new RechargeStarViewBinder(new ValueListener<StarGiftPriceModel>() {
            @Override
            public void onValue(StarGiftPriceModel model) {
            }
        });
        adapter.registerBinder(StarGiftPriceModel.class, viewBinder);
        recharge.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recharge.setAdapter(adapter);
        // PayClient is created here, before initData uses it. Its order callback stores each order
        // so that onActivityResult can match the payment result.
        payClient = new PayClient(this);
        payClient.setOrderCallback(this::setPendingOrder);
        moneyCount.setText(UserStore.getIngot());
    }

    private void onCloseLiveRoom(String linkId) throws Exception {
        finishActivity();
    }

    private void setPendingOrder(BaseModel model) {
        pendingOrder = model;
    }

    /**
     * Example: a list of six prices marks the first as selected, hands it to the binder and shows
     * all six. A null or empty list leaves the grid empty and the binder's previous selection
     * unchanged.
     */
    private void onGiftPricesLoaded(HttpListModel<StarGiftPriceModel> model) {
        items.clear();
        List<StarGiftPriceModel> list = model.getList();
        if (list != null && list.size() > 0) {
            StarGiftPriceModel modelItem = list.get(0);
            modelItem.setSelect(true);
            viewBinder.setSelectedItem(modelItem);
            items.addAll(list);
        }
        // Called even when nothing was added, so an empty result also clears the grid.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored when no order has been placed through PayClient.
        if (pendingOrder == null) {
            return;
        }
        // Only orders of type 0 are handled; they are cast to PayConsultRoomServerModel so their
        // third-party order id can be compared.
        if (pendingOrder.getType() == 0) {
            final PayConsultRoomServerModel model = (PayConsultRoomServerModel) this.pendingOrder;
            PayParams.handleResult(requestCode, resultCode, data, info -> handlePayResult(model, info));
        }
    }

    private void handlePayResult(PayConsultRoomServerModel model, PayResultInfo result) {
        // A result for a different order is ignored and the pending order is kept.
        if (result != null && model != null && result.getOrderId().equals(model.getThirdOrderId())) {
            // A result of 1 counts as success and closes the page. Any other value shows the
            // failure toast, drops the order and leaves the page open for another try.
            if (result.getResult() == 1) {
                ToastUtils.showShortToastResId(getContext(), R.string.pay_recharge_success);
                pendingOrder = null;
                finishActivity();
            } else {
                ToastUtils.showShortToastResId(getContext(), R.string.base_pay_fail);
                pendingOrder = null;
            }
        }
    }
}
