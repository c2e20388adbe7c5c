/*
 * Hands out one shared AndroidMediaPlayer, created lazily with double-checked locking. The
 * volatile field lets other threads see the fully built object, and the context is used only on
 * the first call.
 */
package com.lanvovo.dashi.mediaplayer;

import android.content.Context;

/**
 * 在外面获取到很方便了
 */
public class AndroidPlayerProvider {
    private volatile static AndroidMediaPlayer instance;

    public static AndroidMediaPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (AndroidPlayerProvider.class) {
                if (instance == null) {
                    instance = new AndroidMediaPlayer(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
