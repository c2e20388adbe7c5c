/*
 * Static counterparts of the LoginService methods. Each returns a fixed value, null or false, and
 * initService does nothing, whatever service is passed.
 */
package com.lanvovo.dashi.service.login;

import android.content.Context;

public final class LoginServiceKt {
    public static void initService(LoginService service, Context context) {
    }

    public static String getToken(LoginService service) {
        return null;
    }

    public static String getUid(LoginService service) {
        return null;
    }

    public static boolean isLogin(LoginService service) {
        return false;
    }
}
