package com.lanvovo.dashi.pay;

import static com.talvavan.yqwteacher.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.pay.internal.PayActivity;
import com.lanvovo.dashi.pay.internal.ingot.IngotRechargeActivity;
import com.talvavan.order.StandInSession;
import com.talvavan.yqwteacher.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Server;

/**
 * Recharge: the wallet (/pay/ingot_recharge) shows the balance and the ingot packs from the server; a
 * chosen pack makes a recharge order on the server and opens the pay window, whose Alipay answers cancelled (6001,
 * as the SDK does when the payer backs out): the order stays unpaid and the window stays open; leaving it (back,
 * then "leave" in its cancel dialog) hands back a failed result.
 */
@RunWith(RobolectricTestRunner.class)
public class IngotRechargeTest {

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    @Test
    public void aChosenPackMakesAnUnpaidRechargeOrder() throws Exception {
        StandInSession.start();
        IngotRechargeActivity activity = Robolectric.buildActivity(IngotRechargeActivity.class).setup().get();
        RecyclerView packs = activity.findViewById(R.id.rv_ingot);
        waitUntil(() -> packs.getAdapter() != null && packs.getAdapter().getItemCount() == 4);
        TextView usable = activity.findViewById(R.id.pay_can_use_value);
        waitUntil(() -> "100".equals(usable.getText().toString()));

        packs.measure(0, 0);
        packs.layout(0, 0, 1080, 1920);
        // the pack is a row with room to be tapped, its coin inside it
        android.view.View pack = packs.getChildAt(1).findViewById(R.id.cl_container);
        assertTrue(pack.getHeight() > 0);
        assertEquals(pack, packs.getChildAt(1).findViewById(R.id.tv_coin).getParent());
        pack.performClick();
        activity.findViewById(R.id.tv_confirm).performClick();

        List<Map<String, Object>> orders = Server.store().list("pay_orders");
        waitUntil(() -> orders.size() == 1);
        assertEquals("300", orders.get(0).get("coin"));
        assertFalse((Boolean) orders.get(0).get("paid"));

        // the pay window the order opens: Alipay (the one channel without WeChat) answers cancelled, so the window
        // stays open, with no paid result, and the order stays unpaid
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, AppTestSupport.nextStarted(PayActivity.class)).setup().get();
        RecyclerView ways = pay.findViewById(R.id.pay_list);
        waitUntil(() -> ways.getAdapter() != null && ways.getAdapter().getItemCount() > 0);
        pay.findViewById(R.id.pay_confirm).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
        assertFalse((Boolean) orders.get(0).get("paid"));

        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.left).performClick();
        assertTrue(pay.isFinishing());
        List<PayResultInfo> results = new ArrayList<>();
        PayParams.handleResult(PayParams.REQUEST_CODE_PAY, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent(), results::add);
        assertEquals(PayResultInfo.RESULT_FAIL, results.get(0).getResult());
    }
}
