/*
 * Carries the product id, order id, service id and service content of a Google Play payment, and
 * moves them between components either as a Parcel or as a JSON string. toString produces the JSON
 * that fromJson reads back. writeToParcel writes the fields in the same order the Parcel
 * constructor reads them.
 */
package oms.mmc.pay.gmpay;

import android.os.Parcel;
import android.os.Parcelable;

import oms.mmc.pay.MMCPayController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google 支付的 Extra 信息
 */
public class GooglePayExtra implements Parcelable {
    /**
     * These JSON keys are shared by toJson and fromJson, so changing one stops previously written
     * strings from being read.
     */
    public static final String SERVICE_ID_KEY = "serviceId";
    public static final String PRODUCT_ID_KEY = "productId";
    public static final String ORDER_ID_KEY = "orderId";
    public static final String SERVICE_CONTENT_KEY = "serviceContent";
    private String productId; // 商品id
    private String orderId;  // 订单号
    private String serviceId; // 服务号
    private MMCPayController.ServiceContent serviceContent;  // 服务类型

    public GooglePayExtra() {

    }

    /**
     * 转化为json
     */
    private String toJson() {
        // org.json drops any mapping whose value is null, so an unset field is simply absent from
        // the output.
        JSONObject object = new JSONObject();
        try {
            object.put(PRODUCT_ID_KEY, productId);
            object.put(SERVICE_ID_KEY, serviceId);
            object.put(ORDER_ID_KEY, orderId);
            // The service content is nested as its own JSON string rather than as an object, which
            // is why fromJson reads it back with getString.
            object.put(SERVICE_CONTENT_KEY, serviceContent == null ? null : serviceContent.toJson());
        } catch (JSONException ignored) {
        }
        return object.toString();
    }

    /**
     * 从json中解析
     *
     * @param str json串
     * @return 实体类
     */
    public static GooglePayExtra fromJson(String str) {

        try {
            // getString throws JSONException when a key is missing. Malformed text, or input that
            // lacks any of the four keys, therefore yields null instead of a partly filled object.
            JSONObject object = new JSONObject(str);
            GooglePayExtra googlePayExtra = new GooglePayExtra();
            googlePayExtra.setProductId(object.getString(PRODUCT_ID_KEY));
            googlePayExtra.setServiceId(object.getString(SERVICE_ID_KEY));
            googlePayExtra.setOrderId(object.getString(ORDER_ID_KEY));
            googlePayExtra.setServiceContent(MMCPayController.ServiceContent.fromJson(object.getString(SERVICE_CONTENT_KEY)));
            return googlePayExtra;
        } catch (JSONException e) {
            return null;
        }
    }


    /**
     * This is the Parcelable factory Android uses to rebuild instances through the protected
     * Parcel constructor.
     */
    public static final Creator<GooglePayExtra> CREATOR = new Creator<GooglePayExtra>() {
        @Override
        public GooglePayExtra createFromParcel(Parcel in) {
            return new GooglePayExtra(in);
        }

        @Override
        public GooglePayExtra[] newArray(int size) {
            return new GooglePayExtra[size];
        }
    };

    public GooglePayExtra(String productId, String serviceId, String orderId, MMCPayController.ServiceContent serviceContent) {
        this.productId = productId;
        this.serviceId = serviceId;
        this.orderId = orderId;
        this.serviceContent = serviceContent;
    }

    /**
     * Reads in exactly the order writeToParcel writes: product id, service id, order id, then
     * service content. Reordering either side assigns the strings to the wrong fields.
     */
    protected GooglePayExtra(Parcel in) {
        productId = in.readString();
        serviceId = in.readString();
        orderId = in.readString();
        serviceContent = in.readParcelable(MMCPayController.ServiceContent.class.getClassLoader());
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public MMCPayController.ServiceContent getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(MMCPayController.ServiceContent serviceContent) {
        this.serviceContent = serviceContent;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(serviceId);
        dest.writeString(orderId);
        // The nested Parcelable is written together with its class name, which readParcelable
        // resolves through ServiceContent's class loader.
        dest.writeParcelable(serviceContent, flags);
    }

    @Override
    public String toString() {
        // Returns the JSON form from toJson instead of a listing of the fields.
        return toJson();
    }
}
