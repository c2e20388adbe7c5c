package com.talvavan.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.order.main.ui.activity.OrderManageActivity;
import com.talvavan.order.main.ui.fragment.LiveOrderFragment;
import com.talvavan.order.main.ui.fragment.OrderListFragment;
import com.talvavan.order.main.ui.fragment.OrderPayConsultFragment;
import com.talvavan.order.main.ui.fragment.RewardOrderFragment;
import com.talvavan.order.main.ui.fragment.ShopFragment;
import com.talvavan.teacherbase.view.ControllerViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Server;

/** Manage orders (consult, question, live, reward and shop orders). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {

    @Before
    public void setUp() {
        StandInSession.start();
    }

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    /** The view of the order page of that class, once the pager has made it. */
    private static View page(OrderManageActivity activity, Class<?> type) {
        Fragment orders = activity.getSupportFragmentManager().findFragmentById(R.id.base_container);
        for (Fragment fragment : orders.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** An answered question's row opens its order detail, which shows the question and its type from the server. */
    @Test
    public void anAnsweredQuestionOrderOpensItsDetail() {
        OrderManageActivity activity = StandInSession.launch(() ->
                ARouter.getInstance().build("/teacher_order/order_management").navigation());
        ((ControllerViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        StandInSession.waitFor("the question orders", () -> page(activity, OrderListFragment.class) != null);
        StandInSession.tap(page(activity, OrderListFragment.class), R.id.ask_content, "最近工作压力很大");

        Activity detail = StandInSession.next();
        View root = detail.getWindow().getDecorView();
        StandInSession.waitFor("the question and its type", () -> StandInSession.showsText(root, "最近工作压力很大")
                && StandInSession.showsText(root, detail.getString(R.string.answer_teacher_ask_mine_question)));
    }

    @Test
    public void orderManagementListsEveryKindOfOrderAndSavesARemark() {
        OrderManageActivity activity = StandInSession.launch(() ->
                ARouter.getInstance().build("/teacher_order/order_management").navigation());
        View screen = activity.getWindow().getDecorView();
        // Consult, question, live, reward and shop orders, as many as the server has of each.
        String[] counts = {"2条记录", "3条记录", "2条记录", "1条记录", "1条记录"};
        Class<?>[] pages = {OrderPayConsultFragment.class, OrderListFragment.class, LiveOrderFragment.class,
                RewardOrderFragment.class, ShopFragment.class};
        ControllerViewPager pager = activity.findViewById(R.id.pager);
        for (int page = 0; page < counts.length; page++) {
            pager.setCurrentItem(page);
            String count = counts[page];
            Class<?> type = pages[page];
            StandInSession.waitFor("orders of page " + page, () -> {
                View view = page(activity, type);
                return view != null && StandInSession.showsText(view, count);
            });
        }

        pager.setCurrentItem(0);
        StandInSession.waitFor("the consult rows", () -> StandInSession.findWithText(screen, R.id.tvServiceRemark, "服务备注") != null);
        View row = (View) StandInSession.findWithText(screen, R.id.tvServiceRemark, "服务备注").getParent();
        row.findViewById(R.id.llServiceRemark).performClick();
        StandInSession.waitFor("the remark dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etRemark)).setText("改约到周五晚上");
        dialog.findViewById(R.id.tvConfirm).performClick();

        Map<String, Object> consult = Server.store().list("consults").get(0);
        StandInSession.waitFor("the remark on the server", () -> "改约到周五晚上".equals(consult.get("remark")));
        StandInSession.waitFor("the row to show it", () -> StandInSession.showsText(screen, "已备注"));
        assertEquals(1, Server.store().list("consults").stream().filter(c -> "改约到周五晚上".equals(c.get("remark"))).count());
    }
}
