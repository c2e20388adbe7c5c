package oms.mmc.liba_young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.teacherbase.core.BaseLingJiApplication;

import oms.mmc.liba_young.activity.YoungPatternCloseActivity;
import oms.mmc.liba_young.activity.YoungPatternSettingActivity;
import oms.mmc.liba_young.activity.YoungSettingPasswordActivity;
import oms.mmc.liba_young.manage.YoungPatternManager;
import oms.mmc.youthmodel.lib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Server;

/**
 * Youth mode, run from the intents YoungPatternManager sends (nothing else opens it): open it with a new
 * password typed twice, then close it with that password; the youth-mode service (stand-in) keeps the state.
 */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {
    private BaseLingJiApplication app;

    @Before
    public void setUp() throws Exception {
        Server.start();
        app = (BaseLingJiApplication) RuntimeEnvironment.getApplication();
        app.initSdks();
        YoungPatternManager.INSTANCE.setPatternOpen(app, false);
    }

    @After
    public void tearDown() throws Exception {
        Server.stop();
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private YoungPatternSettingActivity openSettings() {
        Activity host = Robolectric.setupActivity(Activity.class);
        YoungPatternManager.INSTANCE.openPatternSetting(host, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(YoungPatternSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(YoungPatternSettingActivity.class, intent).setup().get();
    }

    private static <T extends Activity> T clickThrough(Activity from, Class<T> to) {
        from.findViewById(R.id.tvClose).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(to, intent).setup().get();
    }

    /** Types into the password field of the fragment now on top of the password screen. */
    private static void typeInTopFragment(FragmentActivity activity, String digits) {
        shadowOf(Looper.getMainLooper()).idle();
        EditText field = activity.getSupportFragmentManager().findFragmentById(R.id.flMain).requireView().findViewById(R.id.etPassword);
        field.setText(digits);
    }

    private YoungSettingPasswordActivity openWithPassword(YoungPatternSettingActivity setting, String first, String again) {
        YoungSettingPasswordActivity password = clickThrough(setting, YoungSettingPasswordActivity.class);
        typeInTopFragment(password, first);
        typeInTopFragment(password, again);
        return password;
    }

    @Test
    public void opensWithANewPasswordAndClosesWithIt() {
        YoungPatternSettingActivity setting = openSettings();
        YoungSettingPasswordActivity password = openWithPassword(setting, "2468", "2468");
        waitUntil(() -> password.isFinishing());
        assertTrue(YoungPatternManager.INSTANCE.getPatternOpen());

        setting = openSettings();
        assertEquals(setting.getString(R.string.young_open_already), ((TextView) setting.findViewById(R.id.tvStatus)).getText().toString());
        YoungPatternCloseActivity close = clickThrough(setting, YoungPatternCloseActivity.class);
        ((EditText) close.findViewById(R.id.etPassword)).setText("2468");
        close.findViewById(R.id.tvClose).performClick();
        waitUntil(close::isFinishing);
        assertFalse(YoungPatternManager.INSTANCE.getPatternOpen());
    }

    @Test
    public void aDifferentSecondEntryDoesNotOpenIt() {
        YoungSettingPasswordActivity password = openWithPassword(openSettings(), "2468", "1357");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(password.getString(R.string.young_check_password_again_error), ShadowToast.getTextOfLatestToast());
        assertFalse(password.isFinishing());
        assertFalse(YoungPatternManager.INSTANCE.getPatternOpen());
    }

    @Test
    public void aWrongPasswordDoesNotCloseIt() {
        YoungSettingPasswordActivity password = openWithPassword(openSettings(), "2468", "2468");
        waitUntil(password::isFinishing);

        YoungPatternCloseActivity close = clickThrough(openSettings(), YoungPatternCloseActivity.class);
        ((EditText) close.findViewById(R.id.etPassword)).setText("1111");
        close.findViewById(R.id.tvClose).performClick();
        String wrong = close.getString(R.string.young_password_error);
        waitUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(close.isFinishing());
        assertTrue(YoungPatternManager.INSTANCE.getPatternOpen());
    }
}
