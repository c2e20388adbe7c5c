package com.lanvovo.dashi.live.room;

import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.ui.activity.AudioLiveRoomActivity;
import com.lanvovo.dashi.live.room.ui.component.base.ComponentListener;
import com.lanvovo.dashi.live.room.widget.danmu.reservate.ReservateDanMuRoadView;
import com.lanvovo.dashi.live.room.widget.danmu.reservate.ReservationDanMuAdapter;
import com.lanvovo.dashi.livestream.model.IMServiceReservationModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import standin.Server;
import standin.Store;
import standin.routes.ImRoutes;
import standin.routes.LiveSdkRoutes;

/**
 * The audio live room: the anchor's started live, opened by the room's own route
 * (/live/audio_room, which nothing in the app opens), joins the live's IM group: a client's
 * message in the group shows in the room's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomJobTest {

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void theAnchorsRoomShowsTheGroupsMessages() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        // The teacher's seeded live: status 1, which this room reads as live.
        Map<String, Object> live = find("lives", "uid", teacher.id());
        String group = String.valueOf(live.get("im_group_id"));

        AudioLiveRoomActivity room = openRoom(teacher, live.get("id"));
        MineSession.waitFor("the room's IM group joined", () -> joined(group, teacher));
        Method send = LiveSdkRoutes.class.getDeclaredMethod("imSend", Store.User.class, String.class, String.class, String.class, Object.class);
        send.setAccessible(true);
        send.invoke(null, Server.store().userByPhone("13900139000"), null, group, null, "老师讲得真好");
        MineSession.waitFor("the client's message", () -> MineSession.shows(room, "老师讲得真好"));
    }

    /** The anchor's follow card (the toolbox's follow card tool, ToolBoxComponent.onFollowCard) shows in the room's chat. */
    @Test
    public void theAnchorsFollowCardShowsInTheChat() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        AudioLiveRoomActivity room = openRoom(teacher, find("lives", "uid", teacher.id()).get("id"));
        MineSession.waitFor("the room entered", () -> LiveConfig.getInstance().isRoomReady());

        ComponentListener.obtain().getImView().sendFollowCard();
        String[] titles = room.getResources().getStringArray(R.array.live_room_follow_title);
        MineSession.waitFor("the follow card in the chat", () -> Arrays.stream(titles).anyMatch(title -> MineSession.shows(room, title)));
    }

    /** A reservation played into a lane whose animation still runs shows in it, instead of staying hidden until the fade. */
    @Test
    public void aReservationPlayedIntoARunningLaneStaysShown() {
        // frames run only as the clock is moved on
        ShadowChoreographer.setPaused(true);
        FragmentActivity activity = MineSession.build(FragmentActivity.class);
        ReservateDanMuRoadView<IMServiceReservationModel.ReservationModel> lane = new ReservateDanMuRoadView<>(activity);
        lane.setAdapter(new ReservationDanMuAdapter());
        activity.setContentView(lane, new ViewGroup.LayoutParams(1080, 200));
        IMServiceReservationModel.ReservationModel first = reservation("小王");
        lane.addItem(first);
        lane.playReservation(first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        IMServiceReservationModel.ReservationModel second = reservation("小李");
        lane.addItem(second);
        lane.playReservation(second);
        // within the first one's stay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        View shown = lane.getChildAt(0);
        assertEquals("小李", ((TextView) shown.findViewById(R.id.reservate_user)).getText().toString());
        assertEquals(1f, shown.getAlpha(), 0f);
    }

    private static IMServiceReservationModel.ReservationModel reservation(String nickname) {
        IMServiceReservationModel.ReservationModel model = new IMServiceReservationModel.ReservationModel();
        model.setNickname(nickname);
        model.setTeacherNickname("张老师");
        model.setPopDuration(0.5);
        model.setStayDuration(3);
        model.setDismissDuration(0.5);
        return model;
    }

    /** Opens the live's room by its route (/live/audio_room), with the live's info from the server, for the user. */
    public static AudioLiveRoomActivity openRoom(Store.User user, Object liveId) throws Exception {
        String info = post(user, "/v1/live/info", "id", String.valueOf(liveId));
        LiveInfoModel live = new Gson().fromJson(JsonParser.parseString(info).getAsJsonObject().get("data"), LiveInfoModel.class);
        return MineSession.launch(() -> ARouter.getInstance().build("/live/audio_room")
                .withSerializable("extra_live_info", live).navigation());
    }

    /** Whether the user's IM account is a member of the group on the IM stand-in. */
    @SuppressWarnings("unchecked")
    private static boolean joined(String group, Store.User user) {
        try {
            Field byStore = ImRoutes.class.getDeclaredField("BY_STORE");
            byStore.setAccessible(true);
            Object im = ((Map<Store, ?>) byStore.get(null)).get(Server.store());
            Field members = ImRoutes.class.getDeclaredField("members");
            members.setAccessible(true);
            Set<String> set = ((Map<String, Set<String>>) members.get(im)).get(group);
            return set != null && set.contains(String.valueOf(user.get("cloud_username")));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
