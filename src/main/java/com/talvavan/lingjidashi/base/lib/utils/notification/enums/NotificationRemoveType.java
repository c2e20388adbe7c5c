package com.talvavan.lingjidashi.base.lib.utils.notification.enums;

/**
 * Why a notification went away: the user tapped its close icon, or the app removed it.
 */
public enum NotificationRemoveType {
    CLICK_CLOSE_ICON, APP_SELF_REMOVE
}
