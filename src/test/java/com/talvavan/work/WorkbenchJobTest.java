package com.talvavan.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.order.StandInSession;
import com.talvavan.service.work.WorkService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import standin.Server;
import standin.Store;

/** Job 8: the workbench (private-chat leads, smart orders) through the Workbench tab. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchJobTest {
    private Store.User teacher;

    @Before
    public void setUp() {
        teacher = StandInSession.start();
    }

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    @Test
    public void workbenchShowsLeadsAndTakesASmartOrder() {
        teacher.put("online", 1);
        WorkService work = (WorkService) ARouter.getInstance().build("/teacher_works/main").navigation();
        Activity home = StandInSession.hostTab(work.getWorkTableFragmentName(), 2);
        View screen = home.getWindow().getDecorView();
        StandInSession.waitFor("the private-chat leads", () -> StandInSession.showsText(screen, "老师，我想再问问感情的事"));

        home.findViewById(R.id.work_tab_ai).performClick();
        StandInSession.waitFor("the smart orders", () -> StandInSession.findWithText(screen, R.id.answer, "他还会回来找我吗？") != null);
        ((View) StandInSession.findWithText(screen, R.id.answer, "他还会回来找我吗？").getParent()).performClick();
        Activity detail = StandInSession.next();
        StandInSession.waitFor("the drafted answer", () -> StandInSession.showsText(detail.getWindow().getDecorView(), "恋人牌正位"));

        detail.findViewById(R.id.work_ai_take).performClick();
        StandInSession.waitFor("the order taken", () -> Server.store().list("asks").stream()
                .anyMatch(ask -> teacher.id().equals(ask.get("teacher_uid")) && ask.containsKey("machine")));
        assertFalse(Server.store().list("ask_pool").stream().anyMatch(ask -> ask.containsKey("machine")));
        assertTrue(detail.isFinishing());
    }
}
