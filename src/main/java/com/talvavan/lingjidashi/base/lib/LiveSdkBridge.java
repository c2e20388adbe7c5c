/*
 * Contract the host app implements for the live SDK: startup, event reporting, home and profile
 * fragments, the app id, and opening links, chat or a live session.
 */
package com.talvavan.lingjidashi.base.lib;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface LiveSdkBridge {
    void init(Context context);

    void reportEvent(String event, String eventJson);

    Fragment getHomeFragment();

    Fragment getMineFragment();

    String getAppId();

    void openUrl(Context context, String link);

    void startChat(Context context, String sourceSession);

    void startLive(Context context, String obj);

}
