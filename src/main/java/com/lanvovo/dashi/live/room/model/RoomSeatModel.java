/*
 * Holds the display state of one seat in a room: the sitter's avatar, frame image, ranking and
 * user id, a mystery-card flag, a mic status and the seated IM user. Only is_mystery_card has an
 * explicit JSON name; the other fields use their own names.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.live.room.enums.SeatUpMicStatusEnum;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;

import java.io.Serializable;

public class RoomSeatModel implements Serializable {

    private static final long serialVersionUID = 7490033399667916417L;

    private String avatar;

    private String frameImage;

    private int ranking;

    private String userId;

    @SerializedName(value = "is_mystery_card")
    private int isMysteryCard;

    /**
     * New seats start with the mic closed.
     */
    private SeatUpMicStatusEnum micStatusEnum = SeatUpMicStatusEnum.CLOSE_MIC;
    /**
     * 是否为空座位
     */
    private boolean isEmptySeat;
    /**
     * 是否正在用户自身上麦中
     */
    private boolean isSeatUp;

    private IMOutSitModel mSitUser;

    public RoomSeatModel() {
    }

    /**
     * Builds a seat with only the empty flag set, leaving every other field at its default.
     */
    public RoomSeatModel(boolean isEmptySeat) {
        this.isEmptySeat = isEmptySeat;
    }

    public SeatUpMicStatusEnum getMicStatusEnum() {
        return micStatusEnum;
    }

    public void setMicStatusEnum(SeatUpMicStatusEnum micStatusEnum) {
        this.micStatusEnum = micStatusEnum;
    }

    public boolean isEmptySeat() {
        return isEmptySeat;
    }

    public void setEmptySeat(boolean emptySeat) {
        isEmptySeat = emptySeat;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Some setters return this and others return void, so only setAvatar, setRanking, setSeatUp
     * and setAvatarWear can be chained.
     */
    public RoomSeatModel setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public int getRanking() {
        return ranking;
    }

    public RoomSeatModel setRanking(int ranking) {
        this.ranking = ranking;
        return this;
    }

    public boolean isSeatUp() {
        return isSeatUp;
    }

    public RoomSeatModel setSeatUp(boolean seatUp) {
        isSeatUp = seatUp;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The avatar-wear accessors read and write the frameImage field, so JSON and serialization see
     * it as frameImage.
     */
    public String getAvatarWear() {
        return frameImage;
    }

    public RoomSeatModel setAvatarWear(String avatarWear) {
        this.frameImage = avatarWear;
        return this;
    }

    public int getIsMysteryCard() {
        return isMysteryCard;
    }

    public void setIsMysteryCard(int isMysteryCard) {
        this.isMysteryCard = isMysteryCard;
    }

    /**
     * True only when the flag is exactly 1; 0 or any other value counts as not secret.
     */
    public boolean isSecret() {
        return isMysteryCard == 1;
    }

    public IMOutSitModel getSitUser() {
        return mSitUser;
    }

    /**
     * Stores the given IM user as is and leaves the empty-seat flag unchanged.
     */
    public void setSitUser(IMOutSitModel sitUser) {
        mSitUser = sitUser;
    }
}
