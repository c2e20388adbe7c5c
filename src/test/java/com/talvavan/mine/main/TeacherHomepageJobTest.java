package com.talvavan.mine.main;

import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.MineRouter;

import com.lanvovo.dashi.service.login.User;
import com.melterio.livesdk.LiveSdk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;
import com.talvavan.mine.main.ui.activity.TeacherUserHomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.drakeet.multitype.MultiTypeAdapter;

import standin.Server;
import standin.StandInHosts;
import standin.Store;

/** The homepage: the live room's anchor card opens the teacher's homepage, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomepageJobTest {
    private String teacherId;

    @Before
    public void setUp() {
        teacherId = MineSession.start().id();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void theAnchorCardOpensTheTeachersHomepageWithTheServersData() {
        // a service of the teacher's store that passed review and is on sale
        Server.store().list("services").add(Store.obj("id", Server.store().newId(), "teacher_uid", teacherId, "name", "紫微斗数命盘解读",
                "intro", "看懂命盘十二宫", "price", "66", "state", 1, "is_recommend", 0, "sort", 0, "days", 1, "reason", "",
                "create_time", Server.store().nowSeconds(), "tags", List.of()));
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what AnchorInfoDialog does when the anchor's card is tapped
        Activity page = launch(() -> LiveSdk.INSTANCE.getLiveSdkInterface().openTeacherHome(room, teacherId));
        assertTrue(page instanceof TeacherUserHomePageActivity);
        waitFor("the teacher's name", () -> shows(page, "云山老师"));
        waitFor("the introduction", () -> shows(page, "从业十年，擅长八字与婚恋咨询。"));
        waitFor("the top service card", () -> shows(page, "八字详批"));
        waitFor("the store's service on sale", () -> shows(page, "紫微斗数命盘解读"));
    }

    /** Sharing the homepage shares the link and introduction the server gives for it. */
    @Test
    public void theHomepageIsSharedWithTheServersLink() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity page = launch(() -> LiveSdk.INSTANCE.getLiveSdkInterface().openTeacherHome(room, teacherId));
        // the top bar's taps are bound once the teacher's data has loaded
        waitFor("the teacher's data", () -> page.findViewById(R.id.uc_tea_service_action_share_container) != null && shows(page, "云山老师")
                && page.findViewById(R.id.uc_tea_service_action_share_container).hasOnClickListeners());

        page.findViewById(R.id.uc_tea_service_action_share_container).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("从业十年，擅长八字与婚恋咨询。") && text.contains("teacher-" + teacherId));
    }

    /** Another teacher followed from the homepage is on the server and in the teacher's follows list (the Mine tab's). */
    @Test
    public void aTeacherFollowedFromTheHomepageIsInTheFollowsList() {
        Store.User other = Server.store().newUser("13700137000", 2);
        other.put("nickname", "青松老师");
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity page = launch(() -> LiveSdk.INSTANCE.getLiveSdkInterface().openTeacherHome(room, other.id()));
        waitFor("the teacher's data", () -> page.findViewById(R.id.uc_tea_info_banner_action_follow_container) != null && shows(page, "青松老师")
                && page.findViewById(R.id.uc_tea_info_banner_action_follow_container).hasOnClickListeners());

        page.findViewById(R.id.uc_tea_info_banner_action_follow_container).performClick();
        waitFor("the follow on the server", () -> ((List<?>) other.getOrDefault("followers", List.of())).contains(teacherId));
        Activity follows = launch(() -> MineRouter.INSTANCE.openTeacherUserFollow(true, "云山老师", teacherId));
        waitFor("the followed teacher", () -> shows(follows, "青松老师"));
    }

    /** The teacher's fans list (the Mine tab's) goes on with its second page after the rows of the first. */
    @Test
    public void theFansListsSecondPageComesAfterTheFirst() {
        List<String> fans = (List<String>) Server.store().users.get(teacherId).computeIfAbsent("followers", k -> new ArrayList<String>());
        for (int i = 0; i < 21; i++) {
            fans.add(Server.store().newUser("1361000" + (1000 + i), 1).id());
        }
        Activity page = launch(() -> MineRouter.INSTANCE.openTeacherUserFollow(false, "云山老师", teacherId));
        RecyclerView list = page.findViewById(R.id.base_refresh_list);
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        List<String> first = nicknames(((MultiTypeAdapter) list.getAdapter()).getItems());

        ((SmartRefreshLayout) page.findViewById(R.id.base_refresh_layout)).autoLoadMore();
        waitFor("the second page", () -> list.getAdapter().getItemCount() == fans.size());
        assertEquals(first, nicknames(((MultiTypeAdapter) list.getAdapter()).getItems().subList(0, 20)));
    }

    /** Removing a fan while the server can't be reached tells the teacher the request failed, and the fan stays. */
    @Test
    public void removingAFanWithoutAConnectionSaysTheRequestFailed() throws IOException {
        Store.User fan = Server.store().newUser("13610002000", 1);
        fan.put("nickname", "小满");
        List<String> fans = (List<String>) Server.store().users.get(teacherId).computeIfAbsent("followers", k -> new ArrayList<String>());
        fans.add(fan.id());
        Activity page = launch(() -> MineRouter.INSTANCE.openTeacherUserFollow(false, "云山老师", teacherId));
        MineSession.row(page, "小满").findViewById(R.id.tv_remove_fans).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        String server = System.getProperty(StandInHosts.PROPERTY);
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // the connection drops: requests meet a closed port
        System.setProperty(StandInHosts.PROPERTY, "http://127.0.0.1:" + closed);
        try {
            confirm.findViewById(R.id.tv_confirm).performClick();
            waitFor("the failure notice", () -> page.getString(R.string.base_request_error_tip_msg).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty(StandInHosts.PROPERTY, server);
        }
        assertTrue(fans.contains(fan.id()));
    }

    private static List<String> nicknames(List<?> rows) {
        return rows.stream().map(row -> ((User) row).getNickname()).collect(Collectors.toList());
    }

    /** My pricing (as the live room's price link opens it) shows the call prices the server holds. */
    @Test
    public void myPricingShowsTheServersCallPrices() {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity page = launch(() -> LiveSdk.INSTANCE.getLiveSdkInterface().openPricePage(room, teacherId));
        View voice = MineSession.row(page, page.getString(R.string.mine_voice_call_price));
        View video = MineSession.row(page, page.getString(R.string.mine_video_call_price));
        waitFor("the call prices", () -> MineSession.find(voice, "2.00") != null && MineSession.find(video, "5.00") != null);
    }

    /** The edit-homepage page's certificates row opens the certificates' upload, with its cell to add one. */
    @Test
    public void theEditHomepageCertificatesRowOpensTheirUpload() {
        Activity edit = MineSession.open("/teacher_mine/edit_homepage_data");
        Activity upload = launch(() -> MineSession.click(edit, edit.getString(R.string.mine_upload_certificate)));
        assertTrue(upload instanceof com.talvavan.mine.infomation.activity.UploadIdPhotoActivity);
        waitFor("the add cell", () -> shows(upload, upload.getString(R.string.mine_add)));
    }
}
