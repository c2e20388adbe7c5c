package com.lanvovo.dashi.message;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.message.MessageService;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.Server;

import static org.junit.Assert.assertEquals;

/**
 * Job 14 (message inbox): the interaction page, opened as MessageService.openInteractMessages opens it,
 * lists the comments on the teacher's posts from the server; "all read" clears them there.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractMessageJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void interactionsComeFromTheServerAndAllReadClearsThem() {
        Activity activity = MineSession.launch(() ->
                ((MessageService) ARouter.getInstance().build("/messages/main").navigation()).openInteractMessages("comment"));
        MineSession.waitFor("the comment", () -> MineSession.shows(activity, "写得真好"));

        activity.findViewById(R.id.topbar_item_right_more).performClick();
        MineSession.waitFor("all read on the server", () -> unread() == 0);
        assertEquals(0, unread());
    }

    private static int unread() {
        int unread = 0;
        for (Map<String, Object> message : Server.store().list("messages")) {
            if ("interact".equals(message.get("type")) && ((Number) message.get("is_read")).intValue() == 0) {
                unread++;
            }
        }
        return unread;
    }
}
