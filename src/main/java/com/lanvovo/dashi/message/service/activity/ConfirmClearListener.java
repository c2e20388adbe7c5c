/*
 * Handles the two buttons of the clear-messages confirm dialog. The left button only dismisses the
 * dialog. The right button clears the fragment's system messages, reports the confirm event, then
 * dismisses.
 */
package com.lanvovo.dashi.message.service.activity;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

class ConfirmClearListener implements ConfirmDialog2.ButtonListener {
    final ServerNoticeMessageFragment fragment;
    final ConfirmDialog2 dialog;

    @Override
    public void onLeftClick() {
        dialog.dismiss();
    }

    @Override
    public void onRightClick() {
        // Messages are cleared first, and the event is reported and the dialog closed afterwards.
        fragment.clearSystemMessages();
        StatisticsReporter.reportDefaultEvent("message_system_tab_delete_confirm",
                "消息_系统消息tab_清空系统消息_确定");
        // 关闭弹窗
        dialog.dismiss();
    }

    ConfirmClearListener(ServerNoticeMessageFragment fragment, ConfirmDialog2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
