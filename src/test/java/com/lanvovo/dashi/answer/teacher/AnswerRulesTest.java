package com.lanvovo.dashi.answer.teacher;

import android.content.Intent;
import android.widget.EditText;

import com.lanvovo.dashi.answer.teacher.coupon.ui.activity.CreateCouponActivity;
import com.lanvovo.dashi.answer.teacher.prolong.ui.activity.ProlongTimeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.Server;

import static com.lanvovo.dashi.answer.AnswerTestSupport.loginTeacher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the jobs rest on, as the screens apply them: a coupon whose minimum is not above its
 * amount, or whose amount is over the limit, is not sent; a room gets 1 to 120 whole minutes more.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerRulesTest {

    @Before
    public void setUp() throws IOException {
        Server.start();
        loginTeacher();
    }

    @After
    public void tearDown() throws IOException {
        Server.stop();
    }

    private static void createCoupon(CreateCouponActivity create, String amount, String minimum) {
        ((EditText) create.findViewById(R.id.coupon_name_ed)).setText("满减");
        ((EditText) create.findViewById(R.id.coupon_price_ed)).setText(amount);
        ((EditText) create.findViewById(R.id.coupon_require_ed)).setText(minimum);
        create.findViewById(R.id.create_coupon_tv).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCouponBreakingTheRulesIsNotSent() {
        CreateCouponActivity create = Robolectric.buildActivity(CreateCouponActivity.class).setup().get();
        int before = Server.store().list("coupons").size();

        createCoupon(create, "20", "20");
        assertEquals(create.getString(R.string.answer_coupon_bad_minimum), ShadowToast.getTextOfLatestToast());
        createCoupon(create, "501", "600");

        assertEquals(before, Server.store().list("coupons").size());
        assertFalse(create.isFinishing());
    }

    @Test
    public void moreThan120MinutesAreNotSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProlongTimeActivity.class);
        intent.putExtra(ChatConfig.ChatExtra.EXTRA_ROOM_ID, "room-1");
        ProlongTimeActivity activity = Robolectric.buildActivity(ProlongTimeActivity.class, intent).setup().get();

        for (String typed : new String[]{"121", "0", "1.5"}) {
            ((EditText) activity.findViewById(R.id.prolong_time_ed)).setText(typed);
            activity.findViewById(R.id.commit_tv).performClick();
            ShadowLooper.idleMainLooper();
        }

        assertTrue(Server.store().list("prolongs").isEmpty());
        assertFalse(activity.isFinishing());
    }
}
