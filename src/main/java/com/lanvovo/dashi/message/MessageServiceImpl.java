/*
 * Exposes the message module to other modules as a router-registered service and opens message
 * screens by navigating to router paths with an "appsource" extra. The service, notice, coupon and
 * unread calls all end in onMessageReceived, which opens the server message page. The interact
 * calls end in markMessageRead, which reports a statistics event before opening the interact page.
 */
package com.lanvovo.dashi.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.service.message.InteractType;
import com.lanvovo.dashi.service.message.MessageService;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

/**
 * 对外提供消息服务.
 */
@Route(name = "消息模块服务", path = "/messages/main")
public class MessageServiceImpl implements MessageService {

  /**
   * There is nothing to set up; no other method depends on init having run.
   */
  @Override
  public void init(Context context) {

  }

  @Override
  public void refreshUnreadMessages() {
    // 以system来源打开服务消息页
    onMessageReceived("system");
  }

  @Override
  public void onMessageReceived(String appSource) {
    // A null or empty source falls back to "service".
    if (TextUtils.isEmpty(appSource)) {
      appSource = "service";
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("appsource", appSource);
    RouterUtils.navigate("/message/server", bundle);
  }

  @Override
  public void markMessageRead(String appSource) {
    // The event is reported before the source check, so every call is counted, including calls
    // with no source.
    StatisticsReporter.reportEvent("message_interact_message", "消息_互动消息入口");
    if (TextUtils.isEmpty(appSource)) {
      // A null or empty source falls back to the comment interact type.
      appSource = InteractType.COMMENT.getType();
    }

    Bundle bundle = new Bundle();
    bundle.putString("appsource", appSource);
    RouterUtils.navigate("/message/interact", bundle);
  }

  @Override
  public void openNoticeMessages() {
    refreshUnreadMessages();
  }

  @Override
  public void openCouponMessages() {
    refreshUnreadMessages();
  }

  @Override
  public void openServiceMessages(String type) {
    onMessageReceived(type);
  }

  @Override
  public void openInteractMessages(String type) {
    markMessageRead(type);
  }

  @Override
  public void clearUnreadMessages() {
    // 以system来源打开服务消息页
    onMessageReceived("system");
  }
}
