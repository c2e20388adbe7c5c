package com.talvavan.lingjidashi.base.lib.utils.notification.style;

import android.content.res.Configuration;

import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationTheme;

/**
 * Tells the notification theme from the system's night mode.
 */
public class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public NotificationTheme getTheme() {
        int night = AppContextHolder.getInstance().getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? NotificationTheme.DARK : NotificationTheme.LIGHT;
    }
}
