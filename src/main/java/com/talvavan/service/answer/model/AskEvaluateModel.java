/*
 * Holds one evaluation record that Gson reads from or writes to JSON, with a getter and a void
 * setter per field and no logic between them. @SerializedName maps the snake_case keys. Fields
 * without it (content, id, rank, score, sourceid, status, type) use the field name itself as the
 * key, so renaming one of them changes the wire format.
 */
package com.talvavan.service.answer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AskEvaluateModel implements Serializable {
    /**
     * Kept fixed so Java serialization still accepts stored instances after compatible changes,
     * such as added fields.
     */
    private static final long serialVersionUID = -6500755702783812264L;
    private String content;
    /**
     * createAt and updateAt stay raw strings; no date parsing happens here, so any format check
     * falls to the caller.
     */
    @SerializedName("create_at")
    private String createAt;
    private String id;

    /**
     * isAgreeReject and isReject are ints rather than booleans, so callers compare them against
     * numbers; a key absent from the JSON leaves them at 0, the same as an explicit 0.
     */
    @SerializedName("is_agree_reject")
    private int isAgreeReject;

    @SerializedName("is_reject")
    private int isReject;

    @SerializedName("objid")
    private String objId;
    /**
     * rank arrives here as a String, while TeacherEvaluateModel.ListModel reads the same key as a
     * float, so a non-numeric rank parses here but would fail there.
     */
    private String rank;

    @SerializedName("reject_reason")
    private String rejectReason;

    @SerializedName("reply_content")
    private String replyContent;

    @SerializedName("scid")
    private String scId;
    private String score;

    private String sourceid;

    private String status;

    private String type;

    @SerializedName("update_at")
    private String updateAt;

    @SerializedName("userid")
    private String userId;

    public String getContent() {
        return this.content;
    }

    public String getCreateAt() {
        return this.createAt;
    }

    public String getId() {
        return this.id;
    }

    public int getIsAgreeReject() {
        return this.isAgreeReject;
    }

    public int getIsReject() {
        return this.isReject;
    }

    public String getObjId() {
        return this.objId;
    }

    public String getRank() {
        return this.rank;
    }

    public String getRejectReason() {
        return this.rejectReason;
    }

    public String getReplyContent() {
        return this.replyContent;
    }

    public String getScId() {
        return this.scId;
    }

    public String getScore() {
        return this.score;
    }

    public String getSourceid() {
        return this.sourceid;
    }

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public String getUpdateAt() {
        return this.updateAt;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateAt(String createAt) {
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

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setStatus(String status) {
        this.status = status;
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
