package com.lanvovo.dashi.message;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.message.MessageService;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.Server;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

    /** The system notice's tap opens what its action names: the teacher's homepage, for the welcome notice. */
    @Test
    public void aSystemNoticeOpensWhatItsActionNames() {
        String uid = Server.store().userByPhone(Store.TEACHER_PHONE).id();
        Activity activity = MineSession.launch(() ->
                ((MessageService) ARouter.getInstance().build("/messages/main").navigation()).openNoticeMessages());
        MineSession.click(activity, "欢迎入驻，请完善资料");

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(uid, page.getSerializableExtra("key_user_id"));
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
