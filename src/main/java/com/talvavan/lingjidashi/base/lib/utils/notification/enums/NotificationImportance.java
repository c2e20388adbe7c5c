package com.talvavan.lingjidashi.base.lib.utils.notification.enums;

/**
 * How loudly a notification interrupts; the mappers turn it into a channel importance or a
 * builder priority.
 */
public enum NotificationImportance {
    MIN, LOW, DEFAULT, HIGH
}
