package com.lanvovo.dashi.consultservice.code;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.consultservice.model.FreeChatLimitModel;
import com.lanvovo.dashi.consultservice.model.OtherParamsModel;
import com.lanvovo.dashi.consultservice.model.SVipPriceModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;

import java.io.Serializable;

/**
 * One order to pay: what the pay window (/pay/pay_info_window) shows and pays. startPay opens the window
 * for a result; handleResult reads the PayResultInfo it hands back under "result_params".
 * Types: 3 teacher service, 4-6 SVIP confirm / reward gift, 7 question or reward, 8 star gift, 10 chat count, 11 profession.
 */
public class PayParams implements Serializable {

    public static final int REQUEST_CODE_PAY = 455;
    public static final String KEY_PAY_PARAMS = "pay_params";
    public static final String KEY_RESULT_PARAMS = "result_params";

    private String orderId;
    private int type;
    private boolean free;
    private String teacherUid;
    private String wxPayData;
    private String alipayData;
    private String lid;
    private String roomId;
    private String source;
    private String serviceId;
    private String vipId;
    private String vipSavePrice;
    private String vipPriceModelJson;
    private boolean orderBuySVIP;
    private boolean hasPreSales;
    private String preSalesImage;
    private boolean fromTzqsCoin;
    private String ingot;
    private IMServerCardModel serverCardParams;
    private IMUserRewardCoinModel rewardParams;
    private QuestionParams questionParams;
    private FreeChatLimitModel freeChatLimitParams;
    private OtherParamsModel otherParamsModel;
    private TeacherServerPriceModel teacherServerPriceModel;

    public interface PayResultCallback {
        void onResult(PayResultInfo result);
    }

    public interface OnPayResultListener extends PayResultCallback {
    }

    public static PayParams genPayParams(String orderId, int type) {
        PayParams params = new PayParams();
        params.orderId = orderId;
        params.type = type;
        return params;
    }

    public static PayParams genPayParams(String orderId, int type, boolean free, String teacherUid) {
        return genPayParams(orderId, type).setFree(free).setTeacherUid(teacherUid);
    }

    public static void startPay(Activity activity, PayParams params) {
        if (activity == null || params == null) {
            return;
        }
        ARouter.getInstance().build("/pay/pay_info_window")
                .withSerializable(KEY_PAY_PARAMS, params)
                .navigation(activity, REQUEST_CODE_PAY);
    }

    /**
     * Passes on the pay window's result; other requests are ignored.
     */
    public static void handleResult(int requestCode, int resultCode, Intent data, PayResultCallback callback) {
        if (requestCode != REQUEST_CODE_PAY || data == null || callback == null) {
            return;
        }
        Serializable result = data.getSerializableExtra(KEY_RESULT_PARAMS);
        if (result instanceof PayResultInfo) {
            callback.onResult((PayResultInfo) result);
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public PayParams setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public int getType() {
        return type;
    }

    public boolean isFree() {
        return free;
    }

    public PayParams setFree(boolean free) {
        this.free = free;
        return this;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getTeacherId() {
        return teacherUid;
    }

    public PayParams setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
        return this;
    }

    public String getWxPayData() {
        return wxPayData;
    }

    public PayParams setWxPayData(String wxPayData) {
        this.wxPayData = wxPayData;
        return this;
    }

    public String getAlipayData() {
        return alipayData;
    }

    public PayParams setAlipayData(String alipayData) {
        this.alipayData = alipayData;
        return this;
    }

    public String getLid() {
        return lid;
    }

    public PayParams setLid(String lid) {
        this.lid = lid;
        return this;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSource() {
        return source;
    }

    public PayParams setSource(String source) {
        this.source = source;
        return this;
    }

    public String getServiceId() {
        return serviceId;
    }

    public PayParams setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public String getVipId() {
        return vipId;
    }

    public PayParams setVipId(String vipId) {
        this.vipId = vipId;
        return this;
    }

    public String getVipSavePrice() {
        return vipSavePrice;
    }

    public PayParams setVipSavePrice(String vipSavePrice) {
        this.vipSavePrice = vipSavePrice;
        return this;
    }

    /**
     * The price model is handed over as JSON (of the caller's own price model) and read as an SVipPriceModel.
     */
    public PayParams setVipPriceModelJson(String vipPriceModelJson) {
        this.vipPriceModelJson = vipPriceModelJson;
        return this;
    }

    public SVipPriceModel getVipPriceModel() {
        return vipPriceModelJson == null ? null : GsonUtils.fromJson(vipPriceModelJson, SVipPriceModel.class);
    }

    public boolean isOrderBuySVIP() {
        return orderBuySVIP;
    }

    public PayParams setOrderBuySVIP(boolean orderBuySVIP) {
        this.orderBuySVIP = orderBuySVIP;
        return this;
    }

    public boolean isHasPreSales() {
        return hasPreSales;
    }

    public PayParams setHasPreSales(boolean hasPreSales) {
        this.hasPreSales = hasPreSales;
        return this;
    }

    public String getPreSalesImage() {
        return preSalesImage;
    }

    public PayParams setPreSalesImage(String preSalesImage) {
        this.preSalesImage = preSalesImage;
        return this;
    }

    public boolean isFromTzqsCoin() {
        return fromTzqsCoin;
    }

    public String getIngot() {
        return ingot;
    }

    public IMServerCardModel getServerCardParams() {
        return serverCardParams;
    }

    public PayParams setServerCardParams(IMServerCardModel serverCardParams) {
        this.serverCardParams = serverCardParams;
        return this;
    }

    public IMUserRewardCoinModel getRewardParams() {
        return rewardParams;
    }

    public PayParams setRewardParams(IMUserRewardCoinModel rewardParams) {
        this.rewardParams = rewardParams;
        return this;
    }

    public QuestionParams getQuestionParams() {
        return questionParams;
    }

    public PayParams setQuestionParams(QuestionParams questionParams) {
        this.questionParams = questionParams;
        return this;
    }

    public FreeChatLimitModel getFreeChatLimitParams() {
        return freeChatLimitParams;
    }

    public OtherParamsModel getOtherParamsModel() {
        return otherParamsModel;
    }

    public TeacherServerPriceModel getTeacherServerPriceModel() {
        return teacherServerPriceModel;
    }

    public PayParams setTeacherServerPriceModel(TeacherServerPriceModel teacherServerPriceModel) {
        this.teacherServerPriceModel = teacherServerPriceModel;
        return this;
    }
}
