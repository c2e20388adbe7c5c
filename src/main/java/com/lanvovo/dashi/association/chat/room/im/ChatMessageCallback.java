package com.lanvovo.dashi.association.chat.room.im;

import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;

import j8.d_2;

import java.util.List;

/**
 * 消息加载
 *
 */
public interface ChatMessageCallback {

    /**
     * Static companion to the interface; its onRefresh ignores the callback and does nothing.
     */
    final class ChatMessageCallbackHelper {
        public static void onRefresh(@d_2 ChatMessageCallback callback) {
        }
    }

    void onRefresh();

    void onMessages(@d_2 List<? extends IMMessageInfoModel> messageInfoModels, boolean isHistory, boolean isFinish);
}
