/*
 * Contract for a handler that states which notification operations it accepts and then processes
 * the matching intent.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

import android.content.Intent;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationOperation;

public interface NotificationActionHandler {

    boolean canHandle(NotificationOperation operation);

    void handleIntent(Intent intent);
}
