/*
 * Holds one page of complaint list results as parsed by Gson: the row list plus a Pager object for
 * paging. Each ListModel row keeps the server fields with their raw types. Each row also has one
 * client-only flag, isLastItem, which is not mapped from JSON and can be set through setLastItem.
 * Rows work out their overtime state from the finish time the same way the detail model does.
 */
package com.talvavan.mine.complaint.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.login.model.User;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class ComplaintListModel implements Serializable {
    private static final long serialVersionUID = 7827388130287345330L;

    /**
     * This is null, not empty, when the response lacks the "list" key, so callers must check for
     * null before iterating.
     */
    @Expose
    private List<ListModel> list;
    /**
     * The paging data is kept as the shared Pager type, and this class does not read it.
     */
    @Expose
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
     * Holds one row of the complaint list. It is Serializable so a row can be passed between
     * screens in a Bundle.
     */
    public static class ListModel implements Serializable {
        private static final long serialVersionUID = 761973235379288214L;

        @Expose
        @SerializedName("create_time")
        private String createTime;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("finish_time")
        private String finishTime;
        @Expose
        @SerializedName("id")
        private String id;
        /**
         * This is the numeric "ident_id" key. It defaults to 0 when absent, like the other int
         * fields in this row.
         */
        @Expose
        @SerializedName("ident_id")
        private int identId;
        /**
         * A missing "intervention" key leaves this boolean false.
         */
        @Expose
        @SerializedName("intervention")
        private boolean intervention;
        @Expose
        @SerializedName("intervention_status")
        private int interventionStatus;
        @Expose
        @SerializedName("reason")
        private String reason;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("user")
        private User user;
        @Expose
        @SerializedName("user_status")
        private int userStatus;
        private boolean isLastItem;

        /**
         * The "-1".equals order tolerates a null finishTime and returns false for it. Only the
         * exact string "-1" marks a row as overtime.
         */
        public boolean isOverTime() {
            return "-1".equals(finishTime);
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

        public String getId() {
            return id;
        }

        public int getIdentId() {
            return identId;
        }

        public int getInterventionStatus() {
            return interventionStatus;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public User getUser() {
            // The instanceof test is false only for null here, so this returns the same value as
            // the field: the user, or null.
            return user instanceof User ? user : null;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public boolean isIntervention() {
            return intervention;
        }

        public boolean isLastItem() {
            return isLastItem;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setIdentId(int identId) {
            this.identId = identId;
        }

        public void setIntervention(boolean intervention) {
            this.intervention = intervention;
        }

        public void setInterventionStatus(int interventionStatus) {
            this.interventionStatus = interventionStatus;
        }

        public void setLastItem(boolean lastItem) {
            isLastItem = lastItem;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }
    }
}
