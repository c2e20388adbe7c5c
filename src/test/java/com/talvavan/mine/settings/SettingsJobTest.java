package com.talvavan.mine.settings;

import static com.talvavan.mine.MineSession.click;
import static com.talvavan.mine.MineSession.launch;
import static com.talvavan.mine.MineSession.open;
import static com.talvavan.mine.MineSession.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.utils.download.DownloadApkUtils;
import com.talvavan.mine.MineSession;
import com.talvavan.mine.R;
import com.talvavan.mine.settings.ui.activity.AppTestActivity;
import com.talvavan.service.home.HomeService;
import com.talvavan.service.web.TalvavanWebActivity;
import com.talvavan.service.web.TalvavanWebFragment;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.config.urls.LiveApiConfig;

import standin.Server;
import update.UpdateDialogState;

import oms.mmc.widget.WheelView;
import standin.Server;
import standin.Store;

/** The app settings (a switch, the location and text size, the account and about pages, the test settings) and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void setUp() {
        MineSession.start();
    }

    @After
    public void tearDown() {
        MineSession.stop();
    }

    @Test
    public void settingsKeepASwitchOpenTheTestPageAndLogOut() {
        Activity settings = open("/teacher_mine/home");
        CompoundButton push = settings.findViewById(R.id.pushCheckbox);
        boolean before = TeacherPrefs.isShowPushSetting();
        push.performClick();
        assertEquals(!before, TeacherPrefs.isShowPushSetting());

        // the stand-in is a test host, so the test settings are offered
        Activity test = launch(() -> click(settings, "测试设置"));
        assertTrue(test instanceof AppTestActivity);
        // each switch shows its label beside it
        assertTrue(MineSession.shows(test, "签到开关") && MineSession.shows(test, "测试地址"));

        click(settings, "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        waitFor("the log-out", () -> TeacherLoginPrefs.INSTANCE.getToken().isEmpty());
        assertEquals("", UserStore.getToken());
    }

    /** About → check update offers the newest release the server holds. */
    @Test
    public void checkUpdateOffersTheServersNewestRelease() {
        Activity about = open("/teacher_mine/about_us");
        about.findViewById(R.id.tvCheckUpdate).performClick();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        String notes = (String) Server.store().list("app_releases").get(0).get("content");
        waitFor("the release notes", () -> notes.equals(((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_update_message)).getText().toString()));
    }

    /** About → the service agreement opens the agreement page. */
    @Test
    public void theServiceAgreementOpensTheAgreementPage() {
        // ARouter keeps its services across tests: point the home service at this test's Application
        ((HomeService) TeacherRouter.navigate("/teacher_homes/main")).init(RuntimeEnvironment.getApplication());
        Activity about = open("/teacher_mine/about_us");
        TalvavanWebActivity page = launch(() -> about.findViewById(R.id.tvServiceAgreement).performClick());
        WebView web = ((TalvavanWebFragment) page.getSupportFragmentManager().findFragmentById(com.talvavan.teacherbase.R.id.base_container)).getCurrentWebView();
        assertEquals(LiveApiConfig.agreementDetailUrl, shadowOf(web).getLastLoadedUrl());
    }

    /** A forced update whose download fails: the failed download can still be closed. */
    @Test
    public void aFailedForcedUpdateCanBeClosed() {
        Server.store().list("app_releases").forEach(release -> release.put("is_force", true));
        UpdateDialogState.setShowing(false); // an earlier case's update dialog is left marked as showing
        Activity about = open("/teacher_mine/about_us");
        about.findViewById(R.id.tvCheckUpdate).performClick();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        // the release's apk is not on the server, so its download fails
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_update).performClick();
        waitFor("the failed download", () -> ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
                && "下载失败".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText()));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.close).isShown());
        DownloadApkUtils.forceUpdate = false;
    }

    /** A downloaded update goes to the installer as a content URI the installer may read (a file URI may not leave the app). */
    @Test
    public void theDownloadedUpdateGoesToTheInstallerAsAContentUri() {
        String apk = Server.store().putFile("yqwteacher-teacher-1.1.0.apk", new byte[]{'P', 'K'});
        Server.store().list("app_releases").forEach(release -> release.put("link", apk));
        UpdateDialogState.setShowing(false); // an earlier case's update dialog is left marked as showing
        Activity about = open("/teacher_mine/about_us");
        about.findViewById(R.id.tvCheckUpdate).performClick();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_update).performClick();
        waitFor("the installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** Account settings → upload the log: the newest log file reaches the server and is reported with its URL. */
    @Test
    public void theNewestLogIsUploaded() throws Exception {
        File logs = new File(Environment.getExternalStorageDirectory(), "Android/data/com.talvavan.yqwteacher/files/log/liteav");
        logs.mkdirs();
        byte[] log = "TRTC log".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(logs, "liteav.log").toPath(), log);
        Activity account = open("/teacher_mine/account_setting");
        account.findViewById(R.id.tvUpLog).performClick();
        waitFor("the success toast", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String content = (String) Server.store().list("feedbacks").get(0).get("content");
        assertArrayEquals(log, MineSession.served(content.substring(content.indexOf("http"))));
    }

    @Test
    public void theLocationAndTextSizeRowsKeepWhatIsPicked() {
        // as FillLocationDialog opens the page: the city picker comes up at once
        Bundle fill = new Bundle();
        fill.putBoolean("location", true);
        Activity settings = launch(() -> ARouter.getInstance().build("/teacher_mine/home").with(fill).navigation());
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker provinces = (NumberPicker) ((ViewGroup) picker.findViewById(R.id.wv_province)).getChildAt(0);
        waitFor("the provinces", () -> provinces.getDisplayedValues() != null);
        picker.findViewById(R.id.bt_confirm).performClick();
        Store.User teacher = Server.store().userByPhone(Store.TEACHER_PHONE);
        waitFor("the city on the server", () -> teacher.get("city") != null);
        TextView location = settings.findViewById(R.id.locationTv);
        waitFor("the location shown", () -> (teacher.get("province") + " " + teacher.get("city")).equals(location.getText().toString()));

        settings.findViewById(R.id.rlAdjustTextSize).performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        ((WheelView) sizes.findViewById(R.id.pickerView1)).setCurrentItem(2);
        sizes.findViewById(R.id.confirmTv).performClick();
        assertEquals(1.4f, TeacherPrefs.getTextSizeScale(), 0.001f);
        assertTrue(TeacherPrefs.isChangeTextSizeEnabled());
    }
}
