// Stand-in for PagerGridLayoutManager (com.gcssloop.widget), not served by any registry: its global settings.
package com.gcssloop.widget;

import android.util.Log;

public class PagerConfig {
    private static final String TAG = "PagerGrid";
    private static boolean sShowLog = false;
    private static int sFlingThreshold = 1000;

    private PagerConfig() {
    }

    public static void setShowLog(boolean showLog) {
        sShowLog = showLog;
    }

    public static int getFlingThreshold() {
        return sFlingThreshold;
    }

    public static void setFlingThreshold(int flingThreshold) {
        sFlingThreshold = flingThreshold;
    }

    static void Logi(String msg) {
        if (sShowLog) Log.i(TAG, msg);
    }
}
