package com.lanvovo.dashi.live.ranking;

import static com.lanvovo.dashi.live.room.AudioRoomJobTest.openRoom;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.ui.activity.AudioLiveRoomActivity;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Server;
import standin.Store;

/**
 * The audio live room: PK, ranking and reward rank. With the anchor and another teacher on
 * air, the toolbox's invite list (/live/pk_teacher_list) shows the other teacher and the invitation
 * reaches the server; once the PK runs, clients reward both teachers' lives: each side's contribution
 * list (/live/pk_contribute_list, as PKComponent opens it for its own and the other side) shows that
 * side's rewarder, the room's reward rank (/live/live_reward_list_dialog, as ViewComponent opens it)
 * shows the live's, and the live ranking (/live/ranking, which nothing in the app opens) puts the
 * teacher with more rewards first.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRankingJobTest {
    private static final String OTHER_PHONE = "13700137000";

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void pkRankingAndRewardRankShowTheServersRewards() throws Exception {
        Store.User teacher = MineSession.start();
        String otherLid = bothOnAir(teacher);
        Store store = Server.store();
        Store.User other = store.userByPhone(OTHER_PHONE);
        String lid = String.valueOf(find("lives", "uid", teacher.id()).get("id"));

        Activity teachers = MineSession.open("/live/pk_teacher_list");
        MineSession.row(teachers, "青松老师").findViewById(R.id.tv_invite_status).performClick();
        MineSession.waitFor("the invitation", () -> find("live_conn_invites", "to_lid", otherLid) != null);

        // The other teacher connects, then takes the PK; during it each teacher's live gets a reward.
        post(other, "/v1/live/teacher_conn/respond", "lid", lid, "agree", "1");
        post(teacher, "/v1/live/teacher_conn/invite", "to_lid", otherLid);
        post(other, "/v1/live/teacher_conn/respond", "lid", lid, "agree", "1");
        String pkId = String.valueOf(find("live_pk", "from_uid", teacher.id()).get("id"));
        Store.User fan = store.newUser("13600136000", 1);
        fan.put("nickname", "小周");
        store.list("live_rewards").add(Store.obj("lid", lid, "uid", store.userByPhone("13900139000").id(),
                "coin", 520, "time", store.nowSeconds()));
        store.list("live_rewards").add(Store.obj("lid", otherLid, "uid", fan.id(), "coin", 99, "time", store.nowSeconds()));

        Bundle pk = new Bundle();
        pk.putString("extra_t_uid", teacher.id());
        pk.putString("pk_id", pkId);
        pk.putBoolean("isHost", true);
        pk.putBoolean("isSelf", true);
        Activity contribute = MineSession.launch(() -> ARouter.getInstance().build("/live/pk_contribute_list").with(pk).navigation());
        MineSession.waitFor("the PK's rewarder", () -> MineSession.shows(contribute, "小林") && MineSession.shows(contribute, "520"));
        pk.putString("extra_t_uid", other.id());
        pk.putBoolean("isSelf", false);
        Activity target = MineSession.launch(() -> ARouter.getInstance().build("/live/pk_contribute_list").with(pk).navigation());
        MineSession.waitFor("the other side's rewarder", () -> MineSession.shows(target, "小周") && !MineSession.shows(target, "小林"));

        IMSendUserModel host = new IMSendUserModel();
        host.setUid(teacher.id());
        Bundle room = new Bundle();
        room.putString("extra_l_id", lid);
        room.putString("extra_live_id", "L" + lid);
        room.putString("extra_u_id", teacher.id());
        room.putBoolean("extra_is_host", true);
        room.putSerializable("extra_host_info", host);
        Activity rewards = MineSession.launch(() -> ARouter.getInstance().build("/live/live_reward_list_dialog").with(room).navigation());
        MineSession.waitFor("the live's rewarder", () -> MineSession.shows(rewards, "小林"));

        Activity ranking = MineSession.open("/live/ranking");
        MineSession.waitFor("the anchor first", () -> "云山老师".contentEquals(((TextView) ranking.findViewById(R.id.name2)).getText())
                && "青松老师".contentEquals(((TextView) ranking.findViewById(R.id.name)).getText()));
    }

    /**
     * From the anchor's room (/live/audio_room): the invitation (更多 → 邀请连线) once she agrees shows her in the
     * connection strip; the strip's PK icon invites her to a PK, which once she agrees counts down with both sides'
     * tickets; a client's gift moves them; once she ends the PK, the countdown goes, the connection stays and the
     * winner's host sees the victory tip; once she ends the connection, the strip closes.
     */
    @Test
    public void theRoomConnectsAndPlaysAPk() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        String otherLid = bothOnAir(teacher);
        Store.User other = Server.store().userByPhone(OTHER_PHONE);
        String lid = String.valueOf(find("lives", "uid", teacher.id()).get("id"));
        // Her device publishes her stream in her room, as ZEGO's server then keeps it.
        String herRoom = String.valueOf(find("lives", "id", otherLid).get("live_id"));
        post(other, "/zego/stream/add", "room_id", herRoom, "stream_id", "s_" + herRoom + "_" + other.id(), "user_id", other.id(), "user_name", "青松老师");
        AudioLiveRoomActivity room = openRoom(teacher, lid);
        MineSession.waitFor("the room entered", () -> LiveConfig.getInstance().isRoomReady());
        shadowOf(room.getApplication()).clearNextStartedActivities();
        TextView name = room.findViewById(R.id.tv_pk_target_teacher_name);
        TextView self = room.findViewById(R.id.tv_self_power_value);
        TextView target = room.findViewById(R.id.tv_pk_target_power_value);
        // No part of the strip shows before a connection.
        assertStripHidden(room);

        Activity teachers = MineSession.launch(() -> ServiceRouter.navigate("/live/pk_teacher_list"));
        MineSession.row(teachers, "青松老师").findViewById(R.id.tv_invite_status).performClick();
        MineSession.waitFor("the invitation", () -> find("live_conn_invites", "to_lid", otherLid) != null);
        teachers.finish();
        post(other, "/v1/live/teacher_conn/respond", "lid", lid, "agree", "1");
        MineSession.waitFor("her name in the strip", () -> room.findViewById(R.id.ll_pk_container).isShown()
                && "青松老师".contentEquals(name.getText()));

        room.findViewById(R.id.iv_follow_or_pk).performClick();
        MineSession.waitFor("the PK invitation", () -> find("live_conn_invites", "type", "pk") != null);
        post(other, "/v1/live/teacher_conn/respond", "lid", lid, "agree", "1");
        MineSession.waitFor("the countdown and tickets", () -> room.findViewById(R.id.tv_pk_count_down).isShown()
                && String.valueOf(((TextView) room.findViewById(R.id.tv_pk_count_down)).getText()).matches("04:\\d\\d")
                && room.getString(R.string.live_our_ticket, "0").contentEquals(self.getText())
                && room.getString(R.string.live_opposite_ticket, "0").contentEquals(target.getText()));

        // A client gives the anchor a gift (1 coin) during the PK: the room's tickets move.
        Store.User client = Server.store().userByPhone("13900139000");
        client.put("coin_num", "10");
        String order = post(client, "/v1/pay/consult_room", "lid", lid, "teacher_uid", teacher.id(), "gift_id", "14");
        post(client, "/v1/close/order", "order_id", JsonParser.parseString(order).getAsJsonObject().getAsJsonObject("data").get("third_order_id").getAsString());
        MineSession.waitFor("the gift in the tickets", () -> room.getString(R.string.live_our_ticket, "1").contentEquals(self.getText())
                && room.getString(R.string.live_opposite_ticket, "0").contentEquals(target.getText()));

        // She ends the PK: the countdown goes and the tickets start again; the connection stays.
        post(other, "/v1/live/pk/end", "pk_id", String.valueOf(find("live_pk", "from_uid", teacher.id()).get("id")));
        MineSession.waitFor("the PK's end", () -> !room.findViewById(R.id.tv_pk_count_down).isShown()
                && room.getString(R.string.live_our_ticket, "0").contentEquals(self.getText()));
        assertTrue(room.findViewById(R.id.ll_pk_container).isShown());
        // Our side won with the 1-coin gift: after the result's animation, the host's victory tip.
        MineSession.waitFor("the victory tip", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "恭喜你以 1 : 0 赢得本场PK".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText()));

        // She ends the connection: the strip closes.
        post(other, "/v1/live/teacher_conn/end");
        MineSession.waitFor("the strip closed", () -> !room.findViewById(R.id.ll_pk_container).isShown());
        assertStripHidden(room);
    }

    /** Her name, the PK icon, the countdown and both tickets: none is on screen, so none can be tapped. */
    private static void assertStripHidden(Activity room) {
        for (int id : new int[] {R.id.tv_pk_target_teacher_name, R.id.iv_follow_or_pk, R.id.tv_pk_count_down,
                R.id.tv_self_power_value, R.id.tv_pk_target_power_value}) {
            assertFalse(room.getResources().getResourceEntryName(id), room.findViewById(id).isShown());
        }
    }

    /** An invitation already out: the row says so, and inviting again is refused with the tip and keeps the list. */
    @Test
    public void aSecondInvitationShowsTheServersRefusal() throws Exception {
        Store.User teacher = MineSession.start();
        post(teacher, "/v1/live/teacher_conn/invite", "to_lid", bothOnAir(teacher));

        Activity teachers = MineSession.open("/live/pk_teacher_list");
        TextView invite = MineSession.row(teachers, "青松老师").findViewById(R.id.tv_invite_status);
        assertEquals(teachers.getString(R.string.live_pk_invited), invite.getText().toString());
        invite.performClick();
        MineSession.waitFor("the refusal", () -> teachers.getString(R.string.live_not_repeated_invitation_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(teachers.isFinishing());
    }

    /**
     * Another teacher (青松老师) is on air besides the anchor's seeded live: both in status 1, which this room reads
     * as live; the other's live id.
     */
    private static String bothOnAir(Store.User teacher) throws Exception {
        Store.User other = Server.store().newUser(OTHER_PHONE, 2);
        other.put("nickname", "青松老师");
        String apply = post(other, "/v2/live/apply", "title", "塔罗答疑时间");
        String otherLid = JsonParser.parseString(apply).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        find("lives", "id", otherLid).put("status", 1);
        return otherLid;
    }
}
