package com.talvavan.mine.announcement;

import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.row;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.mine.MineRouter;
import standin.Server;
import standin.Store;

/** The mine side: the platform's announcements; opening an unread one marks it read. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementJobTest {
    private Store.User teacher;

    @Before
    public void setUp() {
        teacher = MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void anUnreadAnnouncementIsReadWhenOpened() {
        Activity announcements = launch(MineRouter.INSTANCE::openSystemAnnouncement);
        waitFor("the announcements", () -> shows(announcements, "平台服务规范更新") && shows(announcements, "国庆活动报名"));
        View unread = row(announcements, "平台服务规范更新");
        assertEquals(View.VISIBLE, unread.findViewById(R.id.mine_iv_red_dot).getVisibility());

        unread.performClick();
        Map<String, Object> notice = Server.store().list("notices").stream()
                .filter(n -> "平台服务规范更新".equals(n.get("title"))).findFirst().get();
        waitFor("the read mark on the server", () -> ((List<?>) notice.get("read_by")).contains(teacher.id()));
        waitFor("the red dot to go", () -> row(announcements, "平台服务规范更新").findViewById(R.id.mine_iv_red_dot).getVisibility() == View.GONE);
    }
}
