package com.talvavan.teacherbase.core;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.livestream.im.ImApi;
import com.lanvovo.dashi.livestream.options.LiveOptions;
import com.lanvovo.dashi.push.PushHelper;
import com.lanvovo.dashi.share.ShareManager;
import com.lanvovo.dashi.share.config.ShareConfig;
import com.melterio.livesdk.LiveSdk;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.image.LingJiImageLoader;
import com.talvavan.teacherbase.util.monitor.ActivityMonitor;

import mmc.image.ImageLoader2;

import app.config.urls.AppConfig;
import app.push.PushCallbackImpl;
import oms.mmc.app.MMCApplication;
import oms.mmc.liba_young.manage.YoungPatternManager;
import talvavan.com.daemon.CivicDaemon;

/**
 * The teacher app's Application. The SDKs start only once the user has agreed to the protocol:
 * here at start when that happened before, else from ProtocolDialog through initSdks().
 */
public class BaseLingJiApplication extends MMCApplication {

    /**
     * True while at least one activity is started.
     */
    public static boolean isForeground;

    private boolean sdksStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.getInstance().init(this);
        ActivityProvider.getInstance();
        ImageLoader2.getInstance().setImageLoader(LingJiImageLoader.getInstance());
        ActivityMonitor.getInstance().init(this);
        ActivityMonitor.getInstance().addListener(new ActivityMonitor.AppStateListenerAdapter() {
            @Override
            public void onForeground() {
                isForeground = true;
            }

            @Override
            public void onBackground() {
                isForeground = false;
            }
        });
        if (!TeacherPrefs.isAppShowProtocol()) {
            initSdks();
        }
    }

    public void initSdks() {
        if (sdksStarted) {
            return;
        }
        sdksStarted = true;
        ARouter.init(this);
        LiveSdk.INSTANCE.initSdk(this, LiveSdk.INSTANCE.getLiveSdkInterface());
        ImApi.init(this, LiveOptions.builder().setEnabled(true).build());
        PushHelper.getInstance().init(this, new PushCallbackImpl());
        YoungPatternManager.INSTANCE.init(this, TeacherPrefs.isTestUrl(), getPackageName(), 1);
        CivicDaemon.getInstance().init(this);
        // Umeng share/login: WeChat app id (the secret is not in the app); no QQ keys.
        ShareManager.getInstance().init(this, ShareConfig.builder()
                .setText(AppConfig.Companion.getWechatAppId()).setImageUrl("").setLinkUrl("").setShareUrl("").build());
    }
}
