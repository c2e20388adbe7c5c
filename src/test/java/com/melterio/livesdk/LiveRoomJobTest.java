package com.melterio.livesdk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melterio.livesdk.activity.TeacherLiveMainActivity;
import com.melterio.livesdk.view.live.RoomMsgView;
import com.melterio.livesdk.model.im.IMTextModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
 * Job 10 (go live as anchor): the teacher applies for a live (type, cover, background), starts it,
 * and the room LiveSdk.startTeacherLive opens shows its title, members and messages; closing it
 * ends the live on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
    }

    @After
    public void tearDown() throws Exception {
        Server.stop();
    }

    @Test
    public void theAnchorStartsTheLiveSeesItsRoomAndClosesIt() throws Exception {
        Store.User teacher = login(Store.TEACHER_PHONE);
        post(teacher, "/v2/live/apply", "type", "2", "title", "周末塔罗", "cover", "/files/cover.png", "background", "/files/bg.png");
        JsonObject started = JsonParser.parseString(post(teacher, "/v1/live/start")).getAsJsonObject().getAsJsonObject("data");
        String liveId = started.get("id").getAsString();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveSdk.INSTANCE.startTeacherLive(host, liveId);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        TeacherLiveMainActivity room = Robolectric.buildActivity(TeacherLiveMainActivity.class, intent).setup().get();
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
        Map<String, Object> live = find("lives", "id", liveId);
        assertEquals(3, live.get("status"));
        assertTrue(((java.util.List<?>) live.get("members")).isEmpty());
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
