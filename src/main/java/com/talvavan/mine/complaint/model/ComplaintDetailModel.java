/*
 * Carries the full detail of one complaint as parsed from JSON by Gson. The parsed data includes
 * the nested ask, the teacher and user records, the reply texts, and three integer status codes.
 * Times are kept as raw strings. The only derived value is the overtime flag, which is read from
 * the finish time.
 */
package com.talvavan.mine.complaint.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.login.model.User;

import java.io.Serializable;

public class ComplaintDetailModel implements Serializable {
    private static final long serialVersionUID = 7569789293175891693L;

    /**
     * This is a nested AskModel object parsed from the "ask" key, and it is null when the response
     * omits that key.
     */
    @Expose
    private AskModel ask;
    @Expose
    @SerializedName("create_time")
    private String createTime;
    @Expose
    private String description;
    @Expose
    @SerializedName("finish_time")
    private String finishTime;
    @Expose
    @SerializedName("intervention_reply")
    private String interventionReply;
    /**
     * As a primitive int, this and the other status fields read 0 when the key is missing, so 0
     * cannot be told apart from an absent value.
     */
    @Expose
    @SerializedName("intervention_status")
    private int interventionStatus;
    @Expose
    private String reason;
    @Expose
    private String reply;
    @Expose
    private int status;
    /**
     * The teacher and user fields reuse the login User model, so any key that User does not map is
     * dropped here.
     */
    @Expose
    private User teacher;
    @Expose
    private User user;
    @Expose
    @SerializedName("user_status")
    private int userStatus;

    /**
     * The literal is the receiver of equals, so a null finishTime returns false instead of
     * throwing. Only the exact string "-1" counts: "-1" gives true, while "" or a real timestamp
     * gives false.
     */
    public boolean isOverTime() {
        return "-1".equals(finishTime);
    }

    public AskModel getAsk() {
        return ask;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getInterventionReply() {
        return interventionReply;
    }

    public int getInterventionStatus() {
        return interventionStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getReply() {
        return reply;
    }

    public int getStatus() {
        return status;
    }

    public User getTeacher() {
        return teacher;
    }

    public User getUser() {
        return user;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setAsk(AskModel ask) {
        this.ask = ask;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setInterventionReply(String interventionReply) {
        this.interventionReply = interventionReply;
    }

    public void setInterventionStatus(int interventionStatus) {
        this.interventionStatus = interventionStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
