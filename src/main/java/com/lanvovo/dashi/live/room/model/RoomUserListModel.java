/*
 * Holds one page of a room's online-user data: a total count, the host's profile and a list of
 * OnlineUserModel entries, all filled by Gson from JSON. Only host_info is renamed with
 * @SerializedName; count and list are read from JSON keys that match their field names.
 * Implementing Serializable lets the whole tree be passed as a Serializable value.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RoomUserListModel implements Serializable {
    private static final long serialVersionUID = -6749639882951701846L;

    /**
     * Read from JSON on its own, so nothing here keeps it equal to the size of list.
     */
    private int count;
    @SerializedName("host_info")
    private HostInfoModel hostInfo;
    /**
     * Stays null when the JSON has no "list" key, so callers check it before iterating.
     */
    private List<OnlineUserModel> list;

    public int getCount() {
        return count;
    }

    public HostInfoModel getHostInfo() {
        return hostInfo;
    }

    public List<OnlineUserModel> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHostInfo(HostInfoModel hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setList(List<OnlineUserModel> list) {
        this.list = list;
    }

    /**
     * Nested so the host block of the same response maps straight into it; the same Gson and
     * Serializable rules apply.
     */
    public static class HostInfoModel implements Serializable{
        private static final long serialVersionUID = -7834686611614005959L;

        private String avatar;

        @SerializedName("is_mystery_card")
        private int isMysteryCard;
        private String nickname;
        private long uid;

        public String getAvatar() {
            return avatar;
        }

        public int getIsMysteryCard() {
            return isMysteryCard;
        }

        public String getNickname() {
            return nickname;
        }

        public long getUid() {
            return uid;
        }

        /**
         * Returns true only for the exact value 1: isMysteryCard 1 gives true, while 0, 2 or a
         * missing key (left at 0) all give false.
         */
        public boolean isSecret() {
            return isMysteryCard == 1;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIsMysteryCard(int isMysteryCard) {
            this.isMysteryCard = isMysteryCard;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }
}
