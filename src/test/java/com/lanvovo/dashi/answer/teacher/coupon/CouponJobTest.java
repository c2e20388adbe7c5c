package com.lanvovo.dashi.answer.teacher.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanvovo.dashi.answer.teacher.ChatConfig;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.coupon.model.CouponListModel;
import com.lanvovo.dashi.answer.teacher.coupon.ui.activity.CouponManageActivity;
import com.lanvovo.dashi.answer.teacher.coupon.ui.activity.CreateCouponActivity;
import com.lanvovo.dashi.answer.teacher.coupon.ui.activity.SelectCouponActivity;
import com.lanvovo.dashi.answer.teacher.coupon.ui.fragment.SelectCouponFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Map;

import standin.Server;
import standin.Store;

import static com.lanvovo.dashi.answer.AnswerTestSupport.await;
import static com.lanvovo.dashi.answer.AnswerTestSupport.loginTeacher;
import static com.lanvovo.dashi.answer.AnswerTestSupport.showsText;
import static org.junit.Assert.assertEquals;

/**
 * Coupons: the teacher creates a coupon (/teacher_answers/create/coupon, from the coupon
 * manager or the mass-message picker), finds it in the coupon manager
 * (/teacher_answers/coupon_manager) and sends a coupon into a consulting room
 * (/teacher_answers/coupon, the room's coupon tool).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {
    private Store.User teacher;

    @Before
    public void setUp() throws IOException {
        Server.start();
        teacher = loginTeacher();
    }

    @After
    public void tearDown() throws IOException {
        Server.stop();
    }

    @Test
    public void aCreatedCouponIsStoredAndListedInTheManager() {
        CreateCouponActivity create = Robolectric.buildActivity(CreateCouponActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.coupon_name_ed)).setText("满100减20");
        ((EditText) create.findViewById(R.id.coupon_price_ed)).setText("20");
        ((EditText) create.findViewById(R.id.coupon_require_ed)).setText("100");
        create.findViewById(R.id.create_coupon_tv).performClick();

        await(() -> Server.store().list("coupons").stream().anyMatch(c -> "满100减20".equals(c.get("desc"))));
        Map<String, Object> coupon = Server.store().list("coupons").get(0);
        assertEquals("20", coupon.get("amount"));
        assertEquals("100", coupon.get("mininum"));
        assertEquals(7, coupon.get("expired"));
        await(create::isFinishing);

        View root = Robolectric.buildActivity(CouponManageActivity.class).setup().get().getWindow().getDecorView();
        await(() -> showsText(root, "满100减20"));
    }

    @Test
    public void theManagerListsANewCouponAfterTheScreenTurned() {
        ActivityController<CouponManageActivity> manager = Robolectric.buildActivity(CouponManageActivity.class).setup();
        manager.recreate();
        View root = manager.get().getWindow().getDecorView();
        await(() -> showsText(root, "满50减10"));

        // the teacher leaves for the create page and comes back
        manager.pause().stop();
        CreateCouponActivity create = Robolectric.buildActivity(CreateCouponActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.coupon_name_ed)).setText("满100减20");
        ((EditText) create.findViewById(R.id.coupon_price_ed)).setText("20");
        ((EditText) create.findViewById(R.id.coupon_require_ed)).setText("100");
        create.findViewById(R.id.create_coupon_tv).performClick();
        await(create::isFinishing);
        manager.restart().resume();

        await(() -> showsText(root, "满100减20"));
    }

    @Test
    public void aCouponIsSentIntoTheRoom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCouponActivity.class);
        intent.putExtra(ChatConfig.ChatExtra.EXTRA_ROOM_ID, "room-15");
        intent.putExtra(ChatConfig.ChatExtra.EXTRA_ROOM_TYPE, 1);
        SelectCouponActivity activity = Robolectric.buildActivity(SelectCouponActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> showsText(root, "满50减10"));

        SelectCouponFragment fragment = activity.findFragment(SelectCouponFragment.class);
        CouponListModel seeded = null;
        for (Object row : ((com.talvavan.teacherbase.view.BaseListView) activity.findViewById(R.id.coupon_list)).getItems()) {
            seeded = (CouponListModel) row;
        }
        fragment.select(seeded);
        activity.findViewById(R.id.send_coupon_tv).performClick();

        await(() -> !Server.store().list("sent_coupons").isEmpty());
        Map<String, Object> sent = Server.store().list("sent_coupons").get(0);
        assertEquals("room-15", sent.get("room_id"));
        assertEquals("9001", String.valueOf(sent.get("coupon_id")));
        await(activity::isFinishing);
    }
}
