package com.talvavan.mine.settings;

import static com.talvavan.mine.MineSession.click;
import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.open;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;

import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;
import com.talvavan.mine.settings.ui.activity.AppTestActivity;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 26: the app settings (a switch, the account and about pages, the test settings) and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void settingsKeepASwitchOpenTheTestPageAndLogOut() {
        Activity settings = open("/teacher_mine/home");
        CompoundButton push = settings.findViewById(R.id.pushCheckbox);
        boolean before = TeacherPrefs.isShowPushSetting();
        push.performClick();
        assertEquals(!before, TeacherPrefs.isShowPushSetting());

        // the stand-in is a test host, so the test settings are offered
        Activity test = launch(() -> click(settings, "测试设置"));
        assertTrue(test instanceof AppTestActivity);

        click(settings, "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        waitFor("the log-out", () -> TeacherLoginPrefs.INSTANCE.getToken().isEmpty());
        assertEquals("", UserStore.getToken());
    }
}
