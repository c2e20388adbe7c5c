package com.lanvovo.dashi.live.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * A user's name as the room shows it: never null, and a phone number (a user with no nickname) with its middle hidden.
 */
public class NicknameFormatter {

    public static String format(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return "";
        }
        if (nickname.matches("1\\d{10}")) {
            return nickname.substring(0, 3) + "****" + nickname.substring(7);
        }
        return nickname;
    }

    public static String format(Context context, String nickname) {
        return format(nickname);
    }
}
