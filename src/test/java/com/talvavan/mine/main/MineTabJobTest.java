package com.talvavan.mine.main;

import static com.talvavan.mine.MineSession.click;
import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;
import com.talvavan.mine.store.activity.StoreHomePageActivity;
import com.talvavan.service.mine.MineService;
import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.router.TeacherRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import standin.Server;
import standin.Store;

/** The Mine tab: the fragment the main screen asks MineService for shows the server's course levels and opens the functions. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    /** The main screen's tab container, as far as the Mine tab needs it. */
    public static class TabHost extends BaseLingJiActivity {
        @Override
        public int getLayoutId() {
            return R.layout.base_teacher_container;
        }

        @Override
        public void onBindView(View view) {
            MineService mine = (MineService) TeacherRouter.navigate("/teacher_mines/main");
            Fragment tab = Fragment.instantiate(this, mine.getMineFragmentName());
            loadRootFragment(R.id.base_container, (ISupportFragment) tab);
        }
    }

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void theMineTabShowsTheCoursesAndOpensTheStore() {
        Activity tab = MineSession.build(TabHost.class);
        // the server's course levels and the function entries
        waitFor("the course levels and the functions", () -> shows(tab, "新人课程") && shows(tab, "我的店铺"));
        // the income card: what the teacher's settled orders on the server brought in
        String teacher = Server.store().userByPhone(Store.TEACHER_PHONE).id();
        double settled = 0;
        for (Map<String, Object> order : Server.store().list("settle_orders")) {
            if (teacher.equals(order.get("teacher_uid")) && Boolean.TRUE.equals(order.get("settled"))) {
                settled += Double.parseDouble(String.valueOf(order.get("settle_amount")));
            }
        }
        String income = String.format(Locale.US, "%.2f", settled);
        assertTrue(settled > 0);
        waitFor("the settled income", () -> income.equals(((TextView) tab.findViewById(R.id.tv_my_ingot)).getText().toString()));

        Activity store = launch(() -> click(tab, "我的店铺"));
        assertTrue(store instanceof StoreHomePageActivity);
    }

    /** The function description's rows open what each function does (its web page). */
    @Test
    public void theFunctionDescriptionsRowsOpenTheirPages() {
        // ARouter keeps its services across tests: point the home service at this test's Application
        ((com.talvavan.service.home.HomeService) TeacherRouter.navigate("/teacher_homes/main")).init(org.robolectric.RuntimeEnvironment.getApplication());
        Activity desc = MineSession.open("/teacher_mine/function_desc");
        click(desc, desc.getString(R.string.mine_operation_live));
        android.content.Intent web = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(com.talvavan.service.web.TalvavanWebActivity.class.getName(), web.getComponent().getClassName());
    }
}
