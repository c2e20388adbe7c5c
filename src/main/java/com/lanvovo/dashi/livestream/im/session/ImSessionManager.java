package com.lanvovo.dashi.livestream.im.session;

import com.lanvovo.dashi.livestream.im.callback.ImMessageCallback;
import com.lanvovo.dashi.livestream.im.chat.GroupChatManagerKit;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMToUserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.MessageLoadCallback;

/**
 * The audio room's conversation with its IM group: new messages of the group go to the message
 * callback while the session runs (stop pauses it, release ends it); history comes oldest first.
 */
public class ImSessionManager {

    private GroupChatManagerKit kit = new GroupChatManagerKit();
    private ImMessageCallback messageCallback;

    public void setGroupId(String groupId) {
        if (kit == null) {
            kit = new GroupChatManagerKit();
        }
        kit.setGroupId(groupId);
        listen();
    }

    public void setMessageCallback(ImMessageCallback callback) {
        messageCallback = callback;
        listen();
    }

    private void listen() {
        if (kit == null || messageCallback == null) {
            return;
        }
        final ImMessageCallback callback = messageCallback;
        kit.setMessageListener(new MessageLoadCallback() {
            @Override
            public void onHistoryLoaded(List<IMMessageInfoModel> msgList) {
                callback.onMessages(msgList);
            }
        });
    }

    /** The last count messages of the group, oldest first; then the session callback completes. */
    public void loadHistory(int count, ImMessageCallback callback) {
        if (kit == null) {
            return;
        }
        kit.loadHistory(count, new MessageLoadCallback() {
            @Override
            public void onHistoryLoaded(List<IMMessageInfoModel> msgList) {
                List<IMMessageInfoModel> ordered = new ArrayList<>(msgList);
                Collections.reverse(ordered);
                callback.onMessages(ordered);
                callback.onComplete();
                if (messageCallback != null) {
                    messageCallback.onComplete();
                }
            }
        });
    }

    public void send(IMSendUserModel sendUser, IIMBaseModel message, IMToUserModel toUser, ImMessageCallback callback) {
        if (kit == null) {
            return;
        }
        kit.sendMessage(sendUser, message, toUser, null, new MessageLoadCallback() {
            @Override
            public void onHistoryLoaded(List<IMMessageInfoModel> msgList) {
                callback.onMessages(msgList);
            }
        });
    }

    /** Stops handing new messages on; setting the group or the callback again resumes. */
    public void stop() {
        if (kit != null) {
            kit.setMessageListener(null);
        }
    }

    public void release() {
        if (kit != null) {
            kit.destroy();
            kit = null;
        }
        messageCallback = null;
    }
}
