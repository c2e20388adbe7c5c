/*
 * Carries one audio room status change as a mutable bundle of independent flags, counts and ids.
 * Each setter returns the same instance so calls chain, e.g. new
 * AudioRoomStatusInfo().setRoomId(id).setAddUser(true).setUserId(uid). reset returns every field
 * to false, null or 0 so an instance can be reused, and clone gives a shallow copy.
 */
package com.lanvovo.dashi.livestream.event;

import cache.Resettable;

import java.io.Serializable;

public class AudioRoomStatusInfo implements Resettable<AudioRoomStatusInfo>, Serializable, Cloneable {
    /**
     * Fixed so serialized instances still load after the class changes; a mismatch makes
     * deserialization throw InvalidClassException.
     */
    private static final long serialVersionUID = -1758033934868208332L;

    private boolean isAddStream;
    private boolean isAddUser;
    private boolean isDisconnect;
    /**
     * Each enable value sits beside a separate update flag that its setter never touches, so
     * calling only setEnableMic(true) leaves isUpdateMic false.
     */
    private boolean enableCamera;
    private boolean enableMic;
    private boolean isKickOut;
    /**
     * isUpdateOnlineCount is a separate flag; setOnlineCount and setVirtualNum never change it,
     * only its own setter and reset do.
     */
    private int onlineCount;
    /**
     * The explicit false matches the default every other boolean here gets implicitly.
     */
    private boolean isUpdateCamera = false;
    private boolean isUpdateMic = false;
    private String roomId;
    private boolean isRemoveStream;
    private boolean isRemoveUser;
    private String streamId;
    private String userId;
    private String userName;
    private boolean isUpdateOnlineCount;
    private int virtualNum;
    private boolean isUpdateStreamExtraInfo;

    public boolean isAddStream() {
        return isAddStream;
    }

    public boolean isAddUser() {
        return isAddUser;
    }

    public boolean isDisconnect() {
        return isDisconnect;
    }

    public boolean isEnableCamera() {
        return enableCamera;
    }

    public boolean isEnableMic() {
        return enableMic;
    }

    public boolean isKickOut() {
        return isKickOut;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public boolean isUpdateCamera() {
        return isUpdateCamera;
    }

    public boolean isUpdateMic() {
        return isUpdateMic;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isRemoveStream() {
        return isRemoveStream;
    }

    public boolean isRemoveUser() {
        return isRemoveUser;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isUpdateOnlineCount() {
        return isUpdateOnlineCount;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public boolean isUpdateStreamExtraInfo() {
        return isUpdateStreamExtraInfo;
    }

    /**
     * Setters assign without checks, so null ids and negative counts are stored as given.
     */
    public AudioRoomStatusInfo setAddStream(boolean addStream) {
        isAddStream = addStream;
        return this;
    }

    public AudioRoomStatusInfo setAddUser(boolean addUser) {
        isAddUser = addUser;
        return this;
    }

    public AudioRoomStatusInfo setDisconnect(boolean disconnect) {
        isDisconnect = disconnect;
        return this;
    }

    public AudioRoomStatusInfo setEnableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
        return this;
    }

    public AudioRoomStatusInfo setEnableMic(boolean enableMic) {
        this.enableMic = enableMic;
        return this;
    }

    public AudioRoomStatusInfo setKickOut(boolean kickOut) {
        isKickOut = kickOut;
        return this;
    }

    public AudioRoomStatusInfo setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
        return this;
    }

    public AudioRoomStatusInfo setRemoveStream(boolean removeStream) {
        isRemoveStream = removeStream;
        return this;
    }

    public AudioRoomStatusInfo setRemoveUser(boolean removeUser) {
        isRemoveUser = removeUser;
        return this;
    }

    public AudioRoomStatusInfo setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public AudioRoomStatusInfo setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    public AudioRoomStatusInfo setUpdateCamera(boolean updateCamera) {
        isUpdateCamera = updateCamera;
        return this;
    }

    public AudioRoomStatusInfo setUpdateMic(boolean updateMic) {
        isUpdateMic = updateMic;
        return this;
    }

    public AudioRoomStatusInfo setUpdateOnlineCount(boolean updateOnlineCount) {
        isUpdateOnlineCount = updateOnlineCount;
        return this;
    }

    public AudioRoomStatusInfo setUpdateStreamExtraInfo(boolean updateStreamExtraInfo) {
        isUpdateStreamExtraInfo = updateStreamExtraInfo;
        return this;
    }

    public AudioRoomStatusInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AudioRoomStatusInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public AudioRoomStatusInfo setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
        return this;
    }

    @Override
    public AudioRoomStatusInfo clone() throws CloneNotSupportedException {
        // Cloneable is implemented, so Object.clone does not throw here, though callers still have
        // to handle the declared checked exception.
        return (AudioRoomStatusInfo) super.clone();
    }

    @Override
    public AudioRoomStatusInfo reset() {
        // enableCamera and isUpdateCamera are cleared here as well. A reset instance keeps no
        // previous camera values.
        isAddUser = false;
        isRemoveUser = false;
        userId = null;
        userName = null;
        isAddStream = false;
        isRemoveStream = false;
        streamId = null;
        enableCamera = false;
        isUpdateCamera = false;
        enableMic = false;
        isUpdateMic = false;
        isDisconnect = false;
        isKickOut = false;
        roomId = null;
        onlineCount = 0;
        isUpdateOnlineCount = false;
        virtualNum = 0;
        isUpdateStreamExtraInfo = false;
        // Returning this lets a reused instance be reset and refilled in one chain, e.g.
        // reset().setKickOut(true).setRoomId(id).
        return this;
    }
}
