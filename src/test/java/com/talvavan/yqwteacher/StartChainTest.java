package com.talvavan.yqwteacher;

import static com.talvavan.yqwteacher.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.talvavan.home.main.ui.activity.HomeActivity;
import com.talvavan.login.main.ui.activity.LoginActivity;
import com.talvavan.mine.MineSession;
import com.talvavan.teacherbase.core.TeacherPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import standin.Server;

/**
 * The start as the launcher runs it: protocol on first run, welcome, then log-in for nobody logged
 * in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void setUp() throws IOException {
        Server.start();
        AppTestSupport.createProviders();
    }

    @After
    public void tearDown() throws IOException {
        Server.stop();
    }

    @Test
    public void firstRunShowsTheProtocolThenWelcomeThenLogIn() {
        TeacherPrefs.setAppShowProtocol(true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertNotNull(protocol);
        assertTrue(protocol.isShowing());

        protocol.findViewById(com.talvavan.home.R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TeacherPrefs.isAppShowProtocol());
        assertTrue(guide.isFinishing());

        Intent welcome = nextStarted(WelcomeActivity.class);
        WelcomeActivity welcomeActivity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        assertNotNull(welcomeActivity.findFragment(WelcomeFragment.class));

        Intent logIn = nextStarted(LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, logIn).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(login.findViewById(com.talvavan.login.R.id.phone_number_input));
        assertTrue(welcomeActivity.isFinishing());
    }

    @Test
    public void aLoggedInTeacherGoesFromWelcomeToHome() {
        // the protocol was agreed on an earlier start, and the teacher logged in
        TeacherPrefs.setAppShowProtocol(false);
        MineSession.start();
        Robolectric.buildActivity(GuideActivity.class).setup();

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, nextStarted(WelcomeActivity.class)).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStarted(HomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("tab" + HomeActivity.TAB_HOME));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void disagreeingLeavesWithoutStartingTheApp() {
        TeacherPrefs.setAppShowProtocol(true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.talvavan.home.R.id.disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(guide.isFinishing());
        assertTrue(TeacherPrefs.isAppShowProtocol());
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
    }
}
