package com.talvavan.home.jointeacher;

import static com.talvavan.yqwteacher.AppTestSupport.nextStarted;
import static com.talvavan.yqwteacher.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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

import java.io.IOException;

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

    @Test
    public void aNewUserIsAskedTheFirstExamQuestion() {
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
}
