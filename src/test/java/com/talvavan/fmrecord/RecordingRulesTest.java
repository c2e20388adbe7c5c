package com.talvavan.fmrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.teachermediaplayer.AacEncoderThread;
import com.talvavan.fmrecord.main.ui.activity.IndependentRecordActivity;
import com.talvavan.fmrecord.util.AudioUploader;
import com.talvavan.order.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import standin.Server;

/** The rules recording and saving a programme rest on. */
@RunWith(RobolectricTestRunner.class)
public class RecordingRulesTest {
    private IndependentRecordActivity recorder;

    @Before
    public void setUp() {
        StandInSession.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        recorder = StandInSession.launch(() -> ARouter.getInstance().build("/teacher_record/independent").navigation());
    }

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    @Test
    public void shortRecordingCannotBeSavedAndAnEmptyTitleIsRefused() {
        recorder.findViewById(R.id.fmrecord_iv_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        recorder.findViewById(R.id.fmrecord_iv_start).performClick();
        // Under 3 seconds there is nothing to save or audition.
        assertFalse(recorder.findViewById(R.id.fmrecord_iv_save).isShown());

        recorder.findViewById(R.id.fmrecord_iv_save).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.fmrecord_tv_confirm).performClick();
        assertTrue(input.isShowing());
        assertTrue(Server.store().list("fm_records").stream().noneMatch(r -> Integer.valueOf(0).equals(r.get("status"))));
    }

    @Test
    public void onlyAacOrMp3FilesAreUploaded() throws IOException {
        File wav = new File(recorder.getFilesDir(), "take.wav");
        assertTrue(wav.createNewFile());
        boolean[] reported = {false};
        AudioUploader.INSTANCE.uploadAudio(recorder, "1", wav, recorder, new AudioUploader.UploadCallback() {
            @Override
            public void onSuccess() {
                reported[0] = true;
            }

            @Override
            public void onFailure() {
                reported[0] = true;
            }
        });
        assertEquals(recorder.getString(R.string.fmrecord_upload_geshi), ShadowToast.getTextOfLatestToast());
        assertFalse(reported[0]);
    }

    @Test
    public void stoppingTheAacEncoderWhileItWaitsForSoundEndsIt() throws InterruptedException {
        AacEncoderThread encoder = new AacEncoderThread(new File(recorder.getFilesDir(), "take.aac").getPath());
        encoder.start();
        for (int i = 0; i < 200 && encoder.getState() != Thread.State.WAITING; i++) {
            Thread.sleep(10);
        }
        encoder.stopRunning();
        encoder.join(2000);
        assertFalse(encoder.isAlive());
    }
}
