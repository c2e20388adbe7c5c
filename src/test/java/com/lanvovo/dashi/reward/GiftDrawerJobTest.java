package com.lanvovo.dashi.reward;

import static com.lanvovo.dashi.live.room.AudioRoomJobTest.openRoom;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.ui.activity.AudioLiveRoomActivity;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.mine.MineSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Server;
import standin.Store;

/**
 * The audio live room, the gift drawer: the teacher enters another teacher's live as a viewer
 * (/live/audio_room), the room's reward button opens the drawer (RewardDrawerPresenter, made by
 * ComponentListener) with the server's gifts; the count's last pick opens InputRewardNumActivity, whose
 * number comes back to the drawer; "赠送" sends the chosen (free) gift: the server holds its order for the
 * live's teacher.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftDrawerJobTest {
    private static final String OTHER_PHONE = "13700137000";

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void aViewerSendsTheServersGiftWithATypedCount() throws Exception {
        Store.User teacher = MineSession.start();
        login(Store.TEACHER_PHONE);
        Store.User other = Server.store().newUser(OTHER_PHONE, 2);
        String apply = post(other, "/v2/live/apply", "title", "塔罗答疑时间");
        String lid = JsonParser.parseString(apply).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        // Ready, as the seeded teacher's live (status 1, which this room reads as live).
        find("lives", "id", lid).put("status", 1);

        AudioLiveRoomActivity room = openRoom(teacher, lid);
        MineSession.waitFor("the room entered as a viewer", () -> {
            RoomEnterInfo entered = LiveConfig.getInstance().getRoomViewModel().getUserRoleLiveData();
            return entered != null && entered.getUserRole() == UserRoleEnum.NORMAL_USER;
        });
        room.findViewById(R.id.live_room_bottom_bar_reward_btn).performClick();
        MineSession.waitFor("the server's gifts", () -> MineSession.shows(room, "棒棒糖") && MineSession.shows(room, "小心心"));

        // The count's quick picks (the server's) end with the row for a typed count.
        room.findViewById(R.id.reward_num_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog nums = ShadowDialog.getLatestDialog();
        MineSession.waitFor("the server's quick counts", () -> MineSession.find(nums.getWindow().getDecorView(), "十全十美") != null);
        RecyclerView list = nums.findViewById(R.id.select_nums);
        int last = list.getAdapter().getItemCount() - 1;
        // laid out whole, as on a tall screen
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        Activity input = MineSession.launch(() -> list.findViewHolderForAdapterPosition(last).itemView.performClick());
        ((EditText) input.findViewById(R.id.reward_input_num)).setText("3");
        input.findViewById(R.id.reward_input_confirm).performClick();
        shadowOf(room).receiveResult(new Intent(room, InputRewardNumActivity.class), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("3", ((TextView) room.findViewById(R.id.reward_num)).getText().toString());

        MineSession.click(room, "赠送");
        MineSession.waitFor("the gift's order", () -> find("pay_orders", "kind", "live_gift") != null);
        Map<String, Object> order = find("pay_orders", "kind", "live_gift");
        assertEquals(other.id(), order.get("teacher_uid"));
        assertEquals("1", order.get("gift_id"));
    }

    /** The count list sits 60dp above the bottom of an ordinary (not square) screen with no navigation bar. */
    @Test
    public void theCountListSitsAboveTheBottom() {
        FragmentActivity activity = MineSession.build(FragmentActivity.class);
        RewardNumsDialog dialog = new RewardNumsDialog(activity, activity, R.style.TransparentDialog);
        View list = dialog.findViewById(R.id.select_nums);
        assertEquals(DensityUtils.dp2px(activity, 60f), ((ConstraintLayout.LayoutParams) list.getLayoutParams()).bottomMargin);
    }
}
