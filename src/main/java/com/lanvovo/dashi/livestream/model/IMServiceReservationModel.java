/*
 * Carries a reservation queue as a list of entries, each pairing a nickname with a teacher
 * nickname and four duration values (wait, pop, stay and dismiss) parsed as doubles.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 预约排队情况实体
 *
 */
public class IMServiceReservationModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 6800725479934929914L;
    /**
     * Gson leaves this null, not empty, when the key is absent, so callers need a null check
     * before iterating.
     */
    @Expose
    @SerializedName("list")
    private List<ReservationModel> list;

    public List<ReservationModel> getList() {
        return list;
    }

    public void setList(List<ReservationModel> list) {
        this.list = list;
    }

    public static class ReservationModel implements Serializable{

        private static final long serialVersionUID = -4934842282274767050L;

        /**
         * A missing key leaves each duration at 0.0; JSON numbers such as 3 or 2.5 both parse, and
         * this class fixes no unit for them.
         */
        @Expose
        @SerializedName("dismiss_duration")
        private double dismissDuration;

        @Expose
        @SerializedName("nickname")
        private String nickname;

        @Expose
        @SerializedName("pop_duration")
        private double popDuration;

        @Expose
        @SerializedName("stay_duration")
        private double stayDuration;

        @Expose
        @SerializedName("teacher_nickname")
        private String teacherNickname;

        @Expose
        @SerializedName("wait_duration")
        private double waitDuration;

        public double getDismissDuration() {
            return dismissDuration;
        }

        public void setDismissDuration(double dismissDuration) {
            this.dismissDuration = dismissDuration;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public double getPopDuration() {
            return popDuration;
        }

        public void setPopDuration(double popDuration) {
            this.popDuration = popDuration;
        }

        public double getStayDuration() {
            return stayDuration;
        }

        public void setStayDuration(double stayDuration) {
            this.stayDuration = stayDuration;
        }

        public String getTeacherNickname() {
            return teacherNickname;
        }

        public void setTeacherNickname(String teacherNickname) {
            this.teacherNickname = teacherNickname;
        }

        public double getWaitDuration() {
            return waitDuration;
        }

        public void setWaitDuration(double waitDuration) {
            this.waitDuration = waitDuration;
        }
    }
}
