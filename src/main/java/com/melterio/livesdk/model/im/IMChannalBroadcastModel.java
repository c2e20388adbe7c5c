/*
 * Holds a broadcast banner: the message text, a list of highlight strings, a display duration and
 * a nested ActionModel that Gson builds from the "protocol" object.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import com.melterio.livesdk.model.ActionModel;

import java.io.Serializable;
import java.util.List;

public class IMChannalBroadcastModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -6292014988767867838L;
    @SerializedName("duration")
    private int duration;

    /**
     * Left null when the key is missing, so callers that iterate over it need a null check.
     */
    @SerializedName("highlight")
    private List<String> highlight;

    @SerializedName("msg")
    private String msg;

    /**
     * Gson decodes the nested JSON object into an ActionModel and leaves this null when the key is
     * absent.
     */
    @SerializedName("protocol")
    private ActionModel protocol;

    public int getDuration() {
        return duration;
    }

    public List<String> getHighlight() {
        return highlight;
    }

    public String getMsg() {
        return msg;
    }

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
