package com.lanvovo.dashi.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.fm.list.FMListActivity;
import com.lanvovo.dashi.fm.live.FMLiveActivity;
import com.lanvovo.dashi.fm.live.util.PlayerManager;
import com.lanvovo.dashi.mediaplayer.AndroidMediaPlayer;
import com.lanvovo.dashi.service.fm.FMService;
import com.talvavan.order.StandInSession;
import com.talvavan.yqwteacher.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import standin.Server;

/**
 * FM, listen: the FM service (/fms/main) opens an album's programme in the player page, which loads
 * the album from the server and shows the programme; its play-list button opens the list of the album, and a
 * programme picked there plays in the player, which the server counts.
 */
@RunWith(RobolectricTestRunner.class)
public class FmListTest {

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    @Test
    public void theAlbumsProgrammePlaysAndItsListShowsTheAlbum() {
        StandInSession.start();
        Map<String, Object> album = Server.store().list("fm_albums").get(0);
        String albumId = String.valueOf(album.get("id"));
        // the teacher's other programme joins the album, after the first
        Map<String, Object> second = Server.store().list("fm_audios").get(1);
        second.put("album_id", albumId);
        FMService fm = (FMService) ARouter.getInstance().build("/fms/main").navigation();
        FMLiveActivity player = StandInSession.launch(() -> fm.playAudio("1", albumId, "", ""));
        TextView title = player.findViewById(R.id.fm_title);
        StandInSession.waitFor("the programme", () -> "本周星座运势".equals(title.getText().toString()));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        player.findViewById(R.id.fm_audio_list).performClick();
        Intent open = AppTestSupport.nextStarted(FMListActivity.class);
        FMListActivity list = Robolectric.buildActivity(FMListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.fm_rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        // the header names the play order, with no placeholder left in it
        String header = ((TextView) list.findViewById(R.id.fm_list_title)).getText().toString();
        assertTrue(header, header.startsWith("Play ") && !header.contains("%"));
        // the programme's row is laid out where the user sees it
        AppTestSupport.waitUntil(() -> rows.getChildCount() == 2);
        assertTrue(rows.getHeight() > 0 && rows.getChildAt(0).getHeight() > 0 && rows.getChildAt(0).isShown());

        // meanwhile the teacher publishes a third programme into the album
        Map<String, Object> third = new HashMap<>(second);
        String thirdId = Server.store().newId();
        third.put("id", thirdId);
        third.put("audio_id", thirdId);
        third.put("name", "今日运势");
        Server.store().list("fm_audios").add(third);

        // picking the second programme plays it in the player, and the server counts its play
        rows.getChildAt(1).performClick();
        TextView playing = player.findViewById(R.id.fm_list_title);
        StandInSession.waitFor("the picked programme", () -> "如何看懂自己的八字".equals(playing.getText().toString()));
        StandInSession.waitFor("its play on the server", () -> "1".equals(second.get("play_total")));
        // the list reloads for the programme now playing, and shows the third programme too
        StandInSession.waitFor("the third programme in the list", () -> rows.getAdapter().getItemCount() == 3);
    }

    /** The notification of a programme left playing stays after a tap on it, and a swipe does not clear it. */
    @Test
    public void thePlayersNotificationStaysAfterATap() {
        StandInSession.start();
        String albumId = String.valueOf(Server.store().list("fm_albums").get(0).get("id"));
        // the notification shows the programme's cover
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Server.store().list("fm_audios").get(0).put("cover", Server.store().putFile("cover.png", png.toByteArray()));
        FMService fm = (FMService) ARouter.getInstance().build("/fms/main").navigation();
        FMLiveActivity player = StandInSession.launch(() -> fm.playAudio("1", albumId, "", ""));
        TextView title = player.findViewById(R.id.fm_title);
        StandInSession.waitFor("the programme", () -> "本周星座运势".equals(title.getText().toString()));
        // leaving the player hands the programme to the home player and its notification
        player.onBackPressed();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        StandInSession.waitFor("the player's notification", () -> shadowOf(manager).size() > 0);
        int flags = shadowOf(manager).getAllNotifications().get(0).flags;
        assertEquals(Notification.FLAG_ONGOING_EVENT, flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL));
    }

    @Test
    public void aTapOnTheStoppedProgrammePlaysItAgain() throws InterruptedException {
        StandInSession.start();
        String albumId = String.valueOf(Server.store().list("fm_albums").get(0).get("id"));
        FMService fm = (FMService) ARouter.getInstance().build("/fms/main").navigation();
        FMLiveActivity player = StandInSession.launch(() -> fm.playAudio("1", albumId, "", ""));
        TextView title = player.findViewById(R.id.fm_title);
        StandInSession.waitFor("the programme", () -> "本周星座运势".equals(title.getText().toString()));
        AndroidMediaPlayer media = PlayerManager.getInstance(player);
        media.stop().blockingFirst();
        shadowOf(Looper.getMainLooper()).idle();

        player.findViewById(R.id.fm_pause).performClick();
        // it loads again; the load answers on the main looper, which stays still here
        for (int i = 0; i < 200 && !media.isPlaying(); i++) {
            Thread.sleep(10);
        }
        assertTrue(media.isPlaying());
    }
}
