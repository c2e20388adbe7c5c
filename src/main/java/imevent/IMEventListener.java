package imevent;

import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;

import java.util.List;

/**
 * Events of the IM connection and newly received messages; override only those you need.
 */
public abstract class IMEventListener {

    public void onConnectFailed(int code, String error) {
    }

    public void onConnected() {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onRecvNewMessages(List<IMMessageInfoModel> messages) {
    }
}
