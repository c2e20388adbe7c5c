package com.talvavan.lingjidashi.base.lib.utils.notification.style;

import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationStyleConfig;

/**
 * A notification whose expanded form shows the whole text.
 */
public class TextStyle extends NotificationStyle {

    public TextStyle(String title, String content, NotificationStyleConfig config) {
        super(title, content, config);
    }
}
