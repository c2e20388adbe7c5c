package com.lanvovo.dashi.livestream.im.manager;

import com.lanvovo.dashi.livestream.im.ImkitImpl;
import com.lanvovo.dashi.livestream.im.callback.ImMessageCallback;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;

import java.util.List;

import imevent.IMEventListener;

/**
 * Hands every IM message this device receives, and the account being logged in elsewhere, to one
 * callback (the call screen's).
 */
public class ImMessageManager extends IMEventListener {

    private static final ImMessageManager INSTANCE = new ImMessageManager();

    private ImMessageCallback callback;

    public static ImMessageManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(ImMessageCallback callback) {
        this.callback = callback;
        ImkitImpl.removeEventListener(this);
        if (callback != null) {
            ImkitImpl.addEventListener(this);
        }
    }

    /** Stops handing on and logs the IM account out. */
    public void logout() {
        setCallback(null);
        ImkitImpl.logout().subscribe(result -> {
        }, Throwable::printStackTrace);
    }

    @Override
    public void onRecvNewMessages(List<IMMessageInfoModel> messages) {
        if (callback != null) {
            callback.onMessages(messages);
        }
    }

    @Override
    public void onKickedOffline() {
        if (callback != null) {
            callback.onForceOffline();
        }
    }
}
