package com.talvavan.lingjidashi.base.lib.utils.notification.enums;

/**
 * Whether custom notification views are drawn for a light or a dark system theme.
 */
public enum NotificationTheme {
    LIGHT, DARK
}
