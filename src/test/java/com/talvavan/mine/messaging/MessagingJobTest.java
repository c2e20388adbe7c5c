package com.talvavan.mine.messaging;

import static com.talvavan.mine.MineSession.click;
import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.row;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvovo.dashi.live.datapicker.DatePickerView;
import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;
import com.talvavan.mine.main.MineTabJobTest;
import com.talvavan.mine.messaging.ui.activity.CustomerListActivity;
import com.talvavan.mine.messaging.ui.activity.MessagingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import standin.Server;
import standin.Store;

/** A mass message to a customer group, written from the Mine tab, sent at a picked time. */
@RunWith(RobolectricTestRunner.class)
public class MessagingJobTest {
    private Store.User teacher;

    @Before
    public void setUp() {
        teacher = MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    private Map<String, Object> sent(String content) {
        for (Map<String, Object> send : Server.store().list("market_sends")) {
            if (teacher.id().equals(send.get("teacher_uid")) && content.equals(send.get("content"))) {
                return send;
            }
        }
        return null;
    }

    /** Opens the send-time picker of the message editor and confirms the given day at 10:30. */
    private static Dialog pickTime(Activity messaging, Calendar day) {
        messaging.findViewById(R.id.lay_time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePickerView) dialog.findViewById(R.id.base_lunar_data_time)).setDefaultDate(
                day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), 10, 30);
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return dialog;
    }

    private static Activity openEditor() {
        Activity tab = MineSession.build(MineTabJobTest.TabHost.class);
        waitFor("the level of the user info", () -> shows(tab, "Lv.3"));
        Activity messaging = launch(() -> click(tab, "消息群发"));
        assertTrue(messaging instanceof MessagingActivity);
        row(messaging, "全部客户").findViewById(R.id.tv_messaging).performClick();
        waitFor("the message editor", () -> messaging.findViewById(R.id.et_content) != null);
        return messaging;
    }

    @Test
    public void aMessageToAllCustomersIsSentAtThePickedTime() {
        // mass messages are for teachers of level 3 and up (the user info the app reads gives the level)
        teacher.put("level", 3);
        Activity messaging = openEditor();
        ((EditText) messaging.findViewById(R.id.et_content)).setText("本周咨询八折");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickTime(messaging, tomorrow);
        messaging.findViewById(R.id.tv_create).performClick();

        waitFor("the message on the server", () -> sent("本周咨询八折") != null);
        Map<String, Object> send = sent("本周咨询八折");
        assertEquals("1", String.valueOf(send.get("target_type")));
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        tomorrow.set(Calendar.MINUTE, 30);
        assertEquals(tomorrow.getTimeInMillis() / 1000 / 60, ((Number) send.get("send_time")).longValue() / 60);
    }

    @Test
    public void aTimeBeyondSevenDaysIsRefusedAndLowLevelsMayNotSend() {
        teacher.put("level", 3);
        Activity messaging = openEditor();
        CharSequence before = ((TextView) messaging.findViewById(R.id.tv_send_time)).getText();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 8);
        Dialog dialog = pickTime(messaging, later);
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_send_time_must_in_seven_day), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ((TextView) messaging.findViewById(R.id.tv_send_time)).getText());

        teacher.put("level", 1);
        Activity tab = MineSession.build(MineTabJobTest.TabHost.class);
        waitFor("the level of the user info", () -> shows(tab, "Lv.1"));
        click(tab, "消息群发");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_message_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectAllPicksTheCustomersOfPagesNotYetShown() {
        // more customers than the list's first page (50) holds
        List<Map<String, Object>> customers = Server.store().list("customers");
        customers.forEach(c -> c.putIfAbsent("uid", c.get("ask_uid")));
        for (int i = 0; i < 57; i++) {
            customers.add(Store.obj("teacher_uid", teacher.id(), "uid", "c" + i, "nickname", "客户" + i, "tag_ids", new LinkedHashSet<String>()));
        }
        long all = customers.stream().filter(c -> teacher.id().equals(c.get("teacher_uid"))).count();
        Activity list = MineSession.build(CustomerListActivity.class);
        waitFor("the customers", () -> shows(list, "客户0"));
        click(list, list.getString(R.string.mine_select_all));
        list.findViewById(R.id.tvConfirm).performClick();

        waitFor("the picked customers", list::isFinishing);
        String uids = shadowOf(list).getResultIntent().getStringExtra(CustomerListActivity.EXTRA_SEND_UIDS);
        assertEquals(all, uids.split(",").length);
    }
}
