package com.lanvovo.dashi.livestream.im;

import com.lanvovo.dashi.livestream.im.listener.ImMessageListener;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMResultModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imevent.IMEventListener;
import io.reactivex.Observable;

/**
 * The audio room's and the call's access to the IM kit: log-in and groups as ImApi has them, and
 * listeners of every message this device receives.
 */
public class ImClient {

    private static final Map<ImMessageListener, IMEventListener> LISTENERS = new HashMap<>();

    public static Observable<IMResultModel> login(String identifier, String userSign) {
        return ImkitImpl.login(identifier, userSign);
    }

    public static Observable<IMResultModel> joinGroup(String groupId) {
        return ImkitImpl.joinGroup(groupId);
    }

    public static void quitGroup(String groupId) {
        ImkitImpl.quitGroup(groupId);
    }

    public static synchronized void addListener(ImMessageListener listener) {
        if (listener == null || LISTENERS.containsKey(listener)) {
            return;
        }
        IMEventListener adapter = new IMEventListener() {
            @Override
            public void onRecvNewMessages(List<IMMessageInfoModel> messages) {
                listener.onNewMessages(messages);
            }

            @Override
            public void onConnected() {
                listener.onStatusChanged();
            }

            @Override
            public void onConnectFailed(int code, String error) {
                listener.onStatusChanged();
            }

            @Override
            public void onKickedOffline() {
                listener.onStatusChanged();
            }
        };
        LISTENERS.put(listener, adapter);
        ImkitImpl.addEventListener(adapter);
    }

    public static synchronized void removeListener(ImMessageListener listener) {
        IMEventListener adapter = LISTENERS.remove(listener);
        if (adapter != null) {
            ImkitImpl.removeEventListener(adapter);
        }
    }

    public static void addMessageListener(ImMessageListener listener) {
        addListener(listener);
    }

    public static void removeMessageListener(ImMessageListener listener) {
        removeListener(listener);
    }
}
