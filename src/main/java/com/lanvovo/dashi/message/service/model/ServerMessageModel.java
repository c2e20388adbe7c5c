/*
 * Holds one service message as parsed by Gson from JSON and can be serialized.
 * ServerMessageFragment reads globalType and funcType to choose an answer-module call and passes
 * it questionId, or fromUid and roomId. ServerMessageViewBinder shows title, label, createdTime
 * and read state. Read state is stored once as an integer and exposed as a boolean.
 */
package com.lanvovo.dashi.message.service.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * Title: ServerMessageModel
 * </p>
 * <p>
 * Description: 服务消息模型
 * </p>
 */
public class ServerMessageModel implements Serializable {

    private static final long serialVersionUID = -505658959713495012L;

    @SerializedName(value = "answer_uid")
    private String answerUid;

    private String ask;

    @SerializedName(value = "created_time")
    private String createdTime;

    @SerializedName(value = "from_uid")
    private String fromUid;

    /**
     * Filled from either the func_type key or the type key. Values acted on elsewhere are
     * quick_question, normal_question, pay_chat_room and free_chat_room.
     */
    @SerializedName(alternate = {"type"}, value = "func_type")
    private String funcType;

    /**
     * Compared against ask_question to decide whether a tap touches the answer module at all.
     */
    @SerializedName(value = "global_type")
    private String globalType;

    /**
     * 1 means read. Any other value, including the default 0 when the key is missing, counts as
     * unread.
     */
    @SerializedName(value = "is_read")
    private int isReadInt;

    private String label;

    @SerializedName(value = "question_id")
    private String questionId;

    @SerializedName(value = "room_id")
    private String roomId;

    /**
     * Numeric time kept beside the display string createdTime; neither is derived from the other
     * here.
     */
    private long time;

    private String title;

    @SerializedName(value = "uid")
    private String uid;

    public String getAnswerUid() {
        return answerUid;
    }

    public String getAsk() {
        return ask;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getFuncType() {
        return funcType;
    }

    public String getGlobalType() {
        return globalType;
    }

    public int getIsReadInt() {
        return isReadInt;
    }

    public String getLabel() {
        return label;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Derived from isReadInt, so it always agrees with the last setRead or setIsReadInt call.
     */
    public boolean isRead() {
        return getIsReadInt() == 1;
    }

    public void setAnswerUid(String answerUid) {
        this.answerUid = answerUid;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setFuncType(String funcType) {
        this.funcType = funcType;
    }

    public void setGlobalType(String globalType) {
        this.globalType = globalType;
    }

    public void setIsReadInt(int isReadInt) {
        this.isReadInt = isReadInt;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * 设置此消息的已读状态
     *
     * @param read 已否已读
     */
    public void setRead(boolean read) {
        // Writes 1 or 0, so isRead returns the new state right away.
        setIsReadInt(read ? 1 : 0);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
