package com.lanvovo.dashi.live.room.upseat;

import static com.lanvovo.dashi.live.room.AudioRoomJobTest.openRoom;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.UserManagerTypeEnum;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.ui.activity.AudioLiveRoomActivity;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.utils.rx.LunarDateTimeDialog;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Server;
import standin.Store;

/**
 * The audio room's seats: in the anchor's live room a client applies for the seat on the
 * seat-up form (/live/live_up_apply_for, with the room's extras); the anchor's seat-up list
 * (/live/room_user, opened as the room's bottom bar opens it) shows the application from the
 * server, and the anchor invites the client up from the row's menu; once the client takes the seat
 * the room's question card shows it (the queue's change comes to the room in its IM group).
 */
@RunWith(RobolectricTestRunner.class)
public class SeatUpJobTest {

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void theAnchorInvitesTheClientWhoApplied() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        AudioLiveRoomActivity room = openRoom(teacher, find("lives", "uid", teacher.id()).get("id"));
        MineSession.waitFor("the room entered", () -> LiveConfig.getInstance().isRoomReady());
        IMRoomInfoModel roomInfo = LiveConfig.getInstance().getDataStore().getRoomInformationLiveData().getRoomInfo();

        // (the room asked for the mic permission)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The client, in the room on its own device, fills the seat-up form.
        Store.User client = Server.store().userByPhone("13900139000");
        UserStore.setToken(Server.store().issueToken(client));
        UserStore.setUid(client.id());
        UpseatApplyActivity form = MineSession.launch(() -> ARouter.getInstance().build("/live/live_up_apply_for")
                .withString("extra_l_id", roomInfo.getId()).withString("extra_live_id", roomInfo.getLiveId())
                .withString("extra_u_id", client.id()).withString("extra_live_theme", roomInfo.getTitle()).navigation());
        form.findViewById(R.id.birth_layout).performClick();
        LunarDateTimeDialog picker = (LunarDateTimeDialog) ShadowDialog.getLatestDialog();
        picker.getDateTimeView().setDateTime(0, 1990, 6, 15, 8);
        click(picker.getWindow().getDecorView(), "Confirm");
        ((EditText) form.findViewById(R.id.live_question)).setText("今年适合换工作吗");
        form.findViewById(R.id.commit).performClick();
        MineSession.waitFor("the client's application on the server", () -> find("live_seat_applies", "uid", client.id()) != null);
        // Opened again, the form's birth picker shows the saved birth month.
        MineSession.waitFor("the form closed", form::isFinishing);
        UpseatApplyActivity again = MineSession.launch(() -> ARouter.getInstance().build("/live/live_up_apply_for")
                .withString("extra_l_id", roomInfo.getId()).withString("extra_live_id", roomInfo.getLiveId())
                .withString("extra_u_id", client.id()).withString("extra_live_theme", roomInfo.getTitle()).navigation());
        again.findViewById(R.id.birth_layout).performClick();
        LunarDateTimeDialog restored = (LunarDateTimeDialog) ShadowDialog.getLatestDialog();
        assertEquals(6, restored.getDateTimeView().getMonthOfYear());
        restored.dismiss();
        again.finish();

        // The anchor opens the seat-up list and invites the client from the row's menu.
        UserStore.setToken(Server.store().issueToken(teacher));
        UserStore.setUid(teacher.id());
        LiveNavigator.openUserManager(room, roomInfo, UserManagerTypeEnum.SEAT_UP_USER);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog list = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("/live/room_user")).getDialog();
        MineSession.waitFor("the client's question in the list", () -> MineSession.find(list.getWindow().getDecorView(), "今年适合换工作吗") != null);
        View row = MineSession.find(list.getWindow().getDecorView(), "今年适合换工作吗");
        while (row.findViewById(R.id.more) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Invite to the seat");
        MineSession.waitFor("the anchor's invitation on the server", () -> find("live_seat_invites", "uid", client.id()) != null);

        // The client takes the seat from the invitation on its device: the room's question card shows it.
        post(client, "/v1/live/seat/up", "lid", roomInfo.getId(), "live_id", roomInfo.getLiveId(), "uid", client.id());
        View card = room.findViewById(R.id.question_view);
        MineSession.waitFor("the seated client on the question card", () -> MineSession.find(card, String.valueOf(client.get("nickname"))) != null);
    }

    /** Clicks the view showing the text, or the nearest one around it that handles clicks. */
    private static void click(View root, String text) {
        View view = MineSession.find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
