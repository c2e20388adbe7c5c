package com.lanvovo.dashi.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.fm.live.FMLiveActivity;
import com.lanvovo.dashi.fm.live.commend.CommendActivity;
import com.lanvovo.dashi.fm.live.util.PlayerManager;
import com.lanvovo.dashi.fm.reward.RewardActivity;
import com.lanvovo.dashi.mediaplayer.AndroidMediaPlayer;
import com.lanvovo.dashi.pay.internal.PayActivity;
import com.lanvovo.dashi.service.fm.FMService;
import com.talvavan.order.StandInSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Server;
import standin.Store;

/**
 * FM, comment and reward, from the player page the FM service opens: a comment written there reaches the
 * server and shows in the programme's comment list; a reward makes the reward order for the programme's teacher on
 * the server and opens the pay window; its Alipay answers cancelled: the order stays unpaid, the window stays open
 * for another try, and the reward page counts no reward.
 */
@RunWith(RobolectricTestRunner.class)
public class FmCommentRewardTest {

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    private static FMLiveActivity openPlayer() {
        String albumId = String.valueOf(Server.store().list("fm_albums").get(0).get("id"));
        FMService fm = (FMService) ARouter.getInstance().build("/fms/main").navigation();
        FMLiveActivity player = StandInSession.launch(() -> fm.playAudio("1", albumId, "", ""));
        TextView title = player.findViewById(R.id.fm_title);
        StandInSession.waitFor("the programme", () -> "本周星座运势".equals(title.getText().toString()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return player;
    }

    @Test
    public void thePlayerShowsTheSubtitlesAndFavoritesTheProgramme() {
        Store.User teacher = StandInSession.start();
        FMLiveActivity player = openPlayer();
        // the programme has no subtitles on the server
        TextView subtitles = player.findViewById(R.id.fm_explain);
        StandInSession.waitFor("the subtitles", () -> player.getString(R.string.fm_empty_zimu).equals(subtitles.getText().toString()));

        player.findViewById(R.id.fm_favorite).performClick();
        List<Map<String, Object>> favorites = Server.store().list("fm_favorites");
        StandInSession.waitFor("the favorite on the server", () -> favorites.size() == 1);
        assertEquals(teacher.id(), favorites.get(0).get("uid"));
    }

    @Test
    public void openingAProgrammeRecordsTheEnterOnTheServer() {
        StandInSession.start();
        String albumId = String.valueOf(Server.store().list("fm_albums").get(0).get("id"));
        // the teacher's other programme, in the album, which no other case opens
        Map<String, Object> second = Server.store().list("fm_audios").get(1);
        second.put("album_id", albumId);
        FMService fm = (FMService) ARouter.getInstance().build("/fms/main").navigation();
        StandInSession.launch(() -> fm.playAudio("1", albumId, String.valueOf(second.get("id")), ""));
        List<Map<String, Object>> records = Server.store().list("fm_enter_records");
        StandInSession.waitFor("the enter record", () -> !records.isEmpty());
        assertEquals(String.valueOf(second.get("id")), records.get(0).get("audio_id"));
        assertEquals("enter", records.get(0).get("type"));
        assertEquals("1", records.get(0).get("album_type"));
    }

    @Test
    public void theRateButtonSpeedsUpThePlayingProgrammeAndLeavesTheVolume() {
        StandInSession.start();
        FMLiveActivity player = openPlayer();
        // the programme plays on the page's shared player
        AndroidMediaPlayer media = PlayerManager.getInstance(player);
        assertTrue(media.start().blockingFirst() && media.isPlaying());
        player.findViewById(R.id.fm_rate).performClick();
        assertEquals(1.25f, media.getSpeed(), 0f);
        assertEquals(1f, media.getVolume(), 0f);
    }

    @Test
    public void aCommentFromThePlayerReachesTheServerAndShowsInTheList() {
        Store.User teacher = StandInSession.start();
        FMLiveActivity player = openPlayer();
        player.findViewById(R.id.fm_commend).performClick();
        CommendActivity comments = StandInSession.next();
        View root = comments.getWindow().getDecorView();
        StandInSession.waitFor("the programme's comment", () -> StandInSession.showsText(root, "讲得很清楚，谢谢老师"));

        ((EditText) comments.findViewById(R.id.vInput)).setText("老师讲得真好");
        comments.findViewById(R.id.vSent).performClick();
        RecyclerView list = comments.findViewById(R.id.base_refresh_list);
        StandInSession.waitFor("the new comment in the list", () -> StandInSession.showsText(list, "老师讲得真好"));
        assertEquals(2, list.getAdapter().getItemCount());
        Map<String, Object> saved = Server.store().list("fm_comments").get(0);
        assertEquals("老师讲得真好", saved.get("content"));
        assertEquals(teacher.id(), saved.get("uid"));
    }

    @Test
    public void aRewardMakesAnOrderThatTheCancelledAlipayLeavesUnpaid() throws Exception {
        Store.User teacher = StandInSession.start();
        FMLiveActivity player = openPlayer();
        player.findViewById(R.id.fm_reward).performClick();
        RewardActivity reward = StandInSession.next();
        StandInSession.tap(reward.getWindow().getDecorView(), R.id.price, "1.80");

        List<Map<String, Object>> orders = Server.store().list("pay_orders");
        StandInSession.waitFor("the reward order", () -> orders.size() == 1);
        Map<String, Object> order = orders.get(0);
        assertEquals("fm_reward", order.get("kind"));
        assertEquals("1.80", order.get("amount"));
        assertEquals(teacher.id(), order.get("teacher_uid"));

        PayActivity pay = StandInSession.next();
        RecyclerView ways = pay.findViewById(R.id.pay_list);
        StandInSession.waitFor("the pay ways", () -> ways.getAdapter() != null && ways.getAdapter().getItemCount() > 0);
        ShadowToast.reset();
        pay.findViewById(R.id.pay_confirm).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse((Boolean) order.get("paid"));
        assertFalse(pay.isFinishing());
        assertFalse(reward.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }
}
