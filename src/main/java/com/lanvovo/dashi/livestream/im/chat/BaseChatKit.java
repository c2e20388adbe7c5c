package com.lanvovo.dashi.livestream.im.chat;

import android.text.TextUtils;

import com.lanvovo.dashi.livestream.im.ImkitImpl;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMSpecialRemindModel;
import com.lanvovo.dashi.livestream.model.IMToUserModel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import converter.MessageConverter;
import imevent.IMEventListener;
import listener.MessageLoadCallback;
import oms.mmc.util.AppLogger;

/**
 * One conversation of the IM kit: the messages that arrive for its group go to the message
 * listener; history pages (newest first) and the echo of a sent message go to the callback given.
 */
public abstract class BaseChatKit {

    private String groupId;
    private MessageLoadCallback messageListener;
    private final IMEventListener eventListener = new IMEventListener() {
        @Override
        public void onRecvNewMessages(List<IMMessageInfoModel> messages) {
            MessageLoadCallback listener = messageListener;
            if (listener == null) {
                return;
            }
            List<IMMessageInfoModel> mine = new ArrayList<>();
            for (IMMessageInfoModel message : messages) {
                if (isGroupChat() && message.getSessionInfo() != null
                        && TextUtils.equals(groupId, message.getSessionInfo().getPeer())) {
                    mine.add(message);
                }
            }
            if (!mine.isEmpty()) {
                listener.onHistoryLoaded(mine);
            }
        }
    };

    abstract String getKitName();

    abstract boolean isGroupChat();

    protected void init() {
        ImkitImpl.addEventListener(eventListener);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMessageListener(MessageLoadCallback listener) {
        this.messageListener = listener;
    }

    public void loadHistory(int count, MessageLoadCallback callback) {
        loadMoreHistory(count, null, callback);
    }

    /** count messages before last (the newest when null), newest first. */
    public void loadMoreHistory(int count, V2TIMMessage last, MessageLoadCallback callback) {
        final String group = groupId;
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(group, count, last, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                callback.onHistoryLoaded(convert(messages, group));
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.log(getKitName(), "history of " + group + " failed: " + code + " " + desc);
                if (code == com.lanvovo.dashi.livestream.model.IMResultModel.CODE_GROUP_DISBAND
                        || code == com.lanvovo.dashi.livestream.model.IMResultModel.CODE_GROUP_NOT_FOUND) {
                    callback.onGroupDismissed();
                }
                callback.onHistoryLoaded(Collections.emptyList());
            }
        });
    }

    /** Sends body as user to toUser (the whole group when null); callback gets the sent message. */
    public void sendMessage(IMSendUserModel user, IIMBaseModel body, IMToUserModel toUser, IMSpecialRemindModel remind,
                            MessageLoadCallback callback) {
        final String group = groupId;
        V2TIMMessage message = MessageConverter.toMessage(user, body, toUser, remind);
        V2TIMManager.getMessageManager().sendMessage(message, null, group, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage sent) {
                IMMessageInfoModel model = MessageConverter.convert(sent, group);
                if (callback != null && model != null) {
                    callback.onHistoryLoaded(Collections.singletonList(model));
                }
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.log(getKitName(), "send to " + group + " failed: " + code + " " + desc);
                if (callback != null && code == 10017) {
                    callback.onGroupBanned();
                }
            }
        });
    }

    static List<IMMessageInfoModel> convert(List<V2TIMMessage> messages, String groupId) {
        List<IMMessageInfoModel> result = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            IMMessageInfoModel model = MessageConverter.convert(message, groupId);
            if (model != null) {
                result.add(model);
            }
        }
        return result;
    }

    public void destroy() {
        ImkitImpl.removeEventListener(eventListener);
        messageListener = null;
    }
}
