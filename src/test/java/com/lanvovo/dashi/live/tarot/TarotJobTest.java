package com.lanvovo.dashi.live.tarot;

import static com.lanvovo.dashi.live.room.AudioRoomJobTest.openRoom;
import static com.melterio.livesdk.LiveSdkTestSupport.CLIENT_PHONE;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.controller.api.RoomAssistController;
import com.lanvovo.dashi.live.room.model.SeatUpUserProfileModel;
import com.lanvovo.dashi.live.room.model.TarotModel;
import com.lanvovo.dashi.live.room.ui.activity.AudioLiveRoomActivity;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.Server;
import standin.Store;

/**
 * The room's tarot: the room's tarot panel (RoomAssistController.showTarotPanel, which nothing
 * in this version calls) draws the server's cards, reports them for the consult, and shows them in the
 * tarot dialog; /live/tarot_detail (opened by nothing either) shows an asker's cards and hands back
 * their picture (which the room sends to its chat: ImComponent, request 345).
 */
@RunWith(RobolectricTestRunner.class)
public class TarotJobTest {

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void aDrawInTheRoomShowsTheServersCards() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        AudioLiveRoomActivity room = openRoom(teacher, find("lives", "uid", teacher.id()).get("id"));
        MineSession.waitFor("the room's parts", () -> LiveConfig.getInstance().getDataStore().getComponentProvider() != null
                && LiveConfig.getInstance().getDataStore().getComponentProvider().getContext() == room);
        RoomAssistController tarot = LiveConfig.getInstance().getDataStore().getComponentProvider().getRoomAssistController();

        tarot.showTarotPanel("c1", "choice1", null, null);
        MineSession.waitFor("the server's draw", () -> find("live_tarot_draws", "uid", teacher.id()) != null);
        List<Map<String, Object>> cards = cards(find("live_tarot_draws", "uid", teacher.id()));
        MineSession.waitFor("the drawn cards", () -> MineSession.shows(room, (String) cards.get(2).get("name")));
        MineSession.waitFor("the result reported", () -> find("live_tarot_results", "consult_id", "c1") != null);
        assertEquals(cards.get(0).get("id") + "," + cards.get(1).get("id") + "," + cards.get(2).get("id"),
                find("live_tarot_results", "consult_id", "c1").get("result_id"));

        MineSession.click(room, (String) cards.get(0).get("name"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TarotDialog && dialog.isShowing());
        String third = cards.get(2).get("name") + String.valueOf(cards.get(2).get("face_text"));
        assertTrue(MineSession.find(dialog.getWindow().getDecorView(), third) != null);

        // The same choice again (within its 30 minutes) reports the cards drawn, without a new draw.
        tarot.showTarotPanel("c2", "choice1", null, null);
        MineSession.waitFor("the second result reported", () -> find("live_tarot_results", "consult_id", "c2") != null);
        assertEquals(1, Server.store().list("live_tarot_draws").size());
    }

    @Test
    public void theDetailShowsTheCardsAndHandsBackTheirPicture() throws Exception {
        Store.User teacher = MineSession.start();
        Request draw = new Request.Builder().url(System.getProperty("standin.server") + "/v1/live/tarot/draw")
                .header("YQW-Token", Server.store().issueToken(Server.store().userByPhone(CLIENT_PHONE))).build();
        List<TarotModel> cards;
        try (Response response = new OkHttpClient().newCall(draw).execute()) {
            cards = new Gson().fromJson(JsonParser.parseString(response.body().string()).getAsJsonObject().get("data"),
                    new TypeToken<List<TarotModel>>() {
                    }.getType());
        }
        SeatUpUserProfileModel asker = new SeatUpUserProfileModel();
        asker.setTarotIntro(cards);
        Bundle extras = new Bundle();
        extras.putSerializable("extra_apply_seat_info", asker);

        Activity detail = MineSession.launch(() -> ARouter.getInstance().build("/live/tarot_detail").with(extras).navigation());
        for (TarotModel card : cards) {
            MineSession.waitFor(card.getName(), () -> MineSession.shows(detail, card.getName() + card.getFaceText()));
        }
        detail.findViewById(R.id.confirm).performClick();
        MineSession.waitFor("the picture handed back", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(new File(shadowOf(detail).getResultIntent().getStringExtra("extra_tarot_path")).isFile());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cards(Map<String, Object> draw) {
        return (List<Map<String, Object>>) draw.get("cards");
    }
}
