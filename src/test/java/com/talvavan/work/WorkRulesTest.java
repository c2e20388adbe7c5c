package com.talvavan.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.order.StandInSession;
import com.talvavan.service.work.WorkService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The rules the workbench's lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class WorkRulesTest {

    @Before
    public void setUp() {
        StandInSession.start();
    }

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    /** The group picked in the grouping sheet filters the private-chat list on the server. */
    @Test
    public void privateChatsFollowTheGroupPicked() {
        WorkService work = (WorkService) ARouter.getInstance().build("/teacher_works/main").navigation();
        Activity home = StandInSession.hostTab(work.getWorkTableFragmentName(), 2);
        View screen = home.getWindow().getDecorView();
        StandInSession.waitFor("every lead", () -> StandInSession.showsText(screen, "谢谢老师，已经好多了"));

        home.findViewById(R.id.work_group).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.llUnReply).performClick();
        StandInSession.waitFor("the unreplied leads", () -> !StandInSession.showsText(screen, "谢谢老师，已经好多了"));
        assertTrue(StandInSession.showsText(screen, "老师，我想再问问感情的事"));
        assertTrue(StandInSession.showsText(screen, "未回复"));
        assertFalse(sheet.isShowing());
    }
}
