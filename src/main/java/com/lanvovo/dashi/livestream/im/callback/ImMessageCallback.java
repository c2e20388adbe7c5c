package com.lanvovo.dashi.livestream.im.callback;

import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;

import java.util.List;

/**
 * Receives the messages of one conversation (new ones, a history page, or the echo of a message
 * sent), the end of a history load, and the account being logged in elsewhere.
 */
public abstract class ImMessageCallback {

    public abstract void onMessages(List<IMMessageInfoModel> messages);

    public void onComplete() {
    }

    public void onForceOffline() {
    }
}
