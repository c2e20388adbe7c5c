package com.talvavan.lingjidashi.base.lib.utils.notification.style;

import android.widget.RemoteViews;

/**
 * Custom notification views in a light and a dark version, built for the app's package.
 */
public interface ThemedNotificationStyle {

    RemoteViews createLightCollapsedView(String packageName);

    RemoteViews createLightExpandedView(String packageName);

    RemoteViews createDarkCollapsedView(String packageName);

    RemoteViews createDarkExpandedView(String packageName);
}
