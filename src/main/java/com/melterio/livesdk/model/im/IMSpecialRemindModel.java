/*
 * Holds the users to remind, decoded from the JSON array under "list". Each entry has a nickname,
 * uid and user type under the keys "nickname", "uid" and "user_type". Both classes have
 * constructors that take every field, and code that builds them directly goes through those
 * constructors.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMSpecialRemindModel extends IIMBaseModel implements Serializable{

    private static final long serialVersionUID = 1079420166260192113L;

    @SerializedName("list")
    private List<RemindModel> list;

    /**
     * Stores the given list reference as is; a null list is kept as null.
     */
    public IMSpecialRemindModel(List<RemindModel> list) {
        this.list = list;
    }

    public List<RemindModel> getList() {
        return list;
    }

    public void setList(List<RemindModel> list) {
        this.list = list;
    }

    public static class RemindModel implements Serializable{
        private static final long serialVersionUID = -1833840632215754991L;

        @SerializedName("nickname")
        private String nickName;
        @SerializedName("uid")
        private String uId;
        @SerializedName("user_type")
        private String userType;

        public RemindModel(String nickName, String uId, String userType) {
            this.nickName = nickName;
            this.uId = uId;
            this.userType = userType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserType() {
            return userType;
        }

        /**
         * The accessor names come from the field uId, which is why they read getuId and setuId,
         * while the JSON key stays "uid" through the annotation.
         */
        public String getuId() {
            return uId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setuId(String uId) {
            this.uId = uId;
        }
    }
}
