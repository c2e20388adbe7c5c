package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;

/**
 * Hands out the app's one {@link MediaPlayerManager}.
 */
public class MediaPlayerManagerProvider {
    private static volatile MediaPlayerManager instance;

    private MediaPlayerManagerProvider() {
    }

    public static MediaPlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaPlayerManagerProvider.class) {
                if (instance == null) {
                    instance = new MediaPlayerManager(context.getApplicationContext() == null ? context : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static MediaPlayerManager getManager(Context context) {
        return getInstance(context);
    }
}
