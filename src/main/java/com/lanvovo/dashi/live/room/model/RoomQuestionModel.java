package com.lanvovo.dashi.live.room.model;

import com.lanvovo.dashi.livestream.model.IMOutSitModel;

import java.io.Serializable;

/**
 * The question of the user on the seat: who sits and asks, the room theme, the free call time
 * left and the kind of call.
 */
public class RoomQuestionModel implements Serializable {

    private IMOutSitModel questionInfo;
    private SeatUpUserProfileModel seatUpUserProfile;
    private String theme;
    private boolean host;
    private boolean paidCall;
    private boolean hasFreeConsultCard;
    private int vocFreeTime;

    public IMOutSitModel getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(IMOutSitModel questionInfo) {
        this.questionInfo = questionInfo;
    }

    public SeatUpUserProfileModel getSeatUpUserProfile() {
        return seatUpUserProfile;
    }

    public void setSeatUpUserProfile(SeatUpUserProfileModel seatUpUserProfile) {
        this.seatUpUserProfile = seatUpUserProfile;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public boolean isHost() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public boolean isPaidCall() {
        return paidCall;
    }

    public void setPaidCall(boolean paidCall) {
        this.paidCall = paidCall;
    }

    public void setHasFreeConsultCard(boolean hasFreeConsultCard) {
        this.hasFreeConsultCard = hasFreeConsultCard;
    }

    public int getVocFreeTime() {
        return vocFreeTime;
    }

    public void setVocFreeTime(int vocFreeTime) {
        this.vocFreeTime = vocFreeTime;
    }
}
