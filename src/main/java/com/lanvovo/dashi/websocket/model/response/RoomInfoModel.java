/*
 * Holds one chat room's data, filled by Gson from snake_case JSON keys through @SerializedName and
 * Serializable so it can be passed as a whole object. Most members are plain accessors. A few
 * methods turn raw numbers into answers: getOverTime works out the free seconds left, falling back
 * to the room close time when end_seconds is not positive, and isFreeConsultValid, isClose and
 * isTop build on those numbers. Some setters return this for chaining while the rest return
 * nothing.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;

import java.io.Serializable;
import java.util.List;

/**
 * 房间信息
 */

public class RoomInfoModel implements Serializable {
    /**
     * Fixed so that objects serialized before a field change still read back; changing it makes
     * old serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1787242746581042856L;
    /**
     * 房间id
     */
    @SerializedName("room_id")
    private String  roomId;
    /**
     * 用户信息
     */
    @SerializedName("from_user")
    private RoomUserModel fromUser;
    /**
     * 客服的信息
     */
    @SerializedName("to_user")
    private RoomUserModel toUser;
    /**
     * is_top Int	必须	是否置顶 1:置顶 0:不置顶
     */
    @SerializedName("is_top")
    private int isTop;
    /**
     * from_user类型	num	必须	from_user类型 1:普通用户 2:老师 3:销售人员
     */
    @SerializedName("customer_type")
    private int customerType;
    /**
     * from_user标签	str	必须	from_user标签
     */
    @SerializedName("customer_tag")
    private String customerTag;
    /**
     * 房间状态 1:开通 0:关闭
     */
    @SerializedName("status")
    private int status;
    /**
     * 免费剩余时间	int	非必须	免费倒计时,0为已结束,-1为免费还未开始,>0为已经开始
     */
    @SerializedName("end_seconds")
    private int endSeconds;
    /**
     * 房间开通倒计时	int	非必须	房间开通倒计时
     */
    @SerializedName("room_open_seconds")
    private int roomOpenSeconds;
    /**
     * 免费过期时间	num	非必须	免费过期时间
     */
    @SerializedName("room_close_time")
    private long roomCloseTime;
    /**
     * 服务名称	str	非必须	历史聊天会话列表时有服务名称
     */
    @SerializedName("service_name")
    private String  serviceName;

    /**
     * Gson fills this from the nested "service" object; it is separate from serviceName, which
     * comes from the "service_name" string, and neither is derived from the other.
     */
    @SerializedName("service")
    private RecommendServerMsg serverInfo;//服务信息
    /**
     * 是否显示底部的综合服务说明
     */
    @SerializedName("can_show_pop")
    private boolean isShowPop;
    /**
     * 新手蒙层过期时间
     */
    @SerializedName("newcomer_over_time")
    private int newcomerOverTime;

    /**
     * 客服列表
     */
    @SerializedName("to_users")
    private List<RoomUserModel> toUsers;

    /**
     * 是否是流年
     */
    @SerializedName("is_taisui_time")
    private boolean isTaisuiTime;
    /**
     * 是否展示工作指南
     */
    @SerializedName("work_guide_show")
    private boolean isWorkGuideShow;

    /**
     * Returns this so calls can be chained, e.g. new RoomInfoModel().setRoomId(id).setIsTop(1);
     * most other setters here return void and cannot be chained.
     */
    public RoomInfoModel setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomInfoModel setTaisuiTime(final boolean taisuiTime) {
        isTaisuiTime = taisuiTime;
        return this;
    }

    /**
     * Stores the raw int. isTop() is true only for exactly 1, so any other value, for example 2,
     * reads as not pinned.
     */
    public RoomInfoModel setIsTop(final int top) {
        isTop = top;
        return this;
    }

    /**
     * 剩余免费秒数，end_seconds 无效时按房间关闭时间推算
     */
    public int getOverTime() {
        // A positive end_seconds is returned as is and the close time is never consulted; only 0
        // or -1 (or any other non-positive value) triggers the fallback below.
        int overTime = getEndSeconds();
        if (overTime <= 0) {
            long roomCloseTime = getRoomCloseTime();
            // Integer division turns milliseconds into whole epoch seconds so they can be compared
            // with roomCloseTime, which this comparison treats as seconds; when the key is absent
            // roomCloseTime is 0, so the test fails and no fallback happens.
            long nowSeconds = System.currentTimeMillis() / 1000;
            if (nowSeconds < roomCloseTime) {
                // Example: now = 1000 and roomCloseTime = 1090 gives 90. A gap larger than
                // Integer.MAX_VALUE wraps in the cast; the temp > 0 check then drops a negative
                // result and keeps endSeconds.
                int temp = (int) (roomCloseTime - nowSeconds);
                if (temp > 0) {
                    overTime = temp;
                }
            }
        }
        // The result can still be the original non-positive endSeconds, e.g. -1 when the free
        // period has not started and the close time has passed, so callers see -1 and 0 as
        // distinct values.
        return overTime;
    }

    /**
     * 免费锁是否有效
     */
    public boolean isFreeConsultValid() {
        // True only for a positive remaining time, so 0 and -1 both count as invalid; because
        // getOverTime reads the clock, two calls can give different answers.
        return getOverTime() > 0;
    }

    public String getCustomerTag() {
        return customerTag;
    }

    public int getCustomerType() {
        return customerType;
    }

    public int getEndSeconds() {
        return endSeconds;
    }

    public RoomUserModel getFromUser() {
        return fromUser;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getNewcomerOverTime() {
        return newcomerOverTime;
    }

    public long getRoomCloseTime() {
        return roomCloseTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomOpenSeconds() {
        return roomOpenSeconds;
    }

    public RecommendServerMsg getServerInfo() {
        return serverInfo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getStatus() {
        return status;
    }

    public RoomUserModel getToUser() {
        return toUser;
    }

    public List<RoomUserModel> getToUsers() {
        return toUsers;
    }

    /**
     * Only status 0 counts as closed; 1 and any unexpected value are treated as open.
     */
    public boolean isClose() {
        return getStatus() == 0;
    }

    public boolean isShowPop() {
        return isShowPop;
    }

    public boolean isTaisuiTime() {
        return isTaisuiTime;
    }

    public boolean isTop() {
        return getIsTop() == 1;
    }

    public boolean isWorkGuideShow() {
        return isWorkGuideShow;
    }

    public void setCustomerTag(final String customerTag) {
        this.customerTag = customerTag;
    }

    public void setCustomerType(final int customerType) {
        this.customerType = customerType;
    }

    public void setEndSeconds(final int endSeconds) {
        this.endSeconds = endSeconds;
    }

    public void setFromUser(final RoomUserModel fromUser) {
        this.fromUser = fromUser;
    }

    public void setNewcomerOverTime(final int newcomerOverTime) {
        this.newcomerOverTime = newcomerOverTime;
    }

    public void setRoomCloseTime(final long roomCloseTime) {
        this.roomCloseTime = roomCloseTime;
    }

    public void setRoomOpenSeconds(final int roomOpenSeconds) {
        this.roomOpenSeconds = roomOpenSeconds;
    }

    public void setServerInfo(final RecommendServerMsg serverInfo) {
        this.serverInfo = serverInfo;
    }

    public void setServiceName(final String serviceName) {
        this.serviceName = serviceName;
    }

    public void setShowPop(final boolean showPop) {
        isShowPop = showPop;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setToUser(final RoomUserModel toUser) {
        this.toUser = toUser;
    }

    public void setToUsers(final List<RoomUserModel> toUsers) {
        this.toUsers = toUsers;
    }

    public void setWorkGuideShow(final boolean workGuideShow) {
        isWorkGuideShow = workGuideShow;
    }


}
