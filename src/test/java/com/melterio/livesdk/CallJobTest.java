package com.melterio.livesdk;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.home.main.ui.activity.HomeActivity;
import com.melterio.livesdk.activity.CallMainActivity;
import com.melterio.livesdk.controller.CallController;
import com.melterio.livesdk.service.CallService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSettings;

import java.util.Map;

import standin.Server;
import standin.Store;

import static com.melterio.livesdk.LiveSdkTestSupport.await;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static com.talvavan.yqwteacher.AppTestSupport.logInTeacher;
import static com.talvavan.yqwteacher.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 1-to-1 call: a client calls the teacher; the call arrives by IM while the main screen is
 * open and opens the call screen (with its foreground service); a refused call closes its screen. The teacher answers (the call runs,
 * kept on the server) and hangs up, which ends the call for both and leaves it in the call records.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
    }

    @After
    public void tearDown() throws Exception {
        CallController.INSTANCE.unregisterMessageCallback();
        Server.stop();
    }

    @Test
    public void anIncomingCallIsAnsweredAndHungUp() throws Exception {
        Store.User teacher = login(Store.TEACHER_PHONE);
        logInTeacher();
        ShadowSettings.setCanDrawOverlays(true);
        ARouter.getInstance().build("/teacher_home/home").navigation();
        Robolectric.buildActivity(HomeActivity.class, nextStarted(HomeActivity.class)).setup();

        Store.User client = Server.store().userByPhone(LiveSdkTestSupport.CLIENT_PHONE);
        // A first call is refused: it ends on the server and its screen closes.
        post(client, "/v1/voc/call", "to_uid", teacher.id(), "call_type", "0", "pt", "tencent");
        CallMainActivity refused = Robolectric.buildActivity(CallMainActivity.class, nextStarted(CallMainActivity.class)).setup().get();
        Map<String, Object> first = find("vocs", "uid", client.id());
        refused.findViewById(R.id.audioCancelTv).performClick();
        await(() -> Integer.valueOf(4).equals(first.get("voc_status")) && refused.isFinishing());

        post(client, "/v1/voc/call", "to_uid", teacher.id(), "call_type", "0", "pt", "tencent");
        CallMainActivity screen = Robolectric.buildActivity(CallMainActivity.class, nextStarted(CallMainActivity.class)).setup().get();
        TextView name = screen.findViewById(R.id.bigNameTv);
        assertEquals(client.get("nickname"), name.getText().toString());
        android.content.Intent service;
        do {
            service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !CallService.class.getName().equals(service.getComponent().getClassName()));
        assertTrue(service != null);

        Map<String, Object> call = find("vocs", "uid", client.id());
        screen.findViewById(R.id.audioConnectTv).performClick();
        await(() -> Integer.valueOf(2).equals(call.get("voc_status")));
        await(() -> CallController.INSTANCE.isCalling());

        screen.findViewById(R.id.audioCancelTv).performClick();
        await(() -> Integer.valueOf(3).equals(call.get("voc_status")));
        await(screen::isFinishing);
        assertFalse(CallController.INSTANCE.isCalling());
        assertTrue(((Number) call.get("duration")).longValue() >= 0);
    }
}
