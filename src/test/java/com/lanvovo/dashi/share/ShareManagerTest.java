package com.lanvovo.dashi.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.share.api.Platform;
import com.lanvovo.dashi.share.config.ShareConfig;
import com.lanvovo.dashi.share.exception.ShareProxyInitException;
import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;
import com.talvavan.lingjidashi.base.lib.view.share.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import share2.ShareCallbackAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Share: a web page shared to WeChat goes through the share SDK (Umeng stand-in) to the system share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {

    @Test
    public void sharesWebPageToWeChat() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareManager.getInstance().init(activity, ShareConfig.builder().setText("wx-app-id").setImageUrl("wx-secret")
                .setLinkUrl("qq-id").setShareUrl("qq-key").build());
        List<Platform> finished = new ArrayList<>();
        ShareManager.getInstance().shareWebPage(activity, "Title", "Text", "https://h5.example/a.png",
                "https://h5.example/page", Platform.WE_CHAT, new ShareCallbackAdapter() {
                    @Override
                    public void onCancel(Platform platform) {
                        finished.add(platform);
                    }
                });
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        Intent send = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://h5.example/page"));
        assertEquals(1, finished.size());
        assertEquals(Platform.WE_CHAT, finished.get(0));
    }

    @Test
    public void theShareSheetShowsThePlatformsAndHandsBackThePickedOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Platform> picked = new ArrayList<>();
        new ShareDialog(activity, activity).showWithParams(new ShareDialog.ShareParams()).subscribe(item -> picked.add(item.getPlatform()));
        ShadowLooper.idleMainLooper();

        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.action_list);
        View weChat = platforms.getChildAt(0);
        assertTrue(weChat.getHeight() > 0);
        assertEquals(activity.getString(R.string.base_share_platform_wechat),
                ((TextView) weChat.findViewById(R.id.platform)).getText().toString());
        weChat.performClick();
        assertEquals(Platform.WE_CHAT, picked.get(0));
    }

    @Test
    public void aLinkPickedInTheShareSheetGoesOutWithItsTitleTextAndLink() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareManager.getInstance().init(activity, ShareConfig.builder().setText("wx-app-id").setImageUrl("wx-secret")
                .setLinkUrl("qq-id").setShareUrl("qq-key").build());
        AppSettings.getInstance().setFlag("login_required", true);
        try {
            ShareHelper.shareLinkSimple(activity, "https://h5.example/page", "Title", "Text",
                    "https://h5.example/a.png", new ShareCallbackAdapter());
            ShadowLooper.idleMainLooper();
            ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.action_list)).getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            AppSettings.getInstance().setFlag("login_required", false);
        }

        Intent started = shadowOf(activity).getNextStartedActivity();
        Intent send = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals("Title", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Title\nText\nhttps://h5.example/page", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test(expected = ShareProxyInitException.class)
    public void activityResultBeforeInitIsRefused() {
        new ShareManager().onActivityResult(1, 0, null);
    }
}
