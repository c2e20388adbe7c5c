package oms.mmc.pay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单时提交给支付服务的参数
 */
public class PayParams {

    public static JSONObject build(String platform, String productId, String orderId, String serviceContent,
                                   String deviceId, String channelId, String chatPlatform, String uniqueId,
                                   String region, String prefixEnter, String callServerOp, int pageCode) {
        JSONObject params = new JSONObject();
        try {
            params.put("platform", platform);
            params.put("product_id", productId);
            params.put("order_id", orderId);
            params.put("service_content", serviceContent);
            params.put("device_id", deviceId);
            params.put("channel_id", channelId);
            params.put("chat_platform", chatPlatform);
            params.put("unique_id", uniqueId);
            params.put("region", region);
            params.put("prefix_enter", prefixEnter);
            params.put("call_server_op", callServerOp);
            params.put("page_code", pageCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
