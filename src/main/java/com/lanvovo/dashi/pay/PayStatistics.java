/*
 * Reports analytics events for payment and recharge flows as static calls with no shared state of
 * their own. Most methods build a small String map, often holding the user's level as grade and a
 * 1/0 is_new flag read from UserStore at call time. They pass that map, an event key and a second
 * fixed string to the inherited StatisticsReporter helpers, some with a caller Context and others
 * with the application Context from AppContextHolder. trackSourcePayEvent and
 * trackPayEventWithParams instead build order and pay events through DataPickSdk and call track()
 * on them, adding some fields only when non-empty.
 */
package com.lanvovo.dashi.pay;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.velviria.lamandys.liba_datapick.DataPickSdk;
import com.velviria.lamandys.liba_datapick.extension.OrderEvent;
import com.velviria.lamandys.liba_datapick.extension.PayEvent;

import java.util.HashMap;

/**
 * 埋点统计器。
 */
public class PayStatistics extends StatisticsReporter {

    /**
     * 问问塔罗 结果页 专业解读 确认支付
     */
    public static void trackProfessionPayConfirm() {
        // The capacity passed matches the number of entries put below; grade and is_new are read
        // fresh from UserStore on each call.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        // is_new is sent as text: a new user gives "1" and any other user gives "0".
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));

        reportEventWithParams(
                "ask_tarrow_result_profession_pay",
                "\u95ee\u95ee\u5854\u7f57_\u7ed3\u679c\u9875_\u4e13\u4e1a\u89e3\u8bfb_\u786e\u8ba4\u652f\u4ed8",
                params
        );
    }

    /**
     * 咨询室 通话中 充值成功
     */
    public static void trackCallingRechargeSuccess() {
        HashMap<String, String> param = new HashMap<>();
        param.put("grade", String.valueOf(UserStore.getUserLevel()));
        param.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        // Uses the application Context from AppContextHolder, since this method takes no Context
        // parameter.
        reportEventWithContextAndParams(AppContextHolder.getInstance().getContext(),
                "chat_room_calling_recharge_success",
                "\u54a8\u8be2\u5ba4_\u901a\u8bdd\u4e2d_\u5145\u503c_\u6210\u529f\u5145\u503c",
                param);
    }

    /**
     * 咨询室 解锁聊天 确认支付
     */
    public static void trackChatUnlockPay(String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        // t_uid is stored exactly as given; HashMap accepts a null value, so a null ID is put
        // without any check.
        params.put("t_uid", t_uid);
        params.put("uid",UserStore.getUid());
        reportEventWithMap("chat_room_unlock_pay",
                "\u54a8\u8be2\u5ba4_\u89e3\u9501\u804a\u5929_\u786e\u8ba4\u652f\u4ed8", params);
    }

    /**
     * 咨询室 解锁聊天 支付成功
     */
    public static void trackChatUnlockPaySuccess(String t_uid) {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("t_uid", t_uid);
        params.put("uid",UserStore.getUid());
        // Same fields as trackChatUnlockPay; only the event key and the second string mark it as
        // the success step.
        reportEventWithMap("chat_room_unlock_pay_success",
                "\u54a8\u8be2\u5ba4_\u89e3\u9501\u804a\u5929_\u786e\u8ba4\u652f\u4ed8_\u652f\u4ed8\u6210\u529f", params);
    }


    /**
     * 老师主页 确定下单 确认支付
     * 咨询室 确定下单 确认支付
     */
    public static void trackTeacherOrderPay(Context context, String serviceId) {
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("service_id", serviceId);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));

        // The same params map is reported under two event keys, so one confirm tap records both
        // the teacher-page and the chat-room order event with identical fields.
        reportEventWithContextAndParams(context,
                "teacher_center_serve_get_order_pay",
                "\u8001\u5e08\u4e3b\u9875_\u786e\u5b9a\u4e0b\u5355_\u786e\u8ba4\u652f\u4ed8",
                params
        );

        reportEventWithContextAndParams(context,
                "chat_room_determine_pay",
                "\u54a8\u8be2\u5ba4_\u786e\u5b9a\u4e0b\u5355_\u786e\u8ba4\u652f\u4ed8",
                params
        );
    }

    /**
     * 老师主页 确定下单 支付成功
     */
    public static void trackTeacherOrderPaySuccess(Context context, String serviceId) {
        // Builds the same three fields as trackTeacherOrderPay but reports only the teacher-page
        // success event.
        HashMap<String, String> params = createParamsMapWithCapacity(3);
        params.put("service_id", serviceId);
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));

        reportEventWithContextAndParams(context,
                "teacher_center_serve_get_order_pay_success",
                "\u8001\u5e08\u4e3b\u9875_\u786e\u5b9a\u4e0b\u5355_\u786e\u8ba4\u652f\u4ed8_\u652f\u4ed8\u6210\u529f",
                params
        );
    }

    /**
     * 获取守护星点击
     * @param lid 直播间ID
     */
    public static void trackGuardianStarGet(String lid) {
        // Only the live ID is attached, under l_id.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("l_id", lid);
        reportEventWithMap("V180_liveroom_fg_package_star_get_click",
                "\u76f4\u64ad\u95f4-\u8f6c\u76d8-\u83b7\u53d6\u5b88\u62a4\u661f-\u83b7\u53d6-\u70b9\u51fb", params);
    }

    /**
     * 直播间充值档位-点击
     */
    public static void trackLiveRechargeItemClick(Context context, String lid, String coin) {
        // Carries the same l_id and coin fields as trackLiveRechargeNowClick; only the event key
        // and the second string differ, which is what tells the item tap apart from the
        // recharge-now tap.
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("l_id", lid);
        params.put("coin", coin);
        reportEventWithContextAndParams(
                context,
                "V140_live_room_recharge_item",
                "\u76f4\u64ad\u95f4-\u5145\u503c-\u5145\u503c\u6863\u6570-\u70b9\u51fb",
                params
        );
    }

    /**
     * 直播间立即充值-点击
     */
    public static void trackLiveRechargeNowClick(Context context, String lid, String coin) {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("l_id", lid);
        params.put("coin", coin);
        reportEventWithContextAndParams(
                context,
                "V140_live_room_recharge_now",
                "\u76f4\u64ad\u95f4-\u5145\u503c-\u7acb\u5373\u5145\u503c-\u70b9\u51fb",
                params
        );
    }

    /**
     * 上报订单事件，附带来源等参数
     */
    public static void trackSourcePayEvent(String orderId,String source,String t_uid,String serviceId,String l_id) {
        // source and t_uid are always added, even when empty or null; only service_id and l_id are
        // filtered.
        OrderEvent.Builder builder = DataPickSdk.getInstance().newProfileBuilder()
                .setOrderId(orderId)
                .addParam("source", source)
                .addParam("t_uid",t_uid);
        // TextUtils.isEmpty is true for both null and "", so a serviceId of "" leaves service_id
        // out of the event entirely.
        if(!TextUtils.isEmpty(serviceId)){
            builder.addParam("service_id",serviceId);
        }
        if(!TextUtils.isEmpty(l_id)){
            builder.addParam("l_id",l_id);
        }
        OrderEvent event = builder.build();
        event.track();
    }


    /**
     * 支付服务-确认支付
     */
    public static void trackGoPay(Context context, String way) {
        // way is put without a check, so a null value goes into the map as is.
        HashMap<String, String> param = createParamsMapWithCapacity(1);
        param.put("way", way);
        reportEventWithContextAndParams(context, "V140_pay_go_pay",
                "\u652f\u4ed8\u670d\u52a1-\u786e\u8ba4\u652f\u4ed8", param);
    }

    /**
     * 上报支付成功事件，空参数不上报
     */
    public static void trackPayEventWithParams(String payWay ,String orderId ,String source,String tUid,String serviceId,String l_id ){
        // Every event built here is marked as a successful payment through setPaySuccess(true);
        // orderId and payWay are set unconditionally, while each of the four fields below is
        // skipped when empty.
        PayEvent.Builder builder = DataPickSdk.getInstance().newUserBuilder()
                .setPaySuccess(true)
                .setOrderId(orderId)
                .setPayWay(payWay);
        // Example: source "live", tUid null, serviceId "" and l_id "123" give an event that
        // carries only source and l_id among these four fields.
        if(!TextUtils.isEmpty(source)){
            builder.addParam("source" ,source);
        }
        if(!TextUtils.isEmpty(tUid)){
            builder.addParam("t_uid" ,tUid);
        }
        if(!TextUtils.isEmpty(serviceId)){
            builder.addParam("service_id" ,serviceId);
        }
        if(!TextUtils.isEmpty(l_id)){
            builder.addParam("l_id" ,l_id);
        }
        PayEvent event = builder.build();
        event.track();
    }

    /**
     * 支付失败-咨询顾问
     */
    public static void trackPaymentFailedConsult(Context context, String consultantId) {
        HashMap<String, String> param = createParamsMapWithCapacity(1);
        // The consultant ID is sent under the same t_uid key that the other methods use for
        // teacher IDs.
        param.put("t_uid",consultantId);
        reportEventWithContextAndParams(context,
                "V181_payment_failed_consultant",
                "\u652f\u4ed8\u5931\u8d25-\u54a8\u8be2\u987e\u95ee",param);
    }


    /**
     * 支付宝选中
     */
    public static void trackAlipaySelected(Context context) {
        // No parameters are attached; only the Context, the event key and a second fixed string
        // are passed.
        reportEventWithContext(context, "V140_pay_item_alipay",
                "\u652f\u4ed8\u670d\u52a1-\u652f\u4ed8\u5b9d\u652f\u4ed8-\u9009\u4e2d");
    }

    /**
     * 元宝选中
     */
    public static void trackGoldCoinSelected(Context context) {
        reportEventWithContext(context, "V140_pay_item_gold_coin",
                "\u652f\u4ed8\u670d\u52a1-\u5143\u5b9d\u652f\u4ed8-\u9009\u4e2d");
    }

    /**
     * 微信选中
     */
    public static void trackWechatSelected(Context context) {
        reportEventWithContext(context, "V140_pay_item_wechat",
                "V140_pay_item_wechat");
    }


    /**
     * 支付服务-支付成功
     */
    public static void trackPaySuccess(Context context, String way) {
        HashMap<String, String> param = createParamsMapWithCapacity(1);
        param.put("way", way);
        // Like trackGoPay, this sends only the way field; the two differ only in event key and
        // second string.
        reportEventWithContextAndParams(context, "V149_pay_success",
                "\u652f\u4ed8\u670d\u52a1-\u652f\u4ed8\u6210\u529f", param);
    }


    /**
     * 元宝说明点击
     */
    public static void trackWalletGuideClick(Context context) {
        // Reported with the caller's Context and no parameters.
        reportEventWithContext( context, "V140_wallet_guide",
                "\u6211\u7684\u94b1\u5305-\u5143\u5b9d\u8bf4\u660e-\u70b9\u51fb");
    }

    /**
     * 充值档位点击
     */
    public static void trackWalletRechargeItemClick(Context context, String coin) {
        HashMap<String, String> param = createParamsMapWithCapacity(1);
        // coin is sent exactly as the caller formats it.
        param.put("coin", coin);
        reportEventWithContextAndParams(context, "V140_wallet_recharge_item",
                "\u6211\u7684\u94b1\u5305-\u5145\u503c\u6863\u6570-\u70b9\u51fb", param);
    }

    /**
     * 消费者服务协议点击
     */
    public static void trackWalletProtocolClick(Context context) {
        reportEventWithContext(context, "V140_wallet_protocol",
                "\u6211\u7684\u94b1\u5305-\u6d88\u8d39\u8005\u670d\u52a1\u534f\u8bae-\u70b9\u51fb");
    }

    /**
     * 连线弹窗点击事件（去充值-10分钟）
     */
    public static void trackNoEnoughRecharge10Minutes() {
        // Like the other V151 dialog events below, this takes no arguments and uses the
        // application Context, so it can be called where no Activity is at hand.
        reportEventWithContext(AppContextHolder.getInstance().getContext(),
                "V151_call_dialog_pay_no_enough_recharge_10_minutes",
                "\u8fde\u7ebf\u5f39\u7a97-\u4f59\u989d\u4e0d\u8db3-\u53bb\u5145\u503c-10\u5206\u949f");
    }

    /**
     * 连线弹窗点击事件（去充值-30分钟）
     */
    public static void trackNoEnoughRecharge30Minutes() {
        // Differs from the 10-minute event only in its key and second string.
        reportEventWithContext(AppContextHolder.getInstance().getContext(),
                "V151_call_dialog_pay_no_enough_recharge_30_minutes",
                "\u8fde\u7ebf\u5f39\u7a97-\u4f59\u989d\u4e0d\u8db3-\u53bb\u5145\u503c-30\u5206\u949f");
    }

    /**
     * 连线弹窗点击事件（去充值-60分钟）
     */
    public static void trackNoEnoughRecharge60Minutes() {
        reportEventWithContext(AppContextHolder.getInstance().getContext(),
                "V151_call_dialog_pay_no_enough_recharge_60_minutes",
                "\u8fde\u7ebf\u5f39\u7a97-\u4f59\u989d\u4e0d\u8db3-\u53bb\u5145\u503c-60\u5206\u949f");
    }

    /**
     * 连线弹窗点击事件（去充值-支付宝充值）
     */
    public static void trackNoEnoughRechargeAlipay() {
        // Each recharge-dialog option has its own method and key; none of them takes a parameter
        // to choose the option.
        reportEventWithContext(AppContextHolder.getInstance().getContext(),
                "V151_call_dialog_pay_no_enough_recharge_alipay",
                "\u8fde\u7ebf\u5f39\u7a97-\u4f59\u989d\u4e0d\u8db3-\u53bb\u5145\u503c-\u652f\u4ed8\u5b9d\u5145\u503c");
    }

    /**
     * 连线弹窗点击事件（去充值-微信充值）
     */
    public static void trackNoEnoughRechargeWechat() {
        reportEventWithContext(AppContextHolder.getInstance().getContext(),
                "V151_call_dialog_pay_no_enough_recharge_wechat",
                "\u8fde\u7ebf\u5f39\u7a97-\u4f59\u989d\u4e0d\u8db3-\u53bb\u5145\u503c-\u5fae\u4fe1\u5145\u503c");
    }
}
