/*
 * Process-wide singleton that records audio enter and quit events and listening time. onEnter and
 * onQuit both go through reportEvent. reportEvent skips empty IDs or types, drops a repeat enter
 * for the last audio ID and caches the latest ID and type. It then sends the record through FmApi
 * and ignores the result. markEnterTime and reportStayDuration pair up to time a single listening
 * span.
 */
package com.lanvovo.dashi.fm;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.http.coroutine.ui.BaseViewModelRvFragment;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

public class FmLiveTracker {

    private static final String TAG = "FMLiveFragment";

    private String lastAudioId = "";
    private String lastType = "";
    private long enterTime;

    /**
     * Holder idiom: the JVM creates INSTANCE lazily, on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final FmLiveTracker INSTANCE = new FmLiveTracker();
    }

    private FmLiveTracker() {
    }

    public static FmLiveTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void onEnter(Context context, String audioId, String type) {
        reportEvent(context, type, audioId, "enter");
    }

    public void onQuit(Context context) {
        reportEvent(context, lastType, lastAudioId, "quit");
    }

    void checkRvFragment(Object object) {
        boolean isRvFragment = object instanceof BaseViewModelRvFragment;
    }

    private void reportEvent(Context context, String type, String audioId, String action) {
        if (TextUtils.isEmpty(audioId)) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Example: enter A sends. Enter A again sends nothing. Quit sends for A. Because quit
        // keeps A cached, a later enter A sends nothing.
        boolean reportSend = false;
        if (action.equals("quit")) {
            reportSend = true;
        } else if (audioId.equals(lastAudioId)) {
            reportSend = false;
        } else {
            if (action.equals("enter")) {
                reportSend = true;
            }
        }
        // cache all
        lastAudioId = audioId;
        lastType = type;

        if (reportSend) {
            FmApi.sendEnterRecord(context, TAG, audioId, action, type).compose(SchedulerUtils.applySchedulers())
                    .subscribe(RxUtils.emptyObserver());
        }
    }

    public void reportStayDuration(Context context) {
        if (enterTime <= 0) {
            return;
        }
        // Elapsed milliseconds are divided by 1000 with integer truncation, so 63500 ms reports
        // "63". Resetting to 0 makes any further call a no-op until markEnterTime runs again.
        FmTracker.trackAudioListenDuration(context, String.valueOf((System.currentTimeMillis() - enterTime) / 1000));
        enterTime = 0;
    }

    public void markEnterTime() {
        if (enterTime > 0) {
            return;
        }
        enterTime = System.currentTimeMillis();
    }
}
