package com.melterio.livesdk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.service.live.LiveService;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.melterio.livesdk.activity.TeacherLiveMainActivity;
import com.melterio.livesdk.controller.LiveRoomManager;
import com.melterio.livesdk.view.live.RoomMsgView;
import com.melterio.livesdk.model.im.IMTextModel;
import com.talvavan.mine.MineSession;
import com.talvavan.mine.livelist.LiveBackgroundActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import standin.Server;
import standin.Store;

import static com.melterio.livesdk.LiveSdkTestSupport.await;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static com.melterio.livesdk.LiveSdkTestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Go live as anchor: the teacher applies for a live on the apply page (title, type, cover,
 * background), the review passes it, the status page starts it, and the room LiveSdk.startTeacherLive
 * opens shows its title, members and messages; closing it ends the live on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobTest {

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void theAnchorAppliesStartsTheLiveSeesItsRoomAndClosesIt() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        Server.store().list("lives").removeIf(live -> teacher.id().equals(live.get("uid")));

        // "My live", as the live service opens it (the apply_live link, home's "go live"): no live yet, so the apply form.
        Activity page = MineSession.launch(() -> ((LiveService) RouterUtils.getService("/lives/main")).applyLive());
        await(() -> showsText(page.getWindow().getDecorView(), "塔罗"));
        ((EditText) page.findViewById(com.talvavan.mine.R.id.etLiveTitle)).setText("周末塔罗");
        page.findViewById(com.talvavan.mine.R.id.tvLiveType).performClick();
        tapInAnyWindow("八字");
        page.findViewById(com.talvavan.mine.R.id.tv_change_live_cover).performClick();
        tapInAnyWindow("星空");
        // Saved once the server's cover has come back: the window closes.
        await(() -> {
            if (!anyWindowShows("星空")) {
                return true;
            }
            if (!Server.store().list("covers").isEmpty()) {
                clickInAnyWindow(com.talvavan.mine.R.id.tv_save);
            }
            return false;
        });
        page.findViewById(com.talvavan.mine.R.id.llLiveBg).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(page).getNextStartedActivityForResult();
        Shadows.shadowOf(page).getNextStartedActivity();
        Activity backgrounds = Robolectric.buildActivity(LiveBackgroundActivity.class, request.intent).setup().get();
        await(() -> ((RecyclerView) backgrounds.findViewById(com.talvavan.mine.R.id.rvBg)).getAdapter().getItemCount() == 3);
        backgrounds.findViewById(com.talvavan.mine.R.id.tvConfirm).performClick();
        Shadows.shadowOf(page).receiveResult(request.intent, Shadows.shadowOf(backgrounds).getResultCode(),
                Shadows.shadowOf(backgrounds).getResultIntent());
        page.findViewById(com.talvavan.mine.R.id.tvApplyLive).performClick();

        await(() -> find("lives", "uid", teacher.id()) != null);
        Map<String, Object> live = find("lives", "uid", teacher.id());
        assertEquals("周末塔罗", live.get("title"));
        assertEquals(2, live.get("type"));
        assertEquals(Server.store().list("covers").get(0).get("url"), live.get("cover"));
        assertEquals(Server.store().fileUrl("live-bg-2-1.png"), live.get("background"));
        assertEquals(0, live.get("status"));

        // The review passes it; the success page's "see" shows it, and it starts from there.
        live.put("status", 1);
        await(() -> page.findViewById(com.talvavan.mine.R.id.see) != null);
        Activity status = MineSession.launch(() -> page.findViewById(com.talvavan.mine.R.id.see).performClick());
        await(() -> showsText(status.getWindow().getDecorView(), status.getString(com.talvavan.mine.R.string.mine_apply_live_start)));
        TeacherLiveMainActivity room = MineSession.launch(() -> status.findViewById(com.talvavan.mine.R.id.commit).performClick());
        View root = room.getWindow().getDecorView();

        await(() -> showsText(root, "周末塔罗"));
        RoomMsgView messages = room.findViewById(R.id.roomMsgView);
        await(() -> hasText(messages, "老师好，来听直播了！"));

        room.findViewById(R.id.peopleNumTv).performClick();
        Store.User client = Server.store().userByPhone(LiveSdkTestSupport.CLIENT_PHONE);
        await(() -> anyWindowShows(String.valueOf(client.get("nickname"))));

        room.findViewById(R.id.ivExitRoom).performClick();
        await(() -> anyWindowShows(room.getString(R.string.live_room_close_live_ok)));
        clickInAnyWindow(R.id.okTv);
        await(room::isFinishing);
        assertEquals(3, live.get("status"));
        assertTrue(((java.util.List<?>) live.get("members")).isEmpty());
    }

    @Test
    public void keepingTheLiveOnInTheCloseDialogShowsTheRoomsMessagesOnce() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        String liveId = String.valueOf(find("lives", "uid", teacher.id()).get("id"));
        post(teacher, "/v1/live/start", "id", liveId);
        TeacherLiveMainActivity room = MineSession.launch(() -> LiveSdk.INSTANCE.startTeacherLive(RuntimeEnvironment.getApplication(), liveId));
        RoomMsgView messages = room.findViewById(R.id.roomMsgView);
        await(() -> hasText(messages, "老师好，来听直播了！"));

        // "Cancel" keeps the live on and loads the room again.
        Object shown = LiveRoomManager.INSTANCE.getRoomInfo();
        room.findViewById(R.id.ivExitRoom).performClick();
        await(() -> anyWindowShows(room.getString(R.string.live_room_close_live_ok)));
        clickInAnyWindow(R.id.cancelTv);
        await(() -> LiveRoomManager.INSTANCE.getRoomInfo() != shown);
        long loaded = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > loaded);
        assertEquals(1, messages.getMessages().stream()
                .filter(msg -> msg instanceof IMTextModel && "老师好，来听直播了！".equals(((IMTextModel) msg).getText())).count());
    }

    /** Taps the view showing the text in a shown popup (or the row around it that handles the tap). */
    private static void tapInAnyWindow(String text) {
        await(() -> anyWindowShows(text));
        for (View window : windows()) {
            View view = MineSession.find(window, text);
            if (view != null) {
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                return;
            }
        }
    }

    private static boolean hasText(RoomMsgView view, String text) {
        for (Object msg : view.getMessages()) {
            if (msg instanceof IMTextModel && text.equals(((IMTextModel) msg).getText())) {
                return true;
            }
        }
        return false;
    }

    /** Whether a shown popup (XPopup shows each in its own dialog) has the text. */
    static boolean anyWindowShows(String text) {
        for (View v : windows()) {
            if (showsText(v, text)) {
                return true;
            }
        }
        return false;
    }

    static View[] windows() {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .map(d -> d.getWindow().getDecorView()).toArray(View[]::new);
    }

    static void clickInAnyWindow(int id) {
        for (View v : windows()) {
            View target = v.findViewById(id);
            if (target != null && target.isShown()) {
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no shown view " + id);
    }
}
