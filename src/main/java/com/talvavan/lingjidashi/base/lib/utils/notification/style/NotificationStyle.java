package com.talvavan.lingjidashi.base.lib.utils.notification.style;

import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationStyleConfig;

/**
 * What a notification shows: its title, its text and its small icon (a drawable id).
 */
public abstract class NotificationStyle {

    private final String title;
    private final String content;
    private NotificationStyleConfig config;

    protected NotificationStyle(String title, String content, NotificationStyleConfig config) {
        this.title = title;
        this.content = content;
        this.config = config;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public NotificationStyleConfig getConfig() {
        return config;
    }

    public NotificationStyle setSmallIcon(NotificationStyleConfig config) {
        this.config = config;
        return this;
    }
}
