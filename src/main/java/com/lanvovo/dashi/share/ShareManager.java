/*
 * Serves as the module's single entry point for sharing and third-party login: a lazily created
 * singleton that implements both ShareListenerHub and ShareAuthorizer. It forwards each call
 * unchanged. Share calls go to an UmengShareHandler, and login, logout and authorization checks go
 * to an AuthManager. init creates both and registers the WeChat and QQ keys with Umeng's
 * PlatformConfig. init must therefore run before any other method, because until then both
 * delegates are null. Only onActivityResult checks this, and it throws ShareProxyInitException.
 */
package com.lanvovo.dashi.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lanvovo.dashi.share.api.Platform;
import com.lanvovo.dashi.share.config.ShareConfig;
import com.lanvovo.dashi.share.exception.ShareProxyInitException;
import com.umeng.socialize.PlatformConfig;

import java.io.File;

import share.ShareAuthorizer;
import share.ShareListenerHub;
import share2.ShareCallback;
import share2.ShareListener;

/**
 * 分享管理类
 */
public class ShareManager implements ShareListenerHub, ShareAuthorizer {
    /**
     * Both delegates stay null until init assigns them.
     */
    private UmengShareHandler shareHelper;
    private AuthManager authManager;

    /**
     * Set once by init; it blocks repeated setup and is checked by onActivityResult.
     */
    private boolean initialized;


    /**
     * Forwards an activity result to the share SDK.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the result data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Throws instead of passing the result to a handler that does not yet exist.
        if (!initialized) {
            throw new ShareProxyInitException();
        }

        shareHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 绑定分享平台的key
     */
    public void init(Context context, final ShareConfig config) {
        // A second call returns early, so later contexts and configs are ignored and the first
        // registered keys stay in place.
        if (initialized) {
            return;
        }
        // Checked before the delegates are created, so a null context leaves the manager
        // uninitialized and init can be called again.
        if (context == null) {
            throw new NullPointerException("context不能为null");
        }
        // The handler keeps this context and later uses it to reach the SDK in onActivityResult.
        shareHelper = new UmengShareHandler(context);
        authManager = new AuthManager();

        //微信 appid appsecret
        PlatformConfig.setWeixin(config.getText(), config.getImageUrl());
        //QQ appId appKey
        PlatformConfig.setQQZone(config.getLinkUrl(), config.getShareUrl());

        // Set only after both keys are registered, so an exception above leaves the flag false and
        // init can run again.
        initialized = true;
    }

    /**
     * The instance is built the first time this is called, when InstanceHolder is loaded. JVM
     * class initialization ensures that one instance exists, even when threads race.
     */
    public static ShareManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * @param file     分享file分享
     * @param platform 分享平台
     * @param callback 回调
     */
    @Override
    public void shareFile(Activity activity, File file, Platform platform, ShareCallback callback) {
        shareHelper.shareFile(activity, file, platform, callback);
    }

    /**
     * @param title    分享的标题
     * @param text     分享的文字
     * @param imageUrl 图片url
     * @param linkUrl  点击所跳转的URL连接
     * @param platform 分享平台
     * @param callback 分享回调
     */
    @Override
    public void shareWebPage(Activity activity, String title, String text, String imageUrl, String linkUrl, Platform platform, ShareCallback callback) {
        shareHelper.shareWebPage(activity, title, text, imageUrl, linkUrl, platform, callback);
    }

    /**
     * 文本分享
     * @param text     需要分享的文字
     * @param platform 需要分享的平台
     * @param callback 分享的回调
     */
    @Override
    public void shareText(Activity activity, String text, Platform platform, ShareCallback callback) {
        shareHelper.shareText(activity, text, platform, callback);
    }

    /**
     * @param platform 需要登录的平台
     * @param listener 登录监听器
     */
    @Override
    public void login(Activity activity, Platform platform, ShareListener listener) {
        authManager.login(activity, platform, listener);
    }

    /**
     * 第三方退出
     * @param platform 需要退出的平台
     * @param listener 退出回调
     */
    @Override
    public void logout(Activity activity, Platform platform, ShareListener listener) {
        authManager.logout(activity, platform, listener);
    }


    @Override
    public void shareMusic(Activity activity, String title, String text, int imageUrl, String linkUrl, Platform platform, ShareCallback callback) {
        shareHelper.shareMusic(activity, title, text, imageUrl, linkUrl, platform, callback);
    }

    @Override
    public void shareBitmap(Activity activity, Bitmap bitmap, Platform platform, ShareCallback callback) {
        shareHelper.shareBitmap(activity, bitmap, platform, callback);
    }

    @Override
    public void shareResource(Activity activity, int imageResId, Platform platform, ShareCallback callback) {
        shareHelper.shareResource(activity, imageResId, platform, callback);
    }

    @Override
    public void shareFiles(Activity activity, Platform platform, ShareCallback callback, String description, File... files) {
        shareHelper.shareFiles(activity, platform, callback, description, files);
    }

    @Override
    public void shareUrls(Activity activity, Platform platform, ShareCallback callback, String description, String... urls) {
        shareHelper.shareUrls(activity, platform, callback, description, urls);
    }

    @Override
    public void shareWebPageBitmap(Activity activity, String title, String text, Bitmap bitmap, String linkUrl, Platform platform, ShareCallback callback) {
        shareHelper.shareWebPageBitmap(activity, title, text, bitmap, linkUrl, platform, callback);
    }

    @Override
    public void shareResIds(Activity activity, Platform platform, ShareCallback callback, String description, int... resIds) {
        shareHelper.shareResIds(activity, platform, callback, description, resIds);
    }

    @Override
    public void shareBitmaps(Activity activity, Platform platform, ShareCallback callback, String description, Bitmap... bitmaps) {
        shareHelper.shareBitmaps(activity, platform, callback, description, bitmaps);
    }

    @Override
    public void shareWebPageFile(Activity activity, String title, String text, File file, String linkUrl, Platform platform, ShareCallback callback) {
        shareHelper.shareWebPageFile(activity, title, text, file, linkUrl, platform, callback);
    }

    @Override
    public boolean isAuthorized(Activity activity, Platform platform) {
        return authManager.isAuthorized(activity, platform);
    }

    @Override
    public void shareMiniProgram(Activity activity, String linkUrl, Platform platform, ShareCallback callback) {
        shareHelper.shareMiniProgram(activity, linkUrl, platform, callback);
    }

    @Override
    public void shareImagePath(Activity activity, String imageUrl, Platform platform, ShareCallback callback) {
        shareHelper.shareImagePath(activity, imageUrl, platform, callback);
    }

    /**
     * Loaded only when getInstance first reads INSTANCE, which gives the lazy, one-time creation.
     */
    private static final class InstanceHolder {
        private static final ShareManager INSTANCE = new ShareManager();
    }
}
