package com.talvavan.mine.dynamic;

import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab's "my dynamics" (/teacher_mine/dynamic): the teacher's timeline, and publishing a new post from it. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void theTimelineShowsTheTeachersPostsAndOpensPublishing() {
        Activity dynamics = MineSession.open("/teacher_mine/dynamic");
        assertEquals(DynamicActivity.class, dynamics.getClass());
        waitFor("the teacher's post", () -> shows(dynamics, "今日宜静心，读书一章"));

        dynamics.findViewById(R.id.tv_publish).performClick();
        waitFor("the publish screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.lanvovo.dashi.ucenter.dynamic.PublishDynamicActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
