package com.lanvovo.dashi.live.room.over;

import static com.lanvovo.dashi.live.room.AudioRoomJobTest.openRoom;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.controller.api.ImView;
import com.lanvovo.dashi.live.room.recommend.RoomDefaultServerDialogFragment;
import com.lanvovo.dashi.live.room.ui.activity.AudioLiveRoomActivity;
import com.lanvovo.dashi.live.room.ui.activity.LiveOverActivity;
import com.lanvovo.dashi.live.room.ui.activity.RoomServerActivity;
import com.lanvovo.dashi.live.room.ui.component.base.ComponentListener;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Store;

/**
 * The audio live room: the anchor's recommended services for the room and the live-over
 * summary, each opened as the room opens it (LiveNavigator, with the room's info from the server); a service
 * set as the default from the open room is then listed by the room's 咨询.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomOverJobTest {

    @After
    public void tearDown() {
        MineSession.stop();
    }

    /**
     * The anchor makes one of the services the room's default (saved on the server, then listed by
     * the room's consult dialog) and picks it for the room; once the live is closed, the end page
     * shows the server's summary of it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theAnchorRecommendsAServiceAndSeesTheLivesSummary() throws Exception {
        Store.User teacher = MineSession.start();
        Map<String, Object> live = find("lives", "uid", teacher.id());
        String id = String.valueOf(live.get("id"));
        post(teacher, "/v1/live/start", "id", id);
        // The page the room starts for its result (the room itself can't be opened twice in a JVM yet).
        FragmentActivity room = MineSession.build(FragmentActivity.class);
        IMRoomInfoModel info = roomInfo(teacher, id);

        RoomServerActivity page = MineSession.launch(() -> LiveNavigator.openRecommendServer(room, info.getId(),
                info.getHostInfo().getUid(), info.getRecommendServerId(), 567));
        MineSession.row(page, "流年运势").findViewById(R.id.set_as_recommend).performClick();
        MineSession.waitFor("the room's recommended service saved", () -> "502".equals(live.get("recommend_server_id")));
        MineSession.row(page, "流年运势").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("502", ((List<IMServerCardModel>) result.getSerializableExtra("extra_server_card_info_list")).get(0).getId());
        // The room's consult dialog (ImComponent.showServerDialog's route and extras) lists the saved service.
        IMRoomInfoModel saved = roomInfo(teacher, id);
        Bundle extras = new Bundle();
        extras.putString("extra_id", saved.getHostInfo().getUid());
        extras.putString("extra_live_id", saved.getLiveId());
        extras.putString("extra_l_id", saved.getId());
        extras.putString("extra_server_id", saved.getRecommendServerId());
        DialogFragment dialog = (DialogFragment) ServiceRouter.createFragment("/live/room_server_dialog", extras);
        dialog.show(room.getSupportFragmentManager(), "server");
        MineSession.waitFor("the room's recommended service", () -> MineSession.find(dialog.requireView(), "流年运势") != null);
        assertNull(MineSession.find(dialog.requireView(), "八字详批"));

        post(teacher, "/v1/live/close", "live_id", info.getLiveId());
        // The live went on air 1 h 2 min 3 s before it closed.
        live.put("real_start_time", ((Number) live.get("end_time")).longValue() - 3723);
        IMRoomInfoModel ended = roomInfo(teacher, id);
        LiveOverActivity over = MineSession.launch(() -> LiveNavigator.openLiveEnd(ended, null, ended.getHostInfo().isFollow(), null));
        MineSession.waitFor("the live's duration", () -> MineSession.shows(over, "01:02:03"));
        View summary = over.findViewById(R.id.content_layout);
        assertEquals(String.valueOf(teacher.get("nickname")), ((TextView) summary.findViewById(R.id.name)).getText().toString());
        assertEquals("1", ((TextView) summary.findViewById(R.id.watch_count)).getText().toString());
    }

    /** The room's default services come first and marked; the last one can't be taken off. */
    @Test
    public void theLastDefaultServiceStays() throws Exception {
        Store.User teacher = MineSession.start();
        Map<String, Object> live = find("lives", "uid", teacher.id());
        String id = String.valueOf(live.get("id"));
        post(teacher, "/v1/live/recommend_server", "id", id, "server_id", "502");
        Activity room = MineSession.build(FragmentActivity.class);
        IMRoomInfoModel info = roomInfo(teacher, id);

        RoomServerActivity page = MineSession.launch(() -> LiveNavigator.openRecommendServer(room, info.getId(),
                info.getHostInfo().getUid(), info.getRecommendServerId(), 567));
        TextView toggle = MineSession.row(page, "流年运势").findViewById(R.id.set_as_recommend);
        assertEquals(page.getString(R.string.consultservice_cancel_set_as_recommend_default), toggle.getText().toString());
        toggle.performClick();
        assertEquals(page.getString(R.string.consultservice_choose_least_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("502", live.get("recommend_server_id"));
    }

    /**
     * The anchor sets a default service from the room's recommended services (更多, as the toolbox opens them) and
     * goes back to the room: the room's 咨询 (as the bottom bar opens it) lists the service just set.
     */
    @Test
    public void theRoomsConsultShowsTheServiceJustSet() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        Map<String, Object> live = find("lives", "uid", teacher.id());
        AudioLiveRoomActivity room = openRoom(teacher, live.get("id"));
        MineSession.waitFor("the room entered", () -> LiveConfig.getInstance().isRoomReady());
        shadowOf(room.getApplication()).clearNextStartedActivities();
        ImView im = ComponentListener.obtain().getImView();

        RoomServerActivity page = MineSession.launch(im::openRecommendServer);
        MineSession.row(page, "流年运势").findViewById(R.id.set_as_recommend).performClick();
        MineSession.waitFor("the room's recommended service saved", () -> "502".equals(live.get("recommend_server_id")));
        page.finish();
        shadowOf(room).receiveResult(page.getIntent(), Activity.RESULT_CANCELED, null);
        MineSession.waitFor("the room's recommended service", () -> "502".equals(LiveConfig.getInstance().getDataStore()
                .getRoomInformationLiveData().getRoomInfo().getRecommendServerId()));

        im.showServerDialog(room, false);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consult = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(RoomDefaultServerDialogFragment.class.getName());
        MineSession.waitFor("the service just set in 咨询", () -> MineSession.find(consult.requireView(), "流年运势") != null);
    }

    /** The room's consult dialog, once closed, no longer waits for a pay success. */
    @Test
    public void aClosedConsultDialogNoLongerWaitsForAPaySuccess() throws Exception {
        Store.User teacher = MineSession.start();
        IMRoomInfoModel info = roomInfo(teacher, String.valueOf(find("lives", "uid", teacher.id()).get("id")));
        FragmentActivity room = MineSession.build(FragmentActivity.class);
        Intent paid = new Intent("action_pay_success");
        int before = shadowOf(room.getApplication()).getReceiversForIntent(paid).size();
        Bundle extras = new Bundle();
        extras.putString("extra_id", info.getHostInfo().getUid());
        extras.putString("extra_live_id", info.getLiveId());
        extras.putString("extra_l_id", info.getId());
        extras.putString("extra_server_id", info.getRecommendServerId());
        DialogFragment dialog = (DialogFragment) ServiceRouter.createFragment("/live/room_server_dialog", extras);
        dialog.show(room.getSupportFragmentManager(), "server");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, shadowOf(room.getApplication()).getReceiversForIntent(paid).size());

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, shadowOf(room.getApplication()).getReceiversForIntent(paid).size());
    }

    /** The room's info as the room reads it from the server (/v1/live/info). */
    private static IMRoomInfoModel roomInfo(Store.User teacher, String id) throws Exception {
        String json = post(teacher, "/v1/live/info", "id", id);
        return GsonUtils.getGson().fromJson(JsonParser.parseString(json).getAsJsonObject().get("data"), IMRoomInfoModel.class);
    }
}
