/*
 * String keys shared by the notification code: extra names carried in intents, broadcast action
 * names, and keys for jump payloads.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

/**
 * 通知常量
 */

public interface NotificationConstants {

    /**
     * Written by NotificationPendingIntents and read back by NotificationActionReceiver.
     */
    interface ExtraConstants {
        /**
         * 操作的类型
         */
        String EXTRA_OPERATION_TYPE = "extra_operation_type";
        /**
         * 操作的ID
         */
        String EXTRA_NOTIFICATION_ID = "extra_notification_id";
    }

    /**
     * ACTION_OPERATION must match on both sides: NotificationPendingIntents sends it and
     * NotificationActionReceiver filters on it.
     */
    interface ActionConstants {
        /**
         * 启动保活服务
         */
        String ACTION_START_KEEP_LIVE = "action_start_keep_live";
        /**
         * 停止单个保活通知
         */
        String ACTION_STOP_KEEP_LIVE = "action_stop_keep_live";
        /**
         * 停止所有保活通知
         */
        String ACTION_STOP_ALL_KEEP_LIVE = "action_stop_all_keep_live";
        /**
         * @see NotificationActionReceiver
         */
        String ACTION_OPERATION = "action_notification_operation";
    }

    /**
     * Carry the action and content strings of a JUMP intent built by getJumpIntent.
     */
    interface KeyConstants {
        String KEY_ACTION = "key_action";
        String KEY_CONTENT = "key_content";
    }
}
