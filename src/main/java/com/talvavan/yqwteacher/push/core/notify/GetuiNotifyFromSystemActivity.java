/*
 * Handles a tap on a Getui push notification that the system delivers. The window is shrunk to one
 * pixel at the top-left, and the intent is then processed straight away in onCreate.
 * handlePushIntent sends a Getui feedback receipt, parses the extras JSON, reports the click by
 * phone maker, and hands the action to MessageDispatcher. The dispatch is skipped when
 * LiveActivityChecker matches the class name of the second-to-last activity tracked by
 * ActivityProvider. Every path finishes the activity except a null intent, which returns early.
 */
package com.talvavan.yqwteacher.push.core.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.live.route.LiveActivityChecker;

import com.igexin.sdk.PushManager;
import com.talvavan.home.msghandle.MessageDispatcher;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

import java.util.LinkedList;

import org.json.JSONObject;

public class GetuiNotifyFromSystemActivity extends Activity {
    //消息Key值
    public static final String TASK_ID_KEY = "taskId";
    public static final String MESSAGE_ID_KEY = "messageId";
    public static final String EXTRAS_KEY = "extras";

    /**
     * These lowercase maker names are compared without regard to case against both
     * Build.MANUFACTURER and Build.BRAND, and the name that matches is the label that gets
     * reported.
     */
    private static final String MANUFACTURER_HUAWEI = "huawei";
    private static final String MANUFACTURER_XIAOMI = "xiaomi";
    private static final String MANUFACTURER_MEIZU = "meizu";
    private static final String MANUFACTURER_VIVO = "vivo";
    private static final String MANUFACTURER_OPPO = "oppo";


    public void handlePushIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String extra = intent.getStringExtra(EXTRAS_KEY);
        String taskId = intent.getStringExtra(TASK_ID_KEY);
        String mesageId = intent.getStringExtra(MESSAGE_ID_KEY);
        // The receipt is sent before any parsing, so it goes out even when extras are empty or
        // malformed.
        boolean result = PushManager.getInstance().sendFeedbackMessage(this, taskId, mesageId, 90002);
        new StringBuilder().append("个推回执上传结果: ").append(result);

        new StringBuilder().append("onMessage:").append(extra);

        if (!TextUtils.isEmpty(extra)) {

            try {
                JSONObject jObjectContent = new JSONObject(extra);

                // getString throws if "action" is absent, which falls into the outer catch and
                // then the finally finish; optString returns an empty string instead.
                String action = jObjectContent.getString("action");
                String action_content = jObjectContent.optString("action_content");
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                // Falls back to the key without an underscore; for example, extras
                // {"action":"a","actioncontent":"b"} give action_content "b".
                if (TextUtils.isEmpty(action_content)) {
                    action_content = jObjectContent.optString("actioncontent");
                }

                // 按手机厂商或品牌统计通知点击
                try {
                    String manufacturer = android.os.Build.MANUFACTURER;
                    String brand = android.os.Build.BRAND;
                    // The checks run in order and the first match wins, whether by manufacturer or
                    // by brand; for example, manufacturer "HUAWEI" reports huawei whatever the
                    // brand is.
                    if (manufacturer.equalsIgnoreCase(MANUFACTURER_HUAWEI) || brand.equalsIgnoreCase(MANUFACTURER_HUAWEI)) {
                        StatisticsReporter.reportSpecialNotifyClick(MANUFACTURER_HUAWEI);
                    } else if (manufacturer.equalsIgnoreCase(MANUFACTURER_XIAOMI) || brand.equalsIgnoreCase(MANUFACTURER_XIAOMI)) {
                        StatisticsReporter.reportSpecialNotifyClick(MANUFACTURER_XIAOMI);
                    } else if (manufacturer.equalsIgnoreCase(MANUFACTURER_MEIZU) || brand.equalsIgnoreCase(MANUFACTURER_MEIZU)) {
                        StatisticsReporter.reportSpecialNotifyClick(MANUFACTURER_MEIZU);
                    } else if (manufacturer.equalsIgnoreCase(MANUFACTURER_VIVO) || brand.equalsIgnoreCase(MANUFACTURER_VIVO)) {
                        StatisticsReporter.reportSpecialNotifyClick(MANUFACTURER_VIVO);
                    } else if (manufacturer.equalsIgnoreCase(MANUFACTURER_OPPO) || brand.equalsIgnoreCase(MANUFACTURER_OPPO)) {
                        StatisticsReporter.reportSpecialNotifyClick(MANUFACTURER_OPPO);
                    } else {
                        StatisticsReporter.reportSpecialNotifyClick("other");
                    }
                } catch (Exception e) {
                }
                // The entry at size-2 is the second-to-last tracked activity; with three entries,
                // index 1 is checked. With one entry or none, the check is skipped.
                LinkedList<Activity> activities = ActivityProvider.getInstance().getActivities();
                if (activities.size() > 1) {
                    Activity activity = activities.get(activities.size() - 2);
                    if (activity != null) {
                        if (LiveActivityChecker.isCallMainActivityName(activity.getClass().getName()) || LiveActivityChecker.isLiveActivityName(activity.getClass().getName())) {
                            // Returning here skips handleCommand, but the finally block still
                            // runs.
                            finish();
                            return;
                        }
                    }
                }
                // This activity is passed as the context for the command before the finally block
                // finishes it.
                MessageDispatcher.handleCommand(this, action, action_content);
            } catch (Exception e) {
                //do nothing
            } finally {
                // Runs on every outcome inside the try, including the early returns and JSON
                // errors, so this activity doesn't stay open.
                finish();
            }
        } else {
            // Empty or missing extras skip parsing, reporting and dispatch, but the receipt has
            // already been sent.
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Placing the window at the top-left with a 1 by 1 pixel size means the activity shows
        // almost nothing while it handles the intent.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);

        handlePushIntent(getIntent());
    }
}
