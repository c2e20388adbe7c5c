/*
 * Runs a checkout screen: onCreate unwraps PayIntentParams from the fragment arguments, builds the
 * pay controller and dialog helper, and creates a client for each enabled channel whose SDK class
 * can be loaded. onViewCreated then binds the views, asks the server for order details and loads
 * the list of payable channels, and wires the buttons. The pay button sends the selected channel
 * to startSelectedPay, and the controller reports back through onPaySuccess, onPayError or
 * onPayCancel. Shared state is resultCode (1001 success, 1002 error, 1003 cancel, 1004 payment
 * launched), which setActivityResult hands to the hosting activity. After a pause, onResume
 * re-verifies a launched WeChat order with the server.
 */
package oms.mmc.pay;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velviria.base.http.DefaultHttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.MMCHttpClient;
import com.velviria.base.http.error.HttpError;

import java.util.List;

import oms.mmc.R;
import oms.mmc.app.core.ActivityCallbacks;
import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.pay.alipay.AlipayClient;
import oms.mmc.pay.dialog.PayDialogHelper;
import oms.mmc.pay.model.OrderInfoModel;
import oms.mmc.pay.prize.MMCPrizeActivity;
import oms.mmc.pay.unionpay.UnionPayClient;
import oms.mmc.pay.wxpay.WXPayClient;
import com.talvavan.teacherbase.core.OnlineConfig;
import oms.mmc.util.AppInitUtil;
import oms.mmc.util.AppLogger;
import oms.mmc.util.AppUtil;
import oms.mmc.util.CommonUtil;
import oms.mmc.util.DataCollector;
import oms.mmc.util.DayKeyUtil;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.MmkvStore;
import oms.mmc.widget.NoNetworkDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The controller receives this fragment as its OnPayListener, so the three pay callbacks below run
 * when a payment ends; the ActivityCallbacks overrides let the host forward pause, resume and back
 * events.
 */
public class MMCPayFragment extends BaseFragment implements MMCPayController.OnPayListener, ActivityCallbacks {
    public static final String TAG = "MMCPayFragment";

    /* 第三方支付SDK的类名，用于检查是否引入 */
    public static final String ALIPAY_SDK_CLASS = "com.alipay.sdk.app.PayTask";
    /**
     * Each of these class names is probed with Class.forName in initPaymentSdks. If a class is
     * absent, that channel's client stays null.
     */
    public static final String WECHAT_API_CLASS = "com.tencent.mm.opensdk.openapi.IWXAPI";
    public static final String UNIONPAY_SDK_CLASS = "com.unionpay.UPPayAssistEx";
    /**
     * Compared in handlePermissionResult. The same value is also passed as the request code when
     * ButtonClickListener opens the coupon screen.
     */
    public static int PERMISSION_REQUEST_CODE = 10000; // 权限申请自定义码

    /**
     * onActivityResult compares the incoming result code against this value to recognise a coupon
     * choice coming back from the prize screen.
     */
    public static final int PRIZE_REQUEST_CODE = 10001; // 优惠券

    /**
     * Assigned in onCreate, then updated in place (serverId, productKey, productName,
     * serviceContent, orderSn, prizeId) and returned to the caller by setActivityResult.
     */
    protected PayIntentParams payParams; // 传递的参数
    /**
     * Index into onLineParams, updated by the adapter's select listener; it starts at 0, so the
     * first listed channel is used if the user never picks one.
     */
    protected int selectedIndex = 0; // 选择的是哪个

    protected MMCPayController payController; // 实际的支付管理类

    /**
     * These clients are null when their channel is disabled in payParams or its SDK class is
     * missing; loadOnlineParams filters the channel list against them.
     */
    protected AlipayClient alipayHandler; // 支付宝支付
    protected WXPayClient wxPayHandler; // 微信支付
    protected UnionPayClient unionPayHandler; // 银联支付

    /**
     * Loaded and filtered in loadOnlineParams, and shared with PayChoiceAdapter, startSelectedPay
     * and checkOrderOnResume.
     */
    protected List<MMCPayOnLineParams> onLineParams; // 在线渠道参数

    protected ListView choiceListView; // 选择支付类型View
    protected PayChoiceAdapter choiceAdapter; // 选择支付类型Adapter
    protected View proDetailLayout; // 商品详情布局
    protected View loadLayout; // Loading 布局
    protected View sucLayout; // 成功布局

    /**
     * Price layout shown by showOrderInfo when payParams.originalPrice is empty.
     */
    private View duckMoneyLayout;

    protected Button payButton; // 支付按钮

    protected TextView debugInfoView; // 调试信息
    protected TextView duckNameView; // 商品名称
    protected TextView duckNumberView; // 商品数量
    protected TextView duckMoneyView; // 商品金额
    protected TextView prizeButton; // 领取优惠

    /**
     * Price layout shown by showOrderInfo when payParams.originalPrice is set, with original,
     * time-limited, coupon and final prices plus a countdown.
     */
    private View duckMoneyLayout2; // 第二版

    protected TextView timeTipView;
    protected TextView time;
    protected TextView originalPriceView;
    protected TextView tvTimeLimitPrice;
    protected View prizeLayout;

    protected TextView couponPriceView;
    protected TextView finalPriceView;
    /**
     * Created at most once in showOrderInfo and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    protected TextView sucProNameView; // 成功页面

    protected PayDialogHelper dialogHelper; // 提示框管理类

    /**
     * Only startGmPay assigns this dialog; the pay callbacks dismiss it.
     */
    protected ProgressDialog progressDialog;
    /**
     * 1003 cancel, 1002 error, 1001 success, 1004 set by every start*Pay method once a payment is
     * launched. The pay button starts a payment only from 1002 or 1003.
     */
    protected int resultCode = 1003; // 默认是取消支付

    /**
     * Keeps a reload of order info (after a retry or a coupon choice) from starting a second
     * countdown.
     */
    private boolean isStartCountDown = false;

    /**
     * Coupon name returned by the prize screen and shown on the prize button once a discount
     * applies.
     */
    private String prizeName;

    /**
     * 刷新数据，在 {@link #onResume()} 时使用
     */
    protected boolean needsRefresh = false;
    /**
     * Set in onCreate to true when the stored selection index is nonzero.
     */
    protected boolean needsPermissionCheck = false;

    /**
     * 权限申请回调
     *
     * @param requestCode  请求码
     * @param grantResults 授权结果
     */
    private void handlePermissionResult(int requestCode, int[] grantResults) {
        // 处理权限申请回调
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grant array, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is now held, so UnionPay starts directly without going back through
                // startSelectedPay.
                startUnionPay();//同意
            } else {
                dialogHelper.showPermissionDeniedDialog();//不同意
            }
        }
    }


    /**
     * getActivity() is null once the fragment is detached, so the finish is skipped then.
     */
    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    /**
     * Must run after payParams is set, because the prize button check reads it.
     */
    private void bindViews(View rootView) {
        // 初始化绑定
        choiceListView = (ListView) rootView.findViewById(R.id.com_velviria_pay_choice_listview);
        proDetailLayout = (LinearLayout) rootView.findViewById(R.id.com_velviria_pay_pro_detail);
        loadLayout = (LinearLayout) rootView.findViewById(R.id.com_velviria_pay_load_layout);
        sucLayout = (LinearLayout) rootView.findViewById(R.id.com_velviria_pay_suc_layout);
        sucProNameView = (TextView) rootView.findViewById(R.id.com_velviria_pay_suc_pro_name);
        payButton = (Button) rootView.findViewById(R.id.com_velviria_pay_button);
        debugInfoView = (TextView) rootView.findViewById(R.id.com_velviria_pay_duct_debug_info);
        // Hidden until loadOrderInfo finds debug logging or the test API.
        debugInfoView.setVisibility(View.GONE);
        duckNameView = (TextView) rootView.findViewById(R.id.com_velviria_pay_duct_name);
        duckMoneyLayout = (LinearLayout) rootView.findViewById(R.id.com_velviria_pay_duct_money_layout);
        duckNumberView = (TextView) rootView.findViewById(R.id.com_velviria_pay_duct_number);
        duckMoneyView = (TextView) rootView.findViewById(R.id.com_velviria_pay_duct_money);
        prizeButton = (TextView) rootView.findViewById(R.id.com_velviria_prize_button);

        duckMoneyLayout2 = (RelativeLayout) rootView.findViewById(R.id.com_velviria_pay_duct_money_layout2);
        timeTipView = (TextView) rootView.findViewById(R.id.com_velviria_pay_tv_time_tip);
        time = (TextView) rootView.findViewById(R.id.com_velviria_pay_tv_count_time);
        originalPriceView = (TextView) rootView.findViewById(R.id.com_velviria_pay_tv_original_price);
        tvTimeLimitPrice = (TextView) rootView.findViewById(R.id.com_velviria_pay_tv_time_limit_price);
        prizeLayout = rootView.findViewById(R.id.com_velviria_pay_prize_layout);
        couponPriceView = (TextView) rootView.findViewById(R.id.com_velviria_pay_tv_coupon_price);
        finalPriceView = (TextView) rootView.findViewById(R.id.com_velviria_pay_tv_final_price);

        // 判断是否需要显示领取优惠券按钮
        if (payParams.showPrize && payParams.userId != null && payParams.userToken != null && payParams.productId != null) {
            // Shown only when showPrize is true and the user id, token and product id are all
            // non-null; otherwise its visibility is left as the layout sets it.
            prizeButton.setVisibility(View.VISIBLE);
        }

        // 初始显示状态
        proDetailLayout.setVisibility(View.VISIBLE);
        // Both price layouts stay hidden until showOrderInfo picks one from the server reply.
        duckMoneyLayout.setVisibility(View.GONE);
        duckMoneyLayout2.setVisibility(View.GONE);
        sucLayout.setVisibility(View.GONE);
        loadLayout.setVisibility(View.GONE);
    }

    /**
     * Wraps the whole Intent in the arguments under the same key onCreate reads. A null intent
     * leaves the fragment without arguments, and onCreate then finishes the activity.
     */
    public static MMCPayFragment newInstance(Intent intent) {
        MMCPayFragment fragment = new MMCPayFragment();
        Bundle args = new Bundle();
        if (intent != null) {
            args.putParcelable("com_velviria_pay_intent_params", intent);
            fragment.setArguments(args);
        }
        return fragment;
    }

    private void showOrderInfo(OrderInfoModel.OrderInfo orderInfo) {
        // For online pay, the server-returned ids and name are copied into payParams before
        // anything is shown.
        if (PayIntentParams.isOnlinePay(payParams)) {
            fillPayParams(orderInfo);
        }

        // Chooses the layout. For example, originalPrice "98" gives type 2, the struck-through
        // price layout, while an empty originalPrice gives type 1, the simple layout.
        int type = TextUtils.isEmpty(payParams.originalPrice) ? 1 : 2;
        String productName = getString(R.string.com_velviria_pay_act_product_name); // 商品名称
        String productNumber = getString(R.string.com_velviria_pay_act_product_num); // 一共多少
        String totalMoney = getString(R.string.com_velviria_pay_act_product_money); // 共 xxx

        if (type == 2) { //新的显示布局
            duckMoneyLayout2.setVisibility(View.VISIBLE);
            String nameStr = null;
            // useProductName prefers the caller's name over the one returned by the server.
            if (payParams.useProductName) {
                nameStr = productName + payParams.productName // 商品别名
                ;
            } else {
                nameStr = productName + orderInfo.productName; // 商品别名
            }
            duckNameView.setText(nameStr);
            if (TextUtils.isEmpty(payParams.couponPrice)) {
                prizeLayout.setVisibility(View.GONE);//优惠卷
            } else {
                prizeLayout.setVisibility(View.VISIBLE);//优惠卷
                couponPriceView.setText(payParams.couponPrice);
            }
            //-----------原价-----------
            String originalPrice = getString(R.string.com_velviria_pay_act_original_price, payParams.originalPrice);
            originalPriceView.setText(originalPrice);
            // setFlags replaces every paint flag with only strike-through and anti-aliasing.
            originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // A price of "0" hides the text but keeps its space, because INVISIBLE still takes up
            // layout room.
            if ("0".equals(payParams.originalPrice)) {
                originalPriceView.setVisibility(View.INVISIBLE);
            }
            //------------限时价-----------
            String timeLimitPrice = getString(R.string.com_velviria_pay_act_time_limit_price, orderInfo.price);
            // The formatted resource is passed through Html.fromHtml, so any markup it contains is
            // rendered.
            tvTimeLimitPrice.setText(Html.fromHtml(timeLimitPrice));

            //------------折扣价----------
            String money = !TextUtils.isEmpty(orderInfo.discountPrice) && !TextUtils.isEmpty(payParams.prizeId)
                    ? orderInfo.discountPrice : orderInfo.price;
            String finalPrice = getString(R.string.com_velviria_pay_act_final_price, money);
            finalPriceView.setText(Html.fromHtml(finalPrice));

            //---------计时--------
            OnlineConfig config = OnlineConfig.getInstance();
            // Boolean.parseBoolean turns any value other than "true" (in any letter case) into
            // false, which hides the countdown. The timer below still runs.
            if (!Boolean.parseBoolean(config.getOnlineParam("show_mmc_pay_count_time", "true"))) {
                timeTipView.setVisibility(View.INVISIBLE);
                time.setVisibility(View.INVISIBLE);
            }
            if (!isStartCountDown) {
                isStartCountDown = true;
                // Defaults to 15 minutes, so 15 * 60 * 1000 = 900000 ms, updated every 1000 ms. A
                // non-numeric value makes Integer.parseInt throw NumberFormatException.
                String minutesStr = config.getOnlineParam("mmc_pay_count_time", "15").trim();
                int minutes = Integer.parseInt(minutesStr);
                countDownTimer = new CountDownTimer(minutes * 60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Remaining milliseconds become whole seconds; for example, 125400 ms
                        // becomes 125 seconds before formatting.
                        String dateTime = DayKeyUtil.formatDuration((int) (millisUntilFinished / 1000));
                        time.setText(dateTime);
                    }

                    @Override
                    public void onFinish() {
                        // The last onTick can come before zero, so onFinish writes the final
                        // display explicitly.
                        time.setText("00:00");
                    }
                }.start();
            }

        } else {
            duckMoneyLayout.setVisibility(View.VISIBLE);
            String nameStr = null;
            if (payParams.useProductName) {
                nameStr = productName + payParams.productName // 商品别名
                ;
            } else {
                nameStr = productName + orderInfo.productName; // 商品别名
            }
            duckNameView.setText(nameStr);
            duckNumberView.setText(productNumber + orderInfo.productCount); // 商品个数
            // hideMoney removes the amount entirely, including any discount display.
            if (payParams.hideMoney) {
                duckMoneyView.setVisibility(View.GONE);
            } else {
                SpannableStringBuilder money = new SpannableStringBuilder(totalMoney); // 商品金额
                // Uses the same rule as the type 2 layout: a discount needs both discountPrice and
                // a selected prizeId.
                if (!TextUtils.isEmpty(orderInfo.discountPrice) && !TextUtils.isEmpty(payParams.prizeId)) {
                    // 原价加删除线
                    AppUtil.appendSpansDefaultFlag(money, orderInfo.price, new StrikethroughSpan());
                    money.append("    ");
                    // 折扣价
                    AppUtil.appendSpansDefaultFlag(money, orderInfo.discountPrice, new ForegroundColorSpan(0xFFFF6900), new AbsoluteSizeSpan(25, true));
                    if (!TextUtils.isEmpty(prizeName)) {
                        // Relabels the prize button with the chosen coupon so the user sees which
                        // one is applied.
                        prizeButton.setText("已选择：" + prizeName);
                        prizeButton.setTextColor(0xFFFF6900);
                    }
                } else {
                    AppUtil.appendSpansDefaultFlag(money, orderInfo.price, new ForegroundColorSpan(0xFFFF6900), new AbsoluteSizeSpan(25, true));
                }

                duckMoneyView.setText(money);
            }
        }
    }

    /**
     * Copies the server ids into payParams. serviceContent is built only when the caller supplied
     * none: JSON of product, server, online server and online order ids, wrapped with type 1.
     */
    private void fillPayParams(OrderInfoModel.OrderInfo orderInfo) {
        payParams.serverId = orderInfo.serverId;
        payParams.productKey = orderInfo.productKey;
        payParams.productName = orderInfo.productName;
        if (payParams.serviceContent == null) {
            JSONObject object = new JSONObject();
            try {
                object.put("product_id", payParams.productId);
                object.put("server_id", payParams.serverId);
                object.put("online_server_id", payParams.onlineServerId);
                object.put("online_order_id", payParams.onlineOrderId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Because an existing serviceContent is kept, calling this again on reload leaves the
            // first one in place.
            payParams.serviceContent = new MMCPayController.ServiceContent(1, object.toString());
        }
    }

    //消耗优惠券
    private void consumePrizeCoupon() {
        // Reports the used coupon with prize, user and device ids. Nothing in its listener touches
        // the screen or resultCode, so the payment outcome does not depend on it.
        String url = PayStringDecoder.getPrizeConsumeUrl();
        HttpRequest request = new HttpRequest.Builder(url)
                .setRetryPolicy(7000, 2, 1f)
                .setMethod(1)
                .addParam("prizeid", payParams.prizeId)
                .addParam("userid", payParams.userId)
                .addParam("devicesn", DeviceUtils.getDeviceSn(getActivity()))
                .addParam("type", 0)
                .build();


        MMCHttpClient.getInstance(getActivity()).request(request, new DefaultHttpListener<String>() {

            public void onError(HttpError error) {
                new StringBuilder().append("消耗优惠券失败：").append(error.getMsg());
            }

            public void onFinish() {
            }

            @Override
            public void onSuccess(String s) {
                new StringBuilder().append("消耗优惠券成功：").append(s);
            }
        });
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        return super.onFragmentKeyDown(keyCode, event);
    }


    /**
     * Delegates straight to the superclass; it is annotated for API 23, where runtime permissions
     * exist.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onPauseCallback() {
        // Any pause marks the screen so the next onResume runs checkOrderOnResume.
        needsRefresh = true;
    }

    @Override
    public void onResumeCallback() {
    }

    @Override
    public boolean onBackPressed() {
        // Publishes the current resultCode and payParams to the host before the screen closes.
        setActivityResult(); // 设置返回数据
        return false;
    }

    /**
     * 开始支付宝支付
     */
    protected void startAlipayPay() {
        // 1004 marks a launched payment; checkOrderOnResume and the pay button both depend on it.
        resultCode = 1004;
        PayTracker.onAlipay(getActivity());
        // The channel is recorded in the static payFlow field before startPay, which takes no
        // channel argument. Being static, the value is shared across instances.
        MMCPayController.payFlow = MMCPayController.MMCPayFlow.ALIPAY;
        payController.startPay(getActivity(), payParams);
    }

    /**
     * 开始微信支付
     */
    protected void startWechatPay() {
        resultCode = 1004;
        PayTracker.onWechatPay(getActivity());
        MMCPayController.payFlow = MMCPayController.MMCPayFlow.WECHAT;
        payController.startPay(getActivity(), payParams);
    }

    /**
     * 微信校验
     */
    protected void checkWechatOrder() {
        // orderSn is filled by SaveOrderIdCallback when the controller reports a created order;
        // without it there is nothing to verify.
        if (TextUtils.isEmpty(payParams.orderSn)) {
            return;
        }

        // Dismissed in the listener's onFinish.
        final ProgressDialog checkDialog = dialogHelper.showProgressDialog(R.string.com_velviria_pay_order_check);
        String url = PayStringDecoder.getCheckOrderUrl(payParams.checkOrderKey);
        new StringBuilder().append("[WXPay] [Check] 微信支付校验订单URL : ").append(url);
        // The check URL is built from checkOrderKey; the order is identified by app key, order
        // number, product id and service id.
        HttpRequest request = new HttpRequest.Builder(url)
                .setRetryPolicy(7000, 2, 1f)
                .setMethod(1)
                .addParam("appkey", PayStringDecoder.getAppKey())
                .addParam("ordersn", payParams.orderSn)
                .addParam("product_id", payParams.productId)
                .addParam("service_id", payParams.serverId)
                .build();
        new StringBuilder().append("订单号 : ").append(payParams.orderSn);

        // Tagged with this fragment, so onDestroy's cancelRequest(this) can drop it.
        MMCHttpClient.getInstance(getActivity()).request(request, new DefaultHttpListener<String>() {

            // onFinish dereferences orderResult, so it relies on onError or onSuccess having assigned it first.
            private PayResultParser.Result orderResult;

            public void onError(HttpError error) {
                orderResult = PayResultParser.failure();
            }

            public void onFinish() {
                dialogHelper.dismissProgressDialog(checkDialog);
                // A verified order goes through onPaySuccess, the same exit as a direct success.
                // Otherwise nothing changes and resultCode stays 1004.
                if (orderResult.isSuccess()) {
                    onPaySuccess(payParams.productId, payParams.serverId, payParams.serviceContent);
                }
            }

            @Override
            public void onSuccess(String s) {
                orderResult = PayResultParser.parse(s);
            }
        }, this);
    }

    /**
     * 开始银联支付
     */
    protected void startUnionPay() {
        // Same launch sequence as the other channels; the READ_PHONE_STATE request, when needed,
        // happens before this in startSelectedPay or handlePermissionResult.
        resultCode = 1004;
        PayTracker.onUnionPay(getActivity());
        MMCPayController.payFlow = MMCPayController.MMCPayFlow.UNIONPAY;
        payController.startPay(getActivity(), payParams);
    }

    /**
     * 开始谷米支付
     */
    protected void startGmPay() {
        resultCode = 1004;
        PayTracker.onGmPay(getActivity());
        // This is the only flow that shows a blocking progress dialog; the pay callbacks dismiss
        // it.
        progressDialog = dialogHelper.showProgressDialog(R.string.com_velviria_pay_order_paying);
        MMCPayController.payFlow = MMCPayController.MMCPayFlow.GMPAY;
        payController.startPay(getActivity(), payParams);
    }

    /**
     * 判断初始化哪些的支付渠道
     */
    protected void initPaymentSdks() {
        // Each enabled channel gets a client only if its SDK class loads; a failed load logs a
        // warning and leaves the client null.
        if (payParams.enableAlipay) {
            try {
                Class.forName(ALIPAY_SDK_CLASS);
                alipayHandler = payController.createAlipay(getActivity());
            } catch (ClassNotFoundException e) {
                alipayHandler = null;
                AppLogger.warn(TAG, "没有引入支付宝支付的SDK\n" +
                        "compile 'com.alipay:msp:15.1.3:sdk'\n" +
                        "compile 'com.taobao:utdid:1.0.0'");
            }
        }

        if (payParams.enableWxPay) {
            try {
                Class.forName(WECHAT_API_CLASS);
                wxPayHandler = payController.createWXPay(getActivity());
            } catch (ClassNotFoundException e) {
                wxPayHandler = null;
                AppLogger.warn(TAG, "没有引入微信支付的SDK\n" +
                        "compile 'com.tencent:mmsdk:1.8'");
            }
        }

        if (payParams.enableUnionPay) {
            try {
                Class.forName(UNIONPAY_SDK_CLASS);
                unionPayHandler = payController.createUnionPay(getActivity());
            } catch (ClassNotFoundException e) {
                AppLogger.warn(TAG, "没有引入银联支付的SDK\n" +
                        "compile 'com.union:biiiling:3.3.5'");
                unionPayHandler = null;
            }
        }

        // The order-created listener is registered only when at least one of the three clients
        // exists.
        if (alipayHandler != null || wxPayHandler != null || unionPayHandler != null) {
            payController.setOnOrderCreatedListener(new SaveOrderIdCallback());
        }

    }

    /**
     * 动态读取渠道
     */
    protected void loadOnlineParams() {
        // loadOrderInfo returns at once and fills the screen later from its callback, so the
        // channel list loads in parallel.
        loadOrderInfo(); // 先读取订单详情
        onLineParams = MMCPayOnLineParams.load(getActivity(), payParams.channelConfig); // 先读取支持的支付方式
        // The list is filtered against the three clients, which are null for disabled or absent
        // SDKs.
        onLineParams = MMCPayOnLineParams.filter(onLineParams, alipayHandler, wxPayHandler, unionPayHandler); // 根据配置的SDK来判断是否支持
    }

    /**
     * 读取订单详情
     */
    protected void loadOrderInfo() {
        boolean isDebugMode = AppLogger.isDebug; // 内部调试标志
        boolean isInternalTest = PayStringDecoder.isTestApi(); // 测试接口

        // Debug text appears when either debug logging or the test API is on.
        if (isDebugMode || isInternalTest) {
            debugInfoView.setVisibility(View.VISIBLE);
            String message = "当前支付接口:" + (isInternalTest ? "测试接口" : "正式接口");
            String apiLog = "当前应用Log状态L.debug:" + (isDebugMode ? "true" : "false");
            debugInfoView.setText("此调试信息在正式环境会自动隐藏\n" + message + "\n" + apiLog);
        }

        // Shows the caller-supplied name right away, before the server reply arrives.
        if (!TextUtils.isEmpty(payParams.productName)) {
            String productName = getString(R.string.com_velviria_pay_act_product_name); // 商品名称
            String nameStr = productName + payParams.productName; // 商品别名
            duckNameView.setText(nameStr);
        }

        // Each call, including each retry, shows its own dialog; the callbacks dismiss it only
        // while the activity is still usable.
        final ProgressDialog infoDialog = dialogHelper.showProgressDialog(R.string.com_velviria_pay_order_info_request);

        String httpUrl = PayStringDecoder.getOrderInfoUrl();
        // Online-pay orders use a separate order-info endpoint.
        if (PayIntentParams.isOnlinePay(payParams)) {
            httpUrl = PayStringDecoder.getOnlineOrderInfoUrl();
        }

        OrderInfoModel.requestOrderInfo(getActivity(), httpUrl, payParams, new OrderInfoModel.Callback() {
            @Override
            public void onFailure(String s) {
                // The reply arrives asynchronously; if the activity is gone, it is ignored.
                if (AppUtil.isContextUnusable(getActivity())) {
                    return;
                }

                dialogHelper.dismissProgressDialog(infoDialog);
                // The retry dialog calls loadOrderInfo again, which starts a fresh request.
                showRetryDialog();
                Toast.makeText(getActivity(), R.string.com_velviria_pay_retry_message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(OrderInfoModel.OrderInfo orderInfo) {
                if (AppUtil.isContextUnusable(getActivity())) {
                    return;
                }

                dialogHelper.dismissProgressDialog(infoDialog);
                showOrderInfo(orderInfo);
            }
        });
    }

    private void showRetryDialog() {
        dialogHelper.showRetryDialog(new PayDialogHelper.OnRetryListener() {
            @Override
            public void onRetry() {
                loadOrderInfo(); // 重新尝试
            }
        });
    }

    protected void startSelectedPay() {
        // selectedIndex must be within onLineParams; an empty list makes get throw
        // IndexOutOfBoundsException.
        MMCPayOnLineParams params = onLineParams.get(selectedIndex);
        if (AppLogger.isDebug) {
            Toast.makeText(getActivity(), params.name, Toast.LENGTH_SHORT).show();
        }
        // Channel type codes: "2" WeChat, "3" UnionPay, "4" GM, anything else Alipay. A null type
        // throws NullPointerException here.
        if (params.type.equals("2")) {
            if (wxPayHandler != null) {
                startWechatPay();
            }
        } else if (params.type.equals("3")) {
            if (unionPayHandler != null) {
                try {
                    //如果没有获取到READ_PHONE_STATE权限去申请
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && payParams.requestPermission) {
                        // isGrant is true when READ_PHONE_STATE is not granted; this check runs
                        // only on API 23 and above and only if requestPermission is set.
                        boolean isGrant = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED;
                        if (isGrant) {
                            // Returns before showLoading; the flow continues in
                            // handlePermissionResult once the permission result is delivered.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                // Any exception from the permission check above is swallowed, so UnionPay starts
                // anyway.
                startUnionPay();
            }
        } else if (params.type.equals("4")) {
            // GM pay has no client object, so no null check guards it.
            startGmPay();
        } else {
            if (alipayHandler != null) {
                startAlipayPay();
            }
        }
        // Swaps the order details for the loading layout; showPayState restores the details after
        // an error or cancel.
        showLoading();
    }

    @Override
    public void onCreateWithBundle(Bundle bundle) {
        // Reads PayIntentParams directly from the bundle, under the same key onSaveInstanceState
        // writes.
        payParams = (PayIntentParams) bundle.getParcelable("com_velviria_pay_intent_params");
    }

    /**
     * Must run after loadOnlineParams, because the adapter is built from onLineParams.
     */
    protected void setupListeners() {
        // 设置界面选择监听
        choiceAdapter = new PayChoiceAdapter(getActivity(), onLineParams);
        choiceAdapter.setOnSelectListener(new PayChoiceAdapter.OnSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedIndex = index;
            }
        });
        choiceListView.setOnItemClickListener(choiceAdapter);
        choiceListView.setAdapter(choiceAdapter);

        // 设置支付按钮
        ButtonClickListener clickListener = new ButtonClickListener();
        // One listener serves both buttons and tells them apart by view identity.
        payButton.setOnClickListener(clickListener);

        // 设置优惠按钮
        prizeButton.setOnClickListener(clickListener);
    }


    @Override
    public void onPaySuccess(String productId, String serviceId, MMCPayController.ServiceContent serviceContent) {
        // On success: toast or dialog, dismiss any GM progress dialog, use up the coupon, then
        // return 1001 to the caller.
        resultCode = 1001; // 成功咯

        dialogHelper.showSuccess();
        // 下面是改变支付状态
        dialogHelper.dismissProgressDialog(progressDialog);
        // The coupon is consumed only after a successful payment and only if one was selected.
        if (!TextUtils.isEmpty(payParams.prizeId)) {
            //消耗优惠券
            consumePrizeCoupon();
        }
        finishPay(); // 退出
    }

    @Override
    public void onPayError(String productId, String serviceId, MMCPayController.ServiceContent serviceContent) {
        // An error and a cancel share showPayState; they differ only in the code returned to the
        // caller.
        resultCode = 1002; // 支付失败

        dialogHelper.dismissProgressDialog(progressDialog);
        // 支付失败
        showPayState();
    }

    @Override
    public void onPayCancel(String productId, String serviceId, MMCPayController.ServiceContent serviceContent) {
        resultCode = 1003; // 支付取消了

        dialogHelper.dismissProgressDialog(progressDialog);
        // 支付取消了，显示界面
        showPayState();
    }

    /**
     * 支付完成，返回调用者
     */
    protected void finishPay() {
        setActivityResult();
        finishActivity();
    }

    /**
     * 设置当前的支付状态
     */
    protected void showPayState() {
        // 在线订单，直接返回
        if (!TextUtils.isEmpty(payParams.onlineOrderId)) {
            // Orders with an onlineOrderId return their result to the caller immediately instead
            // of offering another attempt.
            setActivityResult();
            finishActivity();
        } else { // 在线支付，继续
            proDetailLayout.setVisibility(View.VISIBLE);
            sucLayout.setVisibility(View.GONE);
            loadLayout.setVisibility(View.GONE);

            // Restores the detail layout so the user can pick again; resultCode is now 1002 or
            // 1003, which the pay button accepts.
            dialogHelper.showPayFailedDialog();
        }
    }

    /**
     * 显示正在处理的布局
     */
    protected void showLoading() {
        // 显示Loading
        proDetailLayout.setVisibility(View.GONE);
        sucLayout.setVisibility(View.GONE);
        loadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 回到界面时，校验已发起的微信支付订单
     */
    protected void checkOrderOnResume() {
        // Cleared first, so the check runs once per pause.
        needsRefresh = false;
        // Verifies only when the selected channel is WeChat and a payment was launched. For
        // example, a pause after starting Alipay, or before paying at all, skips the check.
        if (onLineParams != null && onLineParams.size() > 0
                && "2".equals(onLineParams.get(selectedIndex).type) && resultCode == 1004) {
            checkWechatOrder();
        }
    }


    /**
     * 设置自己的结果，这个结果会往上传
     */
    protected void setActivityResult() {
        // payParams, including the orderSn and prizeId gathered here, goes back under the same key
        // used for input.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com_velviria_pay_intent_params", payParams);
        intent.putExtras(bundle);
        if (getActivity() != null) {
            getActivity().setResult(resultCode, intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A coupon result stores the prize id and name, then reloads order info so the discount
        // shows. A null data intent throws here.
        if (resultCode == PRIZE_REQUEST_CODE) {
            payParams.prizeId = data.getStringExtra("prize");
            prizeName = data.getStringExtra("prize_name");
            loadOrderInfo();
        } else {
            // All other results go to the controller, which handles the payment SDKs' activity
            // results.
            payController.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Each missing piece (arguments, wrapped intent, params, product id) finishes the
        // activity. payController then stays null, so onViewCreated returns early and onDestroy
        // skips release.
        if (bundle == null) {
            finishActivity();
            return;
        }

        Intent intent = bundle.getParcelable("com_velviria_pay_intent_params");
        if (intent == null) {
            finishActivity();
            return;
        }

        payParams = intent.getParcelableExtra("com_velviria_pay_intent_params"); // 支付的时候所带上来的参数
        if (payParams == null) { // 异常
            finishActivity();
            return;
        }

        if (TextUtils.isEmpty(payParams.productId)) { // 异常
            finishActivity();
            return;
        }

        AppInitUtil.init(getActivity());

        // 选中的索引值
        int selectIndex = CommonUtil.getSelectIndex(getActivity());
        // Any nonzero stored index sets needsPermissionCheck.
        needsPermissionCheck = selectIndex != 0;

        payController = new MMCPayController(getActivity(), this);
        dialogHelper = new PayDialogHelper(getActivity());

        // Needs payController, which creates the clients.
        initPaymentSdks(); // 初始化一些类似于确定支持的支付方式等等
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes from XML are not
        // applied.
        return inflater.inflate(R.layout.com_velviria_pay_activity_main, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (payController == null) { // onCreate finished the activity early
            return;
        }
        // Order matters: views must exist before loadOnlineParams writes to them, and onLineParams
        // must be loaded before setupListeners builds the adapter.
        bindViews(view);
        loadOnlineParams(); // 读取参数
        setupListeners(); // 设置监听
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after a pause, so the first resume does not trigger a check.
        if (needsRefresh) {
            checkOrderOnResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the params as mutated here (order number, coupon) so they survive recreation.
        outState.putParcelable("com_velviria_pay_intent_params", payParams);
        super.onSaveInstanceState(outState);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Delegated so the UnionPay permission outcome either starts the payment or shows the
        // denial dialog.
        handlePermissionResult(requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payController != null) {
            // Guarded because an early finish in onCreate leaves payController null.
            payController.release();
        }
        // Stops the countdown so its ticks no longer write to the view.
        if (countDownTimer != null) countDownTimer.cancel();
        if (getActivity() != null) {
            // Cancels requests tagged with this fragment, such as the WeChat order check.
            MMCHttpClient.getInstance(getActivity()).cancelRequest(this);
        }
    }

    /**
     * 保存新生成的订单号
     */
    public class SaveOrderIdCallback implements MMCPayController.OnOrderCreatedListener {

        /**
         * Saves the new order number both in MMKV under "last_order_id" and in payParams.orderSn,
         * which checkWechatOrder needs; the type argument is not used.
         */
        @Override
        public void onOrderCreated(String orderNo, int type) {
            // 更新订单号
            MmkvStore.putValue(getActivity(), "last_order_id", orderNo);
            payParams.orderSn = orderNo;
        }

    }

    /**
     * Handles both the pay button and the prize button.
     */
    public class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == payButton) { // 支付按钮
                // 判断是支付还是返回结果
                int code = resultCode;
                // A payment starts only from the error or cancel state; 1004 ignores the press,
                // and 1001 closes the screen with the result.
                if (code == 1003 || code == 1002) {
                    // 检查网络
                    if (!DataCollector.isNetworkAvailable(getActivity(), false)) { // 网络不好，需要退出停止
                        new NoNetworkDialog(getActivity(), R.style.OMSMMCDialog).show();
                        return;
                    }

                    // 开始支付
                    if (!TextUtils.isEmpty(payParams.serverId)) {
                        startSelectedPay(); // 当前选中的支付
                    }
                } else if (code == 1001) {
                    setActivityResult(); // 设置返回数据
                    finishActivity(); // 关闭
                }
            } else if (v == prizeButton) {//优惠按钮
                Intent intent = new Intent(getActivity(), MMCPrizeActivity.class);
                intent.putExtra("com_velviria_pay_intent_params", payParams);
                // The prize screen gets the full params; its choice comes back through
                // onActivityResult.
                startActivityForResult(intent, PERMISSION_REQUEST_CODE);
            }
        }

    }


}
