/*
 * Carries a list of users parsed from a JSON "list" array. Each entry holds a nickname, a user id
 * and a user type, all as strings. Both classes take their values through constructors or setters
 * and hand them back unchanged.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMSpecialRemindModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 1079420166260192113L;
    
    @SerializedName("list")
    private List<RemindModel> list;
    
    /**
     * No no-argument constructor exists, so Gson builds instances without running this one. The
     * list then comes only from the JSON, and a missing key leaves it null.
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
    
    
    public static class RemindModel implements Serializable {
        private static final long serialVersionUID = -1833840632215754991L;
        
        @SerializedName("nickname")
        private String nickName;
        
        /**
         * Read from the JSON key "uid"; the accessor pair keeps the spelling getuId/setuId.
         */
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
