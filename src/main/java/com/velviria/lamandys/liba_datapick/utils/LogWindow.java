/*
 * Keeps a single floating overlay window that shows accumulated log text, newest entry first. The
 * overlay covers the screen and does not take touches or focus. show inflates a layout from the
 * DataPickSettings context and adds it to the WindowManager, and hide removes it and clears the
 * references. appendLog prepends text and then either opens the window or refreshes its TextView.
 * Non-null windowManager, layoutParams and view together mean the window is showing, while logText
 * survives a hide so reopening restores it.
 */
package com.velviria.lamandys.liba_datapick.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.liba_datapick.R;
import com.velviria.lamandys.liba_datapick.setting.DataPickSettings;

public class LogWindow {

    private LogWindow() {
    }

    /**
     * The holder class creates the instance lazily on the first call, and JVM class initialization
     * makes that creation happen once.
     */
    public static LogWindow getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final LogWindow INSTANCE = new LogWindow();
    }

    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private View view;

    private String logText = "";

    private TextView textView;

    public void show() {
        // The window is already showing, so a second addView is avoided.
        if (null != windowManager && null != layoutParams && null != view) {
            return;
        }
        Context context = DataPickSettings.getInstance().getContext();

        view = LayoutInflater.from(context).inflate(R.layout.log_window_view, null);

        textView = (TextView) view.findViewById(R.id.tv_log);

        // This shows the whole log collected so far, including text appended while the window was
        // hidden.
        textView.setText(logText);

        windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();

        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays, and earlier
        // versions use TYPE_SYSTEM_ALERT. Both need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // These flags let touches pass through to the windows below and keep input focus away from
        // the overlay.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        layoutParams.gravity = Gravity.TOP;

        layoutParams.format = PixelFormat.TRANSLUCENT;

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        windowManager.addView(view, layoutParams);
    }

    public void hide() {
        // textView and logText are left in place. show replaces textView and reapplies logText.
        if (null != windowManager && null != view) {
            windowManager.removeView(view);
            windowManager = null;
            layoutParams = null;
            this.view = null;
        }
    }

    public void appendLog(String log) {
        // New entries go in front, and the text is never trimmed.
        logText = log + "\n" + logText;
        // Appending while the window is hidden opens it.
        if (null == view || null == layoutParams || null == windowManager) {
            show();
        } else {
            textView.setText(logText);

            windowManager.updateViewLayout(view, layoutParams);
        }
    }
}
