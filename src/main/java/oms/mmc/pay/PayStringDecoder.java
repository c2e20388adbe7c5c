package oms.mmc.pay;

import com.talvavan.pay.http.PayRequest;

/**
 * 支付页用到的支付服务地址
 */
public class PayStringDecoder {
    private static String appKey;

    public static boolean isTestApi() {
        return PayRequest.isCurrentTest();
    }

    public static String getOrderInfoUrl() {
        return PayRequest.genUrl("/pay/order/info");
    }

    public static String getOnlineOrderInfoUrl() {
        return PayRequest.genUrl("/pay/online/order/info");
    }

    public static String getPrizeConsumeUrl() {
        return PayRequest.genUrl("/pay/prize/consume");
    }

    public static String getCheckOrderUrl(String checkOrderKey) {
        return PayRequest.genUrl("/pay/order/check/" + (checkOrderKey == null ? "" : checkOrderKey));
    }

    /**
     * 应用在支付服务的标识，由 {@link oms.mmc.util.AppInitUtil#init} 从 manifest 读入
     */
    public static String getAppKey() {
        return appKey;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }
}
