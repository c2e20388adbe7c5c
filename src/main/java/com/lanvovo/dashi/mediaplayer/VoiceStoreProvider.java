/*
 * Lazily creates one shared VoiceStore with double-checked locking. It locks on
 * AndroidPlayerProvider's class object, so first-time creation here and in that provider never
 * overlaps.
 */
package com.lanvovo.dashi.mediaplayer;

import android.content.Context;

/**
 * 在外面获取到很方便了
 */
public class VoiceStoreProvider {
    private volatile static VoiceStore instance;

    public static VoiceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (AndroidPlayerProvider.class) {
                if (instance == null) {
                    instance = new VoiceStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
