/*
 * Wraps the V2TIM instant messaging SDK behind static methods and RxJava Observables. init stores
 * the context and LiveOptions, then registers one SDK listener and one message listener. These fan
 * connection and message events out to the shared static listener list. After that it initialises
 * the SDK with the app id from the options. login, logout and joinGroup wrap their SDK calls in
 * Observable.create and hand the emitter to a callback class that emits one IMResultModel.
 * quitGroup, markGroupMessageAsRead and getUnreadCount call the SDK directly and report through
 * their own inline callbacks.
 */
package com.lanvovo.dashi.livestream.im;

import android.content.Context;
import android.text.TextUtils;

import com.lanvovo.dashi.livestream.exception.IllegalityOptionsException;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.options.LiveOptions;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import imevent.IMEventListener;

import imevent.UnreadCountListener;

import config.LiveConfig;

import converter.MessageConverter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.AppLogger;

/**
 * 即时消息实现
 */
public class ImkitImpl {

    private static final String TAG = "ImkitImpl";
    private static Context appContext;
    private static LiveOptions liveOptions;
    /**
     * Shared by addEventListener, removeEventListener and every SDK callback registered in init.
     * The callbacks iterate over it directly.
     */
    private static List<IMEventListener> listeners = new ArrayList<>();

    public static void addEventListener(IMEventListener listener) {
        new StringBuilder().append("addIMEventListener:").append(listeners.size()).append("|l:").append(listener);
        // Null and duplicate listeners are ignored, so each listener gets each event once.
        if (null != listener && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void init(Context context, final LiveConfig options) {
        // Any other LiveConfig type throws IllegalityOptionsException before the context or
        // options are stored.
        if (options instanceof LiveOptions) {
            appContext = context;
            liveOptions = (LiveOptions) options;
            V2TIMManager v2TIMManager = V2TIMManager.getInstance();
            //配置文件
            V2TIMSDKConfig config = new V2TIMSDKConfig();

            ///设置监听器，监听连接状态
            V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
                @Override
                public void onConnectFailed(int code, String error) {
                    super.onConnectFailed(code, error);
                    for (IMEventListener listener : listeners) {
                        listener.onConnectFailed(code, error);
                    }
                }

                @Override
                public void onConnectSuccess() {
                    super.onConnectSuccess();
                    for (IMEventListener listener : listeners) {
                        listener.onConnected();
                    }
                }

                @Override
                public void onKickedOffline() {
                    super.onKickedOffline();
                    for (IMEventListener listener : listeners) {
                        listener.onKickedOffline();
                    }
                }

                @Override
                public void onUserSigExpired() {
                    super.onUserSigExpired();
                    for (IMEventListener listener : listeners) {
                        listener.onUserSigExpired();
                    }
                }
            });
            // Each incoming message becomes a list of at most one model. The conversation key is
            // the group id, or the sender's user id when there is no group id, as with one-to-one
            // messages. Listeners are notified only when MessageConverter returns a model.
            V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) {
                    super.onRecvNewMessage(msg);
                    msg.toString();
                    List<IMMessageInfoModel> messages = new ArrayList<>();
                    String groupId = msg.getGroupID();
                    if (TextUtils.isEmpty(groupId)) {
                        groupId = msg.getUserID();
                    }
                    IMMessageInfoModel model = MessageConverter.convert(msg, groupId);
                    if (model != null) {
                        messages.add(model);
                    }
                    if (messages.size() > 0) {
                        for (IMEventListener listener : listeners) {
                            listener.onRecvNewMessages(messages);
                        }
                    }
                }
            });
            //初始化
            v2TIMManager.initSDK(context, liveOptions.getSdkAppId(), config);
        } else {
            throw new IllegalityOptionsException("ImkitImplinit 请求参数类型必须为TimInitOptions");
        }


    }

    private static void loginInternal(String identifier, String userSign, ObservableEmitter<IMResultModel> emitter) throws Exception {
        V2TIMManager.getInstance().login(identifier, userSign,
                new LoginCallback(emitter));
    }

    private static void logoutInternal(ObservableEmitter<IMResultModel> emitter) throws Exception {
        V2TIMManager.getInstance().logout(new LogoutCallback(emitter));
    }

    public static void removeEventListener(IMEventListener listener) {
        new StringBuilder().append("removeIMEventListener:").append(listeners.size()).append("|l:").append(listener);
        // Null clears the whole list, so one null call detaches every listener.
        if (null == listener) {
            listeners.clear();
        } else {
            listeners.remove(listener);
        }
    }

    public static void markGroupMessageAsRead(String groupID) {
        // An empty or null group id returns without calling the SDK.
        if (TextUtils.isEmpty(groupID)) {
            return;
        }
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {
                new StringBuilder().append("failure, code:").append(code).append(", desc:").append(desc);
            }
        });
    }

    public static Observable<IMResultModel> joinGroup(String groupId) {
        // Observable.create defers the SDK call, so each subscription sends a new join request.
        return Observable.create(emitter -> joinGroupInternal(groupId, emitter));
    }

    public static Context getContext() {
        return appContext;
    }


    public static void getUnreadCount(String groupId, UnreadCountListener unreadCountListener) {
        // The conversation id is the group id with a "group_" prefix, so group "abc" is looked up
        // as "group_abc". On error, the UnreadCountListener is never called.
        V2TIMManager.getConversationManager().getConversation("group_" + groupId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                new StringBuilder().append("getConversation,success:").append(conversation.getUnreadCount());
                unreadCountListener.onUnreadCount(conversation.getUnreadCount());
            }

            @Override
            public void onError(int code, String desc) {
                new StringBuilder().append("failure, code:").append(code).append(", desc:").append(desc);
            }
        });
    }

    private static void joinGroupInternal(String groupId, ObservableEmitter<IMResultModel> emitter) throws Exception {
        // The string "apply" is passed to the SDK as the join message.
        V2TIMManager.getInstance().joinGroup(groupId, "apply", new JoinGroupCallback(emitter));
    }

    public static Observable<IMResultModel> login(String identifier, String userSign) {
        // Each subscription performs a fresh login with the given identifier and signature.
        return Observable.create(emitter -> loginInternal(identifier, userSign, emitter));
    }

    public static Observable<IMResultModel> logout() {
        return Observable.create(emitter -> logoutInternal(emitter));
    }

    public static void quitGroup(String groupId) {
        // The result is only logged. Callers get no success or failure signal.
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                AppLogger.log(TAG, "quitGroup fail code:" + code + "  desc:" + desc);
            }

            @Override
            public void onSuccess() {
                AppLogger.log(TAG, "quitGroup success");
            }
        });
    }


}
