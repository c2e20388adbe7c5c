package com.talvavan.fmrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.fmrecord.main.ui.activity.MyProductionActivity;
import com.talvavan.order.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.Map;

import standin.Server;

/** Record a radio programme and save it; albums. */
@RunWith(RobolectricTestRunner.class)
public class RadioJobTest {

    @Before
    public void setUp() {
        StandInSession.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The device's player reads a recording's length; here every file is 3 s long.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    @Test
    public void recordedProgrammeIsSavedAndPublished() {
        Activity recorder = StandInSession.launch(() -> ARouter.getInstance().build("/teacher_record/independent").navigation());
        recorder.findViewById(R.id.fmrecord_iv_start).performClick();
        TextView time = recorder.findViewById(R.id.fmrecord_tv_record_time);
        StandInSession.waitFor("3 s recorded", () -> "00:03  |  30:00".equals(time.getText().toString()));
        recorder.findViewById(R.id.fmrecord_iv_start).performClick();

        recorder.findViewById(R.id.fmrecord_iv_save).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.fmrecord_ed_title)).setText("晚安电台第一期");
        input.findViewById(R.id.fmrecord_tv_confirm).performClick();

        MyProductionActivity productions = StandInSession.next();
        List<Map<String, Object>> records = Server.store().list("fm_records");
        Map<String, Object> record = records.stream().filter(r -> "晚安电台第一期".equals(r.get("name"))).findFirst().get();
        assertEquals(1, record.get("status"));
        assertTrue(Server.store().list("voices").stream().anyMatch(v -> "fm_record".equals(v.get("type"))));
        assertTrue(recorder.isFinishing());
        StandInSession.waitFor("the new programme", () -> StandInSession.showsText(productions.getWindow().getDecorView(), "晚安电台第一期"));
    }

    @Test
    public void albumCreatedFromMyRadioReachesServer() {
        Activity radio = StandInSession.launch(() -> ARouter.getInstance().build("/teacher_record/myradio").navigation());
        StandInSession.waitFor("the albums", () -> StandInSession.showsText(radio.getWindow().getDecorView(), "每日运势"));
        radio.findViewById(R.id.fmrecord_album_create).performClick();
        Activity edit = StandInSession.next();
        ((EditText) edit.findViewById(R.id.fmrecord_album_name_input)).setText("情感电台");
        edit.findViewById(R.id.fmrecord_album_save).performClick();
        StandInSession.waitFor("the album on the server", () -> Server.store().list("fm_albums").stream()
                .anyMatch(a -> "情感电台".equals(a.get("name"))));
        StandInSession.waitFor("the page to close", edit::isFinishing);
    }
}
