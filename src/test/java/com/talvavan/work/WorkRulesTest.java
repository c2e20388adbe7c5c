package com.talvavan.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.livestream.im.ImApi;
import com.talvavan.order.StandInSession;
import com.talvavan.order.main.ui.activity.FillConsultReportActivity;
import com.talvavan.service.work.WorkService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import standin.Server;
import standin.Store;

/** The rules the workbench rests on: its lists, and the IM notices it shows. */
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

    /** A "common_notification" IM notice slides down over the workbench; its button runs the notice's action. */
    @Test
    public void anImNoticeShowsOverTheWorkbenchAndItsButtonRunsItsAction() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        Store.User teacher = Server.store().userByPhone(Store.TEACHER_PHONE);
        boolean[] online = {false};
        ImApi.login(String.valueOf(teacher.get("cloud_username")), String.valueOf(teacher.get("im_usersig")))
                .subscribe(result -> online[0] = result.isSuccess());
        StandInSession.waitFor("the IM log-in", () -> online[0]);
        WorkService work = (WorkService) ARouter.getInstance().build("/teacher_works/main").navigation();
        Activity home = StandInSession.hostTab(work.getWorkTableFragmentName(), 0);

        Object roomId = Server.store().list("consults").get(0).get("room_id");
        sendByIm(Server.store().userByPhone("13900139000"), String.valueOf(teacher.get("cloud_username")),
                "{\"type\":\"common_notification\",\"data\":{\"title\":\"有一份服务报告待填写\",\"button\":{\"text\":\"去填写\"},"
                        + "\"action\":\"110\",\"actioncontent\":{\"global_type\":\"ask_question\",\"func_type\":\"write_service_report\",\"data\":{\"id\":\"" + roomId + "\"}}}}");
        ShadowWindowManagerImpl windows = Shadow.extract(home.getSystemService(Context.WINDOW_SERVICE));
        StandInSession.waitFor("the notice", () -> windows.getViews().stream().anyMatch(v -> StandInSession.showsText(v, "有一份服务报告待填写")));
        View notice = windows.getViews().stream().filter(v -> StandInSession.showsText(v, "有一份服务报告待填写")).findFirst().get();
        StandInSession.tap(notice, R.id.goTv, "去填写");
        assertTrue(StandInSession.next() instanceof FillConsultReportActivity);
    }

    /** Sends a custom IM message as the given user, the way the IM server carries it. */
    private static void sendByIm(Store.User from, String to, String custom) throws InterruptedException {
        String url = System.getProperty("standin.server").replaceFirst("^http", "ws") + "/im/socket?user="
                + from.get("cloud_username") + "&sig=" + from.get("im_usersig");
        String data = Base64.getEncoder().encodeToString(custom.getBytes(StandardCharsets.UTF_8));
        CountDownLatch sent = new CountDownLatch(1);
        new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                socket.send("{\"op\":\"send\",\"seq\":1,\"msg\":{\"receiver\":\"" + to + "\",\"elems\":[{\"type\":\"custom\",\"data\":\"" + data + "\"}]}}");
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                sent.countDown();
                socket.close(1000, null);
            }
        });
        assertTrue(sent.await(10, TimeUnit.SECONDS));
    }
}
