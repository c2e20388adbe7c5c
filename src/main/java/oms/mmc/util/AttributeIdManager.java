/*
 * Keeps three identifiers in key-value storage and fetches them from the payment server. The
 * attribute id is looked up by adjust id and package name. The ltv id comes from the product
 * endpoint. The visitor id is issued in exchange for the stored ltv id plus device and app
 * details. The getters only read storage, while the fetch methods write storage and then report
 * through IdCallback. fetchVisitorId does nothing until an ltv id is stored, so fetchLtvId must
 * succeed first, for example by chaining the call from its callback.
 */
package oms.mmc.util;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.pay.http.PayRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import net.jalvovia.JsonCallback;

import oms.mmc.model.AttributeIdBean;
import oms.mmc.tools.ChannelUtils;

import org.json.JSONObject;

public class AttributeIdManager {

    /**
     * Static and storage-free: the parsed bean goes only to the caller's callback, which must save
     * it with saveAttributeId itself. With this cache mode, a cached response, once present, is
     * served instead of a new request.
     */
    public static void requestAttributeId(String adjustId, String packageName, JsonCallback<AttributeIdBean> modelCallback) {
        OkGo.<AttributeIdBean>get("https://api.service-host.example/auth/guiyin/oversea/attribute_id")
                .headers(PayRequest.genDefaultHeads("api.service-host.example", HttpMethod.GET.toString(),
                        "/auth/guiyin/oversea/attribute_id"))
                .params("adjust_id", adjustId)
                .params("package", packageName)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(-1)
                .execute(modelCallback);
    }

    /**
     * A null context yields an empty string without touching storage, as in the two getters below,
     * so an empty result means either unset or no context.
     */
    public String getAttributeId(Context context) {
        return context == null ? "" : (String) MmkvStore.decodeValue(context, attributeIdSpKey, "");
    }

    public String getLtvId(Context context) {
        return context == null ? "" : (String) MmkvStore.decodeValue(context, ltvIdSpKey, "");
    }

    public String getVisitorId(Context context) {
        return context == null ? "" : (String) MmkvStore.decodeValue(context, visitorIdSpKey, "");
    }

    public void fetchLtvId(final Context context, final IdCallback idCallback) {
        GetRequest getRequest = OkGo.get(PayRequest.genUrl("/order_app/ltv/product")); // 初始化请求
        String method = getRequest.getMethod().toString();
        getRequest.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), method, "/order_app/ltv/product"));
        getRequest.headers(PayRequest.genOtherHeaders(context));
        getRequest.cacheTime(3600000); // 设置缓存时间 1小时 key值采用设置的headers 配置
        getRequest.cacheKey(PayRequest.genOtherHeaders(context).toJSONString());
        getRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST); // 设置缓存模式为有缓存则使用缓存，没有缓存再请求
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Reads a top-level id field, and a missing field throws into the catch. An
                    // empty id is neither stored nor reported, so the callback fires only for a
                    // non-empty id. Network errors are not handled here either, so callers cannot
                    // rely on the callback ever running.
                    String ltvId = new JSONObject(response.body()).getString("id");
                    if (!TextUtils.isEmpty(ltvId)) {
                        MmkvStore.putValue(context, ltvIdSpKey, ltvId);
                        if (idCallback != null) {
                            idCallback.onResult(ltvId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void fetchVisitorId(final Context context, final IdCallback idCallback) {
        // Without a stored ltv id the request is skipped silently and the callback never runs.
        if (TextUtils.isEmpty(getLtvId(context))) return;
        PostRequest postRequest = OkGo.post(PayRequest.genUrl("/auth/user/visitor/report")); // 初始化请求
        String method = postRequest.getMethod().toString();
        postRequest.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), method, "/auth/user/visitor/report"));

        postRequest.params("product_id", getLtvId(context));
        postRequest.params("unique_id", DeviceUtils.getUniqueId(context));
        postRequest.params("platform", "device");
        postRequest.params("app_version", PackageUtils.getVersionName(context));
        postRequest.params("channel", ChannelUtils.getChannel(context));

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject orderObject = new JSONObject(response.body());
                    // The data field is read as a string and parsed again, which works whether it
                    // arrives as a nested object or as JSON text. An empty user id is still stored
                    // and reported, while a missing field throws, so nothing is stored and the
                    // callback is not called.
                    String visitorId = new JSONObject(orderObject.getString("data")).getString("user_id");

                    MmkvStore.putValue(context, visitorIdSpKey, visitorId);
                    if (idCallback != null) {
                        idCallback.onResult(visitorId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void saveAttributeId(Context context, String attId) {
        MmkvStore.putValue(context, attributeIdSpKey, attId);
    }

    /**
     * The holder class creates the instance on the first call, and class initialisation keeps it
     * single across threads.
     */
    public static AttributeIdManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * These storage key names are fixed, so renaming one leaves values saved under the old name
     * unread.
     */
    private AttributeIdManager() {
        attributeIdSpKey = "attribute_id_sp_key";
        visitorIdSpKey = "visitor_id_sp_key";
        ltvIdSpKey = "ltv_id_sp_key";
    }

    private final String attributeIdSpKey;
    private final String visitorIdSpKey;
    private final String ltvIdSpKey;

    private static class InstanceHolder {
        public static AttributeIdManager getInstance() {
            return INSTANCE;
        }

        private static final AttributeIdManager INSTANCE = new AttributeIdManager();
    }

    public interface IdCallback {
        void onResult(String id);
    }

}
