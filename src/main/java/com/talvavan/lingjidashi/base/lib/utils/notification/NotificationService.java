package com.talvavan.lingjidashi.base.lib.utils.notification;

import android.app.Notification;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationRemoveType;
import notification.state.NotificationState;

import io.reactivex.Observable;

/**
 * 通知消息接口
 */

public interface NotificationService {
    /**
     * 展示通知
     *
     * @param notificationConfig 通知实体
     */
    void show(NotificationConfig notificationConfig);

    /**
     * 更新通知
     *
     * @param notificationConfig 通知配置
     */
    void update(NotificationConfig notificationConfig);

    /**
     * 获取通知实体
     *
     * @param notificationConfig 通知配置
     * @return 通知实体
     */
    Notification buildNotification(NotificationConfig notificationConfig);

    /**
     * 判断通知SERVICE是否还在运行
     *
     * @return true/false
     */
    boolean isRunning();

    /**
     * 清除所有通知
     */
    void clearAll();

    /**
     * 观察通知
     *
     * @param id 通知id
     * @return 通知状态
     */
    Observable<NotificationState> observeNotification(int id);

    /**
     * 取消所有系统通知
     */
    void cancelAll();

    /**
     * 取消通知
     *
     * @param id 通知id
     */
    void cancel(int id);

    /**
     * 删除通知
     */
    void remove(int id, NotificationRemoveType type);

    /**
     * 静默取消
     *
     * @param id 通知id
     */
    void cancelQuietly(int id);

    /**
     * 添加通知接收器
     *
     * @param handler 通知接收器
     */
    void addReceiver(NotificationActionHandler handler);
}
