package com.lanvovo.dashi.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;
import com.talvavan.mine.money.ui.activity.MyIncomeActivity;
import com.talvavan.order.StandInSession;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.yqwteacher.AppTestSupport;
import com.talvavan.yqwteacher.push.core.notify.GetuiNotifyFromSystemActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * Push: the push SDK the app starts registers the install, a pushed message becomes a notification,
 * and tapping it opens the screen its command names (through GetuiNotifyFromSystemActivity and MessageDispatcher).
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    /** What the push SDK does with its events: hands each to the app's GTIntentService. */
    private static void deliverStartedServiceIntents(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (GetuiIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildIntentService(GetuiIntentService.class, intent).create().handleIntent();
            }
        }
    }

    @Test
    public void aPushedCommandIsNotifiedAndItsTapOpensTheIncomeScreen() throws Exception {
        StandInSession.start();
        Application app = RuntimeEnvironment.getApplication();
        deliverStartedServiceIntents(app);
        assertFalse(TeacherPrefs.getGeTuiToken().isEmpty());

        Robolectric.buildActivity(Activity.class).setup();
        JSONObject payload = new JSONObject().put("title", "新的收入").put("text", "你有一笔收入到账")
                .put("action", "110").put("action_content", new JSONObject()
                        .put("global_type", "ask_question").put("func_type", "income_list").toString());
        Intent message = new Intent(app, GetuiIntentService.class).putExtra("gt_event", "message")
                .putExtra("gt_value", new GTTransmitMessage("task1", "msg1", payload.toString().getBytes(StandardCharsets.UTF_8)));
        Robolectric.buildIntentService(GetuiIntentService.class, message).create().handleIntent();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(10088);
        assertEquals("新的收入", shadowOf(notification).getContentTitle().toString());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(GetuiNotifyFromSystemActivity.class, tap).create();
        AppTestSupport.nextStarted(MyIncomeActivity.class);
    }

    @Test
    public void aPushWithoutATitleShowsItsText() throws Exception {
        StandInSession.start();
        Application app = RuntimeEnvironment.getApplication();
        deliverStartedServiceIntents(app);

        Robolectric.buildActivity(Activity.class).setup();
        JSONObject payload = new JSONObject().put("text", "你有一笔收入到账").put("action", "110");
        Intent message = new Intent(app, GetuiIntentService.class).putExtra("gt_event", "message")
                .putExtra("gt_value", new GTTransmitMessage("task2", "msg2", payload.toString().getBytes(StandardCharsets.UTF_8)));
        Robolectric.buildIntentService(GetuiIntentService.class, message).create().handleIntent();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("你有一笔收入到账", shadowOf(shadowOf(manager).getNotification(10088)).getContentText().toString());
    }
}
