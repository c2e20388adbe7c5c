package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Services the system recommends to the client, with the text above them.
 */
public class SystemServiceMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("text")
    private String text;
    @SerializedName("services")
    private List<AutomaticResponseMsg.ServiceBean> services;

    public String getText() {
        return text;
    }

    public List<AutomaticResponseMsg.ServiceBean> getServices() {
        return services;
    }
}
