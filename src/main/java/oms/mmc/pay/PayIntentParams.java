package oms.mmc.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 打开支付页（{@link MMCPayActivity}）时带上的订单、商品、用户和可用支付方式。
 */
public class PayIntentParams implements Parcelable {
    public static final String KEY = "com_velviria_pay_intent_params";
    public static final int REQUEST_CODE = 0x3e2;

    public String productId;
    public String productName;
    public String productKey;
    public String prizeId;
    public String serverId;
    public String orderSn;
    public String userToken;
    public String userId;
    public String originalPrice;
    public String couponPrice;
    public String onlineServerId;
    public String onlineOrderId;
    public String checkOrderKey;
    public String channelConfig;
    public String pluginId;
    public String source;
    public String channel;
    public String orderId;
    public String payPoint;
    public String extraA;
    public String extraB;
    public String orderInfo;
    public int platformId;
    public boolean showPrize;
    public boolean useProductName;
    public boolean hideMoney;
    public boolean enableAlipay = true;
    public boolean enableWxPay = true;
    public boolean enableUnionPay = true;
    public boolean requestPermission;
    public boolean isGmPay;
    public boolean flagA;
    public boolean flagB;
    public String[] skus;
    public MMCPayController.ServiceContent serviceContent;

    public PayIntentParams() {
    }

    protected PayIntentParams(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        productKey = in.readString();
        prizeId = in.readString();
        serverId = in.readString();
        orderSn = in.readString();
        userToken = in.readString();
        userId = in.readString();
        originalPrice = in.readString();
        couponPrice = in.readString();
        onlineServerId = in.readString();
        onlineOrderId = in.readString();
        checkOrderKey = in.readString();
        channelConfig = in.readString();
        pluginId = in.readString();
        source = in.readString();
        channel = in.readString();
        orderId = in.readString();
        payPoint = in.readString();
        extraA = in.readString();
        extraB = in.readString();
        orderInfo = in.readString();
        platformId = in.readInt();
        showPrize = in.readInt() != 0;
        useProductName = in.readInt() != 0;
        hideMoney = in.readInt() != 0;
        enableAlipay = in.readInt() != 0;
        enableWxPay = in.readInt() != 0;
        enableUnionPay = in.readInt() != 0;
        requestPermission = in.readInt() != 0;
        isGmPay = in.readInt() != 0;
        flagA = in.readInt() != 0;
        flagB = in.readInt() != 0;
        skus = in.createStringArray();
        serviceContent = in.readParcelable(MMCPayController.ServiceContent.class.getClassLoader());
    }

    /**
     * 网页或服务端已有订单号（在线订单）时，商品信息以服务端为准
     */
    public static boolean isOnlinePay(PayIntentParams params) {
        return params != null && (!TextUtils.isEmpty(params.orderId) || !TextUtils.isEmpty(params.onlineOrderId));
    }

    /**
     * 打开支付页，结果（resultCode 1001 成功、1002 失败、1003 取消）回到 activity 的 onActivityResult
     *
     * @param activityClass 支付页，为空时用 {@link MMCPayActivity}
     */
    public static void startPay(Activity activity, PayIntentParams params, Class<?> activityClass) {
        Intent intent = new Intent(activity, activityClass != null ? activityClass : MMCPayActivity.class);
        intent.putExtra(KEY, params);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(productKey);
        dest.writeString(prizeId);
        dest.writeString(serverId);
        dest.writeString(orderSn);
        dest.writeString(userToken);
        dest.writeString(userId);
        dest.writeString(originalPrice);
        dest.writeString(couponPrice);
        dest.writeString(onlineServerId);
        dest.writeString(onlineOrderId);
        dest.writeString(checkOrderKey);
        dest.writeString(channelConfig);
        dest.writeString(pluginId);
        dest.writeString(source);
        dest.writeString(channel);
        dest.writeString(orderId);
        dest.writeString(payPoint);
        dest.writeString(extraA);
        dest.writeString(extraB);
        dest.writeString(orderInfo);
        dest.writeInt(platformId);
        dest.writeInt(showPrize ? 1 : 0);
        dest.writeInt(useProductName ? 1 : 0);
        dest.writeInt(hideMoney ? 1 : 0);
        dest.writeInt(enableAlipay ? 1 : 0);
        dest.writeInt(enableWxPay ? 1 : 0);
        dest.writeInt(enableUnionPay ? 1 : 0);
        dest.writeInt(requestPermission ? 1 : 0);
        dest.writeInt(isGmPay ? 1 : 0);
        dest.writeInt(flagA ? 1 : 0);
        dest.writeInt(flagB ? 1 : 0);
        dest.writeStringArray(skus);
        dest.writeParcelable(serviceContent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayIntentParams> CREATOR = new Creator<PayIntentParams>() {
        @Override
        public PayIntentParams createFromParcel(Parcel in) {
            return new PayIntentParams(in);
        }

        @Override
        public PayIntentParams[] newArray(int size) {
            return new PayIntentParams[size];
        }
    };
}
