/*
 * Shared constants for the message module: numeric category ids, keys for extras that carry the
 * message type and its subtypes, and the start and end tag markers.
 */
package com.lanvovo.dashi.message;

/**
 * 消息常量.
 */
public interface MessageTagConstants {

  interface MessageCategoryIds {
    int CATEGORY_ID_1 = 1;
    int CATEGORY_ID_2 = 2;
    int CATEGORY_ID_3 = 3;
  }

  interface MessageExtraKeys {
    // 消息类型
    String MESSAGE_TYPE = "message_type";

    // 互动对应的子类型
    String INTER_TYPE = "inter_type";

    // 通知类型对应的子类型
    String NOTICE_TYPE = "notice_type";

    // 聊天消息列表
    String LIVE_CHAT_LIST = "live_chat_list";
  }


  String TAG_START = "<#";
  String TAG_END = "#>";
}
