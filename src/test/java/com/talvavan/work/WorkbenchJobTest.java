package com.talvavan.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.order.StandInSession;
import com.talvavan.service.user.UserService;
import com.talvavan.service.work.WorkService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.Server;
import standin.Store;

/** The workbench (private-chat leads, customers and their categories, smart orders) through the Workbench tab. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchJobTest {
    private Store.User teacher;

    @Before
    public void setUp() {
        teacher = StandInSession.start();
    }

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    @Test
    public void aPaidConsultsRowOpensItsRoom() {
        Map<String, Object> consult = Server.store().list("consults").get(0);
        WorkService work = (WorkService) ARouter.getInstance().build("/teacher_works/main").navigation();
        Activity home = StandInSession.hostTab(work.getWorkTableFragmentName(), 1);
        StandInSession.tap(home.getWindow().getDecorView(), R.id.name, (String) consult.get("nickname"));
        Activity room = StandInSession.next();
        assertEquals("com.lanvovo.dashi.answer.teacher.consult.activity.ConsultingRoomActivity", room.getClass().getName());
    }

    /** A new paid consult with no services, above one with services, shows no services in its row. */
    @Test
    public void aPaidConsultWithoutServicesShowsNoneInItsRow() {
        List<Map<String, Object>> consults = Server.store().list("consults");
        WorkService work = (WorkService) ARouter.getInstance().build("/teacher_works/main").navigation();
        Activity home = StandInSession.hostTab(work.getWorkTableFragmentName(), 1);
        View screen = home.getWindow().getDecorView();
        StandInSession.waitFor("the consult's services", () -> StandInSession.showsText(screen, "八字感情详批"));
        Map<String, Object> fresh = new LinkedHashMap<>(consults.get(0));
        fresh.remove("services");
        fresh.put("room_id", Server.store().newId());
        fresh.put("nickname", "新来的客户");
        consults.add(0, fresh);
        home.findViewById(R.id.work_tab_pay).performClick();
        StandInSession.waitFor("the new consult", () -> StandInSession.showsText(screen, "新来的客户"));
        View row = StandInSession.findWithText(screen, R.id.name, "新来的客户");
        while (row.findViewById(R.id.recyclerView) == null) {
            row = (View) row.getParent();
        }
        View services = row.findViewById(R.id.recyclerView);
        StandInSession.waitFor("the rows laid out", () -> !services.isLayoutRequested());
        assertFalse("the row shows another consult's services", StandInSession.showsText(services, "八字感情详批") || StandInSession.showsText(services, "事业运势咨询"));
    }

    /** Tapping a paid consult row's detail area hides its services. */
    @Test
    public void tappingAPaidConsultsDetailAreaHidesItsServices() {
        Map<String, Object> consult = Server.store().list("consults").get(0);
        WorkService work = (WorkService) ARouter.getInstance().build("/teacher_works/main").navigation();
        Activity home = StandInSession.hostTab(work.getWorkTableFragmentName(), 1);
        View screen = home.getWindow().getDecorView();
        StandInSession.waitFor("the consult's services", () -> StandInSession.showsText(screen, "八字感情详批"));
        rowOf(screen, (String) consult.get("nickname")).findViewById(R.id.ll_detail).performClick();
        StandInSession.waitFor("the rows laid out", () -> !screen.isLayoutRequested());
        assertEquals(View.GONE, rowOf(screen, (String) consult.get("nickname")).findViewById(R.id.recyclerView).getVisibility());
    }

    private static View rowOf(View screen, String nickname) {
        View row = StandInSession.findWithText(screen, R.id.name, nickname);
        while (row.findViewById(R.id.ll_detail) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aCategoryNameTakenAlreadyIsRefusedWithOneMessage() {
        WorkService work = (WorkService) ARouter.getInstance().build("/teacher_works/main").navigation();
        Activity home = StandInSession.hostTab(work.getWorkTableFragmentName(), 2);
        home.findViewById(R.id.work_customer_management).performClick();
        Activity customers = StandInSession.next();
        StandInSession.waitFor("the uncategorised customers", () -> StandInSession.showsText(customers.getWindow().getDecorView(), "阿青"));
        ((View) StandInSession.findWithText(customers.getWindow().getDecorView(), R.id.nameTv, "阿青").getParent())
                .findViewById(R.id.chatTv).performClick();
        Activity categories = StandInSession.next();
        StandInSession.tap(categories.getWindow().getDecorView(), R.id.text, "+ 新建分类");
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit)).setText("意向客户");
        int shown = ShadowToast.shownToastCount();
        edit.findViewById(R.id.okTv).performClick();
        StandInSession.waitFor("the refusal", () -> "分类已存在".equals(ShadowToast.getTextOfLatestToast()));
        // the server's message is shown once, not twice
        assertEquals(1, ShadowToast.shownToastCount() - shown);
    }

    @Test
    public void workbenchShowsLeadsCategorisesACustomerAndTakesASmartOrder() {
        teacher.put("online", 1);
        WorkService work = (WorkService) ARouter.getInstance().build("/teacher_works/main").navigation();
        Activity home = StandInSession.hostTab(work.getWorkTableFragmentName(), 2);
        View screen = home.getWindow().getDecorView();
        StandInSession.waitFor("the private-chat leads", () -> StandInSession.showsText(screen, "老师，我想再问问感情的事"));
        // a lead's time reads as a date and time, not the server's seconds
        String time = ((TextView) ((View) StandInSession.findWithText(screen, R.id.contentTv, "老师，我想再问问感情的事").getParent().getParent())
                .findViewById(R.id.timeTv)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        home.findViewById(R.id.work_customer_management).performClick();
        Activity customers = StandInSession.next();
        StandInSession.waitFor("the uncategorised customers", () -> StandInSession.showsText(customers.getWindow().getDecorView(), "阿青"));
        // an uncategorised customer's button sorts him into categories
        ((View) StandInSession.findWithText(customers.getWindow().getDecorView(), R.id.nameTv, "阿青").getParent())
                .findViewById(R.id.chatTv).performClick();
        Activity categories = StandInSession.next();
        StandInSession.tap(categories.getWindow().getDecorView(), R.id.text, "意向客户");
        categories.findViewById(R.id.user_save).performClick();
        Map<String, Object> customer = Server.store().list("customers").stream()
                .filter(c -> "阿青".equals(c.get("nickname"))).findFirst().get();
        Object intent = Server.store().list("customer_tags").stream().filter(t -> "意向客户".equals(t.get("name"))).findFirst().get().get("id");
        StandInSession.waitFor("the category on the server", () -> ((Collection<?>) customer.get("tag_ids")).contains(intent));
        assertEquals(1, ((Collection<?>) customer.get("tag_ids")).size());
        StandInSession.waitFor("the categories page to close", categories::isFinishing);
        // the list reloads: he leaves the uncategorised customers, and his card is under 意向客户
        StandInSession.waitFor("the list to reload", () -> !StandInSession.showsText(customers.getWindow().getDecorView(), "阿青"));
        StandInSession.tap(customers.getWindow().getDecorView(), R.id.work_group_title, "意向客户");
        // the customer's card opens his details
        StandInSession.tap(customers.getWindow().getDecorView(), R.id.nameTv, "阿青");
        Activity card = StandInSession.next();
        StandInSession.waitFor("the customer's name", () -> "阿青".equals(((TextView) card.findViewById(R.id.user_nickname)).getText().toString()));

        home.findViewById(R.id.work_tab_ai).performClick();
        StandInSession.waitFor("the smart orders", () -> StandInSession.findWithText(screen, R.id.answer, "他还会回来找我吗？") != null);
        ((View) StandInSession.findWithText(screen, R.id.answer, "他还会回来找我吗？").getParent()).performClick();
        Activity detail = StandInSession.next();
        StandInSession.waitFor("the drafted answer", () -> StandInSession.showsText(detail.getWindow().getDecorView(), "恋人牌正位"));

        detail.findViewById(R.id.work_ai_take).performClick();
        StandInSession.waitFor("the order taken", () -> Server.store().list("asks").stream()
                .anyMatch(ask -> teacher.id().equals(ask.get("teacher_uid")) && ask.containsKey("machine")));
        assertFalse(Server.store().list("ask_pool").stream().anyMatch(ask -> ask.containsKey("machine")));
        StandInSession.waitFor("the page to close", detail::isFinishing);
    }

    @Test
    public void aCategoryTakenOffStaysOffWhenANewOneIsMade() {
        WorkService work = (WorkService) ARouter.getInstance().build("/teacher_works/main").navigation();
        Activity home = StandInSession.hostTab(work.getWorkTableFragmentName(), 2);
        View screen = home.getWindow().getDecorView();
        StandInSession.waitFor("the private-chat leads", () -> StandInSession.showsText(screen, "老师，我想再问问感情的事"));
        View row = StandInSession.findWithText(screen, R.id.contentTv, "老师，我想再问问感情的事");
        while (row.getId() != R.id.work_swipe_layout) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.work_free_consult_classify).performClick();
        Activity categories = StandInSession.next();
        View page = categories.getWindow().getDecorView();
        // he is in 意向客户: the teacher takes him out, makes a new category and puts him there
        StandInSession.tap(page, R.id.text, "意向客户");
        StandInSession.tap(page, R.id.text, "新建分类");
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit)).setText("复购客户");
        input.findViewById(R.id.okTv).performClick();
        StandInSession.tap(page, R.id.text, "复购客户");
        categories.findViewById(R.id.user_save).performClick();
        StandInSession.waitFor("the categories page to close", categories::isFinishing);
        Map<String, Object> customer = Server.store().list("customers").stream()
                .filter(c -> "老师，我想再问问感情的事".equals(c.get("text"))).findFirst().get();
        Object made = Server.store().list("customer_tags").stream().filter(t -> "复购客户".equals(t.get("name"))).findFirst().get().get("id");
        assertEquals(Set.of(made), new HashSet<>((Collection<?>) customer.get("tag_ids")));
    }

    @Test
    public void anOpenQuestionOnACustomersCardShowsItsTimeLeft() {
        Map<String, Object> ask = Server.store().list("customer_orders").stream()
                .filter(o -> "今年的财运怎么样？".equals(o.get("info"))).findFirst().get();
        ask.put("ask_status", 1);
        ask.put("over_time", 3725);
        UserService users = (UserService) ARouter.getInstance().build("/teacher_users/main").navigation();
        Activity card = StandInSession.launch(() -> users.openCustomerDetail((String) ask.get("ask_uid")));
        View page = card.getWindow().getDecorView();
        StandInSession.waitFor("the customer's questions", () -> StandInSession.findWithText(page, R.id.user_tv_question_content, "今年的财运怎么样？") != null);
        TextView left = ((View) StandInSession.findWithText(page, R.id.user_tv_question_content, "今年的财运怎么样？").getParent())
                .findViewById(R.id.user_tv_over_time);
        assertTrue(left.isShown());
        assertEquals("01:02:05", left.getText().toString());
    }
}
