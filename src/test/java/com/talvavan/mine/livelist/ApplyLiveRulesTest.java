package com.talvavan.mine.livelist;

import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Server;
import standin.Store;

/** The apply-live page's rules: what a refused application offers, that a form without a title is not sent, and the notice row. */
@RunWith(RobolectricTestRunner.class)
public class ApplyLiveRulesTest {

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void aRefusedApplicationShowsItsCauseCannotStartAndIsCancelledOnTheServer() {
        Store.User teacher = MineSession.start();
        Map<String, Object> live = Server.store().list("lives").get(0);
        live.put("status", -1);
        live.put("reject_cause", "封面不清晰");

        Activity page = MineSession.open("/teacher_mine/apply_live");
        waitFor("the refusal's cause", () -> shows(page, "封面不清晰"));
        assertEquals(View.GONE, page.findViewById(R.id.commit).getVisibility());

        page.findViewById(R.id.topbar_item_right_more).performClick();
        waitFor("the page to close", page::isFinishing);
        assertTrue(Server.store().list("lives").stream().noneMatch(l -> teacher.id().equals(l.get("uid"))));
    }

    @Test
    public void aFormWithoutTitleIsNotSent() {
        Store.User teacher = MineSession.start();
        Server.store().list("lives").removeIf(l -> teacher.id().equals(l.get("uid")));

        Activity page = MineSession.open("/teacher_mine/apply_live");
        waitFor("the live types", () -> shows(page, "塔罗"));
        page.findViewById(R.id.tvApplyLive).performClick();
        assertEquals(page.getString(R.string.mine_apply_live_input_title), ShadowToast.getTextOfLatestToast());
        assertTrue(Server.store().list("lives").stream().noneMatch(l -> teacher.id().equals(l.get("uid"))));
    }

    @Test
    public void theNoticeRowSetsTheNoticeTheApplicationCarries() {
        Store.User teacher = MineSession.start();
        Server.store().list("lives").removeIf(l -> teacher.id().equals(l.get("uid")));

        Activity page = MineSession.open("/teacher_mine/apply_live");
        waitFor("the live types", () -> shows(page, "塔罗"));
        ((EditText) page.findViewById(R.id.etLiveTitle)).setText("今晚塔罗答疑");
        MineSession.click(page, "Live notice");
        waitFor("the notice dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        ((EditText) notice.findViewById(R.id.etAnnouncement)).setText("今晚八点准时开播");
        notice.findViewById(R.id.tvSave).performClick();
        waitFor("the notice on the form", () -> shows(page, "今晚八点准时开播"));

        page.findViewById(R.id.tvApplyLive).performClick();
        waitFor("the application with its notice on the server", () -> Server.store().list("lives").stream()
                .anyMatch(l -> teacher.id().equals(l.get("uid")) && "今晚八点准时开播".equals(l.get("announcement"))));
    }
}
