/*
 * Drives the coin-package picker on a pay screen, wiring an ingot grid and WeChat/Alipay buttons
 * found in the given root view. After bind supplies the pay ways, shared PayParams and activity,
 * it loads the ingot list, preselects the first entry and creates an order in the background. A
 * payment button tap selects the matching pay way on the activity and creates a fresh order. That
 * order's result is written into PayParams before the activity's pay button is triggered. Because
 * payWays, payParams and activity are only set in bind, bind must run before any load or click.
 */
package com.lanvovo.dashi.pay.internal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotModel;
import com.lanvovo.dashi.pay.internal.ingot.viewbinder.IngotSelectViewBinder;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.http.rx.ResultChecker;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import java.util.List;

import me.drakeet.multitype.Items;

import listener.ClickListener;

public class IngotPayHelper {
    private static final String TAG = "TzqsPayUiHelper";
    private View rootView;
    private TextView wechatView;
    private TextView alipayView;
    /**
     * Null until bind; both click handlers read it, so taps before bind cannot resolve a pay way.
     */
    private List<PayWayModel> payWays;
    private PayParams payParams;

    private RecyclerView coinRecyclerView;
    private TextView priceView;
    private Items items;
    private RAdapter adapter;
    /**
     * The one ingot whose select flag is true; onIngotSelected clears the previous one before
     * replacing it, so at most one stays marked.
     */
    private IngotModel selectedIngot;
    /**
     * Set in bind and used as the context, the lifecycle owner for requests and the target for
     * pay-way selection and the pay-button trigger.
     */
    private PayActivity activity;

    public IngotPayHelper(View rootView) {
        this.rootView = rootView;
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        this.coinRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_coin);
        priceView = (TextView) rootView.findViewById(R.id.price);

        this.wechatView = rootView.findViewById(R.id.tv_wechat);
        this.alipayView = rootView.findViewById(R.id.tv_alipay);

        this.items = new Items();
        this.adapter = new RAdapter(items);
        // Every tapped IngotModel in the grid is routed to onIngotSelected.
        adapter.register(IngotModel.class, new IngotSelectViewBinder((model -> {
            onIngotSelected(model);
        })));
        // Four columns laid out vertically.
        coinRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, RecyclerView.VERTICAL));
        coinRecyclerView.setAdapter(adapter);
    }

    /**
     * Requests the ingot list for the teacher id held in payParams, so payParams must already be
     * bound. The subscription is tied to the activity through RxLifecycleUtils, and any error
     * shows a short toast.
     */
    private void loadTeacherInfo() {
        PayClient.getIngotList(activity, TAG, payParams.getTeacherId())
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe((model -> {
                    onIngotListLoaded(model);
                }), throwable -> ToastUtils.showShortToast(activity, "pay error"));
    }

    /**
     * The clickPay flag separates the silent order made right after the list loads (false) from
     * one made by a payment button tap (true). The selected ingot's id is sent as recharge id, "1"
     * as the paid-call flag and its coin string as the amount.
     */
    private void createOrder(final boolean clickPay) {
        if (selectedIngot == null) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.pay_choose_coin));
            return;
        }
         PayApi.createPaidCallOrder(activity, getClass().getName(), selectedIngot.getId(),"1",selectedIngot.getCoin())
                .map(new ResultChecker<>())
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(new ErrorToastObserver<HttpModel<PayConsultRoomServerModel>>() {

                    @Override
                    public void onNext(HttpModel<PayConsultRoomServerModel> model) {
                        // Copies the order id, Alipay data and WeChat pay URL into the shared
                        // PayParams, so a later pay action uses the newest order.
                        payParams.setOrderId(model.getData().getThirdOrderId());
                        payParams.setAlipayData(model.getData().getAliPayData());
                        payParams.setWxPayData(model.getData().getPayUrl());
                        // Only button-triggered orders go on to pay; the background order just
                        // fills the params.
                        if(clickPay){
                            activity.clickPayButton();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShortToast(activity, "pay error");
                    }
                });
    }

    /**
     * Returns the first pay way whose mark equals the given one, or null when none matches.
     */
    private PayWayModel findPayWay(String mark) {
        for (PayWayModel model : payWays) {
            if (model.getMark().equals(mark)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Prefixes the yen sign, so "30" becomes "￥30".
     */
    private SpanBuilder formatPrice(String priceString) {
        SpanBuilder sb = new SpanBuilder();
        sb.append("￥").append(priceString);
        return sb;
    }

    /**
     * Clears the old flag, saves the ingot's minute in AppPrefs, and marks the new one. A full
     * adapter refresh then redraws both the old and new cells before the price label is updated.
     */
    private void onIngotSelected(IngotModel newIngot) {
        if (selectedIngot != null) {
            selectedIngot.setSelect(false);
        }
        AppPrefs.setSelectedMinute(newIngot.getMinute());
        newIngot.setSelect(true);
        selectedIngot = newIngot;
        adapter.notifyDataSetChanged();
        priceView.setText(formatPrice(newIngot.getCoin()));
    }

    /**
     * Acts only on a successful response with a non-empty list. The first entry is preselected the
     * same way a tap would select it, the list is appended to items, and an order is created at
     * once so params are ready before any tap.
     */
    private void onIngotListLoaded(HttpModel model) throws Exception {
        if (model.success() && model.getData() != null) {
            HttpListModel<IngotModel> listModel = (HttpListModel<IngotModel>) model.getData();
            if (listModel.getList() != null && !listModel.getList().isEmpty()) {

                selectedIngot = listModel.getList().get(0);
                selectedIngot.setSelect(true);
                AppPrefs.setSelectedMinute(selectedIngot.getMinute());
                priceView.setText(formatPrice(selectedIngot.getCoin()));
                items.addAll(listModel.getList());
                adapter.notifyDataSetChanged();
                createOrder(false);
            }
        }
    }

    private void bindClickListeners() {
        wechatView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // With exactly two pay ways, the first one with either WeChat mark is picked.
                // Otherwise "wechat_app" is preferred and "wechat_h5" is the fallback, and its
                // position in payWays goes to the activity.
                if(payWays.size() == 2){
                    for (PayWayModel model : payWays) {
                        if ("wechat_app".equals(model.getMark()) || "wechat_h5".equals(model.getMark())) {
                            activity.selectPayWay(payWays.indexOf(model), model);
                            break;
                        }
                    }
                }else{
                    PayWayModel way = findPayWay("wechat_app");
                    if (way == null) {
                        way = findPayWay("wechat_h5");
                    }
                    activity.selectPayWay(payWays.indexOf(way), way);
                }
                // A new order is created after each tap with clickPay true, so its success
                // triggers the activity's pay button.
                createOrder(true);
            }
        });
        alipayView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Same selection rule as the WeChat button, using "alipay_app" first and
                // "alipay_wap" as the fallback.
                if(payWays.size() == 2){
                    for (PayWayModel model : payWays) {
                        if ("alipay_app".equals(model.getMark()) || "alipay_wap".equals(model.getMark())) {
                            activity.selectPayWay(payWays.indexOf(model), model);
                            break;
                        }
                    }
                }else{
                    PayWayModel way = findPayWay("alipay_app");
                    if (way == null) {
                        way = findPayWay("alipay_wap");
                    }
                    activity.selectPayWay(payWays.indexOf(way), way);
                }
                createOrder(true);
            }
        });
}

    /**
     * Stores the shared state, makes each button visible when an app or web variant of its pay way
     * is present, and leaves visibility unchanged otherwise. It then starts the ingot list load.
     */
    public void bind(List<PayWayModel> payWays, PayParams payParams, PayActivity activity) {
        this.payWays = payWays;
        this.payParams = payParams;
        this.activity = activity;

        for (PayWayModel model : payWays) {
            if ("wechat_app".equals(model.getMark())) {
                wechatView.setVisibility(View.VISIBLE);
            }else if("wechat_h5".equals(model.getMark())){
                wechatView.setVisibility(View.VISIBLE);
            }else if ("alipay_app".equals(model.getMark())) {
                alipayView.setVisibility(View.VISIBLE);
            }else if("alipay_wap".equals(model.getMark())){
                alipayView.setVisibility(View.VISIBLE);
            }
        }
        loadTeacherInfo();
    }

}
