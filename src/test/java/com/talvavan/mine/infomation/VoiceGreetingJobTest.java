package com.talvavan.mine.infomation;

import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.shows;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;
import com.talvavan.mine.infomation.activity.EditTeacherHelloActivity;
import com.talvavan.mine.infomation.dialog.VoiceRecordDialog;
import com.talvavan.mine.main.MineTabJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import standin.Server;

/** The voice greeting: recorded on the profile's greeting screen, sent to review with the profile. */
@RunWith(RobolectricTestRunner.class)
public class VoiceGreetingJobTest {
    private String teacherId;

    @Before
    public void setUp() {
        teacherId = MineSession.start().id();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    private Map<String, Object> profile() {
        for (Map<String, Object> profile : Server.store().list("profiles")) {
            if (teacherId.equals(profile.get("uid"))) {
                return profile;
            }
        }
        return null;
    }

    /** Opens the greeting screen from the profile page and records a clip of the given seconds. */
    private static ActivityController<EditTeacherHelloActivity> record(Activity info, int seconds) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        info.findViewById(R.id.teacher_greet_bg).performClick();
        waitFor("the greeting screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<EditTeacherHelloActivity> hello = Robolectric.buildActivity(EditTeacherHelloActivity.class, intent).setup();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        hello.get().findViewById(R.id.ll_hello_voice).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rl_center).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // what the microphone gave (MediaRecorder writes no file under Robolectric), and its length to the player
        String path = ((VoiceRecordDialog) dialog).recorder.getFilePath();
        try (FileOutputStream clip = new FileOutputStream(path)) {
            clip.write(new byte[]{1, 2, 3});
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        dialog.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return hello;
    }

    @Test
    public void aRecordedGreetingGoesToReviewWithTheProfile() throws IOException {
        Activity tab = MineSession.build(MineTabJobTest.TabHost.class);
        waitFor("the mine page", () -> shows(tab, "我的店铺"));
        Activity info = launch(() -> tab.findViewById(R.id.rl_head).performClick());
        waitFor("the profile", () -> profile() != null && shows(info, String.valueOf(profile().get("job_title"))));
        assertNull(profile().get("greet_voc"));

        record(info, 8).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.commit_tv).performClick();
        waitFor("the greeting on the server", () -> profile().get("greet_voc") != null);
        assertEquals(1, profile().get("apply_status"));
        assertEquals("8", ((Map<?, ?>) profile().get("greet_voc")).get("media_time"));
    }

    @Test
    public void savingTheHomepageDataKeepsTheTitleAndSign() {
        Activity info = MineSession.open("/teacher_mine/my_info_page");
        waitFor("the profile", () -> profile() != null && shows(info, String.valueOf(profile().get("job_title"))));
        Object title = profile().get("job_title");
        Object sign = profile().get("personality_sign");
        Activity data = launch(() -> info.findViewById(R.id.rl_edit_data).performClick());
        MineSession.click(data, "紫微");
        data.findViewById(R.id.topbar_item_right_more).performClick();
        waitFor("the data sent for review", () -> Integer.valueOf(1).equals(profile().get("apply_status")));
        assertEquals(title, profile().get("job_title"));
        assertEquals(sign, profile().get("personality_sign"));
        TextView domain = info.findViewById(R.id.teacher_domain_tv);
        waitFor("the picked field on the profile", () -> "紫微".contentEquals(domain.getText()));
    }

    @Test
    public void aClipUnderSixSecondsIsNotKept() throws IOException {
        Activity info = MineSession.open("/teacher_mine/my_info_page");
        waitFor("the profile", () -> profile() != null && shows(info, String.valueOf(profile().get("job_title"))));
        assertEquals(View.GONE, record(info, 3).get().findViewById(R.id.ll_voice).getVisibility());
    }
}
