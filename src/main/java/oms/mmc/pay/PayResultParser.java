package oms.mmc.pay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付服务校验订单的回答：{"status":1} 为已支付
 */
public class PayResultParser {

    public static class Result {
        private final boolean success;

        Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    public static Result failure() {
        return new Result(false);
    }

    public static Result parse(String json) {
        try {
            return new Result(new JSONObject(json).optInt("status") == 1);
        } catch (JSONException e) {
            return failure();
        }
    }
}
