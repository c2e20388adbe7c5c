/*
 * Models the pending-items response: a list of entries under list and a block of counts under
 * total. isAllEmpty decides emptiness from the counts alone, reading TotalModel's private fields
 * directly, which the nesting permits. TotalModel and ListModel are inner classes, so each
 * instance is tied to an enclosing WaitDealingResponseModel, and all three classes implement
 * Serializable with fixed serialVersionUID values. The setters on every class return this for
 * chaining.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WaitDealingResponseModel implements Serializable {
    /**
     * Fixed version id for Java serialization of this response.
     */
    private static final long serialVersionUID = 8083958982121510407L;

    /**
     * 未处理列表
     */
    @SerializedName(value = "list")
    @Expose
    private List<ListModel> dealingList;
    /**
     * 未处理数据统计
     */
    @SerializedName(value = "total")
    @Expose
    private TotalModel total;

    /**
     * Null when the list key is absent; an empty JSON array gives an empty list instead.
     */
    public List<ListModel> getDealingList() {
        return dealingList;
    }

    public TotalModel getTotal() {
        return total;
    }

    /**
     * 是否全部是空的
     */
    public boolean isAllEmpty() {
        // A missing total block counts as empty, whatever dealingList holds.
        if (total == null) return true;
        // Only the three counts matter, so entries in dealingList alongside all-zero counts still
        // give true. Example: remind 0, complaint 2, expire 0 gives false.
        return total.remindCount == 0 && total.complaintCount == 0 && total.expireCount == 0;
    }

    public WaitDealingResponseModel setDealingList(List<ListModel> dealingList) {
        this.dealingList = dealingList;
        return this;
    }

    public WaitDealingResponseModel setTotal(TotalModel total) {
        this.total = total;
        return this;
    }

    /**
     * Non-static, so code outside an instance must create it as outer.new TotalModel(), and Java
     * serialization of it also writes the enclosing object.
     */
    public class TotalModel implements Serializable {
        private static final long serialVersionUID = 1221941768701829241L;

        /**
         * 投诉
         */
        @SerializedName(value = "complaint")
        @Expose
        private int complaintCount;

        /**
         * 等待回复
         */
        @SerializedName(value = "remind")
        @Expose
        private int remindCount;

        /**
         * 已过期
         */
        @SerializedName(value = "expire")
        @Expose
        private int expireCount;

        public int getComplaintCount() {
            return complaintCount;
        }

        public int getExpireCount() {
            return expireCount;
        }

        public int getRemindCount() {
            return remindCount;
        }

        /**
         * Counts are plain ints with no lower bound checked; a negative count also makes
         * isAllEmpty return false.
         */
        public TotalModel setComplaintCount(int complaintCount) {
            this.complaintCount = complaintCount;
            return this;
        }

        public TotalModel setExpireCount(int expireCount) {
            this.expireCount = expireCount;
            return this;
        }

        public TotalModel setRemindCount(int remindCount) {
            this.remindCount = remindCount;
            return this;
        }
    }

    /**
     * One pending entry; like TotalModel it is an inner class and needs an enclosing instance to
     * construct.
     */
    public class ListModel implements Serializable {
        private static final long serialVersionUID = -7259126531509032021L;

        @SerializedName(value = "answer_uid")
        @Expose
        private String answerUid;

        @SerializedName(value = "ask")
        @Expose
        private String ask;

        /**
         * Money, times and the remaining seconds are Strings, so callers parse them and must
         * handle null or non-numeric text.
         */
        @SerializedName(value = "ask_money")
        @Expose
        private String askMoney;

        @SerializedName(value = "ask_time")
        @Expose
        private String askTime;

        @SerializedName(value = "ask_timestamp")
        @Expose
        private String askTimestamp;

        /**
         * askType, status and type are ints that default to 0 when their keys are missing, so 0
         * may also mean absent.
         */
        @SerializedName(value = "ask_type")
        @Expose
        private int askType;

        /**
         * Filled from asked_second, although the field and its accessors are named remainSecond;
         * keep the key unchanged if you rename the field.
         */
        @SerializedName(value = "asked_second")
        @Expose
        private String remainSecond;

        @SerializedName(value = "ask_uid")
        @Expose
        private String askUid;

        @SerializedName(value = "complaint_id")
        @Expose
        private String complaintId;

        @SerializedName(value = "id")
        @Expose
        private String id;

        @SerializedName(value = "status")
        @Expose
        private int status;

        @SerializedName(value = "type")
        @Expose
        private int type;

        public String getAnswerUid() {
            return answerUid;
        }

        public String getAsk() {
            return ask;
        }

        public String getAskMoney() {
            return askMoney;
        }

        public String getAskTime() {
            return askTime;
        }

        public String getAskTimestamp() {
            return askTimestamp;
        }

        public int getAskType() {
            return askType;
        }

        public String getAskUid() {
            return askUid;
        }

        public String getComplaintId() {
            return complaintId;
        }

        public String getId() {
            return id;
        }

        public String getRemainSecond() {
            return remainSecond;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        /**
         * Each setter returns this, so an entry can be filled in one chained expression after
         * outer.new ListModel().
         */
        public ListModel setAnswerUid(String answerUid) {
            this.answerUid = answerUid;
            return this;
        }

        public ListModel setAsk(String ask) {
            this.ask = ask;
            return this;
        }

        public ListModel setAskMoney(String askMoney) {
            this.askMoney = askMoney;
            return this;
        }

        public ListModel setAskTime(String askTime) {
            this.askTime = askTime;
            return this;
        }

        public ListModel setAskTimestamp(String askTimestamp) {
            this.askTimestamp = askTimestamp;
            return this;
        }

        public ListModel setAskType(int askType) {
            this.askType = askType;
            return this;
        }

        public ListModel setAskUid(String askUid) {
            this.askUid = askUid;
            return this;
        }

        public ListModel setComplaintId(String complaintId) {
            this.complaintId = complaintId;
            return this;
        }

        public ListModel setId(String id) {
            this.id = id;
            return this;
        }

        public ListModel setRemainSecond(String remainSecond) {
            this.remainSecond = remainSecond;
            return this;
        }

        public ListModel setStatus(int status) {
            this.status = status;
            return this;
        }

        public ListModel setType(int type) {
            this.type = type;
            return this;
        }
    }
}
