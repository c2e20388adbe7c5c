/*
 * Declares platform login, logout and an authorization check, with login and logout results
 * reported to a ShareListener.
 */
package share;

import android.app.Activity;

import com.lanvovo.dashi.share.api.Platform;

import share2.ShareListener;

public interface ShareAuthorizer {
    void login(Activity activity, Platform platform, ShareListener shareListener);

    void logout(Activity activity, Platform platform, ShareListener shareListener);

    boolean isAuthorized(Activity activity, Platform platform);
}
