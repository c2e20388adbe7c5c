package com.lanvovo.dashi.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.service.message.MessageService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import standin.Server;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Message inbox: the interaction page, opened as MessageService.openInteractMessages opens it,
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

    /** Each call-complaint notice's appeal, confirmed in its dialog, reports that notice to the server. */
    @Test
    public void eachAppealReportsItsOwnNotice() {
        String uid = Server.store().userByPhone(Store.TEACHER_PHONE).id();
        String first = complaint(uid, "第一条通话投诉");
        String second = complaint(uid, "第二条通话投诉");
        Activity activity = MineSession.launch(() ->
                ((MessageService) ARouter.getInstance().build("/messages/main").navigation()).openNoticeMessages());

        appeal(activity, "第一条通话投诉");
        MineSession.waitFor("the first appeal on the server", () -> !onServer(first));
        appeal(activity, "第二条通话投诉");
        MineSession.waitFor("the second appeal on the server", () -> !onServer(second));
    }

    /** "All read" after the notices' second page has loaded shows the first page again, read. */
    @Test
    public void allReadAfterTheSecondPageShowsTheFirstPageRead() {
        String uid = Server.store().userByPhone(Store.TEACHER_PHONE).id();
        for (int i = 0; i < 20; i++) {
            Server.store().list("messages").add(Store.obj("id", Server.store().newId(), "owner", uid, "type", "notice",
                    "title", "系统通知", "content", "通知" + i, "msg_type", "system", "notice_type", 1, "is_read", 0,
                    "created_time", "今天", "time", Server.store().nowSeconds(), "action", "101"));
        }
        Activity activity = MineSession.launch(() ->
                ((MessageService) ARouter.getInstance().build("/messages/main").navigation()).openNoticeMessages());
        ((SmartRefreshLayout) MineSession.row(activity, "欢迎入驻，请完善资料").getParent().getParent()).autoLoadMore();
        MineSession.row(activity, "通知19");

        activity.findViewById(R.id.topbar_item_right_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_red).performClick();
        MineSession.waitFor("the first notice shown read", () -> MineSession.row(activity, "欢迎入驻，请完善资料")
                .findViewById(R.id.unread_dot).getVisibility() == View.GONE);
    }

    private static String complaint(String uid, String content) {
        String id = Server.store().newId();
        Server.store().list("messages").add(Store.obj("id", id, "owner", uid, "type", "notice", "title", "通话投诉",
                "content", content, "msg_type", "call_complain", "notice_type", 1, "is_read", 1, "created_time", "今天",
                "time", Server.store().nowSeconds(), "action", "101"));
        return id;
    }

    private static void appeal(Activity activity, String content) {
        // a tap comes a second after the one before
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineSession.row(activity, content).findViewById(R.id.operation_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }

    private static boolean onServer(String id) {
        for (Map<String, Object> message : Server.store().list("messages")) {
            if (id.equals(message.get("id"))) {
                return true;
            }
        }
        return false;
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
