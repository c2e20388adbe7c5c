/*
 * Holds one page of evaluation records as parsed from JSON by Gson: a list of ListModel entries
 * plus a Pager read from either a "meta" or a "pager" key. Each ListModel maps snake_case keys
 * onto camelCase fields through @SerializedName and has plain getters and setters. hasDetail
 * derives from the type string whether a record offers a detail view. Both classes are
 * Serializable, so a page or a single record can be carried in a Bundle or Intent.
 */
package com.talvavan.mine.evaluate.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class EvaluateModel implements Serializable {
    /**
     * Kept constant so that previously serialized instances still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = -5357105772125825652L;

    /**
     * Records on this page; Gson leaves this null when the key is missing from the response.
     */
    @Expose
    private List<ListModel> list;

    /**
     * Gson fills this from "meta" and also accepts the key "pager" in its place.
     */
    @Expose
    @SerializedName(value = "meta", alternate = {"pager"})
    private Pager pager;

    public List<ListModel> getList() {
        return list;
    }

    public Pager getPager() {
        return pager;
    }

    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }


    /**
     * One evaluation record. The int flags default to 0 when their key is absent, while createAt
     * is a Long and stays null in that case, so callers that unbox it must handle null.
     */
    public static class ListModel implements Serializable {
        /**
         * Fixed so that serialized records stay readable across compatible field changes.
         */
        private static final long serialVersionUID = 375805436221665118L;

        /**
         * 头像
         */
        @Expose
        private String avatar;
        /**
         * 评价内容
         */
        @Expose
        private String content;
        /**
         * 时间戳
         */
        @Expose
        @SerializedName("create_at")
        private Long createAt;
        /**
         * 评价记录ID
         */
        @Expose
        private String id;
        /**
         * 代表是否同意拒绝评价
         */
        @Expose
        @SerializedName("is_agree_reject")
        private int isAgreeReject;
        /**
         * 代表是否拒绝评价
         */
        @Expose
        @SerializedName("is_reject")
        private int isReject;
        /**
         * 代表是否收到评价
         */
        @Expose
        @SerializedName("is_score")
        private int isScore;
        /**
         * 昵称
         */
        @Expose
        private String nickname;
        /**
         * 对应的业务id
         */
        @Expose
        @SerializedName("objid")
        private String objId;
        @Expose
        private String rank;
        /**
         * 拒绝原因
         */
        @Expose
        @SerializedName("reject_reason")
        private String rejectReason;
        /**
         * 回复内容
         */
        @Expose
        @SerializedName("reply_content")
        private String replyContent;
        @Expose
        @SerializedName("scid")
        private String scId;
        /**
         * 分数
         */
        @Expose
        private String score;
        @Expose
        @SerializedName("sourceid")
        private String sourceId;
        /**
         * 状态
         */
        @Expose
        private String status;
        /**
         * 评价类型，0、2、4 时有详情
         */
        @Expose
        private String type;
        /**
         * Kept as a String, unlike the Long createAt, so no numeric conversion happens here.
         */
        @Expose
        @SerializedName("update_at")
        private String updateAt;
        /**
         * 用户ID
         */
        @Expose
        @SerializedName("userid")
        private String userId;

        @SerializedName("is_top")
        private boolean isTop;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public Long getCreateAt() {
            return createAt;
        }

        public String getId() {
            return id;
        }

        public int getIsAgreeReject() {
            return isAgreeReject;
        }

        public int getIsReject() {
            return isReject;
        }

        public int getIsScore() {
            return isScore;
        }

        public String getNickname() {
            return nickname;
        }

        public String getObjId() {
            return objId;
        }

        public String getRank() {
            return rank;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getScId() {
            return scId;
        }

        public String getScore() {
            return score;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Compares against the string codes "0", "2" and "4". TextUtils.equals is null-safe, so a
         * missing type yields false. No parsing is done, so values such as "02" or " 2" also yield
         * false.
         */
        public boolean hasDetail() {
            return TextUtils.equals(type, "0")
                    || TextUtils.equals(type, "2")
                    || TextUtils.equals(type, "4");
        }

        public boolean isTop() {
            return isTop;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateAt(Long createAt) {
            this.createAt = createAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAgreeReject(int isAgreeReject) {
            this.isAgreeReject = isAgreeReject;
        }

        public void setIsReject(int isReject) {
            this.isReject = isReject;
        }

        public void setIsScore(int isScore) {
            this.isScore = isScore;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setObjId(String objId) {
            this.objId = objId;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setScId(String scId) {
            this.scId = scId;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTop(boolean top) {
            isTop = top;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
