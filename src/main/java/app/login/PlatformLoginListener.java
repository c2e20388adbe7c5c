/*
 * Declares a single callback that hands a PlatformLoginModel to its listener.
 */
package app.login;

import com.lanvovo.dashi.service.platformlogin.PlatformLoginModel;

public interface PlatformLoginListener {
    void onLogin(PlatformLoginModel loginInfo);
}
