/*
 * Handles calls from page scripts: navigation via deep link, login, payment, sharing, and device
 * and user info. Login, payment and goto requests store the JavaScript callback name in a field.
 * The callback is fired later by the matching event: the action_login_success broadcast,
 * flushCallback on host restart, or onPayResult. Info queries call back at once and also return
 * the JSON string. Every reply goes through sendJsJsonResult.
 */
package com.lanvovo.dashi.home.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.functions.Consumer;
import app.network.ApiRequestSigner;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.home.HomeEventTracker;
import com.lanvovo.dashi.home.R;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.persistence.UserViewModel;
import com.lanvovo.dashi.service.login.persistence.UserViewModelFactory;
import com.lanvovo.dashi.share.api.Platform;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.share.ShareDialog;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

import datapick.DataPickPrefs;

import deeplink.DeepLinkHandler;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;

import oms.mmc.util.DeviceUtils;
import oms.mmc.util.LocaleUtils;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.AppUtil;
import oms.mmc.util.PackageUtils;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebJsHandler;

import org.json.JSONException;
import org.json.JSONObject;

import share2.ShareCallback;
import share2.ShareCallbackAdapter;

public class LingJiWebJsBridge extends WebJsHandler implements WebEventHandler {
    /**
     * The body of the last MMCOnlinePay request, sent back unchanged as the callback data when
     * that payment succeeds.
     */
    private JSONObject orderJson;
    /**
     * Set by MMCGoto from needRefresh, which defaults to true. When true, flushCallback fires
     * gotoCallback on every restart; when false, it fires once.
     */
    private boolean needRefresh;

    /**
     * Guards one-time delivery of gotoCallback and is reset by each MMCGoto.
     */
    private boolean callbackSent = false;

    private FragmentActivity host;
    private UserViewModel userViewModel;
    /**
     * Never cleared, so every later login-success broadcast calls the same function again.
     */
    private String loginCallback;
    private  String payCallback;
    private  String gotoCallback;

    public LingJiWebJsBridge(FragmentActivity activity, Class<?> aClass, WebView webView, WebIntentParams intentParams) {
        super(activity, aClass, webView, intentParams);
        this.host = activity;

        // Fires on each login-success broadcast, but only after the page has called MMCLogin at
        // least once.
        new BroadcastRegistry(activity).register(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (!TextUtils.isEmpty(loginCallback)) {
                    sendJsJsonResult(LingJiWebJsBridge.this.webView, loginCallback, new JSONObject(), LingJiWebJsBridge.this.intentParams.getJsType());
                }
            }
        }, "action_login_success");

        // Scoped to the activity, so this bridge shares the activity's UserViewModel, which
        // getUserInfo reads.
        userViewModel = ViewModelProviders.of(activity, UserViewModelFactory.getInstance()).get(UserViewModel.class);
    }

    private boolean hasNotificationPermission(Context context) {
        try {
            // Any exception from the query is reported as notifications disabled.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    private void shareByPlatform(String shareLink, String title, String thumb, String description, Platform platform, ShareCallback callback) {
        // With no title, only the thumbnail image is shared; otherwise a link card with title,
        // description and thumbnail is shared.
        if (TextUtils.isEmpty(title)) {
            ShareHelper.shareWithPermission(activity, thumb, platform, callback);
        } else {
            ShareHelper.shareLinkToPlatform(activity, shareLink, title, description, thumb, platform, callback);
        }
    }

    /**
     * Wraps data as {"status":1,"data":...}. With type set, the result for function cb is
     * javascript:MMCWKEventWeb.callJsFunc('cb', '{"status":1,"data":{}}'); otherwise it is
     * javascript:cb('{"status":1,"data":{}}'). An empty function name sends nothing.
     */
    public static void sendJsJsonResult(WebView webView, String functionName, JSONObject data, String type) {
        JSONObject jsonResult = new JSONObject();
        try {
            jsonResult.put("status", 1);
            jsonResult.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(functionName)) {
            // Escape the JSON so it stays inside the single-quoted JS string literal
            String result = jsonResult.toString().replace("\\", "\\\\").replace("'", "\\'");
            if (!TextUtils.isEmpty(type)){
                webView.loadUrl(String.format("javascript:MMCWKEventWeb.callJsFunc('%s', '%s');", functionName, result));
            } else {
                webView.loadUrl("javascript:" + functionName + "('" + result + "')");
            }
        }
    }

    /**
     * Example: MMCGoto with needRefresh false, then two restarts, fires the callback once. With
     * needRefresh true it fires on both restarts.
     */
    public void flushCallback() {
        if (needRefresh) {
            if (!TextUtils.isEmpty(gotoCallback)) {
                sendJsJsonResult(webView, gotoCallback, new JSONObject(), intentParams.getJsType());
            }
        } else {
            if (!callbackSent && !TextUtils.isEmpty(gotoCallback)) {
                callbackSent = true;
                sendJsJsonResult(webView, gotoCallback, new JSONObject(), intentParams.getJsType());
            }
        }
    }

    /**
     * Expects {"gotoParams":{"action":..., "actioncontent":..., "closeWindow":...,
     * "needRefresh":...}}. A missing action or actioncontent throws before the deep link runs, but
     * gotoCallback is already stored and callbackSent already reset.
     */
    @Override
    public void MMCGoto(String json, String callback) {
        gotoCallback = callback;
        callbackSent = false;
        try {
            JSONObject gotoRequest = new JSONObject(json);
            JSONObject gotoParams = gotoRequest.getJSONObject("gotoParams");
            String action = gotoParams.getString("action");
            String actionContent = gotoParams.getString("actioncontent");
            try {
                // actioncontent is read as JSON only to find an optional toast. Content that is
                // not JSON, or has no toast key, is silently skipped.
                JSONObject jsonObject = new JSONObject(actionContent);
                String toast = jsonObject.getString("toast");
                if (!TextUtils.isEmpty(toast)) {
                    ToastUtils.showLongToast(activity, toast);
                }
            } catch (Exception ignore) {
            }
            DeepLinkHandler.handleMessage(activity, action, actionContent);
            boolean closeWindow = gotoParams.optBoolean("closeWindow");
            // Read after the deep link is handled, so a restart caused by the deep link itself
            // sees the new value.
            needRefresh = gotoParams.optBoolean("needRefresh", true);
            if (closeWindow) {
                // Checks that the activity is still usable before finishing it, since the deep
                // link may already have left it closing.
                if (!AppUtil.isContextUnusable(activity)) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void MMCLogin(String callback) {
        loginCallback = callback;
        RouterUtils.navigate("/login/login");
        HomeEventTracker.trackWebLogin(activity);
    }

    /**
     * Needs an order_id key. If the key is missing or the JSON is malformed, it jumps to the catch
     * block, which shows a toast only when logged in. An empty id shows a short toast. The outcome
     * comes back later through onPayResult.
     */
    @Override
    public void MMCOnlinePay(String json, String callback) {
        payCallback = callback;
        try {
            JSONObject data = new JSONObject(json);
            orderJson = data;
            String orderId = data.getString("order_id");
            if (TextUtils.isEmpty(orderId)){
                ToastUtils.showShortToast(activity, "参数错误!!!");
                return;
            }

            HomeEventTracker.trackWebPay(activity);
            PayParams params = PayParams.genPayParams(orderId, 4);
            PayParams.startPay(activity, params);
        } catch (Exception e) {
            e.printStackTrace();
            if (AppSettings.getInstance().isLoggedIn()) {
                ToastUtils.showShortToast(activity, "请传递带有order_id和pay_point的正确的Json");
            }
        }
    }

    /**
     * The page's callback runs only from onCancel. When login is not required, the system share is
     * used: the downloaded thumbnail if there is no title, otherwise plain text made of title,
     * description and link. In the other case, the channel picks the platform.
     */
    @Override
    public void MMCShare(String json, String callback) {
        try {
            ShareCallback item = new ShareCallbackAdapter() {
                @Override
                public void onCancel(Platform platform) {
                    ToastUtils.showShortToastResId(activity, R.string.base_share_success);
                    sendJsJsonResult(webView, callback, new JSONObject(), intentParams.getJsType());
                }
            };
            JSONObject shareData = new JSONObject(json);
            final String title = shareData.optString("title");
            final String thumb = shareData.optString("thumb");
            final String shareLink = shareData.optString("shareLink");
            final String description = shareData.optString("description");
            String channel = shareData.optString("channel");
            if (!AppSettings.getInstance().isLoginRequired()) {
                if (TextUtils.isEmpty(title)) {
                    ImageLoader2.getInstance().load(activity, thumb, new ImageLoadCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            // Saved as JPEG at quality 90, with the title as the share subject.
                            AppUtil.saveAndShareBitmap(activity, bitmap, Bitmap.CompressFormat.JPEG, 90, title, "", "");
                        }

                    });
                } else {
                    AppUtil.shareText(activity, title, description, title + description + shareLink);
                }
            } else {
                Platform platform = null;
                // Example: "qq" maps to Platform.QQ; an empty channel or one such as "weibo"
                // leaves platform null and opens the share dialog.
                if (!TextUtils.isEmpty(channel)) {
                    if ("wechat".equals(channel)) {
                        platform = Platform.WE_CHAT;
                    } else if ("moment".equals(channel)) {
                        platform = Platform.WE_CHAT_CIRCLE;
                    } else if ("qq".equals(channel)) {
                        platform = Platform.QQ;
                    } else if ("qzone".equals(channel)) {
                        platform = Platform.QZONE;
                    }
                }
                if (platform != null) {
                    shareByPlatform(shareLink, title, thumb, description, platform, item);
                } else {
                    // The activity must also be a LifecycleOwner. The subscription is tied to its
                    // lifecycle, and the chosen item's platform is used for the share.
                    ShareDialog shareDialog = new ShareDialog(activity, (LifecycleOwner) activity);
                    shareDialog.showWithParams(new ShareDialog.ShareParams())
                            .as(RxLifecycleUtils.bindToLifecycle((LifecycleOwner) activity))
                            .subscribe(new Consumer<ShareDialog.ShareItem>() {
                                @Override
                                public void accept(ShareDialog.ShareItem shareItem) throws Exception {
                                    shareByPlatform(shareLink, title, thumb, description, shareItem.getPlatform(), item);
                                }
                            }, RxUtils.printErrorConsumer());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getDeviceInfo(String callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // pluginid has the form "<pluginId>@<package name>".
            jsonObject.put("pluginid", intentParams.getPluginId() + "@" + activity.getPackageName());
            jsonObject.put("udid", DeviceUtils.getUdid(activity));
            jsonObject.put("deviceid", DeviceUtils.getDeviceId(activity));
            jsonObject.put("module", Build.MODEL);
            jsonObject.put("language", LocaleUtils.getLanguage(activity));
            jsonObject.put("area", LocaleUtils.getArea(activity));
            jsonObject.put("systemversion", Build.VERSION.RELEASE);
            jsonObject.put("platform", AppSettings.getInstance().getRegionCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same JSON is sent to the callback and returned to the caller.
        sendJsJsonResult(webView, callback, jsonObject, intentParams.getJsType());
        return jsonObject.toString();
    }

    @Override
    public String getUserInfo(String callback) {
        JSONObject jsonObject = new JSONObject();
        // An exception anywhere stops filling the remaining keys, but whatever was collected is
        // still sent and returned.
        try {
            String token = UserStore.getToken();
            if (!TextUtils.isEmpty(token)) {
                jsonObject.put("token", token);
            }
            String uid = UserStore.getUid();
            if (!TextUtils.isEmpty(uid)) {
                User user = userViewModel.getUserByUid(uid);
                // username is filled with the user id as well, not a separate name.
                jsonObject.put("userid", user.getId());
                jsonObject.put("username", user.getId());
                jsonObject.put("nickname", user.getNickname());
                jsonObject.put("avatar", user.getAvatar());
                jsonObject.put("mobilephone", user.getPhone());
            }
            jsonObject.put("appid", AppSettings.getInstance().getNickname());
            jsonObject.put("version", PackageUtils.getVersionName(activity));
            jsonObject.put("channel", ApiRequestSigner.getChannel(activity));
            jsonObject.put("deviceid", DeviceUtils.getUdid(activity));
            jsonObject.put("platform", AppSettings.getInstance().getRegionCode());
            jsonObject.put("datacenter_id", AppSettings.getInstance().getEmail());
            jsonObject.put("user_center_id", DataPickPrefs.getInstance().getUserCenterId());
            jsonObject.put("product_id", DataPickPrefs.getInstance().getProductId());
            jsonObject.put("is_push_service_open", hasNotificationPermission(activity));
        } catch (Exception ignore) {
        }
        sendJsJsonResult(webView, callback, jsonObject, intentParams.getJsType());
        return jsonObject.toString();
    }

    public void onPayResult(int requestCode, int resultCode, Intent data, FragmentActivity activity) {
        PayParams.handleResult(requestCode, resultCode, data, new PayParams.OnPayResultListener() {
            @Override
            public void onResult(PayResultInfo resultInfo) {
                if (resultInfo == null) {
                    return;
                }
                // Only a result of 1 fires the callback, with the original order JSON as its data.
                // payCallback is not cleared, so a later success reuses it.
                if (resultInfo.getResult() == 1) {
                    if (activity == null || activity.isFinishing() || payCallback == null) return;
                    sendJsJsonResult(webView, payCallback, orderJson, intentParams.getJsType());
                }
            }
        });
    }
}
