/*
 * Serves the JavaScript calls a web page makes into the app: navigation, login, an order check,
 * sharing, and device and user info. Handlers that answer the page build a JSONObject and pass it
 * to sendJsJsonResult, which wraps it and runs it on the WebView as a javascript: URL. A broadcast
 * receiver registered in the constructor pushes later results, such as a finished login or a
 * picked time, back to the page. MMCLogin must run before the login broadcast arrives, because the
 * receiver answers the callback name that MMCLogin stored.
 */
package com.talvavan.service.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.share.api.Platform;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.view.share.ShareDialog;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;
import com.talvavan.service.R;
import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.util.BroadcastRegistry;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.RxViewUtil;

import app.config.urls.AppConfig;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;

import oms.mmc.tools.ChannelUtils;
import oms.mmc.util.AppLogger;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.AppUtil;
import oms.mmc.util.PackageUtils;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebJsHandler;

import org.json.JSONException;
import org.json.JSONObject;

import share2.ShareCallback;
import share2.ShareCallbackAdapter;

public class TalvavanJsBridge extends WebJsHandler implements TalvavanJsCallback {
    private HomeService homeService;
    /**
     * Name of the page function to call after a login broadcast. MMCLogin sets it, and it is empty
     * until then, so a login before any MMCLogin call notifies nothing.
     */
    private String loginCallback;

    public TalvavanJsBridge(FragmentActivity activity, Class<?> cls, WebView webView, WebIntentParams intentParams) {
        super(activity, cls, webView, intentParams);
        homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
        BroadcastRegistry registry = new BroadcastRegistry(activity);
        registry.register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // A login broadcast answers the stored callback with an empty data object, so the
                // page receives {"status":1,"data":{}}.
                if (action.equals("action_login_success")) {
                    if (!TextUtils.isEmpty(loginCallback)) {
                        sendJsJsonResult(TalvavanJsBridge.this.webView, loginCallback, new JSONObject(), TalvavanJsBridge.this.intentParams.getReqCode());
                    }
                } else if (action.equals("action_select_time")) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // A missing timeStamp extra yields 0. The result always goes to the fixed
                        // page function _mmcGetAppTime, not to a stored callback.
                        long timeStamp = intent.getLongExtra("timeStamp",0);
                        jsonObject.put("timeStamp",timeStamp);
                        sendJsJsonResult(TalvavanJsBridge.this.webView, "_mmcGetAppTime", jsonObject, TalvavanJsBridge.this.intentParams.getReqCode());
                    } catch (Exception e) {

                    }

                }
            }
        }, "action_login_success", "action_select_time");
    }

    /**
     * Wraps object as {"status":1,"data":object} and hands it to the page; an empty callback runs
     * nothing. With a reqCode, the call goes through MMCWKEventWeb.callJsFunc, with the callback
     * name and the payload as its two string arguments. Without one, the callback itself is called
     * with the payload.
     */
    public static void sendJsJsonResult(WebView webView, String callback, JSONObject object, String reqCode) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", 1);
            result.put("data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (!TextUtils.isEmpty(callback)) {
            // escaped so the JSON stays intact inside a single-quoted JS string
            String data = result.toString().replace("\\", "\\\\").replace("'", "\\'");
            if (!TextUtils.isEmpty(reqCode)) {
                webView.loadUrl(String.format("javascript:MMCWKEventWeb.callJsFunc('%s', '%s');", callback, data));
            } else {
                webView.loadUrl("javascript:" + callback + "('" + data + "')");
            }
        }
    }


    /**
     * An empty title leads to an image share of thumb through shareWithPermission. Otherwise a
     * link with title, description and thumb is shared to the platform.
     */
    private void share(String shareLink, String title, String thumb, String description, Platform platform, ShareCallback callback) {
        if (TextUtils.isEmpty(title)) {
            ShareHelper.shareWithPermission(activity, thumb,  platform, callback);
        } else {
            ShareHelper.shareLinkToPlatform(activity, shareLink, title, description, thumb, platform, callback);
        }
    }

    /**
     * Expects action to be JSON such as
     * {"gotoParams":{"action":"…","actioncontent":"…","closeWindow":true}}. Both strings are
     * required: if either is missing, getString throws and the catch drops the call silently.
     * closeWindow is optional and false when absent. When it is true, the activity is finished
     * after the action is dispatched, unless the activity is already unusable.
     */
    @Override
    public void MMCGoto(String action, String actionContent) {
        try {
            JSONObject jo = new JSONObject(action);
            JSONObject gotoObj = jo.getJSONObject("gotoParams");
            String actionCall = gotoObj.getString("action");
            String actionContentCall = gotoObj.getString("actioncontent");
            homeService.handleAction(actionCall, actionContentCall);
            if (gotoObj.optBoolean("closeWindow")) {
                if (!AppUtil.isContextUnusable(activity)) {
                    activity.finish();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stores the callback before opening the login screen, so that the action_login_success
     * receiver can answer it. A later MMCLogin call replaces the stored name.
     */
    @Override
    public void MMCLogin(String callback) {
        this.loginCallback = callback;
        TeacherRouter.navigate("/teacher_login/login");
    }

    /**
     * Reads order_id from the action JSON and shows an error toast when it is empty. A missing key
     * or bad JSON throws into the catch, which shows a hint toast only in debug builds.
     */
    @Override
    public void MMCOnlinePay(String action, String actionContent) {
        try {
            JSONObject jo = new JSONObject(action);
            String orderId = jo.getString("order_id");
            if (TextUtils.isEmpty(orderId)) {
                ToastUtil.showText(activity, "参数错误!!!");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (AppLogger.isDebug) {
                ToastUtil.showText(activity, "请传递带有order_id和pay_point的正确的Json");
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void MMCShare(String action, String actionContent) {
        try {
            // On cancel, this callback shows a string-resource toast and calls the page function
            // named by actionContent with an empty data object.
            ShareCallback callback = new ShareCallbackAdapter() {
                @Override
                public void onCancel(Platform platform) {
                    ToastUtil.showTextRes(activity,  R.string.base_share_success);
                    sendJsJsonResult(webView, actionContent, new JSONObject(), intentParams.getReqCode());
                }
            };
            JSONObject obj = new JSONObject(action);
            String title = obj.optString("title");
            String thumb = obj.optString("thumb");
            final String shareLink = obj.optString("shareLink");
            final String description = obj.optString("description");
            // wechat, moment, qq and qzone pick their platform directly. Any other value, or none,
            // falls through to the generic paths below.
            String channel = obj.optString("channel");

            if (!TextUtils.isEmpty(channel)) {
                Platform platform = null;
                if ("wechat".equals(channel)) {
                    platform = Platform.WE_CHAT;
                } else if ("moment".equals(channel)) {
                    platform = Platform.WE_CHAT_CIRCLE;
                } else if ("qq".equals(channel)) {
                    platform = Platform.QQ;
                } else if ("qzone".equals(channel)) {
                    platform = Platform.QZONE;
                }

                if (platform != null) {
                    share(shareLink, title, thumb, description, platform, callback);
                    return;
                }
            }

            // When login is not required, the system share runs without a dialog. A non-empty
            // title shares text made of title, description and link joined with no separator.
            // Otherwise thumb is loaded and shared as a JPEG at quality 90, and a failed load
            // shares nothing.
            if (!AppSettings.getInstance().isLoginRequired()) {
                if (!TextUtils.isEmpty(title)) {
                    AppUtil.shareText(activity, title, description, title + description + shareLink);
                } else {
                    ImageLoader2.getInstance().loadBitmap(activity, thumb, new ImageLoadCallback() {
                        @Override
                        public void onFailed() {

                        }

                        @Override
                        public void onSuccess(Bitmap resource) {
                            AppUtil.saveAndShareBitmap(activity, resource, Bitmap.CompressFormat.JPEG, 90, title, "", "");
                        }
                    });
                }
                return;
            }
            // Otherwise a share dialog lets the user pick a platform. The subscription is bound to
            // the activity's destroy event, and its errors are ignored.
            new ShareDialog(activity, (LifecycleOwner) activity)
                    .showWithParams(new ShareDialog.ShareParams())
                    .as(RxLifecycle.bindToDestroy((LifecycleOwner) activity))
                    .subscribe(new Consumer<ShareDialog.ShareItem>() {
                               @Override
                               public void accept(ShareDialog.ShareItem shareItem) {
                                   share(shareLink, title, thumb, description, shareItem.getPlatform(), callback);
                               }
                           },
                            RxViewUtil.ignoringErrorConsumer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * buildDeviceInfo comes from the superclass. The same object is pushed to callback and also
     * returned as a string to the synchronous caller.
     */
    @Override
    public String getDeviceInfo(String callback) {
        JSONObject deviceInfo = buildDeviceInfo();
        sendJsJsonResult(webView, callback, deviceInfo, intentParams.getReqCode());
        return deviceInfo.toString();
    }

    @Override
    public String getUserInfo(String callback) {
        // Fields are added in order inside one try. An exception part way, for instance from URL
        // encoding, leaves only the earlier keys, and that partial object is still sent and
        // returned.
        JSONObject userInfo = new JSONObject();
        try {
            TeacherLoginPrefs teacherLoginPrefs = TeacherLoginPrefs.INSTANCE;
            String accessToken = teacherLoginPrefs.getToken();
            // token is added only when one is stored, and the user block below only when uid is
            // non-empty. A logged-out user therefore gets just the app and device keys.
            if (!TextUtils.isEmpty(accessToken)) {
                userInfo.put("token", accessToken);
            }

            String uid = teacherLoginPrefs.getUid();
            String username = teacherLoginPrefs.getNickname();
            String phone = teacherLoginPrefs.getPhone();
            String avatar = teacherLoginPrefs.getAvatar();
            if (!TextUtils.isEmpty(uid)) {
                userInfo.put("userid", uid);
                userInfo.put("username", uid);
                userInfo.put("nickname", username);
                userInfo.put("avatar", avatar);
                userInfo.put("mobilephone", phone);
            }
            userInfo.put("appid", AppConfig.Companion.getShopId());
            userInfo.put("version", PackageUtils.getVersionName(activity));
            userInfo.put("channel", URLEncoder.encode(ChannelUtils.getChannel(activity), "UTF-8"));
            userInfo.put("deviceid", DeviceUtils.getDeviceId(activity));
            userInfo.put("platform", 32);

        } catch (Exception e) {

        }
        sendJsJsonResult(webView, callback, userInfo, intentParams.getReqCode());

        return userInfo.toString();
    }
}
