package com.lanvovo.dashi.call;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.call.main.CallActivity;
import com.lanvovo.dashi.call.main.page.service.CallingService;
import com.lanvovo.dashi.call.state.callstate.CallStateEnum;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.persistence.UserLocalStore;
import com.melterio.livesdk.activity.CallMainActivity;
import com.melterio.livesdk.controller.CallController;
import com.talvavan.fmrecord.main.ui.activity.HistoryCallActivity;
import com.talvavan.home.main.ui.activity.HomeActivity;
import com.talvavan.lingjidashi.base.lib.core.UserStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.Server;
import standin.Store;

import static com.melterio.livesdk.LiveSdkTestSupport.await;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static com.melterio.livesdk.LiveSdkTestSupport.showsText;
import static com.talvavan.yqwteacher.AppTestSupport.createProviders;
import static com.talvavan.yqwteacher.AppTestSupport.logInTeacher;
import static com.talvavan.yqwteacher.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The caller's side: from the radio page's history contacts the teacher calls a user; the call
 * page dials (the stand-in server places the call and rings the user), the user answers, the page joins
 * the TRTC room and counts the time, and the teacher's hang-up ends the call on the server and closes
 * the page. The main screen is open below, as after the log-in: its incoming-call listener opens no
 * incoming-call screen for the teacher's own call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerJobTest {

    private ServiceController<CallingService> service;

    @Before
    public void setUp() throws Exception {
        Server.start();
    }

    @After
    public void tearDown() throws Exception {
        CallController.INSTANCE.unregisterMessageCallback();
        if (service != null) {
            service.destroy();
        }
        Server.stop();
    }

    @Test
    public void theTeacherCallsAHistoryContactAndHangsUp() throws Exception {
        createProviders();
        Store.User teacher = login(Store.TEACHER_PHONE);
        logInTeacher();
        // What the log-in leaves: a teacher, and its user (IM account, nickname) kept on the device.
        UserStore.setTeacher(true);
        User me = new User();
        me.setId(teacher.id());
        me.setNickname(String.valueOf(teacher.get("nickname")));
        me.setCloudId(UserStore.getCloudId());
        me.setCloudSign(UserStore.getCloudSign());
        new UserLocalStore().saveUser(me);
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ARouter.getInstance().build("/teacher_home/home").navigation();
        Robolectric.buildActivity(HomeActivity.class, nextStarted(HomeActivity.class)).setup();
        service = Robolectric.buildService(CallingService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallingService.class),
                service.get().onBind(new Intent(app, CallingService.class)));

        ARouter.getInstance().build("/teacher_record/history_call").navigation();
        HistoryCallActivity history = Robolectric.buildActivity(HistoryCallActivity.class, nextStarted(HistoryCallActivity.class)).setup().get();
        await(() -> history.findViewById(R.id.fmrecord_tv_lineto) != null);
        String nickname = ((TextView) history.findViewById(R.id.fmrecord_tv_name)).getText().toString();
        history.findViewById(R.id.fmrecord_tv_lineto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        CallActivity page = Robolectric.buildActivity(CallActivity.class, nextStarted(CallActivity.class)).setup().get();
        await(() -> find("vocs", "caller_id", teacher.id()) != null);
        Map<String, Object> call = find("vocs", "caller_id", teacher.id());
        Store.User callee = Server.store().users.get(call.get("uid"));
        assertEquals(nickname, callee.get("nickname"));
        // the instruct rang here too: the page shows whom it calls
        await(() -> showsText(page.findViewById(R.id.container), nickname) && service.get().getCallState() == CallStateEnum.WAIT);

        post(callee, "/v1/voc/call/create_connected", "id", String.valueOf(call.get("id")));
        TextView time = page.findViewById(R.id.call_time);
        await(() -> "00:02".contentEquals(time.getText()));
        assertEquals(CallStateEnum.ING, service.get().getCallState());
        // an hour on, the time shows the hour too
        ShadowLooper.idleMainLooper(61, TimeUnit.MINUTES);
        assertTrue(time.getText().toString(), time.getText().toString().matches("1:0\\d:\\d\\d"));

        page.findViewById(R.id.callstate_cancel).performClick();
        await(() -> Integer.valueOf(3).equals(call.get("voc_status")) && page.isFinishing());
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(CallMainActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
