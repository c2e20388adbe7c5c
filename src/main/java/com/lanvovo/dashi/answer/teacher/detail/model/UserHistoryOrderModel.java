/*
 * Wraps a paged history of a user's orders: a User in teacher, a Pager, and a list of ListModel
 * rows, each holding mostly string fields. Neither class uses @Expose, so only @SerializedName
 * shapes the mapping from JSON keys. Every setter returns void.
 */
package com.lanvovo.dashi.answer.teacher.detail.model;

import com.google.gson.annotations.SerializedName;
import com.talvavan.service.login.model.User;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class UserHistoryOrderModel implements Serializable {

    /**
     * Fixed so that Java-serialized copies stay readable when fields change.
     */
    private static final long serialVersionUID = 160437007113625211L;

    private User teacher;

    private Pager pager;

    /**
     * Null when the response has no "list" key, so check it before iterating or reading its size.
     */
    private List<ListModel> list;

    public List<ListModel> getList() {
        return list;
    }

    public Pager getPager() {
        return pager;
    }

    public User getTeacher() {
        return teacher;
    }

    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }

    /**
     * One history row. Values such as status, isEvaluate and mediaTime are held as strings, so
     * callers compare or parse them as text; askType is the only int field.
     */
    public static class ListModel implements Serializable {


        private static final long serialVersionUID = 2439251564824967610L;

        @SerializedName("mess_id")
        private String messId;

        @SerializedName("is_evaluate")
        private String isEvaluate;

        @SerializedName("ask_time")
        private String askTime;

        @SerializedName("ask_uid")
        private String askUid;

        @SerializedName("answer_uid")
        private String answerUid;

        @SerializedName("answer_time")
        private String answerTime;

        /**
         * Gson's int adapter accepts a number or a numeric string under ask_type; a non-numeric
         * value makes the whole parse fail.
         */
        @SerializedName("ask_type")
        private int askType;

        /**
         * This is a String, while AskPressModel.mediaTime in the same package is an int, so moving
         * a value between them needs parsing.
         */
        @SerializedName("media_time")
        private String mediaTime;

        private String id;

        private String status;

        private String ask;

        private String touting;

        public String getAnswerTime() {
            return answerTime;
        }

        public String getAnswerUid() {
            return answerUid;
        }

        public String getAsk() {
            return ask;
        }

        public String getAskTime() {
            return askTime;
        }

        public int getAskType() {
            return askType;
        }

        public String getAskUid() {
            return askUid;
        }

        public String getId() {
            return id;
        }

        public String getIsEvaluate() {
            return isEvaluate;
        }

        public String getMediaTime() {
            return mediaTime;
        }

        public String getMessId() {
            return messId;
        }

        public String getStatus() {
            return status;
        }

        public String getTouting() {
            return touting;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public void setAnswerUid(String answerUid) {
            this.answerUid = answerUid;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public void setAskTime(String askTime) {
            this.askTime = askTime;
        }

        public void setAskType(int askType) {
            this.askType = askType;
        }

        public void setAskUid(String askUid) {
            this.askUid = askUid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsEvaluate(String isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public void setMediaTime(String mediaTime) {
            this.mediaTime = mediaTime;
        }

        public void setMessId(String messId) {
            this.messId = messId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTouting(String touting) {
            this.touting = touting;
        }
    }
}
