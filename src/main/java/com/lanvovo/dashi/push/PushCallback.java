/*
 * Listener the app hands to PushHelper.init; GetuiIntentService calls it for pass-through data,
 * client ids and arrived notifications, but not for clicks.
 */
package com.lanvovo.dashi.push;

import com.lanvovo.dashi.push.model.NotificationMsgModel;

public interface PushCallback {

    /**
     * 透传消息
     */
    void onTransmitMessage(String taskId, String messageId, String data);

    /**
     * 收到client id
     */
    void onClientIdReceived(String clientId);


    /**
     * 个推下发的通知
     */
    void onNotificationReceived(NotificationMsgModel msg);
}
