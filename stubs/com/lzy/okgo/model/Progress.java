// Stand-in for OkGo 3's Progress (library not served): how far an upload or download has got.
package com.lzy.okgo.model;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0, WAITING = 1, LOADING = 2, PAUSE = 3, ERROR = 4, FINISH = 5;

    public Object tag;
    public String url;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second over the last reporting interval. */
    public long speed;
    public int status = NONE;
    public transient Throwable exception;
    private transient long lastRefreshTime;
    private transient long lastSize;

    /**
     * Adds writeSize bytes and calls action at most every {@link OkGo#REFRESH_TIME} ms, and always on the
     * last byte.
     */
    public static Progress changeProgress(Progress progress, long writeSize, long totalSize, Action action) {
        progress.totalSize = totalSize;
        progress.currentSize += writeSize;
        progress.status = LOADING;
        long now = SystemClock.elapsedRealtime();
        boolean done = totalSize > 0 && progress.currentSize >= totalSize;
        if (now - progress.lastRefreshTime >= OkGo.REFRESH_TIME || done) {
            long interval = Math.max(now - progress.lastRefreshTime, 1);
            progress.speed = (progress.currentSize - progress.lastSize) * 1000 / interval;
            progress.fraction = totalSize > 0 ? progress.currentSize * 1.0f / totalSize : 0;
            progress.lastRefreshTime = now;
            progress.lastSize = progress.currentSize;
            if (action != null) action.call(progress);
        }
        return progress;
    }

    public interface Action {
        void call(Progress progress);
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", speed=" + speed + ", status=" + status + ", url=" + url + ", filePath=" + filePath + '}';
    }
}
