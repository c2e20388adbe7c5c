package com.lanvovo.dashi.live.ranking;

import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Server;
import standin.Store;

/**
 * Job 11 (the audio live room): PK, ranking and reward rank. With the anchor and another teacher on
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

    /** An invitation already out: the row says so, and inviting again shows the server's refusal and keeps the list. */
    @Test
    public void aSecondInvitationShowsTheServersRefusal() throws Exception {
        Store.User teacher = MineSession.start();
        post(teacher, "/v1/live/teacher_conn/invite", "to_lid", bothOnAir(teacher));

        Activity teachers = MineSession.open("/live/pk_teacher_list");
        TextView invite = MineSession.row(teachers, "青松老师").findViewById(R.id.tv_invite_status);
        assertEquals(teachers.getString(R.string.live_pk_invited), invite.getText().toString());
        invite.performClick();
        MineSession.waitFor("the server's refusal", () -> "已发出邀请".equals(ShadowToast.getTextOfLatestToast()));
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
