/*
 * Collects analytics logs through one process-wide instance. Each public tracking call enqueues an
 * EventTask on TaskExecutor with a log type, event name, caller's properties, an sdk_method tag
 * and, optionally, a timer taken from eventTimers. When the task runs it adds device and app
 * fields to the properties, works out the user id, and wraps them in a log envelope that it passes
 * to LogReporter.addLog. Device values and ids are read once in the constructor. Timers are shared
 * state guarded by locking the map. The remaining methods set page and view names, toggle flags,
 * flush the reporter, or hand out event builders.
 */
package com.velviria.lamandys.liba_datapick;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.liba_datapick.R;
import com.velviria.lamandys.liba_datapick.base.UserIdEvent;
import com.velviria.lamandys.liba_datapick.base.UserProfile;
import com.velviria.lamandys.liba_datapick.enums.LogType;
import com.velviria.lamandys.liba_datapick.extension.BackAppEvent;
import com.velviria.lamandys.liba_datapick.extension.ClickEvent;
import com.velviria.lamandys.liba_datapick.extension.CustomEvent;
import com.velviria.lamandys.liba_datapick.extension.EditProfileEvent;
import com.velviria.lamandys.liba_datapick.extension.EndAppEvent;
import com.velviria.lamandys.liba_datapick.extension.FrontAppEvent;
import com.velviria.lamandys.liba_datapick.extension.LoginEvent;
import com.velviria.lamandys.liba_datapick.extension.LogoutEvent;
import com.velviria.lamandys.liba_datapick.extension.OrderDetailEvent;
import com.velviria.lamandys.liba_datapick.extension.OrderEvent;
import com.velviria.lamandys.liba_datapick.extension.PayDetailEvent;
import com.velviria.lamandys.liba_datapick.extension.PayEvent;
import com.velviria.lamandys.liba_datapick.extension.RegistEvent;
import com.velviria.lamandys.liba_datapick.extension.ScanEvent;
import com.velviria.lamandys.liba_datapick.extension.StartAppEvent;
import com.velviria.lamandys.liba_datapick.setting.DataPickSettings;
import com.velviria.lamandys.liba_datapick.utils.DeviceInfo;
import com.velviria.lamandys.liba_datapick.utils.EventTimer;
import com.velviria.lamandys.liba_datapick.utils.LogUtils;

import datapick.DataPickPrefs;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class DataPickSdk {

    /**
     * Sent as sdk_version in every log's sdk block.
     */
    private static final String SDK_VERSION = "1.2.9";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile DataPickSdk instance;
    private LogReporter logService;                                                                      // 关键 执行数据上报逻辑的
    private String imei;                                                                                      // 记录设备id imei
    /**
     * Cleared after the first EventTask tries DeviceInfo.getImei, so the lookup runs at most once
     * even if it returns empty.
     */
    private boolean imeiPending = true;                                                           // 是否还需获取 imei
    /**
     * Written as log_time_ms_increment and raised by one for every log built.
     */
    private int logSequence = 0;                                                                       // 日志序列
    /**
     * Keyed by DeviceInfo.getPageName of the activity; the value is the display name given to
     * setActivityName.
     */
    private Map<String, String> activityNames = new HashMap<>();                  // 存放所有页面名称
    private Map<String, String> fragmentNames = new HashMap<>();                  // 存放所有页面名称
    private boolean imeiCatchClosed = false;                                             // 关闭获取 imei 功能
    private boolean trackingClosed = false;                                               // 关闭打点功能,默认开启
    private boolean autoTrackStartAppClosed = false;                               // 关闭自动打点功能,默认开启
    private String appId;
    private String productId;
    private String appVersion;
    private String channel;
    private String equipmentId;
    private String userAgent;
    private String androidId;
    private String macAddress;
    /**
     * Tag to running timer. startTimer adds entries and enqueue removes them, both while holding
     * this map's lock.
     */
    private final Map<String, EventTimer> eventTimers = new HashMap<>();                  // 计时器

    /**
     * appId, productId and the device values are read once here and never reloaded, so later
     * changes in DataPickPrefs to these two ids do not reach the log fields that use them.
     */
    private DataPickSdk() {
        appId = DataPickPrefs.getInstance().getAppId();
        productId = DataPickPrefs.getInstance().getProductId();
        appVersion = DeviceInfo.getAppVersion();
        channel = DeviceInfo.getChannel();
        equipmentId = DeviceInfo.getEquipmentId();
        userAgent = DeviceInfo.getUserAgent();
        androidId = DeviceInfo.getAndroidId();
        macAddress = DeviceInfo.getMacAddress();

        // The reporter is only built if DataPickSettings already has a context when the instance
        // is first created; otherwise logService stays null and the flush and sandbox calls do
        // nothing.
        Context context = DataPickSettings.getInstance().getContext();
        if (context != null) {
            initService(context);
        }
    }

    public static DataPickSdk getInstance() {
        if (instance == null) {
            synchronized (DataPickSdk.class) {
                if (instance == null) {
                    instance = new DataPickSdk();
                }
            }
        }
        return instance;
    }

    /**
     * 将 Event 实例入队！
     */
    private void enqueue(String timerTag, LogType logType, String eventName, JSONObject properties,
                         String sdkMethod) {
        // The timer is looked up and removed under one lock, so each tagged timer is consumed by
        // one event. A second event with the same tag finds none and gets no $scan_time.
        EventTimer eventTimer = null;
        if (null != timerTag) {
            synchronized (eventTimers) {
                eventTimer = eventTimers.get(timerTag);
                eventTimers.remove(timerTag);
            }
        }
        // The caller's JSONObject is not copied here; it is filled in when the task runs.
        TaskExecutor.getInstance()
                .execute(new EventTask(logType, eventName, properties, sdkMethod, eventTimer));
    }

    /**
     * Same as track except the log's sdk_method is "auto_track".
     */
    public void autoTrack(String eventName, JSONObject properties) {
        try {
            enqueue(null, LogType.TRACK, eventName, properties, "auto_track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void autoTrackWithTimer(String timerTag, String eventName, JSONObject properties) {
        try {
            enqueue(timerTag, LogType.TRACK, eventName, properties, "auto_track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes fromTimerTask on to LogReporter.flush; does nothing when no reporter was built.
     */
    public void flushTimed(boolean fromTimerTask) {
        if (logService == null) {
            return;
        }
        logService.flush(fromTimerTask);
    }

    /**
     * Only calls the reporter's stopTimer; it does not call flush itself.
     */
    public void flushLogs() {
        if (logService == null) {
            return;
        }
        logService.stopTimer();
    }

    /**
     * INFO logs carry no event name and keep the properties as attr.
     */
    public void info(JSONObject properties) {
        try {
            enqueue(null, LogType.INFO, null, properties,
                    "info");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * INFOLINK logs leave out attr and instead carry original_id, link_type and target_id, so the
     * properties given here are not sent.
     */
    public void infoLink(JSONObject properties) {
        try {
            enqueue(null, LogType.INFOLINK, null, properties,
                    "infoLink");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void infoUpdate(JSONObject properties) {
        try {
            enqueue(null, LogType.INFOUPDATE, null, properties,
                    "infoUpdate");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断是否有计时器
     */
    public boolean hasEventTimer(String timerTag) {
        if (eventTimers == null) {
            return false;
        }
        // Holding the same lock as startTimer and enqueue gives a consistent view of the map.
        synchronized (eventTimers) {
            return eventTimers.containsKey(timerTag);
        }
    }

    /**
     * 设置是否使用测试地址
     */
    public void setTestUrl(boolean isTestUrl) {
        if (logService != null) {
            logService.setSandbox(isTestUrl);
        }
    }

    /**
     * An empty eventName is rejected inside the task, not here, so the call returns normally and
     * the event is dropped with only a stack trace.
     */
    public void track(String eventName, JSONObject properties) {

        try {
            enqueue(null, LogType.TRACK, eventName, properties, "track");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * If startTimer was called with timerTag, the log gets $scan_time and the timer is removed.
     */
    public void trackWithTimer(String timerTag, String eventName, JSONObject properties) {

        try {
            enqueue(timerTag, LogType.TRACK, eventName, properties, "track");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 开始计时
     */
    public void startTimer(String timerTag) {
        synchronized (eventTimers) {
            // Starting a tag that is already running replaces its timer, so the count restarts.
            eventTimers.put(timerTag, new EventTimer(TimeUnit.SECONDS));
        }
    }

    private void initService(Context context) {
        logService = new LogReporter(context);
    }


    /**
     * Each factory from here on returns a new builder of the type in its signature, whatever the
     * method name says.
     */
    public PayDetailEvent.Builder newLoginBuilder() {
        return new PayDetailEvent.Builder();
    }

    public RegistEvent.Builder newPayBuilder() {
        return new RegistEvent.Builder();
    }

    public ScanEvent.Builder newRegisterBuilder() {
        return new ScanEvent.Builder();
    }

    /**
     * Passes timerTag to the builder, unlike the no-argument version.
     */
    public ScanEvent.Builder newTaggedRegisterBuilder(String timerTag) {
        return new ScanEvent.Builder(timerTag);
    }

    public void startTimerTag(String startId) {
        // Same as startTimer.
        startTimer(startId);
    }

    public StartAppEvent.Builder newExitBuilder() {
        return new StartAppEvent.Builder();
    }


    @Deprecated
    public void trackActivity(Activity activity) {
    }


    /**
     * Returns the live map, so changes made by the caller change what the SDK holds.
     */
    public Map<String, String> getActivityNames() {
        return activityNames;
    }

    public Map<String, String> getFragmentNames() {
        return fragmentNames;
    }

    public boolean isTrackingClosed() {
        return trackingClosed;
    }

    public boolean isAutoTrackStartAppClosed() {
        return autoTrackStartAppClosed;
    }

    public boolean isImeiCatchClosed() {
        return imeiCatchClosed;
    }

    /**
     * 关闭打点功能
     */
    public void setTrackingClosed(boolean isTrackingClose) {
        this.trackingClosed = isTrackingClose;
    }

    /**
     * 关闭自动打点功能
     */
    public void setAutoTrackStartAppClosed(boolean isCloseAutoTrackStartApp) {
        this.autoTrackStartAppClosed = isCloseAutoTrackStartApp;
    }

    /**
     * 关闭imeiCatcher功能
     */
    public void setImeiCatchClosed(boolean isCloseCatchImei) {
        this.imeiCatchClosed = isCloseCatchImei;
    }

    /**
     * 开启或禁用日志展示功能
     */
    public void setLogEnabled(boolean isCloseLog) {
        // The flag is inverted: passing true turns LogUtils debug output off, and false turns it
        // on.
        LogUtils.setDebug(!isCloseLog);
    }

    /**
     * 设置 activity 页面名称
     */
    public void setActivityName(Activity activity, String pageName) {
        // Setting a name again for the same page overwrites the earlier one.
        this.activityNames.put(DeviceInfo.getPageName(activity), pageName);
    }

    /**
     * 设置 fragment 页面名称
     */
    public void setFragmentName(Fragment fragment, String pageName) {
        this.fragmentNames.put(DeviceInfo.getPageName(fragment), pageName);
    }

    //设置手机号
    public DataPickSdk withPhone(String phone) {
        return this;
    }


    /**
     * 标记该 view 为忽略
     */
    public void ignoreView(View ignorerView) {
        if (ignorerView != null) {
            // Marks the view by storing "1" under the auto_track_tag_view_ignored tag id; null
            // views are skipped.
            ignorerView.setTag(R.id.auto_track_tag_view_ignored, "1");
        }
    }

    /**
     * 设置控件名称
     */
    public void setViewName(View view, String content) {
        if (view != null) {
            // Stores the name under the auto_track_tag_view_name tag id; null views are skipped.
            view.setTag(R.id.auto_track_tag_view_name, content);
        }
    }


    public void flushAsync() {
        // Runs LogReporter.uploadFailedLogs on the executor; the null check happens inside the
        // task, when it runs.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (logService == null) {
                    return;
                }
                logService.uploadFailedLogs();
            }
        });
    }


    /**
     * newInfoBuilder and newInfoUpdateBuilder return the same builder type and differ only in the
     * LogType passed in.
     */
    public UserProfile.UserProfileBuilder newInfoBuilder() {
        return new UserProfile.UserProfileBuilder(LogType.INFO);
    }

    public UserIdEvent.UserIdEventBuilder newBaseBuilder() {
        return new UserIdEvent.UserIdEventBuilder();
    }

    public UserProfile.UserProfileBuilder newInfoUpdateBuilder() {
        return new UserProfile.UserProfileBuilder(LogType.INFOUPDATE);
    }

    public BackAppEvent.Builder newAutoTrackBuilder() {
        return new BackAppEvent.Builder();
    }

    public ClickEvent.Builder newSimpleBuilder() {
        return new ClickEvent.Builder();
    }

    public CustomEvent.Builder newEventBuilder(String eventName) {
        return new CustomEvent.Builder(eventName);
    }

    public EditProfileEvent.Builder newDeviceBuilder() {
        return new EditProfileEvent.Builder();
    }

    public EndAppEvent.Builder newSessionBuilder() {
        return new EndAppEvent.Builder();
    }

    public FrontAppEvent.Builder newPushBuilder() {
        return new FrontAppEvent.Builder();
    }

    public LoginEvent.Builder newOrderBuilder() {
        return new LoginEvent.Builder();
    }

    public LogoutEvent.Builder newCommonBuilder() {
        return new LogoutEvent.Builder();
    }

    public OrderEvent.Builder newProfileBuilder() {
        return new OrderEvent.Builder();
    }

    public OrderDetailEvent.Builder newLinkBuilder() {
        return new OrderDetailEvent.Builder();
    }

    public PayEvent.Builder newUserBuilder() {
        return new PayEvent.Builder();
    }


    /**
     * 在后台线程中拼装日志并交给 logService 存储
     */
    private class EventTask implements Runnable {

        private LogType logType;
        private String eventName;
        private JSONObject properties;
        private String methodName;
        final EventTimer eventTimer;

        EventTask(LogType logType, String eventName, JSONObject properties, String methodName, EventTimer eventTimer) {
            this.logType = logType;
            this.eventName = eventName;
            this.properties = properties;
            this.methodName = methodName;
            this.eventTimer = eventTimer;
        }

        /**
         * Writes into the given object, so common keys replace any value the caller set under the
         * same name, such as product_id.
         */
        private void fillCommonProperties(JSONObject properties, EventTimer eventTimer)
                throws Exception {
            // $scan_time is added only when a timer was attached and its elapsed value, begun with
            // TimeUnit.SECONDS, is above zero. It is stored as the Double's text.
            if (null != eventTimer) {
                Double time = eventTimer.getElapsed();
                if (time > 0) {
                    properties.put("$scan_time", String.valueOf(time));
                }
            }

            properties.put("product_id", DataPickSdk.this.productId);
            properties.put("$app_version", DataPickSdk.this.appVersion); // 1
            properties.put("$useragent", DataPickSdk.this.userAgent); // 2
            properties.put("$sys", "ANDROID"); // 3
            properties.put("$sys_version", Build.VERSION.RELEASE); // 4
            properties.put("$network", DeviceInfo.getNetworkType()); // 5
            properties.put("$equipment_brand", Build.BRAND); // 6
            properties.put("$equipment_code", Build.PRODUCT); // 7
            properties.put("$channel", TextUtils.isEmpty(DataPickSdk.this.channel)?"":DataPickSdk.this.channel); // 8
            properties.put("$phone_operator", DeviceInfo.getPhoneOperator()); // 9
            // 是否开启 imei 获取？
            boolean isImeiCatchClosed = DataPickSdk.getInstance().isImeiCatchClosed();
            // 关闭了 imei 获取 就不走这里
            if (!isImeiCatchClosed) {
                // With org.json a null value removes the key, so "imei" is missing when no IMEI
                // was found.
                properties.put("imei", DataPickSdk.this.imei); // 10
            }
            properties.put("android_id", DataPickSdk.this.androidId); // 11
            properties.put("mac", DataPickSdk.this.macAddress); // 12
            // Reads the equipment id fresh here, while the user-id fallback in run uses the value
            // cached at construction.
            properties.put("$equipment_id", DeviceInfo.getEquipmentId()); // 13
            properties.put("$phone", "");
            properties.put("$sku_good_id", "");
        }

        @Override
        public void run() {

            try {

                // 打点事件必须有事件名
                if (logType.isTrack() && TextUtils.isEmpty(eventName)) {
                    throw new InvalidParameterException("eventName:事件名不能为空");
                }

                // Only the first task with imeiPending set does the lookup; the result is reused
                // by every later log.
                if (TextUtils.isEmpty(DataPickSdk.this.imei) && DataPickSdk.this.imeiPending) {
                    DataPickSdk.this.imei = DeviceInfo.getImei();
                    DataPickSdk.this.imeiPending = false;
                }

                if (this.properties == null) {
                    // There is no local named properties, so this sets the field, and the attr
                    // written later is this new object.
                    properties = new JSONObject();
                }
                // 自动填充字段
                fillCommonProperties(properties, this.eventTimer);

                JSONObject latestLog = new JSONObject();
                JSONObject logSdk = new JSONObject();
                String userId = DataPickPrefs.getInstance().getAppUserId();
                // User id order is $app_userid in the properties, then the stored app user id,
                // then equipmentId. For example, with nothing stored and $app_userid "u1", user_id
                // is "u1" and "u1" is saved for later events that lack it.
                if (TextUtils.isEmpty(userId)) {
                    userId = DataPickSdk.this.equipmentId;
                }
                String appUserId = properties.optString("$app_userid","");
                if (!TextUtils.isEmpty(appUserId)) {
                    userId = properties.optString("$app_userid", userId);
                    DataPickPrefs.getInstance().setAppUserId(userId);
                }

                // 推送品牌处理
                if (this.logType.isInfo() || this.logType.isInfo_update()) {
                    String pushToken = properties.optString("$token_phone", "");
                    if (!TextUtils.isEmpty(pushToken)) {
                        String pushBrand = properties.optString("$push_brand", "");
                        if (TextUtils.isEmpty(pushBrand)) {
                            properties.put("$push_brand", Build.BRAND.toLowerCase());
                        }
                    }else{
                        properties.put("$push_brand", "");
                    }
                }

                //日志sdk，sdk版本，sdk方法三个
                logSdk.put("sdk_id", "android"); // 1
                logSdk.put("sdk_version", SDK_VERSION); // 1
                logSdk.put("sdk_method", this.methodName); // 1

                //日志主体
                latestLog.put("sdk", logSdk); // 1
                latestLog.put("app_id", DataPickSdk.this.appId); // 2
                latestLog.put("user_center_id", DataPickPrefs.getInstance().getUserCenterId()); // 3
                // The top-level product_id comes from getAppLtvId, while the product_id inside
                // attr comes from the productId field read in the constructor.
                latestLog.put("product_id", DataPickPrefs.getInstance().getAppLtvId()); // 4
                latestLog.put("user_id", userId); // 5
                latestLog.put("log_type", this.logType.getLogType()); // 6
                // log_time is whole seconds as text, while log_time_ms is milliseconds as a
                // number. They come from two separate clock reads, which can differ.
                latestLog.put("log_time", String.valueOf(System.currentTimeMillis() / 1000)); // 7
                latestLog.put("target_type", "$equipment_id"); // 8
                latestLog.put("log_version", "3.0"); // 9
                // A random UUID with its hyphens removed, leaving 32 hex characters.
                latestLog.put("log_id", UUID.randomUUID().toString().replaceAll("-", "")); // 10
                latestLog.put("log_time_ms",System.currentTimeMillis());//11
                latestLog.put("log_time_ms_increment",logSequence);//12
                logSequence++;

                //事件id和方法attr
                if (this.logType.isTrack()) {
                    latestLog.put("event_id", this.eventName);
                }
                if (this.logType.isInfo_link()) {
                    latestLog.put("original_id", DataPickSdk.this.equipmentId);
                    latestLog.put("link_type", "equipment_id->phone");
                    latestLog.put("target_id", "");
                } else {
                    latestLog.put("attr", this.properties);
                }

                // 日志存储 ！
                logService.addLog(latestLog);

                // 日志输出
                LogUtils.debug("日志收集:" + this.eventName, latestLog.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
