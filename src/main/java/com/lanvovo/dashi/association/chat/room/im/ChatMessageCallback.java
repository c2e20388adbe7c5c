/*
 * Callback contract for chat message loading: it receives each loaded batch with flags for history
 * and completion, and a separate notice when the group is dismissed.
 */
package com.lanvovo.dashi.association.chat.room.im;

import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 消息加载
 *
 */
public interface ChatMessageCallback {

    final class ChatMessageCallbackHelper {
        public static void onRefresh(@NotNull ChatMessageCallback callback) {
        }
    }

    void onGroupDismissed();

    void onMessagesLoaded(@NotNull List<? extends IMMessageInfoModel> messageInfoModels, boolean isHistory, boolean isFinish);
}
