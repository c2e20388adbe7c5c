/*
 * Holds the seat state of a room as Gson reads it: the mode, the call time limit, the seat list
 * and the users on seats (each a list of IMOutSitModel), and the ids of users who applied. Counts
 * arrive in their own fields beside the lists, and nothing here checks them against the list
 * sizes. Every field has a getter and a void setter, and no method derives one value from another.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMSeatListModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 8646405578416583568L;

    /**
     * count : 6
     * list : [{"id":"28c38b30150911e8b394646d3870961a","identity":3,"uid":"152","call":true,"status":0},{"id":"87cc8900147e11e8ba96646d3870961a","identity":3,"uid":"143","call":false,"status":0},{"id":"5ba39ae014ad11e8b394646d3870961a","identity":3,"uid":"307","call":true,"status":0},{"id":"3982d810147011e89a9c646d3870961a","identity":3,"uid":"144","call":false,"status":0},{"id":"7ff18d20151811e8b394646d3870961a","identity":3,"uid":"51","call":false,"status":0},{"id":"c22e5360141a11e89a9c646d3870961a","identity":3,"uid":"306","call":false,"status":0}]
     * mode : 1
     * pub_call_duration : 300
     * apply_user : ["153","152","145","144","143","14"]
     */

    /**
     * 连麦限时（秒）
     */
    @Expose
    @SerializedName("pub_call_duration")
    private int pubCallDuration;

    /**
     * 当前麦位数量
     */
    @Expose
    @SerializedName("situser_count")
    private int sitUserCount;

    /**
     * 当前申请连麦用户id（约麦时 返回空数组）
     */
    @Expose
    @SerializedName("apply_user")
    private List<String> applyUser;

    /**
     * 连麦模式 1抢麦 2排麦
     */
    @Expose
    @SerializedName("mode")
    private int mode;

    /**
     * 当前麦位列表数量
     */
    @Expose
    @SerializedName("count")
    private int listCount;

    /**
     * 麦上用户列表（约麦时 返回空数组）
     */
    @Expose
    @SerializedName("situser")
    private List<IMOutSitModel> sitUserList;

    /**
     * 麦位列表
     */
    @Expose
    @SerializedName("list")
    private List<IMOutSitModel> list;

    /**
     * Null when apply_user is absent; the field comment allows an empty array as well, so check
     * for both null and empty.
     */
    public List<String> getApplyUser() {
        return applyUser;
    }

    public List<IMOutSitModel> getList() {
        return list;
    }

    /**
     * Read from count, not computed from list; compare it with getList().size() where the two must
     * agree.
     */
    public int getListCount() {
        return listCount;
    }

    /**
     * Raw mode number; the two values named in the field comment are not mapped to constants here.
     */
    public int getMode() {
        return mode;
    }

    public int getPubCallDuration() {
        return pubCallDuration;
    }

    /**
     * Read from situser_count, apart from the situser list that getSitUserList() returns.
     */
    public int getSitUserCount() {
        return sitUserCount;
    }

    /**
     * Separate from getList(), since situser and list are different keys, and either may be null
     * when its key is absent.
     */
    public List<IMOutSitModel> getSitUserList() {
        return sitUserList;
    }

    public void setApplyUser(List<String> applyUser) {
        this.applyUser = applyUser;
    }

    public void setList(List<IMOutSitModel> list) {
        this.list = list;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPubCallDuration(int pubCallDuration) {
        this.pubCallDuration = pubCallDuration;
    }

    public void setSitUserCount(int sitUserCount) {
        this.sitUserCount = sitUserCount;
    }

    public void setSitUserList(List<IMOutSitModel> sitUserList) {
        this.sitUserList = sitUserList;
    }
}
