/*
 * Holds a seat list reply: seated users under "situser", queued entries under "list", applicant
 * ids, counts, the mode and the call duration. Each lookup method scans one list for the entry
 * whose uid equals the current user id from the LiveSdk singleton and returns that entry's
 * applyId. The Boolean checks build on those lookups. getContinuousWheatId and isContinuousWheat
 * use sitUserList, while getSeatApplyId and isInSeatQueue use list.
 */
package com.melterio.livesdk.model.im;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melterio.livesdk.LiveSdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IMSeatListModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 8646405578416583568L;
    @Expose
    @SerializedName("situser_count")
    private int sitUserCount;
    @Expose
    @SerializedName("count")
    private int listCount;
    @Expose
    @SerializedName("mode")
    private int mode;
    @Expose
    @SerializedName("pub_call_duration")
    private int pubCallDuration;

    @Expose
    @SerializedName("situser")
    private List<IMOutSitModel> sitUserList;

    /**
     * Returns the applyId of the first matching entry, or "" when no entry matches. For example,
     * user "42" with entries (uid "7", applyId "a1") and (uid "42", applyId "a2") gives "a2".
     * sitUserList and each entry's uid must be non-null, or a NullPointerException is thrown.
     */
    public String getContinuousWheatId
            () {
        for (
                IMOutSitModel model : sitUserList
        )
            if (model.getUid().equals(LiveSdk.INSTANCE.getLiveSdkInterface().getUserId
                    ())) return model.getApplyId();
        return "";
    }

    /**
     * Same scan as above, but over the queued list; list must be non-null.
     */
    public String getSeatApplyId() {
        for (IMOutSitModel model : list)
            if (model.getUid().equals(LiveSdk.INSTANCE.getLiveSdkInterface().getUserId())) return model.getApplyId();
        return "";
    }

    @Expose
    @SerializedName("list")
    private ArrayList<IMOutSitModel> list;

    @Expose
    @SerializedName("apply_user")
    private List<String> applyUser;

    public List<IMOutSitModel> getSitUserList() {
        return sitUserList;
    }

    public int getSitUserCount() {
        return sitUserCount;
    }

    public int getListCount() {
        return listCount;
    }

    public int getMode() {
        return mode;
    }

    public List<String> getApplyUser() {
        return applyUser;
    }

    public ArrayList<IMOutSitModel> getList() {
        return list;
    }

    /**
     * False both when the user is not in list and when the matching entry's applyId is null or
     * empty.
     */
    public Boolean isInSeatQueue
            () {
        return
                !TextUtils.isEmpty(getSeatApplyId());
    }

    /**
     * True when anyone at all is seated, not only the current user; a null sitUserList throws.
     */
    public Boolean isEvenInWheat() {
        return !sitUserList.isEmpty();
    }

    /**
     * False when the user is not seated or when the seated entry's applyId is empty; for example,
     * (uid "42", applyId "") gives false.
     */
    public Boolean isContinuousWheat
            () {
        return !
                TextUtils.isEmpty(getContinuousWheatId());
    }

    public void setPubCallDuration(int time) {
        pubCallDuration = time;
    }

    public int getPubCallDuration
    () {
        return
                pubCallDuration;
    }

    public void setApplyUser(List<String> applyUser) {
        this.applyUser = applyUser;
    }

    public void setList(ArrayList<IMOutSitModel> list) {
        this.list = list;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSitUserCount(int sitUserCount) {
        this.sitUserCount = sitUserCount;
    }

    public void setSitUserList(List<IMOutSitModel> sitUserList) {
        this.sitUserList = sitUserList;
    }
}
