package com.talvavan.mine.main;

import static com.talvavan.mine.MineSession.click;
import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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

import me.yokeyword.fragmentation.ISupportFragment;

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

        Activity store = launch(() -> click(tab, "我的店铺"));
        assertTrue(store instanceof StoreHomePageActivity);
    }
}
