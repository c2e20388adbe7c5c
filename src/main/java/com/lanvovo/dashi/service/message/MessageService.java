/*
 * Service contract, looked up through ARouter's IProvider, that keeps unread message state current
 * and opens message views by category; the service and interact views also take a type string.
 */
package com.lanvovo.dashi.service.message;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MessageService extends IProvider {
    /**
     * 刷新未读消息
     */
    void refreshUnreadMessages();

    /**
     * 清空未读消息
     */
    void clearUnreadMessages();

    /**
     * 标记消息为已读
     */
    void markMessageRead(String messId);

    /**
     * 收到一个消息内的处理回调
     */
    void onMessageReceived(String msgText);

    void openNoticeMessages();

    void openCouponMessages();

    void openServiceMessages(String type);

    void openInteractMessages(String type);
}
