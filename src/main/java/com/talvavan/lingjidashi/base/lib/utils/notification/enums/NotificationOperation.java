package com.talvavan.lingjidashi.base.lib.utils.notification.enums;

/**
 * What a tap on a notification asks for: open its page, or close it.
 */
public enum NotificationOperation {
    JUMP, CANCEL
}
