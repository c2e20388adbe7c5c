package com.talvavan.login;

import static com.talvavan.yqwteacher.AppTestSupport.nextStarted;
import static com.talvavan.yqwteacher.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.home.main.ui.activity.HomeActivity;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.login.main.ui.activity.LoginActivity;
import com.talvavan.order.StandInSession;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Server;
import standin.StandInHosts;
import standin.Store;

/**
 * Log-in by phone and SMS code on the log-in screen (route /teacher_login/login), IM log-in,
 * home, and log-out from the settings screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        // The protocol was accepted on an earlier start, so the app has started its SDKs.
        StandInSession.startApp();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    @Test
    public void aTeacherLogsInWithTheSmsCodeReachesHomeAndLogsOut() {
        String code = requestCode(Store.TEACHER_PHONE);
        submit(code);

        waitUntil(() -> !UserStore.getToken().isEmpty());
        String token = UserStore.getToken();
        assertEquals(token, TeacherLoginPrefs.INSTANCE.getToken());
        Store.User teacher = Server.store().userByPhone(Store.TEACHER_PHONE);
        assertEquals(teacher.id(), Server.store().userByToken(token).id());
        nextStarted(HomeActivity.class);
        assertEquals(teacher.get("cloud_username"), V2TIMManager.getInstance().getLoginUser());

        Activity settings = StandInSession.launch(() -> ARouter.getInstance().build("/teacher_mine/home").navigation());
        StandInSession.tap(settings.getWindow().getDecorView(), R.id.setting_name, "退出登录");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        nextStarted(LoginActivity.class);
        assertEquals("", TeacherLoginPrefs.INSTANCE.getToken());
        assertEquals("", UserStore.getToken());
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = requestCode(Store.TEACHER_PHONE);
        submit(code.equals("000000") ? "111111" : "000000");

        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserStore.getToken());
        assertEquals("", TeacherLoginPrefs.INSTANCE.getToken());
    }

    @Test
    public void anEmptyCodeIsRefusedBeforeAskingTheServer() {
        requestCode(Store.TEACHER_PHONE);
        submit("");

        assertEquals(activity.getString(R.string.login_auth_code_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("", UserStore.getToken());
    }

    /** Without network the log-in screen opens; its failed config request does not crash the app. */
    @Test
    public void theLogInScreenOpensWithoutNetwork() {
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        String server = System.getProperty(StandInHosts.PROPERTY);
        // nothing listens on this port, so every request fails to connect
        System.setProperty(StandInHosts.PROPERTY, "http://127.0.0.1:1");
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Robolectric.buildActivity(LoginActivity.class).setup();
            long end = System.currentTimeMillis() + 3000;
            waitUntil(() -> !crashes.isEmpty() || System.currentTimeMillis() > end);
        } finally {
            main.setUncaughtExceptionHandler(before);
            System.setProperty(StandInHosts.PROPERTY, server);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    private String requestCode(String phone) {
        ((EditText) activity.findViewById(R.id.phone_number_input)).setText(phone);
        activity.findViewById(R.id.get_auth_code).performClick();
        // the app has the server's answer before the user goes on
        waitUntil(() -> activity.getString(R.string.login_send_code_success).equals(ShadowToast.getTextOfLatestToast()));
        return Server.store().smsCode(phone);
    }

    private void submit(String code) {
        ((EditText) activity.findViewById(R.id.auth_code_input)).setText(code);
        ((CheckBox) activity.findViewById(R.id.login_checkbox)).setChecked(true);
        activity.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
