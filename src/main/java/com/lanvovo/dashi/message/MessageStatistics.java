/*
 * Reports message-module analytics events through the inherited reportEventWithContext; each
 * static method pairs a fixed event id with a readable label and needs only a Context.
 * trackServiceMessageClick uses an id outside the V100_info_ naming of the others, so analytics
 * queries must match it separately.
 */
package com.lanvovo.dashi.message;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

/**
 * 消息模块统计
 */

public class MessageStatistics extends StatisticsReporter {

    // 消息uv
    public static void trackMessageUv(Context cxt) {
        reportEventWithContext(cxt, "V100_info_uv", "消息模块-uv");
    }

    // 点击对话
    public static void trackDialogueListClick(Context cxt) {
        reportEventWithContext(cxt, "V100_info_dialoguelist_click", "消息模块-列表对话-点击");
    }

    // 点击互动
    public static void trackInteractClick(Context cxt) {
        reportEventWithContext(cxt, "V100_info_interact_click", "消息模块-互动-点击");
    }

    // 点击互动消息
    public static void trackInteractMessageClick(Context cxt) {
        reportEventWithContext(cxt, "V100_info_interact_message_click", "消息模块-互动-互动消息点击量");
    }

    // 点击通知消息
    public static void trackNoticeMessageClick(Context cxt) {
        reportEventWithContext(cxt, "V100_info_notice_message_click", "消息模块-通知-通知消息点击量");
    }

    // 点击服务消息
    public static void trackServiceMessageClick(Context cxt) {
        reportEventWithContext(cxt, "message_service_message", "消息_服务消息点击");
    }
}
