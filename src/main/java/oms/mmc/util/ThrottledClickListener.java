/*
 * Click listener that forwards a click to onSafeClick only when more than CLICK_INTERVAL_MS have
 * passed since the last forwarded click, dropping faster repeats.
 */
package oms.mmc.util;

import android.view.View;

import java.util.Calendar;

/**
 * 防抖动点击监听器.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public static final int CLICK_INTERVAL_MS = 300;
    private long lastClickTime;

    public ThrottledClickListener() {
        lastClickTime = 0L;
    }

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Only forwarded clicks reset the timer; with 300 ms, clicks at 0, 200 and 400 ms forward
        // the first and third.
        if (currentTime - lastClickTime > CLICK_INTERVAL_MS) {
            lastClickTime = currentTime;
            onSafeClick(view);
        }
    }

    protected abstract void onSafeClick(View view);
}
