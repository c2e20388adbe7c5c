/*
 * An Application subclass that runs setup in a fixed order during onCreate: storage, core
 * handlers, the signature check, channel tools in two phases, and finally the VersionHelper. Each
 * step is a protected method that subclasses can override.
 */
package oms.mmc.app;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import oms.mmc.app.core.CrashHandler;
import oms.mmc.encryption.SignatureVerifier;
import oms.mmc.lib.common.ContextHolder;
import oms.mmc.tools.ChannelUtils;
import oms.mmc.util.AppLogger;
import oms.mmc.util.MmkvStore;
import oms.mmc.versionhelper.VersionHelper;

/**
 * Application Class
 */
public class MMCApplication extends Application {

    private VersionHelper versionHelper;

    /**
     * Returns null when the application object is not an MMCApplication, and also before
     * initVersionHelper has run.
     */
    public static VersionHelper fromContext(Context context) {
        Context appContext = context.getApplicationContext();
        if (!(appContext instanceof MMCApplication)) {
            return null;
        }
        return ((MMCApplication) appContext).getVersionHelper();
    }

    private void initialize() {
        initStorage();
        initCore();
        checkSignature();
        initTools();
        initToolsLate();
        initVersionHelper();
    }

    protected void checkSignature() {
        final String SIGN_SHA1 = "67F9AFC6729316FEDFBE540A68BD481774CDB695";
        // Debug logging is on only when the app's own signing-certificate SHA-1 matches the
        // constant, compared without regard to case.
        boolean isOk = SIGN_SHA1.equalsIgnoreCase(SignatureVerifier.getSelfSignatureSha1(this));
        AppLogger.setDebugMode(isOk);
    }

    protected void initStorage() {
        MMKV.initialize(this);
        // MMKV is initialised first, and only then is the store created and old SharedPreferences
        // data migrated into it.
        MmkvStore.getInstance();
        MmkvStore.migrateFromSharedPreferences(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initialize();
    }

    public VersionHelper getVersionHelper() {
        return versionHelper;
    }

    /**
     * 应用核心初始化
     */
    protected void initCore() {
        CrashHandler.init(this);
        ContextHolder.init(this);
    }

    /**
     * 应用工具初始化
     */
    protected void initTools() {
        ChannelUtils.initChannel(this);
    }

    protected void initToolsLate() {
        ChannelUtils.initChannelLate(this);
    }

    /**
     * 初始化 VersionHelper
     */
    protected void initVersionHelper() {
        versionHelper = new VersionHelper();
    }
}
