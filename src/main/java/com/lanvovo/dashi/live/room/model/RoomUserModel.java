/*
 * Describes a user inside a room as an IMOutSitModel, adding ranking, link, seat-queue, microphone
 * and teacher flags plus the viewer's and target's room roles. Only mike_status has a JSON rename;
 * the other fields would be matched by their Java names if Gson fills them. Three setters return
 * this so calls can be chained, while the rest return void and must stand alone.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;

import java.io.Serializable;

/**
 * 进入房间用户信息
 */
public class RoomUserModel extends IMOutSitModel implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 6984374350407572198L;

    /**
     * Read together with ranking below; whatever shows a rank is expected to check this flag
     * first.
     */
    private boolean isShowRanking;
    private int ranking;
    private boolean hasLink;
    private boolean isInSeatUp;
    private boolean isQueueFirstUser;
    /**
     * Kept as a raw int from the JSON key mike_status; this class gives no meaning to its values.
     */
    @SerializedName("mike_status")
    private int mikeStatus;
    private boolean isTeacher;

    /**
     * Unlike mike_status these two roles carry no rename, so they are usually set in code with the
     * setters below.
     */
    private RoomEnterInfo selfRoleType;
    private RoomEnterInfo targetRoleType;

    /**
     * Separate from isInSeatUp, so a user can be marked as queued and as seated independently.
     */
    private boolean isInSeatQueue;

    public int getMikeStatus() {
        return mikeStatus;
    }

    public int getRanking() {
        return ranking;
    }

    public RoomEnterInfo getSelfRoleType() {
        return selfRoleType;
    }

    public RoomEnterInfo getTargetRoleType() {
        return targetRoleType;
    }

    /**
     * Named without an "is" or "get" prefix, so tools that find bean properties by those prefixes
     * will not see this getter.
     */
    public boolean hasLink() {
        return hasLink;
    }

    public boolean isInSeatQueue() {
        return isInSeatQueue;
    }

    public boolean isInSeatUp() {
        return isInSeatUp;
    }

    public boolean isQueueFirstUser() {
        return isQueueFirstUser;
    }

    public boolean isShowRanking() {
        return isShowRanking;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    /**
     * Returns this so setHasLink, setQueueFirstUser and setTeacher can be chained in one
     * expression.
     */
    public RoomUserModel setHasLink(boolean hasLink) {
        this.hasLink = hasLink;
        return this;
    }

    public void setInSeatQueue(boolean inSeatQueue) {
        isInSeatQueue = inSeatQueue;
    }

    public void setInSeatUp(boolean inSeatUp) {
        isInSeatUp = inSeatUp;
    }

    public void setMikeStatus(int mikeStatus) {
        this.mikeStatus = mikeStatus;
    }

    /**
     * Chainable like setHasLink; it only records the flag and does not reorder any queue.
     */
    public RoomUserModel setQueueFirstUser(boolean queueFirstUser) {
        isQueueFirstUser = queueFirstUser;
        return this;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setSelfRoleType(RoomEnterInfo selfRoleType) {
        this.selfRoleType = selfRoleType;
    }

    public void setShowRanking(boolean showRanking) {
        isShowRanking = showRanking;
    }

    public void setTargetRoleType(RoomEnterInfo targetRoleType) {
        this.targetRoleType = targetRoleType;
    }

    /**
     * Sets only this local flag; it is not tied to the userType of any other model.
     */
    public RoomUserModel setTeacher(boolean teacher) {
        isTeacher = teacher;
        return this;
    }

}
