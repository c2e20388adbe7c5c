package com.lanvovo.dashi.pay;

import static com.talvavan.yqwteacher.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.pay.internal.PayActivity;
import com.talvavan.order.StandInSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Server;
import standin.Store;

/**
 * The pay window's answers to its Alipay channel: a cancelled payment (the stand-in's 6001) of a teacher
 * service with pre-sales shows the "not paid" notice; a failed one (an order without Alipay parameters) makes the
 * window ask the server, which has the order unpaid, and the window says the payment failed.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWindowRulesTest {

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    private static PayActivity payWindow(PayParams params) {
        Map<String, Object> order = Store.obj("third_order_id", params.getOrderId(), "uid", "10001", "paid", false);
        Server.store().list("pay_orders").add(order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra(PayParams.KEY_PAY_PARAMS, params);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        RecyclerView ways = pay.findViewById(R.id.pay_list);
        waitUntil(() -> ways.getAdapter() != null && ways.getAdapter().getItemCount() > 0);
        // the pay ways are rows the payer sees
        waitUntil(() -> ways.getChildCount() > 0);
        assertTrue(ways.getChildAt(0).getHeight() > 0 && ways.getChildAt(0).isShown());
        ShadowToast.reset();
        pay.findViewById(R.id.pay_confirm).performClick();
        return pay;
    }

    @Test
    public void aCancelledPaymentOfAPreSalesServiceShowsTheNotPaidNotice() {
        StandInSession.start();
        PayActivity pay = payWindow(PayParams.genPayParams("T900001", 3).setSource("teacher_home_service")
                .setHasPreSales(true).setTeacherUid("10001").setAlipayData("app_id=stand-in&biz_content=T900001"));
        String notPaid = pay.getString(R.string.consultservice_server_not_pay);
        waitUntil(() -> StandInSession.showsText(pay.getWindow().getDecorView(), notPaid));
        assertFalse(pay.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aFailedPaymentIsCheckedWithTheServerAndSaidToHaveFailed() {
        StandInSession.start();
        PayActivity pay = payWindow(PayParams.genPayParams("T900002", 5));
        String failed = pay.getString(R.string.base_pay_fail);
        waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
    }
}
