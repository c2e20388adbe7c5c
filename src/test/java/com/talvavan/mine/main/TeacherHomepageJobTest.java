package com.talvavan.mine.main;

import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.melterio.livesdk.LiveSdk;
import com.talvavan.mine.MineSession;
import com.talvavan.mine.main.ui.activity.TeacherUserHomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18, the homepage: the live room's anchor card opens the teacher's homepage, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomepageJobTest {
    private String teacherId;

    @Before
    public void setUp() {
        teacherId = MineSession.start().id();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void theAnchorCardOpensTheTeachersHomepageWithTheServersData() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what AnchorInfoDialog does when the anchor's card is tapped
        Activity page = launch(() -> LiveSdk.INSTANCE.getLiveSdkInterface().openTeacherHome(room, teacherId));
        assertTrue(page instanceof TeacherUserHomePageActivity);
        waitFor("the teacher's name", () -> shows(page, "云山老师"));
        waitFor("the introduction", () -> shows(page, "从业十年，擅长八字与婚恋咨询。"));
        waitFor("the top service card", () -> shows(page, "八字详批"));
    }
}
