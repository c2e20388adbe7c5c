/*
 * Carries one event as a mutable set of connection flags, a result code and success flag, message
 * text and references to message, conversation and group-tip models. Setters return the instance
 * for chaining, and reset sets all sixteen fields back to false, null or 0 so the object can be
 * reused.
 */
package com.lanvovo.dashi.livestream.event;

import com.lanvovo.dashi.livestream.model.IMGroupTipsModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMSessionInfoModel;
import cache.Resettable;

import java.io.Serializable;

public class ImEventInfo implements Resettable<ImEventInfo>, Serializable {
    /**
     * Serializing an instance also writes the three model references, so their types must be
     * Serializable or writing throws NotSerializableException.
     */
    private static final long serialVersionUID = -8681805491701156891L;
    private boolean isForceOffline;
    /**
     * Connected and disconnected are separate flags; setting one leaves the other as it was.
     */
    private boolean isDisconnected;
    private boolean isConnected;
    private boolean isWifiNeedAuth;
    private boolean isUpGroupTipsEvent;
    /**
     * Model references are stored as passed, not copied, so later changes to those objects show
     * through this event.
     */
    private IMGroupTipsModel mGroupTipsModel;
    private boolean isRefresh;
    private boolean isRefreshConversation;
    private IMSessionInfoModel mIMConversation;
    private boolean isMsg;
    /**
     * code, msg and success are independent: setting success never changes code, and a fresh or
     * reset instance reports code 0 with success false.
     */
    private int code;
    private String msg;
    private boolean success;
    private IMMessageInfoModel mIMMessage;
    private boolean empty;
    private boolean isUserSigExpired;

    public IMMessageInfoModel geV2TIMMessage() {
        return mIMMessage;
    }

    public int getCode() {
        return code;
    }

    public IMGroupTipsModel getGroupTipsModel() {
        return mGroupTipsModel;
    }

    public IMSessionInfoModel getIMConversation() {
        return mIMConversation;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isDisconnected() {
        return isDisconnected;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isForceOffline() {
        return isForceOffline;
    }

    public boolean isMsg() {
        return isMsg;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public boolean isRefreshConversation() {
        return isRefreshConversation;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isUpGroupTipsEvent() {
        return isUpGroupTipsEvent;
    }

    public boolean isUserSigExpired() {
        return isUserSigExpired;
    }

    public boolean isWifiNeedAuth() {
        return isWifiNeedAuth;
    }

    public ImEventInfo seV2TIMMessage(IMMessageInfoModel mIMMessage) {
        this.mIMMessage = mIMMessage;
        return this;
    }

    public ImEventInfo setCode(int code) {
        this.code = code;
        return this;
    }

    public ImEventInfo setConnected(boolean connected) {
        isConnected = connected;
        return this;
    }

    public ImEventInfo setDisconnected(boolean disconnected) {
        isDisconnected = disconnected;
        return this;
    }

    public ImEventInfo setEmpty(boolean empty) {
        this.empty = empty;
        return this;
    }

    public ImEventInfo setForceOffline(boolean forceOffline) {
        isForceOffline = forceOffline;
        return this;
    }

    public ImEventInfo setGroupTipsModel(IMGroupTipsModel mGroupTipsModel) {
        this.mGroupTipsModel = mGroupTipsModel;
        return this;
    }

    public ImEventInfo setIMConversation(IMSessionInfoModel mIMConversation) {
        this.mIMConversation = mIMConversation;
        return this;
    }

    /**
     * This overload sets the isMsg flag, while the String overload further down sets the text, so
     * setMsg(true) and setMsg("x") change different fields.
     */
    public ImEventInfo setMsg(boolean msg) {
        isMsg = msg;
        return this;
    }

    public ImEventInfo setRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }

    public ImEventInfo setRefreshConversation(boolean refreshConversation) {
        isRefreshConversation = refreshConversation;
        return this;
    }

    public ImEventInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public ImEventInfo setUpGroupTipsEvent(boolean upGroupTipsEvent) {
        isUpGroupTipsEvent = upGroupTipsEvent;
        return this;
    }

    public ImEventInfo setUserSigExpired(boolean userSigExpired) {
        isUserSigExpired = userSigExpired;
        return this;
    }

    public ImEventInfo setWifiNeedAuth(boolean wifiNeedAuth) {
        isWifiNeedAuth = wifiNeedAuth;
        return this;
    }

    @Override
    public ImEventInfo reset() {
        // empty is cleared here as well. A reset instance starts with empty set to false.
        empty = false;
        isForceOffline = false;
        isUserSigExpired = false;
        isConnected = false;
        isDisconnected = false;
        isWifiNeedAuth = false;
        isUpGroupTipsEvent = false;
        mGroupTipsModel = null;
        isRefresh = false;
        isRefreshConversation = false;
        mIMConversation = null;
        isMsg = false;
        code = 0;
        msg = null;
        success = false;
        mIMMessage = null;
        // Returning this lets a reset chain straight into setters, e.g.
        // reset().setConnected(true).
        return this;
    }

    /**
     * A bare setMsg(null) resolves here, since null cannot be a boolean, and clears the text.
     */
    public ImEventInfo setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
