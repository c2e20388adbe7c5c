package com.talvavan.lingjidashi.base.lib.utils.notification.style;

import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationStyleConfig;

/**
 * A plain notification: title, text and small icon.
 */
public class BasicStyle extends NotificationStyle {

    public BasicStyle(String title, String content, NotificationStyleConfig config) {
        super(title, content, config);
    }
}
