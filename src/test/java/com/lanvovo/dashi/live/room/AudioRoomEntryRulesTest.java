package com.lanvovo.dashi.live.room;

import static com.lanvovo.dashi.live.room.AudioRoomJobTest.openRoom;
import static com.melterio.livesdk.LiveSdkTestSupport.CLIENT_PHONE;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.ui.activity.AudioLiveRoomActivity;
import com.lanvovo.dashi.live.room.ui.activity.LiveOverActivity;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import standin.Store;

/**
 * The audio live room, its entry rules: a closed live (status 2 as this room reads it)
 * opens the live-over page, and a member the live has blocked is shown the kick-out tip.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomEntryRulesTest {

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void aClosedLiveOpensTheLiveOverPage() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        Map<String, Object> live = find("lives", "uid", teacher.id());
        live.put("status", LiveStatusEnum.CLOSED.getCode());

        openRoom(teacher, live.get("id"));
        MineSession.waitFor("the live-over page", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LiveOverActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aBlockedMemberIsToldItWasKickedOut() throws Exception {
        Store.User teacher = MineSession.start();
        Store.User client = login(CLIENT_PHONE);
        Map<String, Object> live = find("lives", "uid", teacher.id());
        ((List<String>) live.get("blocked")).add(client.id());

        AudioLiveRoomActivity room = openRoom(client, live.get("id"));
        String tip = room.getString(R.string.live_room_kick_out_tip_content);
        MineSession.waitFor("the kick-out tip", () -> ShadowDialog.getLatestDialog() != null
                && MineSession.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tip) != null);
    }
}
