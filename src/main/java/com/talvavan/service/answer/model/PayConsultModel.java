/*
 * Holds one page of order entries: a list of ListModel, a Pager and a user type, each marked
 * @Expose so they pass through a Gson instance limited to exposed fields. Each ListModel mixes
 * server-supplied order, price and room fields with three unannotated fields (isOpenMenu,
 * isShowDetail, remark) that code can set to hold extra state per entry. The nested ServicesBean
 * describes each service within an entry and derives a price label from its service type.
 */
package com.talvavan.service.answer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class PayConsultModel implements Serializable {
    private static final long serialVersionUID = -8707805652010771947L;
    /**
     * list stays null rather than empty when the key is missing, so callers that iterate it must
     * check for null first.
     */
    @Expose
    private List<ListModel> list;
    @Expose
    private Pager pager;
    @Expose
    @SerializedName("user_type")
    private int userType;

    public List<ListModel> getList() {
        return this.list;
    }

    public Pager getPager() {
        return this.pager;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * One order entry. Most setters return void, but setAskLevelImg and setNicknameRemark return
     * this, so only those two can be chained, for example
     * entry.setAskLevelImg(url).setNicknameRemark(name).
     */
    public static class ListModel implements Serializable {
        private static final long serialVersionUID = 26063142783957142L;
        /**
         * Money values (amount, askMoney, closingMoney, discountAmount, settleComission,
         * settlePrice) are kept as strings, so the server's decimal text is preserved as sent, and
         * any arithmetic needs explicit parsing that copes with empty or malformed text.
         */
        @Expose
        private String amount;
        @Expose
        @SerializedName(alternate = {"ask_level_image"}, value = "level_image")
        private String askLevelImg;
        @Expose
        @SerializedName("ask_money")
        private String askMoney;
        @Expose
        @SerializedName("ask_uid")
        private String askUid;
        @Expose
        private String avatar;
        /**
         * chatSource, notice, priority and status are plain ints, and any key missing from the
         * JSON leaves them at 0.
         */
        @Expose
        @SerializedName("chat_source")
        private int chatSource;
        @Expose
        @SerializedName("divided_money")
        private String closingMoney;//分成金额
        /**
         * createTime and updateTime are ints, while orderTime and payTime are strings; a time
         * value that is non-numeric or outside int range makes Gson fail the whole parse instead
         * of just this field.
         */
        @Expose
        @SerializedName("create_time")
        private int createTime;
        @Expose
        @SerializedName("coupon_money")
        private String discountAmount;
        @Expose
        @SerializedName("free_chat_room_id")
        private String freeChatRoomId;
        @Expose
        @SerializedName("from_uid")
        private String fromUid;
        @Expose
        @SerializedName("h5_url")
        private String h5Url;
        private boolean isOpenMenu;
        @SerializedName("show_service_remark")
        private boolean isShowServiceRemark;
        @Expose
        private String nickname;
        @Expose
        @SerializedName("nickname_remark")
        private String nicknameRemark;
        @Expose
        private int notice;
        @Expose
        @SerializedName("order_id")
        private String orderId;
        @Expose
        @SerializedName("order_time")
        private String orderTime;
        @Expose
        @SerializedName("pay_time")
        private String payTime;
        @Expose
        @SerializedName("priority")
        private int priority;
        /**
         * remark is unannotated and separate from nicknameRemark, which comes from
         * nickname_remark.
         */
        private String remark;
        @Expose
        @SerializedName("room_id")
        private String roomId;
        @Expose
        @SerializedName("service_name")
        private String serviceName;
        @Expose
        @SerializedName("service_report_status")
        private int serviceReportStatus;
        /**
         * services stays null when the key is absent, so a null check is needed before looping.
         */
        @Expose
        @SerializedName("services")
        private List<ServicesBean> services;
        @Expose
        @SerializedName("settle_comission")
        private String settleComission;
        @Expose
        @SerializedName("settle_price")
        private String settlePrice;
        /**
         * Starts true. ListModel has an implicit no-arg constructor, which Gson calls, so parsed
         * entries also begin with this set unless a Gson that is not limited to exposed fields
         * finds an isShowDetail key.
         */
        private boolean isShowDetail = true;
        @Expose
        private int status;
        @Expose
        @SerializedName("to_uid")
        private String toUid;
        @Expose
        @SerializedName("update_time")
        private int updateTime;
        @Expose
        @SerializedName("user_area")
        private String userArea;

        public String getAmount() {
            return this.amount;
        }

        public String getAskLevelImg() {
            return this.askLevelImg;
        }

        public String getAskMoney() {
            return this.askMoney;
        }

        public String getAskUid() {
            return this.askUid;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public int getChatSource() {
            return this.chatSource;
        }

        public String getClosingMoney() {
            return this.closingMoney;
        }

        public int getCreateTime() {
            return this.createTime;
        }

        public String getDiscountAmount() {
            return this.discountAmount;
        }

        public String getFreeChatRoomId() {
            return this.freeChatRoomId;
        }

        public String getFromUid() {
            return this.fromUid;
        }

        public String getH5Url() {
            return this.h5Url;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getNicknameRemark() {
            return this.nicknameRemark;
        }

        public int getNotice() {
            return this.notice;
        }

        public String getOrderId() {
            return this.orderId;
        }

        public String getOrderTime() {
            return this.orderTime;
        }

        public String getPayTime() {
            return this.payTime;
        }

        public int getPriority() {
            return this.priority;
        }

        public String getRemark() {
            return this.remark;
        }

        public String getRoomId() {
            return this.roomId;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public int getServiceReportStatus() {
            return this.serviceReportStatus;
        }

        public List<ServicesBean> getServices() {
            return this.services;
        }

        public String getSettleComission() {
            return this.settleComission;
        }

        public String getSettlePrice() {
            return this.settlePrice;
        }

        public int getStatus() {
            return this.status;
        }

        public String getToUid() {
            return this.toUid;
        }

        public int getUpdateTime() {
            return this.updateTime;
        }

        public String getUserArea() {
            return this.userArea;
        }

        public boolean isOpenMenu() {
            return this.isOpenMenu;
        }

        public boolean isShowDetail() {
            return this.isShowDetail;
        }

        public boolean isShowServiceRemark() {
            return this.isShowServiceRemark;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Returns this, unlike most sibling setters, so it can begin a chain.
         */
        public ListModel setAskLevelImg(String askLevelImg) {
            this.askLevelImg = askLevelImg;
            return this;
        }

        public void setAskMoney(String askMoney) {
            this.askMoney = askMoney;
        }

        public void setAskUid(String askUid) {
            this.askUid = askUid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setChatSource(int chatSource) {
            this.chatSource = chatSource;
        }

        public void setClosingMoney(String closingMoney) {
            this.closingMoney = closingMoney;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setFreeChatRoomId(String freeChatRoomId) {
            this.freeChatRoomId = freeChatRoomId;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public ListModel setNicknameRemark(String nicknameRemark) {
            this.nicknameRemark = nicknameRemark;
            return this;
        }

        public void setNotice(int notice) {
            this.notice = notice;
        }

        public void setOpenMenu(boolean openMenu) {
            this.isOpenMenu = openMenu;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceReportStatus(int serviceReportStatus) {
            this.serviceReportStatus = serviceReportStatus;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }

        public void setSettleComission(String settleComission) {
            this.settleComission = settleComission;
        }

        public void setSettlePrice(String settlePrice) {
            this.settlePrice = settlePrice;
        }

        public void setShowDetail(boolean showDetail) {
            this.isShowDetail = showDetail;
        }

        public void setShowServiceRemark(boolean showServiceRemark) {
            this.isShowServiceRemark = showServiceRemark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserArea(String userArea) {
            this.userArea = userArea;
        }

        /**
         * Describes one service inside an order entry. It declares no serialVersionUID, so Java
         * serialization computes one from the class structure, and changing its members changes
         * that value.
         */
        public static class ServicesBean implements Serializable {
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;

            @SerializedName("service_report_status")
            private int serviceReportStatus;
            /**
             * serviceType has no getter or setter; it is filled only by deserialization and read
             * only by orderPrice.
             */
            @SerializedName("service_type")
            private int serviceType;
            @SerializedName("settle_price")
            private String settlePrice;

            public String getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
            }

            public int getServiceReportStatus() {
                return this.serviceReportStatus;
            }

            public String getSettlePrice() {
                return this.settlePrice;
            }

            // Service types 1 and 2 are labelled with the order price, all others with the settlement price
            public String orderPrice() {
                // For example, serviceType 2 yields the first label, while 3 or an absent key
                // (left at 0) yields the second.
                return (this.serviceType == 1 || this.serviceType == 2) ? "订单价" : "结算价";
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setServiceReportStatus(int serviceReportStatus) {
                this.serviceReportStatus = serviceReportStatus;
            }

            public void setSettlePrice(String settlePrice) {
                this.settlePrice = settlePrice;
            }
        }
    }
}
