/*
 * Immutable description of one notification: its id, title and content, click intent, importance,
 * style and flags. It is assembled through NotificationConfigBuilder and read by the notification
 * service and registry. build copies the builder's current values into a new config, so the
 * builder can be reused and later setter calls never change a config already built. Object values
 * such as the style and intent are shared by reference rather than copied. Anything never set
 * keeps the Java default of false, 0 or null.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationImportance;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.NotificationStyle;

/**
 * 通知配置
 */

public class NotificationConfig {

    private String title;
    private String content;
    private NotificationPendingIntents contentIntent;
    private boolean vibrate;
    private boolean ongoing;
    private boolean autoCancel;
    private boolean silent;
    private NotificationImportance importance;
    private int id;
    private NotificationStyle style;


    /**
     * Copies each value once at build time; with no setters on the config, these values stay fixed
     * afterwards.
     */
    private NotificationConfig(NotificationConfigBuilder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.content = builder.content;
        this.importance = builder.importance;
        this.style = builder.style;
        this.ongoing = builder.ongoing;
        this.autoCancel = builder.autoCancel;
        this.vibrate = builder.vibrate;
        this.contentIntent = builder.contentIntent;
        this.silent = builder.silent;
    }

    /**
     * Each call returns a fresh builder with every field at its default.
     */
    public static NotificationConfigBuilder builder() {
        return new NotificationConfigBuilder();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public NotificationPendingIntents getContentIntent() {
        return contentIntent;
    }

    public NotificationImportance getImportance() {
        return importance;
    }

    /**
     * NotificationRegistry.getActiveIds reports this value, and the cancel handler looks
     * notifications up by it.
     */
    public int getId() {
        return id;
    }

    public NotificationStyle getStyle() {
        return style;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public boolean isAutoCancel() {
        return autoCancel;
    }

    public boolean isSilent() {
        return silent;
    }

    /**
     * 通知消息建造者
     */
    public static final class NotificationConfigBuilder {
        private String title;
        private String content;
        private NotificationPendingIntents contentIntent;
        private boolean vibrate;
        private boolean ongoing;
        private boolean autoCancel;
        private NotificationImportance importance;
        private boolean silent;
        private int id;
        private NotificationStyle style;

        /**
         * 建造通知消息
         *
         * @return 通知消息
         */
        public NotificationConfig build() {
            // Builds from the builder's current state; calling it twice yields two separate
            // configs holding the same values.
            return new NotificationConfig(this);
        }

        /**
         * 设置通知消息的标题
         *
         * @param title 标题
         * @return 通知建造者
         */
        public NotificationConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置通知消息内容
         *
         * @param content 内容
         * @return 通知建造者
         */
        public NotificationConfigBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 设置通知消息对应的PendingIntent
         *
         * @param contentIntent 内容
         * @return 通知建造者
         */
        public NotificationConfigBuilder setContentIntent(NotificationPendingIntents contentIntent) {
            this.contentIntent = contentIntent;
            return this;
        }

        /**
         * 设置是否震动
         *
         * @param vibrate 震动 true/false
         * @return 通知建造者
         */
        public NotificationConfigBuilder setVibrate(boolean vibrate) {
            this.vibrate = vibrate;
            return this;
        }

        /**
         * 设置消息是否持久（不能被滑动删除）
         *
         * @param ongoing true/false
         * @return 通知建造者
         */
        public NotificationConfigBuilder setOngoing(boolean ongoing) {
            this.ongoing = ongoing;
            return this;
        }

        /**
         * 是否点击后自动删除
         *
         * @param autoCancel true/false
         * @return 通知建造者
         */
        public NotificationConfigBuilder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        /**
         * 设置消息的重要性
         *
         * @param importance 通知消息的重要性
         * @return 通知建造者
         * @see NotificationImportance
         */
        public NotificationConfigBuilder setImportance(NotificationImportance importance) {
            // Stays null when never set, because the builder supplies no default importance.
            this.importance = importance;
            return this;
        }

        /**
         * 安静的更新
         *
         * @param silent true/false
         * @return 通知建造者
         */
        public NotificationConfigBuilder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        /**
         * 设置消息ID
         *
         * @param id 消息ID
         * @return 通知建造者
         */
        public NotificationConfigBuilder setId(int id) {
            // Defaults to 0 when not set. The cancel handler in NotificationActionReceiver ignores
            // id 0 unless the registry tracks it.
            this.id = id;
            return this;
        }

        /**
         * 设置消息样式
         *
         * @param style 消息样式
         * @return 通知建造者
         * @see NotificationStyle
         */
        public NotificationConfigBuilder setStyle(NotificationStyle style) {
            // The style is stored by reference, and every config built until it is replaced shares
            // that same object.
            this.style = style;
            return this;
        }
    }
}
