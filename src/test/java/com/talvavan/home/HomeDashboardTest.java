package com.talvavan.home;

import static com.talvavan.yqwteacher.AppTestSupport.nextStarted;
import static com.talvavan.yqwteacher.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.answer.teacher.ChatConfig;
import com.lanvovo.dashi.answer.teacher.detail.ui.activity.QuestionDetailActivity;
import com.talvavan.home.main.ui.activity.HomeActivity;
import com.talvavan.home.main.ui.activity.HomeScoreRecordActivity;
import com.talvavan.home.model.OnlineModel;
import com.talvavan.mine.MineSession;
import com.talvavan.teacherbase.util.ToggleButton;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import standin.Server;
import standin.Store;

/**
 * The home tab of the main screen (route /teacher_home/home) for a logged-in teacher: the dashboard shows the
 * server's level and score, going online and signing in change them on the server and on screen; the workbench
 * tab shows the order pool, and grabbing takes its oldest order and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    private Store.User teacher;

    @Before
    public void setUp() {
        teacher = MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    /** A tall screen shows the online row and the level row below it together. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void theTeacherGoesOnlineAndSignsIn() {
        HomeActivity home = openHome();
        waitUntil(() -> home.findViewById(R.id.tv_progress) != null && home.findViewById(R.id.priority_obtain_online_switch) != null);
        assertEquals("LV.1", ((TextView) home.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("20/100", ((TextView) home.findViewById(R.id.tv_progress)).getText().toString());

        ToggleButton online = home.findViewById(R.id.priority_obtain_online_switch);
        online.performClick();
        waitUntil(() -> Integer.valueOf(1).equals(teacher.get("online")));
        assertTrue(online.isToggleOn());

        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.againTv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.againTv).performClick();
        waitUntil(() -> LocalDate.now().toString().equals(teacher.get("last_sign")));
        assertEquals(1, ((Number) teacher.get("sign_days")).intValue());
        waitUntil(() -> "25/100".equals(((TextView) home.findViewById(R.id.tv_progress)).getText().toString()));

        // today's added points: the records the server keeps of them
        home.findViewById(R.id.ll_add_points).performClick();
        HomeScoreRecordActivity records = Robolectric.buildActivity(HomeScoreRecordActivity.class,
                nextStarted(HomeScoreRecordActivity.class)).setup().get();
        waitUntil(() -> MineSession.shows(records, "完成入驻") && MineSession.shows(records, "每日签到"));
        // each once, and none of the day's tasks (抢单: no order was taken)
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.scoreRecordRv)).getAdapter().getItemCount());
    }

    /** An online teacher goes offline; switching again at once is refused (5 seconds between switches). */
    @Test
    @Config(qualifiers = "h1000dp")
    public void anOnlineTeacherGoesOfflineAndCannotSwitchAgainAtOnce() {
        teacher.put("online", 1);
        HomeActivity home = openHome();
        waitUntil(() -> home.findViewById(R.id.priority_obtain_online_switch) != null
                && ((ToggleButton) home.findViewById(R.id.priority_obtain_online_switch)).isToggleOn());

        home.findViewById(R.id.priority_obtain_online_switch).performClick();
        // the server takes it, and the row shows the offline mark once its answer is back
        waitUntil(() -> Integer.valueOf(0).equals(teacher.get("online")) && shadowOf(home.findViewById(
                R.id.priority_obtain_online_title).getBackground()).getCreatedFromResId() == R.drawable.home_bg_offline_status_circle);

        home.findViewById(R.id.priority_obtain_online_switch).performClick();
        assertEquals(home.getString(R.string.home_priority_not_switch), ShadowToast.getTextOfLatestToast());
        assertFalse(((ToggleButton) home.findViewById(R.id.priority_obtain_online_switch)).isToggleOn());
        assertEquals(0, teacher.get("online"));
    }

    /** A teacher without the priority-order qualification is told so, and the priority switch goes back off. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void aTeacherWithoutPriorityOrdersIsToldSoAndTheSwitchGoesBackOff() {
        HomeActivity home = openHome();
        waitUntil(() -> home.findViewById(R.id.priority_obtain_order_switch) != null);
        ToggleButton priority = home.findViewById(R.id.priority_obtain_order_switch);

        priority.performClick();
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_ok) != null)
                && !priority.isToggleOn());
        assertFalse(Boolean.TRUE.equals(teacher.get("priority")));
    }

    /** The online row's price dialog offers the server's prices; the one picked is the teacher's call price on the server. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void theTeacherAdjustsTheCallPrice() {
        HomeActivity home = openHome();
        waitUntil(() -> home.findViewById(R.id.tv_adjust_price) != null);
        home.findViewById(R.id.tv_adjust_price).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && MineSession.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "5.00") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        MineSession.find(dialog.getWindow().getDecorView(), "5.00").performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "5.00".equals(teacher.get("voc_minute_price")));
        // the home list is drawn again from the server's user once the price is saved
        MultiTypeAdapter list = (MultiTypeAdapter) ((RecyclerView) home.findViewById(R.id.home_main_rv)).getAdapter();
        waitUntil(() -> list.getItems().stream().anyMatch(item -> item instanceof OnlineModel
                && "5.00".equals(((OnlineModel) item).getUser().getLastVocPrice())));
    }

    /** The weekly rank block shows the teacher's place from the server's ranking. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void theWeeklyRankShowsTheTeachersPlace() {
        HomeActivity home = openHome();
        waitUntil(() -> MineSession.shows(home, "我的排名：1"));
    }

    @Test
    public void anOnlineTeacherGrabsTheOldestOrderAndOpensIt() {
        teacher.put("online", 1);
        List<Map<String, Object>> pool = Server.store().list("ask_pool");
        Object oldest = pool.get(0).get("ask_id");
        int before = pool.size();
        HomeActivity home = openHome();
        // the pool as the workbench tab shows it
        home.findViewById(R.id.home_tab_work).performClick();
        waitUntil(() -> MineSession.shows(home, (String) pool.get(0).get("content")));
        home.findViewById(R.id.home_tab_home).performClick();

        home.findViewById(R.id.home_grab_order).performClick();
        Intent question = nextStarted(QuestionDetailActivity.class);
        assertEquals(oldest, question.getStringExtra(ChatConfig.ChatExtra.EXTRA_QUESTION_ID));
        assertEquals(before - 1, pool.size());
        assertEquals(teacher.id(), Server.store().list("asks").get(0).get("teacher_uid"));
    }

    @Test
    public void anOfflineTeacherCannotGrab() {
        int before = Server.store().list("ask_pool").size();
        HomeActivity home = openHome();

        home.findViewById(R.id.home_grab_order).performClick();
        waitUntil(() -> "请先上线再抢单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, Server.store().list("ask_pool").size());
    }

    /** Closing the main screen stops the new teacher's countdown: its row no longer ticks. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void closingTheMainScreenStopsTheNewTeachersCountdown() {
        ARouter.getInstance().build("/teacher_home/home").navigation();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                nextStarted(HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        waitUntil(() -> home.findViewById(R.id.tipTv) != null
                && ((TextView) home.findViewById(R.id.tipTv)).getText().toString().startsWith("新老师任务倒计时"));
        TextView tip = home.findViewById(R.id.tipTv);

        controller.pause().stop().destroy();
        String shown = tip.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, tip.getText().toString());
    }

    /**
     * Through the route, as log-in and the welcome screen go home (the log-in check passes).
     */
    private HomeActivity openHome() {
        HomeActivity home = MineSession.open("/teacher_home/home");
        waitUntil(() -> home.findViewById(R.id.home_main_rv) != null);
        return home;
    }
}
