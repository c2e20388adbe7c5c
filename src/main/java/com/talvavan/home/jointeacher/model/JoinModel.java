/*
 * Serializable model of a user's application state, read by Gson from snake_case JSON keys. The
 * nested `ApplyModel` holds the application's own record. Its `id`, `uid`, `name`, `nickname` and
 * `status` fields have no annotation, so Gson's default naming applies to them.
 */
package com.talvavan.home.jointeacher.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JoinModel implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3752144554496211031L;

    //申请提交节点
    @SerializedName("apply_step")
    private int applyStep;
    /**
     * Exposed through `isIsApply` and `setIsApply`, which keep the field's own name after the "is"
     * prefix.
     */
    @SerializedName("is_apply")
    private boolean isApply;
    @SerializedName("apply")
    private ApplyModel apply;

    @SerializedName("apply_url")
    private String applyUrl;

    @SerializedName("apply_time")
    private long applyTime;

    public ApplyModel getApply() {
        return apply;
    }

    public int getApplyStep() {
        return applyStep;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getApplyUrl() {
        return applyUrl;
    }


    public boolean isIsApply() {
        return isApply;
    }

    /**
     * True only when `apply_step` is exactly 2; the values 0, 1 and 3 all give false.
     */
    public boolean needGoAnswerQuestion() {
        return getApplyStep() == 2;
    }

    public void setApply(ApplyModel apply) {
        this.apply = apply;
    }

    public void setApplyStep(int applyStep) {
        this.applyStep = applyStep;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyUrl(String applyUrl) {
        this.applyUrl = applyUrl;
    }

    public void setIsApply(boolean isApply) {
        this.isApply = isApply;
    }


    /**
     * This class is Serializable, so its fields must stay serializable for the outer model to be
     * serializable.
     */
    public static class ApplyModel implements Serializable {

        private static final long serialVersionUID = 4526202329335161105L;
        //申请 id
        private String id;
        //申请者用户 ID
        private String uid;
        //申请姓名
        private String name;
        //申请昵称
        private String nickname;

        /**
         * Each annotation is placed above the comment and applies to the field that follows it.
         */
        @SerializedName("update_time")
        //更新时间
        private long updateTime;
        @SerializedName("create_time")
        //创建时间
        private long createTime;
        private int status;

        public long getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }
    }
}
