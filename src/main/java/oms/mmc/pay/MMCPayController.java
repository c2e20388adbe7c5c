package oms.mmc.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import oms.mmc.pay.alipay.AlipayClient;
import oms.mmc.pay.gmpay.GmPayListener;
import oms.mmc.pay.gmpay.GooglePayManager;
import oms.mmc.pay.unionpay.UnionPayClient;
import oms.mmc.pay.wxpay.WXPayClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页的支付入口：按 {@link #payFlow} 交给支付宝、微信、银联客户端或 Google Play，结果回调 {@link OnPayListener}。
 */
public class MMCPayController {

    public enum MMCPayFlow {
        ALIPAY, WECHAT, UNIONPAY, GMPAY
    }

    /**
     * 支付页最近一次选择的支付方式
     */
    public static MMCPayFlow payFlow = MMCPayFlow.ALIPAY;

    public interface OnPayListener {
        void onPaySuccess(String productId, String serviceId, ServiceContent serviceContent);

        void onPayError(String productId, String serviceId, ServiceContent serviceContent);

        void onPayCancel(String productId, String serviceId, ServiceContent serviceContent);
    }

    public interface OnOrderCreatedListener {
        void onOrderCreated(String orderNo, int type);
    }

    /**
     * 打开支付页的页面收到的结果
     */
    public interface PayCallback {
        void onPayResult(String orderId, String productId, ServiceContent serviceContent);

        void onPayFailure(String orderId, String productId, ServiceContent serviceContent);

        void onPayCancel(String orderId, String productId, ServiceContent serviceContent);
    }

    private OnPayListener payListener;
    private OnOrderCreatedListener orderCreatedListener;
    private AlipayClient alipayClient;
    private WXPayClient wxPayClient;
    private UnionPayClient unionPayClient;

    public MMCPayController(Activity activity, OnPayListener payListener) {
        this.payListener = payListener;
    }

    public AlipayClient createAlipay(Activity activity) {
        alipayClient = new AlipayClient(activity);
        return alipayClient;
    }

    public WXPayClient createWXPay(Activity activity) {
        wxPayClient = new WXPayClient(activity);
        return wxPayClient;
    }

    public UnionPayClient createUnionPay(Activity activity) {
        unionPayClient = new UnionPayClient(activity);
        return unionPayClient;
    }

    public void setOnOrderCreatedListener(OnOrderCreatedListener listener) {
        this.orderCreatedListener = listener;
    }

    public void startPay(Activity activity, final PayIntentParams params) {
        switch (payFlow) {
            case WECHAT:
                wxPayClient.pay(params, orderCreatedListener, payListener);
                break;
            case UNIONPAY:
                unionPayClient.pay(params, orderCreatedListener, payListener);
                break;
            case GMPAY:
                startGooglePay(activity, params);
                break;
            case ALIPAY:
            default:
                alipayClient.pay(params, orderCreatedListener, payListener);
                break;
        }
    }

    /**
     * Google Play 内购，商品为 skus 的第一个
     */
    private void startGooglePay(Activity activity, final PayIntentParams params) {
        String sku = params.skus != null && params.skus.length > 0 ? params.skus[0] : params.productId;
        GooglePayManager.getInstance().startInappPurchase(activity, params.orderId, sku, new GmPayListener() {
            @Override
            public void onPurchaseResult(String orderId, int responseCode, String signedData, String signature) {
                payListener.onPaySuccess(params.productId, params.serverId, params.serviceContent);
            }

            @Override
            public void onPaySuccess(String msg) {
            }

            @Override
            public void onPayFailed(String errorOrderId, String errMessage) {
                payListener.onPayError(params.productId, params.serverId, params.serviceContent);
            }

            @Override
            public void onPayCancel(String orderId) {
                payListener.onPayCancel(params.productId, params.serverId, params.serviceContent);
            }

            @Override
            public void onPayFinish() {
            }
        });
    }

    /**
     * 支付 SDK 打开的页面返回的结果。这里的支付宝、微信、银联客户端不打开页面，所以没有要处理的结果。
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        alipayClient = null;
        wxPayClient = null;
        unionPayClient = null;
        orderCreatedListener = null;
    }

    /**
     * 购买的服务：类型和服务内容（JSON 文本）
     */
    public static class ServiceContent implements Parcelable {
        private final int type;
        private final String content;

        public ServiceContent(int type, String content) {
            this.type = type;
            this.content = content;
        }

        protected ServiceContent(Parcel in) {
            type = in.readInt();
            content = in.readString();
        }

        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("type", type);
                object.put("content", content);
            } catch (JSONException ignored) {
            }
            return object.toString();
        }

        /**
         * {@link #toJson()} 的逆过程，解析不了时返回 null
         */
        public static ServiceContent fromJson(String json) {
            try {
                JSONObject object = new JSONObject(json);
                return new ServiceContent(object.getInt("type"), object.optString("content"));
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ServiceContent> CREATOR = new Creator<ServiceContent>() {
            @Override
            public ServiceContent createFromParcel(Parcel in) {
                return new ServiceContent(in);
            }

            @Override
            public ServiceContent[] newArray(int size) {
                return new ServiceContent[size];
            }
        };
    }
}
