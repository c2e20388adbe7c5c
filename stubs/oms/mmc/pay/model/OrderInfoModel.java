// Stands in for the maker's oms.mmc.pay.model.OrderInfoModel: asks the pay service for an order's product, count and price.
package oms.mmc.pay.model;

import android.content.Context;

import com.velviria.base.http.DefaultHttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.MMCHttpClient;
import com.velviria.base.http.error.HttpError;

import oms.mmc.pay.PayIntentParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfoModel {
    public interface Callback {
        void onSuccess(OrderInfo orderInfo);

        void onFailure(String message);
    }

    public static class OrderInfo {
        public String productName;
        public String productCount;
        public String price;
        public String discountPrice;
        public String serverId;
        public String productKey;
    }

    /**
     * GET url with the order's ids; the answer's "data" object holds product_name, product_count,
     * price, discount_price, server_id and product_key.
     */
    public static void requestOrderInfo(Context context, String url, PayIntentParams params, final Callback callback) {
        HttpRequest request = new HttpRequest.Builder(url)
                .setMethod(HttpRequest.METHOD_GET)
                .addParam("product_id", String.valueOf(params.productId))
                .addParam("server_id", String.valueOf(params.serverId))
                .addParam("order_id", String.valueOf(params.orderId))
                .addParam("prize_id", String.valueOf(params.prizeId))
                .build();
        MMCHttpClient.getInstance(context).request(request, new DefaultHttpListener<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject data = new JSONObject(result).getJSONObject("data");
                    OrderInfo info = new OrderInfo();
                    info.productName = data.optString("product_name");
                    info.productCount = data.optString("product_count");
                    info.price = data.optString("price");
                    info.discountPrice = data.optString("discount_price");
                    info.serverId = data.optString("server_id");
                    info.productKey = data.optString("product_key");
                    callback.onSuccess(info);
                } catch (JSONException e) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onError(HttpError error) {
                callback.onFailure(error.getMsg());
            }
        });
    }
}
