package oms.mmc.pay;

import android.content.Context;

import oms.mmc.tools.ChannelUtils;

/**
 * 统计用户在支付页选择的支付方式
 */
public class PayTracker {
    private static final String EVENT = "mmc_pay_channel";

    public static void onAlipay(Context context) {
        ChannelUtils.onEvent(context, EVENT, "alipay");
    }

    public static void onWechatPay(Context context) {
        ChannelUtils.onEvent(context, EVENT, "wechat");
    }

    public static void onUnionPay(Context context) {
        ChannelUtils.onEvent(context, EVENT, "unionpay");
    }

    public static void onGmPay(Context context) {
        ChannelUtils.onEvent(context, EVENT, "gmpay");
    }
}
