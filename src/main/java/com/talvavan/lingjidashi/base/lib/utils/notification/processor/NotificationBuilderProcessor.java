/*
 * Contract for turning a partly configured compat builder plus a style into a finished
 * Notification.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification.processor;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import com.talvavan.lingjidashi.base.lib.utils.notification.style.NotificationStyle;

public interface NotificationBuilderProcessor {

    Notification process(NotificationCompat.Builder baseBuilder, NotificationStyle style);

}
