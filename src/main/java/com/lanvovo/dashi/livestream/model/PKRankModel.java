package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One room's side of a PK: the room owner's uid, its tickets and the users who gave them (best
 * first).
 */
public class PKRankModel implements Serializable {

    private static final long serialVersionUID = -8830447170812771402L;

    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("value")
    private float value;
    @Expose
    @SerializedName("list")
    private List<TeacherRankInfoModel> list;

    public String getUid() {
        return uid;
    }

    public float getValue() {
        return value;
    }

    public List<TeacherRankInfoModel> getList() {
        return list;
    }

    /**
     * A user who gave tickets to the side; index is the place shown (1 is the best).
     */
    public static class TeacherRankInfoModel implements Serializable {

        private static final long serialVersionUID = 1509266420137764315L;

        @Expose
        @SerializedName("uid")
        private String uid;
        @Expose
        @SerializedName("nickname")
        private String nickname;
        @Expose
        @SerializedName("avatar")
        private String avatar;
        @Expose
        @SerializedName("value")
        private int value;
        private int index;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getValue() {
            return value;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
