/*
 * Lazily creates one shared PlayerController using double-checked locking on a volatile field.
 */
package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;

public class PlayerProvider {

    private volatile static PlayerController instance = null;

    public static PlayerController getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaPlayerManagerProvider.class) {
                if (instance == null) {
                    // Built from the application context; contexts passed after the first call are
                    // ignored.
                    instance = new PlayerController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
