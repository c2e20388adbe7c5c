package com.talvavan.mine.livelist;

import static com.talvavan.mine.MineSession.click;
import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvavan.mine.MineSession;
import com.talvavan.mine.main.MineTabJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.Server;
import standin.Store;

/** The Mine tab's side: its live entry opens the live rooms on air, and a tap enters one. */
@RunWith(RobolectricTestRunner.class)
public class LiveListJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void theLiveEntryListsTheRoomsOnAirAndEntersOne() {
        Map<String, Object> live = Server.store().list("lives").get(0);
        live.put("status", 2);
        live.put("title", "今晚塔罗直播");
        Map<String, Object> ended = Store.obj("id", "9", "uid", live.get("uid"), "title", "已结束的直播", "status", 3);
        Server.store().list("lives").add(ended);

        Activity tab = MineSession.build(MineTabJobTest.TabHost.class);
        waitFor("the functions", () -> shows(tab, "我的店铺"));
        Activity lives = launch(() -> click(tab, "直播"));
        assertTrue(lives instanceof LiveListActivity);
        waitFor("the room on air", () -> shows(lives, "今晚塔罗直播"));
        assertFalse(shows(lives, "已结束的直播"));

        click(lives, "今晚塔罗直播");
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(String.valueOf(live.get("id")), room.getStringExtra("live_id"));
    }
}
