package com.talvavan.home;

import static com.talvavan.yqwteacher.AppTestSupport.nextStarted;
import static com.talvavan.yqwteacher.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvovo.dashi.answer.teacher.ChatConfig;
import com.lanvovo.dashi.answer.teacher.detail.ui.activity.QuestionDetailActivity;
import com.talvavan.home.main.ui.activity.HomeActivity;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Server;
import standin.Store;

/**
 * The main screen (route /teacher_home/home) for a logged-in teacher: the workbench tab shows the order pool,
 * and grabbing takes its oldest order and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    private Store.User teacher;

    @Before
    public void setUp() {
        teacher = MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void anOnlineTeacherGrabsTheOldestOrderAndOpensIt() {
        teacher.put("online", 1);
        List<Map<String, Object>> pool = Server.store().list("ask_pool");
        Object oldest = pool.get(0).get("ask_id");
        int before = pool.size();
        HomeActivity home = openHome();
        // the pool as the workbench tab shows it
        home.findViewById(R.id.home_tab_work).performClick();
        waitUntil(() -> MineSession.shows(home, (String) pool.get(0).get("content")));
        home.findViewById(R.id.home_tab_home).performClick();

        home.findViewById(R.id.home_grab_order).performClick();
        Intent question = nextStarted(QuestionDetailActivity.class);
        assertEquals(oldest, question.getStringExtra(ChatConfig.ChatExtra.EXTRA_QUESTION_ID));
        assertEquals(before - 1, pool.size());
        assertEquals(teacher.id(), Server.store().list("asks").get(0).get("teacher_uid"));
    }

    @Test
    public void anOfflineTeacherCannotGrab() {
        int before = Server.store().list("ask_pool").size();
        HomeActivity home = openHome();

        home.findViewById(R.id.home_grab_order).performClick();
        waitUntil(() -> "请先上线再抢单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, Server.store().list("ask_pool").size());
    }

    /**
     * Through the route, as log-in and the welcome screen go home (the log-in check passes).
     */
    private HomeActivity openHome() {
        HomeActivity home = MineSession.open("/teacher_home/home");
        waitUntil(() -> home.findViewById(R.id.home_main_rv) != null);
        return home;
    }
}
