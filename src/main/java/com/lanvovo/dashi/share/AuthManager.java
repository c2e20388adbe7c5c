/*
 * Handles third-party login, logout and authorization checks through the Umeng share API, using
 * PlatformMapper to turn this module's Platform into the SDK's SHARE_MEDIA. login asks the SDK for
 * the platform's user info, and logout deletes its OAuth grant. Both turn the SDK's UMAuthListener
 * events into calls on the caller's ShareListener, passing the original Platform rather than the
 * SDK value. On success the returned map is passed both raw and converted by UserInfoMapper. Each
 * listener call is skipped when the listener is null.
 */
package com.lanvovo.dashi.share;

import android.app.Activity;

import com.lanvovo.dashi.share.api.Platform;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import share.ShareAuthorizer;
import share2.ShareListener;
import mapper.PlatformMapper;
import mapper.UserInfoMapper;

public class AuthManager implements ShareAuthorizer {
    private final PlatformMapper shareMapper;
    private final UserInfoMapper userInfoMapper;

    public AuthManager() {
        this.shareMapper = new PlatformMapper();
        this.userInfoMapper = new UserInfoMapper();
    }

    @Override
    public void login(Activity activity, final Platform platform, final ShareListener listener) {
        // The SDK instance is looked up from the activity for each call instead of being kept in a
        // field.
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        SHARE_MEDIA sharePlatform = shareMapper.toSharePlatform(platform);
        umShareAPI.getPlatformInfo(activity, sharePlatform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (listener != null) {
                    listener.onStart(platform);
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                if (listener != null) {
                    listener.onSuccess(platform, userInfoMapper.toUserInfo(data), data);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (listener != null) {
                    listener.onError(platform, throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (listener != null) {
                    listener.onComplete(platform);
                }
            }
        });
    }

    @Override
    public void logout(Activity activity, final Platform platform, final ShareListener listener) {
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        SHARE_MEDIA sharePlatform = shareMapper.toSharePlatform(platform);
        umShareAPI.deleteOauth(activity, sharePlatform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (listener != null) {
                    listener.onStart(platform);
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                // After the grant is deleted, the returned map is converted the same way as after
                // login.
                if (listener != null) {
                    listener.onSuccess(platform, userInfoMapper.toUserInfo(data), data);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (listener != null) {
                    listener.onError(platform, throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (listener != null) {
                    listener.onComplete(platform);
                }
            }
        });
    }

    @Override
    public boolean isAuthorized(Activity activity, Platform platform) {
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        return umShareAPI.isAuthorize(activity, shareMapper.toSharePlatform(platform));
    }
}
