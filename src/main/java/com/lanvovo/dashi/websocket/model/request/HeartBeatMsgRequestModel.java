/*
 * Heartbeat payload holding a protocol type string, the current time as a string and an empty
 * NoneRequestModel as data. All three fields are marked Expose, so Gson writes them under their
 * field names.
 */
package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.Expose;
import com.talvavan.teacherbase.http.NoneRequestModel;

import java.io.Serializable;

/**
 * 心跳协议参数
 */
public class HeartBeatMsgRequestModel implements Serializable {

    private static final long serialVersionUID = 229399747298680259L;

    /**
     * 协议类型
     */
    @Expose
    private String type;

    /**
     * 当前时间
     */
    @Expose
    private String time;

    @Expose
    private NoneRequestModel data;

    /**
     * Creates a fresh NoneRequestModel so that data is non-null straight after construction; only
     * a later setData(null) can clear it.
     */
    public HeartBeatMsgRequestModel(String type, String time) {
        this.type = type;
        this.time = time;
        this.data = new NoneRequestModel();
    }

    public NoneRequestModel getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setData(NoneRequestModel data) {
        this.data = data;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Logs under the label PingMsgRequest rather than the class name, which matters when
        // searching logs.
        return "PingMsgRequest{" +
                "type='" + type + '\'' +
                ", time='" + time + '\'' +
                ", data=" + data +
                '}';
    }
}
