/*
 * Holds a channel broadcast message: text, a list of keywords to highlight in it, a display
 * duration, and an ActionModel read from "protocol".
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;

import java.io.Serializable;
import java.util.List;

public class IMChannalBroadcastModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -6292014988767867838L;

    /**
     * 消息内容
     */
    @SerializedName("msg")
    private String msg;

    /**
     * 关键词
     */
    @SerializedName("highlight")
    private List<String> highlight;

    /**
     * 播放时长
     */
    @SerializedName("duration")
    private int duration;

    /**
     * 跳转协议
     */
    @SerializedName("protocol")
    private ActionModel protocol;

    /**
     * Display time from "duration"; this class sets no unit for it.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * May be null when the key is absent, and nothing here checks that each keyword occurs in msg.
     */
    public List<String> getHighlight() {
        return highlight;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Parsed as a nested ActionModel object; null when the key is missing.
     */
    public ActionModel getProtocol() {
        return protocol;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHighlight(List<String> highlight) {
        this.highlight = highlight;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProtocol(ActionModel protocol) {
        this.protocol = protocol;
    }
}
