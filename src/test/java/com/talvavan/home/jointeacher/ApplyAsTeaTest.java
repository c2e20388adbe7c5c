package com.talvavan.home.jointeacher;

import static com.talvavan.yqwteacher.AppTestSupport.nextStarted;
import static com.talvavan.yqwteacher.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovo.dashi.mediaplayer.VoiceStoreProvider;
import com.talvavan.home.R;
import com.talvavan.login.main.ui.activity.LoginActivity;
import com.talvavan.teacherbase.core.BaseLingJiApplication;
import com.talvavan.yqwteacher.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.Server;

/**
 * Applying to teach: someone who is no teacher logs in and is sent to the application (route
 * /teacher_home/apply_teacher_question), which opens the apply on the server and asks its first exam question.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyAsTeaTest {

    private static final String PHONE = "13700137000";

    @Before
    public void setUp() throws IOException {
        Server.start();
        AppTestSupport.createProviders();
        ((BaseLingJiApplication) RuntimeEnvironment.getApplication()).initSdks();
    }

    @After
    public void tearDown() throws IOException {
        Server.stop();
    }

    /** Logs the new user in; the log-in opens the application, which asks the first exam question. */
    private static ApplyAsTeaActivity openApply() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.talvavan.login.R.id.phone_number_input)).setText(PHONE);
        login.findViewById(com.talvavan.login.R.id.get_auth_code).performClick();
        waitUntil(() -> Server.store().smsCode(PHONE) != null);
        ((EditText) login.findViewById(com.talvavan.login.R.id.auth_code_input)).setText(Server.store().smsCode(PHONE));
        ((CheckBox) login.findViewById(com.talvavan.login.R.id.login_checkbox)).setChecked(true);
        login.findViewById(com.talvavan.login.R.id.confirm).performClick();

        ApplyAsTeaActivity apply = Robolectric.buildActivity(ApplyAsTeaActivity.class, nextStarted(ApplyAsTeaActivity.class)).setup().get();
        waitUntil(() -> apply.findViewById(R.id.question_title) != null
                && "请做一个简单的自我介绍".contentEquals(((TextView) apply.findViewById(R.id.question_title)).getText()));
        return apply;
    }

    @Test
    public void aNewUserIsAskedTheFirstExamQuestion() {
        ApplyAsTeaActivity apply = openApply();
        assertEquals("请做一个简单的自我介绍", ((TextView) apply.findViewById(R.id.question_title)).getText().toString());
        assertEquals(Server.store().userByPhone(PHONE).get("apply_id"), apply.getSupportFragmentManager()
                .findFragmentByTag(ApplyAsTeaFragment.class.getName()).getArguments().getString("apply_id"));

        // Back asks whether to leave; confirming closes the page.
        apply.onBackPressed();
        android.app.Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(apply.getString(R.string.answer_apply_exit_tip),
                ((TextView) exit.findViewById(R.id.title)).getText().toString());
        // the dialog's content line has nothing to say here
        assertEquals("", ((TextView) exit.findViewById(R.id.content)).getText().toString());
        exit.findViewById(R.id.confirm).performClick();
        assertTrue(apply.isFinishing());
    }

    /** Every clip of a question reaches the server, each with its length. */
    @Test
    public void everyClipOfAnAnswerIsKeptWithItsLength() throws IOException {
        ApplyAsTeaActivity apply = openApply();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        recordAMinute(apply);
        recordAMinute(apply);
        apply.findViewById(R.id.confirm).performClick();

        waitUntil(() -> !Server.store().list("exam_answers").isEmpty());
        List<?> clips = (List<?>) Server.store().list("exam_answers").get(0).get("clips");
        assertEquals(List.of(60, 60), clips.stream().map(clip -> ((Map<?, ?>) clip).get("media_time")).collect(Collectors.toList()));
    }

    /**
     * Records a clip until the button's 60-second cap ends it. The microphone gives nothing under Robolectric: the test
     * writes what it would where the app's recorder records (AAC ADTS frames of 1024 samples at 44.1 kHz, headers only),
     * and its length for the player that measures it.
     */
    private static void recordAMinute(ApplyAsTeaActivity apply) throws IOException {
        LinearLayout clips = apply.findViewById(R.id.record_layout);
        int before = clips.getChildCount();
        apply.findViewById(R.id.record).performClick();
        String path = ReflectionHelpers.getField(ReflectionHelpers.getField(
                VoiceStoreProvider.getInstance(RuntimeEnvironment.getApplication()), "delegate"), "outputPath");
        try (FileOutputStream out = new FileOutputStream(path)) {
            for (int frame = 0; frame < 60 * 44100 / 1024; frame++) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x00, (byte) 0xFF, (byte) 0xFC});
            }
        }
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitUntil(() -> clips.getChildCount() > before);
    }
}
