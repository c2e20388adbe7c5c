/*
 * Bridges JavaScript calls from a WebView page to native actions. It answers requests for user,
 * app and device info by building JSON, returning it and calling back into the page. It routes
 * payment requests to one of several pay flows based on the intent params, and it downloads and
 * installs an APK while showing a progress notification. postMessage takes one JSON envelope and
 * calls the same-named method by reflection, choosing the overload by whether params and a
 * callback id are present. Many bridge methods have empty bodies here, and their shorter overloads
 * forward null. The activity, WebView and intent params must be set through the constructor or
 * setup before any bridge method runs, because nearly every method dereferences them.
 */
package oms.mmc.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.talvavan.pay.gm.GmPayCallback;
import com.talvavan.pay.gm.MMCGmPay;
import com.talvavan.pay.hms.HmsPayCallback;
import com.talvavan.pay.hms.MMCHmsPay;
import com.talvavan.pay.model.PayParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import oms.mmc.R;
import oms.mmc.pay.PayIntentParams;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.LocaleUtils;
import oms.mmc.util.AppLogger;
import oms.mmc.util.NotificationHelper;
import oms.mmc.util.PackageUtils;
import oms.mmc.web.model.DbUtils;
import oms.mmc.web.model.WebOrderHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * postMessage reflects on this object's runtime class, so it can reach any public method of this
 * handler or of a subclass.
 */
public class WebJsHandler implements WebJsApi, WebJsBridge {
	/**
	 * Shared state read by the bridge methods; the no-argument constructor leaves all four null
	 * until setup is called.
	 */
	protected Activity activity;
	protected Class<?> activityClass;
    protected WebView webView;
    protected WebIntentParams intentParams;

    /**
     * Template for calling back through the page's MMCWKEventWeb.callJsFunc dispatcher: the first
     * %s is the callback name, the second the escaped JSON text.
     */
    public static final String jsCallFormat = "javascript:MMCWKEventWeb.callJsFunc('%s', '%s');";

    // Escapes the JSON text so it can sit inside a single-quoted JavaScript string
    private static String escapeJs(String text) {
        // Backslashes are doubled first, so the backslashes added before quotes are not doubled
        // again; for example it's becomes it\'s.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Wraps status and data as {"status":..,"data":..}, where data can be any JSON-compatible
     * value. A non-empty callBackID selects the callJsFunc dispatcher form; otherwise the callback
     * is called directly as a global function with the JSON string as its only argument.
     */
    public static void sendJsResult(WebView webView, String callBackFunction, int status, Object data, String callBackID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is built before this check, but with no callback name there is nothing to call,
        // so the page is left untouched.
        if (TextUtils.isEmpty(callBackFunction)) {
            return;
        }

        // Only whether callBackID is empty is tested; its value never appears in the script.
        if (!TextUtils.isEmpty(callBackID)) {
            // For example, callback cb1 with status 1 and data "x" loads
            // javascript:MMCWKEventWeb.callJsFunc('cb1', '{"status":1,"data":"x"}');
            webView.loadUrl(String.format(jsCallFormat, callBackFunction, escapeJs(jsonObject.toString())));
        } else {
            // Direct form, for example javascript:cb1('{"status":1,"data":"x"}').
            webView.loadUrl("javascript:" + callBackFunction + "('" + escapeJs(jsonObject.toString()) + "')");
        }
    }

    /**
     * Same as sendJsResult, but data is a String, so a JSON payload built elsewhere arrives as a
     * string inside data, for example {"status":1,"data":"{\"appversion\":\"1.0\"}"}, and the page
     * has to parse it a second time.
     */
    public static void sendJsStringResult(WebView webView, String callBackFunction, int status, String data, String callBackID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(callBackFunction)) {
            return;
        }

        if (!TextUtils.isEmpty(callBackID)) {
            webView.loadUrl(String.format(jsCallFormat, callBackFunction, escapeJs(jsonObject.toString())));
        } else {
            webView.loadUrl("javascript:" + callBackFunction + "('" + escapeJs(jsonObject.toString()) + "')");
        }
    }

    /**
     * Sends the object as it is, without the status/data wrapper; jsonObject must be non-null
     * whenever a callback name is given, because toString is called on it.
     */
    public static void sendJsJsonResult(WebView webView, String callBackFunction, JSONObject jsonObject, String callBackID) {
        if (TextUtils.isEmpty(callBackFunction)) {
            return;
        }

        if (!TextUtils.isEmpty(callBackID)) {
            webView.loadUrl(String.format(jsCallFormat, callBackFunction, escapeJs(jsonObject.toString())));
        } else {
            webView.loadUrl("javascript:" + callBackFunction + "('" + escapeJs(jsonObject.toString()) + "')");
        }
    }

    /**
     * Debug builds only: a dialog whose single confirm button just dismisses it; in release builds
     * the method returns at once.
     */
    private void showAlert(String title, String message) {
        if (!AppLogger.isDebug) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.com_velviria_pay_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Leaves every field null, so setup must run before any bridge method is used.
     */
    public WebJsHandler() {}
    public WebJsHandler(Activity activity, Class<?> activityClass, WebView webView, WebIntentParams intentParams) {
    	this.activity = activity;
    	this.activityClass = activityClass;
    	this.webView = webView;
    	this.intentParams = intentParams;
    }
    
    /**
     * Returns this so construction and setup can be chained, as in new WebJsHandler().setup(...).
     */
    public WebJsHandler setup(Activity activity, Class<?> activityClass, WebView webView, WebIntentParams intentParams) {
    	this.activity = activity;
    	this.activityClass = activityClass;
    	this.webView = webView;
    	this.intentParams = intentParams;
    	return this;
    }
    
	@Override
	public void MMCLogout() {
		// Only shows a short toast; no session state is changed here.
		Toast.makeText(activity, "请退出登录", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Downloads the given URL with OkGo into app.apk in the parent of the external cache
	 * directory, shows progress under notification id 10086, and installs the file on success.
	 * Requires external storage to be available, because getParent is called on the external cache
	 * directory.
	 */
	@Override
	public void MMCDownLoadApp(String downLoadApkData) {
        OkGo.<File>get(downLoadApkData)
                .execute(new FileCallback(activity.getExternalCacheDir().getParent(), "app.apk") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The progress notification is cleared before installing; 10086 is the
                        // same id that downloadProgress updates and onError clears.
                        NotificationHelper.cancelNotification(activity.getApplicationContext(), 10086);
                        // 安装APK文件
                        PackageUtils.installApk(activity.getApplicationContext(), new File(activity.getApplicationContext().getExternalCacheDir().getParent(), "app.apk"));

                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // fraction runs from 0 to 1, so for example 0.437 becomes 43 after the int
                        // cast; the same value is the notification's progress out of 100.
                        int battleness = (int) (progress.fraction * 100);
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append("下载进度：");
                        sb1.append(battleness);
                        NotificationHelper.showProgressNotification(activity.getApplicationContext(), "正在下载", battleness + "%", 10086, "apkdownload", battleness, 100);

                    }

                    @Override
                    public void onError(Response<File> response) {
                        // On failure only the notification is removed; nothing is sent back to the
                        // page.
                        NotificationHelper.cancelNotification(activity.getApplicationContext(), 10086);

                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        Toast.makeText(activity, "开始下载", Toast.LENGTH_LONG).show();

                    }

                });

    }

	@Override
	public void MMCLogin(String jsParams) {}

	@Override
	public void MMCLogin() {
		// Forwards with null, so an override of the one-argument form also covers calls that carry
		// no data.
		MMCLogin(null);
	}

	@Override
	public void MMCRegist(String jsParams) {}

	@Override
	public void MMCRegist() {
		MMCRegist(null);
	}

	@Override
	public void MMCShare(String shareData, String callBackID) {}

	@Override
	public void MMCShare(String shareDatas) {
		// Forwards with a null callback id; the two-argument form has an empty body here.
		MMCShare(shareDatas, null);
	}

	@Override
	public void MMCDailySign(String signData, String callBackID) {}

	@Override
	public void MMCDailySign(String signData) {
		MMCDailySign(signData, null);
	}

	@Override
	public void MMCOpenWindow(String openData, String callBackID) {}

    @Override
    public void MMCOpenWindow(String path) {
        MMCOpenWindow(path, null);
    }

    @Override
	public void MMCCloseWindow(String callBackID) {}

    @Override
    public void MMCCloseWindow() {
        MMCCloseWindow(null);
    }

    @Override
    public void QimingShowPaidTipsDialog(String json, String callBackID) {

    }

    @Override
    public void QimingShowPaidTipsDialog(String json) {
        QimingShowPaidTipsDialog(json, null);
    }

    @Override
    public void QimingAskForWechat(String json, String callBackID) {}

    @Override
    public void QimingAskForWechat(String json) { QimingAskForWechat(json, null); }

    @Override
    public void QimingDashiMsg(String json, String callBackID) {

    }

    @Override
    public void QimingDashiMsg(String json) { QimingDashiMsg(json, null); }

    @Override
	public void MMCComment(String commentData) {}

	@Override
	public void MMCComment() {
		MMCComment(null);
	}

	@Override
	public void MMCLocalNotification(String localNotificationData, String callBackID) {}

	@Override
	public void MMCLocalNotification(String localNotificationData) {
		MMCLocalNotification(localNotificationData, null);
	}

	@Override
	public void MMCGoto(String gotoTarget, String callBackID) {}

	@Override
	public void MMCGoto(String gotoTarget) {
		MMCGoto(gotoTarget, null);
	}

	@Override
	public String MMCGetCommonParams(String callBackID) {
		JSONObject jsonObject = buildAppVersionInfo();
        sendJsStringResult(webView, callBackID, 1, jsonObject.toString(), intentParams.getCallbackFormat());
        return jsonObject.toString();
	}

	@Override
	public String MMCGetCommonParams() {
		return MMCGetCommonParams(null);
	}

	@Override
	public String MMCOnlineGetUserInfo(String platformId, String callBackID) {
	    JSONObject userInfo = queryOnlineUserInfo(platformId);
        sendJsStringResult(webView, callBackID, 1, userInfo.toString(), intentParams.getCallbackFormat());
	    return userInfo.toString();
	}

	@Override
	public String MMCOnlineGetUserInfo(String platformId) {
		return MMCOnlineGetUserInfo(platformId, null);
	}

	@Override
	public void MMCOnlinePay(String message, String callBackID) {
	    if (AppLogger.isDebug)  Toast.makeText(activity, "请求支付数据：" + message, Toast.LENGTH_SHORT).show();

	    try {
            JSONObject jsonObject = new JSONObject(message);
            String orderId = jsonObject.getString(WebConstants.PayKeys.orderIdKey);

            // getString has already thrown for a missing key, so this only catches an empty
            // string.
            if (TextUtils.isEmpty(orderId)) {
                Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
                return;
            }

            if (intentParams.getPayType() == 1) {
                PayIntentParams payIntentParams = new PayIntentParams();
                payIntentParams.pluginId = intentParams.getPluginId();
                payIntentParams.source = "web_payment";
                payIntentParams.channel = intentParams.getChannel();
                payIntentParams.orderId = orderId;
                // pay_point is required on this path; without it the catch block takes over and no
                // payment starts.
                String payPointKey = jsonObject.getString(WebConstants.PayKeys.payPointKey);
                payIntentParams.payPoint = payPointKey;

                // order_platform_id is optional; a non-numeric value is ignored and platformId
                // keeps the PayIntentParams default.
                String orderPlatformId = jsonObject.optString("order_platform_id");
                if (!TextUtils.isEmpty(orderPlatformId)) {
                    try {
                        payIntentParams.platformId = Integer.parseInt(orderPlatformId);
                    } catch (Exception e) {}
                }

                // GM pay forces both flags to false, while other pay copies them from the intent;
                // the user token is passed either way.
                if (intentParams.isPayByGm()) {
                    payIntentParams.userToken = intentParams.getUserToken();
                    payIntentParams.isGmPay = true;
                    payIntentParams.flagA = false;
                    payIntentParams.flagB = false;
                } else {
                    payIntentParams.userToken = intentParams.getUserToken();
                    payIntentParams.flagA = intentParams.isFlagA();
                    payIntentParams.flagB = intentParams.isFlagB();
                    payIntentParams.isGmPay = false;
                }
                payIntentParams.extraA = intentParams.getExtraA();
                payIntentParams.extraB = intentParams.getExtraB();
                // Order details are looked up by order id and attached to the request.
                payIntentParams.orderInfo = WebOrderHelper.getOrderInfo(activity, payIntentParams.orderId);
                // The SKU is online_ plus the pay point, so pay point vip gives online_vip;
                // startGmPay and startHmsPay build the same form.
                payIntentParams.skus = new String[] {"online_" + payIntentParams.payPoint};

                PayIntentParams.startPay(activity, payIntentParams, activityClass);
            } else if (intentParams.getPayType() == 3 && intentParams.isPayByGm()) {
                //支付
                String payPointKey = jsonObject.getString(WebConstants.PayKeys.payPointKey);
                // Reached only when pay_point is present but empty.
                if (TextUtils.isEmpty(payPointKey)) {
                    if (AppLogger.isDebug) Toast.makeText(activity, "请传递带有pay_point的正确的Json", Toast.LENGTH_SHORT).show();
                    return;
                }

                // GM is checked before HMS, so GM is used when the intent sets both.
                startGmPay(orderId, payPointKey);
            } else if (intentParams.getPayType() == 3 && intentParams.isPayByHms()) {
                //支付
                String payPointKey = jsonObject.getString(WebConstants.PayKeys.payPointKey);
                if (TextUtils.isEmpty(payPointKey)) {
                    if (AppLogger.isDebug) Toast.makeText(activity, "请传递带有pay_point的正确的Json", Toast.LENGTH_SHORT).show();
                    return;
                }

                startHmsPay(orderId, payPointKey);
            } else  {
                // Covers every other pay type, and type 3 when neither GM nor HMS is set.
                startLocalPay(orderId, jsonObject);
            }
        } catch (Exception e) {
	        e.printStackTrace();
	        // The debug toast names order_id whatever step actually failed.
	        if (AppLogger.isDebug) Toast.makeText(activity, "请传递带有order_id的正确的Json", Toast.LENGTH_SHORT).show();
        }
	}

    /**
     * Class.forName checks that the pay activity class exists; if it does not, the outer catch
     * only prints the stack trace and no payment starts. platformId defaults to 1, and coupon data
     * is attached only for platform 1 when both a coupon app id and a user id exist. For example,
     * order_platform_id "2" sends no coupon, and "abc" falls back to 1.
     */
    protected void startLocalPay(String orderId, JSONObject jsonObject) {
        try {
            Class.forName("com.talvavan.pay.PayActivity");
            PayParams pay = PayParams.genPayParams(intentParams.getPluginId(), orderId);
            if (!TextUtils.isEmpty(intentParams.getUserId())) {
                pay.setUserId(intentParams.getUserId());
            }
            int platformId = 1;
            try {
                String orderPlatformId = jsonObject.optString("order_platform_id");
                if (!TextUtils.isEmpty(orderPlatformId)) {
                    platformId = Integer.parseInt(orderPlatformId);
                }
            } catch (Exception e) {
                platformId = 1;
            }

            try {
                if (platformId == 1) {
                    if (!TextUtils.isEmpty(intentParams.getCouponAppId()) && !TextUtils.isEmpty(intentParams.getUserId())) {
                        //如果存在券，则传递使用了券
                        pay.setUseCoupon(true);
                        pay.setCouponAppId(intentParams.getCouponAppId());
                        pay.setCouponRule(intentParams.getCouponRule());
                        pay.setCouponExtend("");
                        pay.setCouponExtend2("");
                    }
                }
                PayParams.startPay(activity, pay, activityClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds PayParams, with the user id when known and the SKU online_<payPoint>, and hands them
     * to the HMS pay singleton; each result only shows a toast, and the page gets no callback.
     */
    protected void startHmsPay(String orderId, String payPoint) {
	    PayParams pay = PayParams.genPayParams(intentParams.getPluginId(), orderId);
        if (!TextUtils.isEmpty(intentParams.getUserId())) {
            pay.setUserId(intentParams.getUserId());
        }

        final String sku = "online_" + payPoint;
        pay.setOrderId(orderId);
        pay.setSku(sku);

        MMCHmsPay.getInstance().startPay(activity, pay, new HmsPayCallback() {
            @Override
            public void onPayCancel() {
                // 支付取消
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayFail(String message) {
                // Shows the message supplied by the pay flow as it is.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPaySuccess(String result) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Same steps as startHmsPay but through the GM pay singleton; the Purchase and SkuDetails
     * given on success are not used beyond the toast.
     */
    protected void startGmPay(String orderId, String payPoint) {
        PayParams pay = PayParams.genPayParams(intentParams.getPluginId(), orderId);
        if (!TextUtils.isEmpty(intentParams.getUserId())) {
            pay.setUserId(intentParams.getUserId());
        }

        final String sku = "online_" + payPoint;
        pay.setOrderId(orderId);
        pay.setSku(sku);

        MMCGmPay.getInstance().startPay(activity, pay, new GmPayCallback() {
            @Override
            public void onPayCancel() {
                // 支付取消
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayFail(String message) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPaySuccess(String message, Purchase purchase, SkuDetails skuDetails) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

	@Override
	public void MMCOnlinePay(String message) {
		MMCOnlinePay(message, null);
	}

	@Override
	public void MMCOnlineUserInfo(String username, String callBackID) {
	    // Stores the string through DbUtils; the callback id is ignored and nothing is sent back
	    // to the page.
	    oms.mmc.web.model.DbUtils.getInstance(activity.getApplicationContext()).saveUserInfo(username);
	}

	@Override
	public void MMCOnlineUserInfo(String username) {
		MMCOnlineUserInfo(username, null);
	}

	@Override
	public String getUserInfo(String callBackID) {
		JSONObject userObject = buildUserInfo();
		sendJsStringResult(webView, callBackID, 1, userObject.toString(), intentParams.getCallbackFormat());
		return userObject.toString();
	}

	@Override
	public String getUserInfo() {
		return getUserInfo(null);
	}

	/**
	 * Reads userType (0 when absent), cesuanName and cesuanType ('' when absent) and asks DbUtils
	 * for the matching stored record. Any failure, including null or malformed json, shows a debug
	 * alert and yields an empty object.
	 */
	public JSONObject queryOnlineUserInfo(String json) {
        JSONObject userInfo;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int userType = jsonObject.optInt(WebConstants.UserInfoKeys.userTypeKey);
            String cesuanName = jsonObject.optString("cesuanName");
            String cesuanType = jsonObject.optString(WebConstants.PayKeys.cesuanTypeKey);

            DbUtils dbUtils = oms.mmc.web.model.DbUtils.getInstance(activity.getApplicationContext());
            userInfo = dbUtils.queryUserInfo(userType, cesuanName, cesuanType);
        } catch (Exception e) {
            showAlert("调用MMCOnlineGetUserInfo方法", "参数有错误:" + json);
            userInfo = new JSONObject();
        }

        return userInfo;
    }

	public JSONObject buildUserInfo() {
		JSONObject userObject = new JSONObject();
		try {
			userObject.put("name", intentParams.getUserName() == null ? "" : intentParams.getUserName());
			// Converts milliseconds to seconds, for example 1600000000000 becomes 1600000000; 0
			// stays 0 to mean unknown.
			userObject.put("birthday", intentParams.getBirthday() == 0 ? 0L : intentParams.getBirthday() / 1000L);
			userObject.put("sex", intentParams.getSex());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return userObject;
	}

    @Override
    public String getLastUserInfoFromApp(String callBackID) {
        JSONObject userObject = buildLastUserInfo();
        sendJsStringResult(webView, callBackID, 1, userObject.toString(), intentParams.getCallbackFormat());
        return userObject.toString();
    }
    
	@Override
	public String getLastUserInfoFromApp() {
		return getLastUserInfoFromApp(null);
	}

	public JSONObject buildLastUserInfo() {
		JSONObject userObject = new JSONObject();
		// Pattern yyyy-MM-dd-HH-mm-ss in the device's default time zone; a new formatter is made
		// for each call because SimpleDateFormat is not thread-safe.
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
		try {
			userObject.put("name", intentParams.getUserName() == null ? "" : intentParams.getUserName());
			// Unlike buildUserInfo, the birthday is a formatted string, and an unknown birthday is
			// the string "0" rather than a number.
			userObject.put("birthday", intentParams.getBirthday() == 0 ? "0" : sdf.format(new Date(intentParams.getBirthday())));
			userObject.put("sex", intentParams.getSex());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return userObject;
	}

	@Override
	public String getAppInfo(String callBackID) {
		/*
		 * pluginid(插件id@包名)，appname(app名字)，appversion(app版本号)
		 */
		JSONObject appObject = buildAppInfo();
        sendJsStringResult(webView, callBackID, 1, appObject.toString(), intentParams.getCallbackFormat());
        
        return appObject.toString();
	}
	
	@Override
	public String getAppInfo() {
		return getAppInfo(null);
	}

	public JSONObject buildAppInfo() {
		JSONObject appObject = new JSONObject();
		try {
			appObject.put("pluginid", intentParams.getPluginId() + "@" + activity.getPackageName());
			appObject.put("appname", PackageUtils.getAppName(activity));
			appObject.put("appversion", PackageUtils.getVersionName(activity));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return appObject;
	}

	/**
	 * Only the app version; used by MMCGetCommonParams.
	 */
	public JSONObject buildAppVersionInfo() {
		JSONObject appObject = new JSONObject();
		try {
			appObject.put("appversion", PackageUtils.getVersionName(activity));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return appObject;
	}

	@Override
	public String getDeviceInfo(String callBackID) {
		JSONObject devObject = buildDeviceInfo();
        sendJsStringResult(webView, callBackID, 1, devObject.toString(), intentParams.getCallbackFormat());
        return devObject.toString();
	}
	
	@Override
	public String getDeviceInfo() {
		return getDeviceInfo(null);
	}

	/**
	 * udid and deviceid carry the same value and platform is fixed at "2". Because one broad catch
	 * wraps every put, any key after a failing lookup is left out.
	 */
	public JSONObject buildDeviceInfo() {
		JSONObject devObject = new JSONObject();
		try {
			devObject.put("pluginid", intentParams.getPluginId() + "@" + activity.getPackageName());
			devObject.put("udid", DeviceUtils.getUdid(activity));
			devObject.put("deviceid", DeviceUtils.getUdid(activity));
			devObject.put("module", Build.MODEL);
			devObject.put("language", LocaleUtils.getLanguage(activity));
			devObject.put("area", LocaleUtils.getArea(activity));
			devObject.put("systemversion", Build.VERSION.RELEASE);
			devObject.put("platform", "2");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return devObject;
	}

	@Override
	public void postMessage(String message) {
	    try {
            JSONObject jsonObject = new JSONObject(message);
            String method = jsonObject.getString("methodName");
            String params = jsonObject.optString("params");
            String callBackID = jsonObject.optString("callBackID");

            boolean hasParams = !(TextUtils.isEmpty(params) || "{}".equals(params));
            boolean hasCallbackId = !TextUtils.isEmpty(callBackID);
            Method reflectMethod;

            // Pick the overload matching which of params and callBackID are present
            if (hasParams) {
                if (hasCallbackId) {
                    reflectMethod = this.getClass().getMethod(method, String.class, String.class);
                } else {
                    reflectMethod = this.getClass().getMethod(method, String.class);
                }
            } else {
                if (hasCallbackId) {
                    // With a callback id but no params, the id is the only String argument. For
                    // getUserInfo(String) that makes it the callback name, but for
                    // MMCLogin(String) it lands in jsParams.
                    reflectMethod = this.getClass().getMethod(method, String.class);
                } else {
                    reflectMethod = this.getClass().getMethod(method);
                }
            }

            if (reflectMethod != null) {
                reflectMethod.setAccessible(true);

                if (hasParams) {
                    if (hasCallbackId) {
                        // Return values are discarded, so a String-returning getter reached this
                        // way delivers its result only through its page callback.
                        reflectMethod.invoke(this, params, callBackID);
                    } else {
                        reflectMethod.invoke(this, params);
                    }
                } else {
                    if (hasCallbackId) {
                        reflectMethod.invoke(this, callBackID);
                    } else {
                        // Casting null to Object[] passes it as the whole argument array, which
                        // invoke treats as no arguments.
                        reflectMethod.invoke(this, (Object[]) null);
                    }
                }
            }
        } catch (Exception e) {
	        e.printStackTrace();
        }
	}

    @Override
    public void showAd() {
        // Release builds do nothing. post queues the script on the view's UI thread, so it runs
        // even when showAd is called from another thread.
        if (AppLogger.isDebug) {
            Toast.makeText(activity, "弹出广告,覆写盖方法然后处理回调", Toast.LENGTH_SHORT).show();
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:showAdCallback()");
                }
            });
        }
    }
}
