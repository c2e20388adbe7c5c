/*
 * Maps the pending-report response: a total block with a report count and a list of order entries,
 * each with its own nested user. All three nested classes are static, so they can be built without
 * an enclosing object, and every level implements Serializable. Fields are bound by
 * @SerializedName only, with no @Expose, and the accessors read and write them without checks.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//基本服务待填报告列表 Model
public class WaitFillReportModel implements Serializable {


    /**
     * total : {"report":"3"}
     */

    @SerializedName("total")
    private ReportTotal total;
    /**
     * Null when the list key is absent, so iterate only after a null check.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public ReportTotal getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setTotal(ReportTotal total) {
        this.total = total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ReportTotal implements Serializable {
        /**
         * The count arrives as a String, e.g. "3" in the sample, so callers parse it before using
         * it as a number.
         */
        @SerializedName("report")
        private String report;

        public String getReport() {
            return report;
        }

        public void setReport(String report) {
            this.report = report;
        }
    }

    public static class ListBean implements Serializable {

        /**
         * service_name : 八字精批
         * service_id : 1
         * status : 0
         * service_report_status : 1
         * pay_time : 1640767831
         * over_time : 1640767869
         * close_time : 1640882400
         * settle_price : 488.92
         * service_report_over_time : 1640882400
         */

        @SerializedName("service_name")
        private String serviceName;
        /**
         * id and serviceId come from separate keys; the sample shows service_id alone, so id may
         * be null when a response omits it.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("service_id")
        private String serviceId;
        /**
         * status and serviceReportStatus are ints, so a missing key reads as 0 and cannot be told
         * apart from a real 0.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("service_report_status")
        private int serviceReportStatus;
        @SerializedName("answer_uid")
        private String answerUid;
        @SerializedName("ask_uid")
        private String askUid;
        /**
         * The four time fields are boxed Long: a missing key leaves null, and assigning a getter's
         * result to a long then throws NullPointerException. In the sample pay_time is 1640767831.
         */
        @SerializedName("pay_time")
        private Long payTime;
        @SerializedName("over_time")
        private Long overTime;
        /**
         * close_time and service_report_over_time share one value in the sample, 1640882400, but
         * nothing here requires them to match.
         */
        @SerializedName("close_time")
        private Long closeTime;
        @SerializedName("order_id")
        private String orderId;
        /**
         * Kept as a String so "488.92" reaches the caller exactly, with no binary floating-point
         * rounding.
         */
        @SerializedName("settle_price")
        private String settlePrice;
        @SerializedName("service_report_over_time")
        private Long serviceReportOverTime;
        /**
         * Null when the user key is absent; check it before reading its avatar or nickname.
         */
        @SerializedName("user")
        private UserBean user;

        public String getServiceName() {
            return serviceName;
        }

        public String getId() {
            return id;
        }

        public String getServiceId() {
            return serviceId;
        }

        public int getStatus() {
            return status;
        }

        public int getServiceReportStatus() {
            return serviceReportStatus;
        }

        public String getAnswerUid() {
            return answerUid;
        }

        public String getAskUid() {
            return askUid;
        }

        /**
         * Returns the boxed value unchanged, possibly null.
         */
        public Long getPayTime() {
            return payTime;
        }

        public Long getOverTime() {
            return overTime;
        }

        public Long getCloseTime() {
            return closeTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getSettlePrice() {
            return settlePrice;
        }

        public Long getServiceReportOverTime() {
            return serviceReportOverTime;
        }

        public UserBean getUser() {
            return user;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setServiceReportStatus(int serviceReportStatus) {
            this.serviceReportStatus = serviceReportStatus;
        }

        public void setAnswerUid(String answerUid) {
            this.answerUid = answerUid;
        }

        public void setAskUid(String askUid) {
            this.askUid = askUid;
        }

        public void setPayTime(Long payTime) {
            this.payTime = payTime;
        }

        public void setOverTime(Long overTime) {
            this.overTime = overTime;
        }

        public void setCloseTime(Long closeTime) {
            this.closeTime = closeTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSettlePrice(String settlePrice) {
            this.settlePrice = settlePrice;
        }

        public void setServiceReportOverTime(Long serviceReportOverTime) {
            this.serviceReportOverTime = serviceReportOverTime;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Static and nested inside ListBean, so it can be built as new
         * WaitFillReportModel.ListBean.UserBean() without a ListBean.
         */
        public static class UserBean implements Serializable {

            @SerializedName("id")
            private String id;
            /**
             * All user fields are Strings and are null when their keys are absent.
             */
            @SerializedName("uc_open_id")
            private String ucOpenId;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;

            public String getId() {
                return id;
            }

            public String getUcOpenId() {
                return ucOpenId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUcOpenId(String ucOpenId) {
                this.ucOpenId = ucOpenId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
