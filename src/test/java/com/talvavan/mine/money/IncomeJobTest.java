package com.talvavan.mine.money;

import static com.talvavan.mine.MineSession.click;
import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.open;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.lingjidashi.base.lib.view.PickerView;
import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;
import com.talvavan.mine.money.ui.activity.MyIncomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;

import standin.Server;
import standin.Store;

/** Income by month and day, a month's settled orders and refunds, the flowing water. */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobTest {
    private Store.User teacher;

    @Before
    public void setUp() {
        teacher = MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    /** The settled amount of the teacher's orders whose date starts so, as the server sums it. */
    private String settled(String datePrefix) {
        double sum = 0;
        for (Map<String, Object> order : Server.store().list("settle_orders")) {
            if (teacher.id().equals(order.get("teacher_uid")) && String.valueOf(order.get("date")).startsWith(datePrefix)) {
                sum += Double.parseDouble(String.valueOf(order.get("settle_amount")));
            }
        }
        return String.format(Locale.US, "%.2f", sum);
    }

    private static void clickRow(Activity activity, String text) {
        waitFor("a row with " + text, () -> shows(activity, text));
        View view = MineSession.locate(activity, text);
        ViewParent parent = view.getParent();
        while (!(parent instanceof RecyclerView)) {
            view = (View) parent;
            parent = view.getParent();
        }
        view.performClick();
    }

    @Test
    public void incomeOpensTheMonthsOrdersRefundsAndFlowingWater() {
        String today = LocalDate.now().toString();
        String month = today.substring(0, 7);
        MyIncomeActivity income = open("/teacher_mine/my_income");
        waitFor("today's income", () -> shows(income, today) && shows(income, settled(today)));
        waitFor("the month's total", () -> shows(income, settled(month)));

        Activity orders = launch(() -> clickRow(income, settled(month)));
        waitFor("the month's settled orders", () -> shows(orders, "20.00") && shows(orders, "14.00"));

        Activity refunds = launch(() -> click(income, "30.00"));
        waitFor("the month's refunds", () -> shows(refunds, "用户申请退款") && shows(refunds, "已退款"));

        Activity flowingWater = launch(() -> click(income, "Flowing water"));
        waitFor("the flowing water", () -> shows(flowingWater, "20.00"));
    }

    /** The flowing water's month header shows the month picked for it. */
    @Test
    public void theFlowingWaterHeaderShowsThePickedMonth() {
        LocalDate today = LocalDate.now();
        Activity flowingWater = open("/teacher_mine/my_flowing_water");
        waitFor("the flowing water", () -> shows(flowingWater, "20.00"));
        TextView header = MineSession.locate(flowingWater, today.getYear() + "年" + today.getMonthValue() + "月");

        header.performClick();
        waitFor("the month picker", () -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // the year wheel turned to last year
        ((PickerView) picker.findViewById(R.id.pickerView1)).setCurrentItem(0);
        picker.findViewById(R.id.confirmTv).performClick();
        assertEquals((today.getYear() - 1) + "年" + today.getMonthValue() + "月", header.getText().toString());
    }
}
