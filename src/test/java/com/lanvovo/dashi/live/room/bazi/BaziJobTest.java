package com.lanvovo.dashi.live.room.bazi;

import static com.lanvovo.dashi.answer.AnswerTestSupport.await;
import static com.lanvovo.dashi.answer.AnswerTestSupport.launch;
import static com.lanvovo.dashi.answer.AnswerTestSupport.loginTeacher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.bazi.enums.AnalyzeTypeEnum;
import com.talvavan.teacherbase.router.TeacherRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.Server;

/**
 * The room's bazi tool (/live/live_bazi): the chart and the luck periods the stand-in computes from the
 * birthday, opened as the app opens it (the home message handler's dayun analysis; the consulting room's tool,
 * which sends the chart back as an image).
 */
@RunWith(RobolectricTestRunner.class)
public class BaziJobTest {
    /** 2000-01-01 12:00 Beijing time: 己卯年 丙子月 戊午日 戊午时. */
    private static final long BIRTHDAY = 946699200L;

    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        Server.start();
        loginTeacher();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Server.stop();
    }

    @Test
    public void theDayunAnalysisShowsTheChartAndTheLuckPeriods() {
        BaziActivity bazi = launch(() -> LiveNavigator.startBaziAnalysis(host, 1, BIRTHDAY, AnalyzeTypeEnum.BA_ZI_DA_YUN));
        View root = bazi.getWindow().getDecorView();
        await(() -> "戊午".contentEquals(((TextView) root.findViewWithTag("bazi rizhu")).getText()));
        assertEquals("己卯", ((TextView) root.findViewWithTag("bazi nianzhu")).getText().toString());
        assertEquals("丙子", ((TextView) root.findViewWithTag("bazi yuezhu")).getText().toString());

        // The second tab: eight ten-year periods, counted back from the month pillar (a yin year, a man).
        LinearLayout periods = root.findViewById(R.id.live_bazi_dayun_list);
        await(() -> periods.getChildCount() == 8);
        assertTrue(((TextView) periods.getChildAt(0).findViewById(R.id.live_bazi_dayun_years)).getText().toString().endsWith("乙亥"));
    }

    @Test
    public void theConsultingRoomGetsTheChartBackAsAnImage() {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_gender", 0);
        bundle.putLong("extra_birthday", BIRTHDAY);
        bundle.putBoolean("extra_has_send", true);
        BaziActivity bazi = launch(() -> TeacherRouter.navigateForResult(host, "/live/live_bazi", 891, bundle));
        View root = bazi.getWindow().getDecorView();
        await(() -> "戊午".contentEquals(((TextView) root.findViewWithTag("bazi rizhu")).getText()));

        bazi.findViewById(R.id.live_sendbazi).performClick();

        await(bazi::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bazi).getResultCode());
        Intent result = shadowOf(bazi).getResultIntent();
        assertTrue(new File(result.getStringExtra("extra_ba_zi_analyze_result_path")).isFile());
    }
}
