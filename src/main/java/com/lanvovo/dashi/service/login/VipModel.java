/*
 * Membership data for a user, mapped from JSON by Gson, with helpers that decide which free
 * benefit applies. A birthday privilege counts only when its id is non-empty and not "0", and its
 * type picks either a free high-level service or a free ask. For free asks, the new-user
 * experience card is a fallback under the same id rule.
 */
package com.lanvovo.dashi.service.login;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipModel implements Serializable {


    private static final long serialVersionUID = 6752544454073670677L;

    /**
     * 是否优先
     */
    private boolean priority;

    /**
     * 优先权剩余次数
     */
    @SerializedName(value = "priority_remain_num")
    private int priorityRemainNum;

    /**
     * 是否可以退款
     */
    @Expose
    @SerializedName(value = "refund")
    private boolean refund;

    /**
     * 等级
     */
    @Expose
    @SerializedName(value = "level")
    private int level;


    /**
     * 新用户体验卡id
     */
    @Expose
    @SerializedName(value = "new_teacher_experience")
    private String newTeacherExperience;

    /**
     * 生日特权 特权产品id
     */
    @Expose
    @SerializedName(value = "birthday_privilege_id")
    private String birthdayPrivilegeId;


    /**
     * 生日特权类型
     */
    @Expose
    @SerializedName(value = "birthday_privilege_type")
    private String birthdayPrivilegeType;


    public String getHighServiceVipId() {
        // Returns the birthday privilege id only when hasFreeHighService holds, otherwise an empty
        // string, so the result is never null.
        return hasFreeHighService() ? birthdayPrivilegeId : "";
    }

    public String getNormalAskVipId() {
        // The birthday privilege takes priority over the experience card. For example, type
        // free_ask with id "0" and card "12" falls through and returns "12". An empty string means
        // there is no free ask.
        if (TextUtils.equals(birthdayPrivilegeType, "free_ask") && !TextUtils.isEmpty(birthdayPrivilegeId) && !TextUtils.equals(birthdayPrivilegeId, "0")) {
            return birthdayPrivilegeId;
        }
        if (!TextUtils.isEmpty(newTeacherExperience) && !TextUtils.equals(newTeacherExperience, "0")) {
            return newTeacherExperience;
        }
        return "";
    }

    public boolean hasFreeAskExperience() {
        // Uses the same two conditions as getNormalAskVipId, so it is true exactly when that
        // method returns a non-empty id.
        if (TextUtils.equals(birthdayPrivilegeType, "free_ask") && !TextUtils.isEmpty(birthdayPrivilegeId) && !TextUtils.equals(birthdayPrivilegeId, "0")) {
            return true;
        }
        if (!TextUtils.isEmpty(newTeacherExperience) && !TextUtils.equals(newTeacherExperience, "0")) {
            return true;
        }
        return false;
    }

    public boolean hasFreeHighService() {
        // TextUtils.equals is null-safe, so a missing type simply yields false.
        return TextUtils.equals(birthdayPrivilegeType, "free_high_service") && !TextUtils.isEmpty(birthdayPrivilegeId) && !TextUtils.equals(birthdayPrivilegeId, "0");
    }

    public String getBirthdayPrivilegeId() {
        return birthdayPrivilegeId;
    }

    public String getBirthdayPrivilegeType() {
        return birthdayPrivilegeType;
    }

    public int getLevel() {
        return level;
    }

    public String getNewTeacherExperience() {
        return newTeacherExperience;
    }

    public int getPriorityRemainNum() {
        return priorityRemainNum;
    }

    public boolean isPriority() {
        return priority;
    }

    public boolean isRefund() {
        return refund;
    }

    /**
     * The privilege setters return this, so they can be chained.
     */
    public VipModel setBirthdayPrivilegeId(String birthdayPrivilegeId) {
        this.birthdayPrivilegeId = birthdayPrivilegeId;
        return this;
    }

    public VipModel setBirthdayPrivilegeType(String birthdayPrivilegeType) {
        this.birthdayPrivilegeType = birthdayPrivilegeType;
        return this;
    }

    public VipModel setLevel(int level) {
        this.level = level;
        return this;
    }

    public VipModel setNewTeacherExperience(String newTeacherExperience) {
        this.newTeacherExperience = newTeacherExperience;
        return this;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public void setPriorityRemainNum(int priorityRemainNum) {
        this.priorityRemainNum = priorityRemainNum;
    }

    public VipModel setRefund(boolean refund) {
        this.refund = refund;
        return this;
    }
}
