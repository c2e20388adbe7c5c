/*
 * Limits a view to one click per six-hour window. It keeps the last click time as a long in the
 * default SharedPreferences, under a key chosen per instance. The time is read once when the view
 * is wrapped and again on every click, and it is written only by setClickEnabled(true).
 */
package oms.mmc.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * 限制点击间隔的视图包装
 */
public class ThrottledClickView implements ClickEnabler {

    private Context context;
    /**
     * 6 h is 21,600,000 ms. For example, a last click at 1,000,000 and a current time of
     * 21,000,000 differ by 20,000,000, so clicking is still blocked.
     */
    private static final long INTERVAL_MS = 6 * 60 * 60 * 1000;
    private View.OnClickListener clickListener;
    private View view;

    private static final String DEFAULT_PREF_KEY = "mmc_pbck_last";
    private String prefKey = DEFAULT_PREF_KEY;

    private ThrottledClickView(final View view, String prefKey) {
        this.view = view;
        context = view.getContext();
        this.prefKey = prefKey;
        applyThrottle();
    }

    /**
     * Checked once at construction. Inside the window the view is only made non-clickable and no
     * listener is installed, so this instance never forwards a click.
     */
    private void applyThrottle() {
        if (!isIntervalElapsed(System.currentTimeMillis())) {
            view.setClickable(false);
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long ct = System.currentTimeMillis();
                    if (!canClickAt(ct)) {
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    // After forwarding one click the view is made non-clickable; this path does
                    // not record the time.
                    view.setClickable(false);
                }
            });
        }
    }

    @Override
    public void setClickEnabled(boolean enable) {
        // true stores the current time and makes the view non-clickable; false only makes it
        // clickable again.
        if (enable) {
            saveLastClick(System.currentTimeMillis());
            view.setClickable(false);
        } else {
            view.setClickable(true);
        }
    }

    public static ThrottledClickView attach(View v) {
        return create(v, DEFAULT_PREF_KEY);
    }

    public static ThrottledClickView create(View v, String prefKey) {
        return new ThrottledClickView(v, prefKey);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    private boolean canClickAt(long time) {
        return isIntervalElapsed(time);
    }

    private long readLastClick() {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(prefKey, 0);
    }

    private boolean isIntervalElapsed(long time) {
        long lc = readLastClick();
        // 0 is the preference default and means no click has been recorded, so clicking is
        // allowed.
        if (0 == lc) {
            return true;
        }
        long ct = time;
        return (ct - lc) >= INTERVAL_MS;
    }

    private void saveLastClick(long value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously, so the new time is stored before this method returns.
        pref.edit().putLong(prefKey, value).commit();
    }
}
