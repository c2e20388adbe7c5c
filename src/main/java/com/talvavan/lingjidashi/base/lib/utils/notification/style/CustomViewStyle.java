package com.talvavan.lingjidashi.base.lib.utils.notification.style;

import com.talvavan.lingjidashi.base.lib.utils.notification.BaseNotificationBuilder;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationStyleConfig;

/**
 * A notification drawn with the collapsed and expanded views of a notification builder.
 */
public class CustomViewStyle extends NotificationStyle {

    private final BaseNotificationBuilder views;

    public CustomViewStyle(String title, String content, NotificationStyleConfig config, BaseNotificationBuilder views) {
        super(title, content, config);
        this.views = views;
    }

    public BaseNotificationBuilder getViews() {
        return views;
    }
}
