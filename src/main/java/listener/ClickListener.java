package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击监听器: a click within the interval after the last accepted one is dropped.
 */
public abstract class ClickListener implements View.OnClickListener {

    public static final long DEFAULT_INTERVAL_MS = 500L;

    private final long intervalMs;
    private long lastClickTime;

    public ClickListener() {
        this(DEFAULT_INTERVAL_MS);
    }

    public ClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
