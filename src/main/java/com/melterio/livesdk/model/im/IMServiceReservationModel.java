/*
 * Carries a list of reservation entries that Gson parses from the "list" key. Each
 * ReservationModel pairs a nickname and a teacher nickname with four duration values. The class
 * only stores the durations as doubles; it does no arithmetic on them and converts no units.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMServiceReservationModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 6800725479934929914L;
    @Expose
    @SerializedName("list")
    private List<ReservationModel> list;

    /**
     * Returns the list Gson built, or null when the payload had no list key, so callers must check
     * before iterating.
     */
    public List<ReservationModel> getList() {
        return list;
    }

    public void setList(List<ReservationModel> list) {
        this.list = list;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance.
     */
    public static class ReservationModel implements Serializable {
        private static final long serialVersionUID = -4934842282274767050L;
        /**
         * The four durations are doubles, so fractional values such as 1.5 survive parsing; an
         * absent key leaves 0.0.
         */
        @Expose
        @SerializedName("wait_duration")
        private double waitDuration;
        @Expose
        @SerializedName("stay_duration")
        private double stayDuration;
        @Expose
        @SerializedName("dismiss_duration")
        private double dismissDuration;
        @Expose
        @SerializedName("pop_duration")
        private double popDuration;
        @Expose
        @SerializedName("nickname")
        private String nickname;
        @Expose
        @SerializedName("teacher_nickname")
        private String teacherNickname;

        public double getDismissDuration() {
            return dismissDuration;
        }

        public String getNickname() {
            return nickname;
        }

        public double getPopDuration() {
            return popDuration;
        }

        public double getStayDuration() {
            return stayDuration;
        }

        public String getTeacherNickname() {
            return teacherNickname;
        }

        public double getWaitDuration() {
            return waitDuration;
        }

        public void setDismissDuration(double dismissDuration) {
            this.dismissDuration = dismissDuration;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPopDuration(double popDuration) {
            this.popDuration = popDuration;
        }

        public void setStayDuration(double stayDuration) {
            this.stayDuration = stayDuration;
        }

        public void setTeacherNickname(String teacherNickname) {
            this.teacherNickname = teacherNickname;
        }

        public void setWaitDuration(double waitDuration) {
            this.waitDuration = waitDuration;
        }
    }
}
