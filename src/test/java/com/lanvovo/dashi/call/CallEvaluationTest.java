package com.lanvovo.dashi.call;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.call.evaluate.EvaluateActivity;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.pay.internal.PayActivity;
import com.melterio.livesdk.LiveSdkTestSupport;
import com.melterio.livesdk.activity.CallMainActivity;
import com.melterio.livesdk.controller.CallController;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.Map;

import standin.Server;
import standin.Store;

import static com.melterio.livesdk.LiveSdkTestSupport.await;
import static com.melterio.livesdk.LiveSdkTestSupport.find;
import static com.melterio.livesdk.LiveSdkTestSupport.login;
import static com.melterio.livesdk.LiveSdkTestSupport.post;
import static com.melterio.livesdk.LiveSdkTestSupport.showsText;
import static com.talvavan.yqwteacher.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

/**
 * The caller's side: when the teacher hangs up a connected call, the caller's call screen
 * ends on the evaluation page, which shows what the call cost and lets the caller reward the
 * teacher (the reward's order goes to the pay window).
 */
@RunWith(RobolectricTestRunner.class)
public class CallEvaluationTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
    }

    @After
    public void tearDown() throws Exception {
        CallController.INSTANCE.unregisterMessageCallback();
        Server.stop();
    }

    @Test
    public void theCallerSeesTheCostAndRewardsTheTeacher() throws Exception {
        Store.User client = login(LiveSdkTestSupport.CLIENT_PHONE);
        Store.User teacher = Server.store().userByPhone(Store.TEACHER_PHONE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowSettings.setCanDrawOverlays(true);
        CallController.INSTANCE.registerMessageCallback(host);

        post(client, "/v1/voc/call", "to_uid", teacher.id(), "call_type", "0", "pt", "tencent");
        CallMainActivity screen = Robolectric.buildActivity(CallMainActivity.class, nextStarted(CallMainActivity.class)).setup().get();
        Map<String, Object> call = find("vocs", "uid", client.id());
        post(teacher, "/v1/voc/call/create_connected", "id", String.valueOf(call.get("id")));
        await(() -> CallController.INSTANCE.isCalling());
        call.put("connected_at", (Long) call.get("connected_at") - 130);
        post(teacher, "/v1/voc/call/close", "voc_roomid", String.valueOf(call.get("voc_roomid")));
        await(screen::isFinishing);

        EvaluateActivity page = Robolectric.buildActivity(EvaluateActivity.class, nextStarted(EvaluateActivity.class)).setup().get();
        TextView cost = page.findViewById(R.id.call_connect_ingot);
        // 2:10 talked: three started minutes at the teacher's 2.00 a minute
        await(() -> cost.getText().toString().equals(page.getString(R.string.call_connect_ingot, "6.00")));
        RecyclerView rewards = page.findViewById(R.id.rv_reward);
        await(() -> rewards.getChildCount() > 0 && ((RecyclerView) rewards.getChildAt(0).findViewById(R.id.rv_reward)).getChildCount() == 2);
        View row = rewards.getChildAt(0);
        ((RecyclerView) row.findViewById(R.id.rv_reward)).getChildAt(1).performClick();
        row.findViewById(R.id.reward_now).performClick();

        Intent pay = nextStarted(PayActivity.class);
        Map<String, Object> order = find("pay_orders", "kind", "call_reward");
        assertEquals(teacher.id(), order.get("teacher_uid"));
        assertEquals(AccountManager.getInstance().usesCoin() ? "180" : "18", order.get("amount"));
        assertEquals(order.get("third_order_id"), ((PayParams) pay.getSerializableExtra(PayParams.KEY_PAY_PARAMS)).getOrderId());

        // Paid with coins: the window's coin row settles the reward's order on the server, from the coins it holds.
        client.put("coin_num", "100");
        PayActivity window = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        RecyclerView ways = window.findViewById(R.id.pay_list);
        await(() -> coinRow(ways) != null);
        coinRow(ways).performClick();
        window.findViewById(R.id.pay_confirm).performClick();
        await(() -> Boolean.TRUE.equals(order.get("paid")));
        assertEquals(String.format(java.util.Locale.US, "%.2f", 100 - Double.parseDouble(String.valueOf(order.get("amount")))),
                client.get("coin_num"));
    }

    /** The pay window's row of paying with coins (titled with the server's name of the way), once shown. */
    private static View coinRow(RecyclerView ways) {
        for (int i = 0; i < ways.getChildCount(); i++) {
            if (showsText(ways.getChildAt(i), "元宝")) {
                return ways.getChildAt(i);
            }
        }
        return null;
    }
}
