/*
 * Content of a recommended-service message. Both constructors set the inherited msgType to the
 * RECOMMEND_SERVER code and store a service id, and the second one also stores a teacher id. Gson
 * sends these as service_id and teacher_id.
 */
package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.type.MsgType;

/**
 * 推荐服务消息业务内容封装
 */
public class RecommendServiceMsgContent extends BaseMsgContent {

    private static final long serialVersionUID = 6402651901827810842L;

    /**
     * 服务Id
     */
    @Expose @SerializedName("service_id")
    private String serviceId;

    /**
     * 老师Id
     */
    @Expose @SerializedName("teacher_id") private String teacherId;

    /**
     * Leaves teacherId null, so under Gson's default null handling teacher_id is absent from the
     * JSON rather than sent empty.
     */
    public RecommendServiceMsgContent(String serviceId) {
        msgType = MsgType.RECOMMEND_SERVER.getCode();
        this.serviceId = serviceId;
    }

    public RecommendServiceMsgContent(String serviceId, String teacherId) {
        msgType = MsgType.RECOMMEND_SERVER.getCode();
        this.serviceId = serviceId;
        this.teacherId = teacherId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public String toString() {
        // Prints only serviceId, so messages that differ only by teacher log alike.
        return "RecommendServiceMsgContent{" +
                "serviceId='" + serviceId + '\'' +
                '}';
    }
}
