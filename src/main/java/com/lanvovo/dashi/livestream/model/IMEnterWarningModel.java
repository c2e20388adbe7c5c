/*
 * Gson body of a room-entry warning holding the message text and a pledge-display flag. It can
 * also be built locally through the one-argument constructor.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 自定义IM消息体-》进入直播间提醒
 */
public class IMEnterWarningModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 6536014068414208086L;

    /**
     * 提醒内容
     */
    @Expose
    @SerializedName(value = "msg")
    private String msg;
    private boolean isShowLiveCivilizedPledge;

    public IMEnterWarningModel() {
    }

    /**
     * Builds a warning on the client side with only the text set, leaving the pledge flag false.
     */
    public IMEnterWarningModel(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isShowLiveCivilizedPledge() {
        return isShowLiveCivilizedPledge;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShowLiveCivilizedPledge(boolean showLiveCivilizedPledge) {
        isShowLiveCivilizedPledge = showLiveCivilizedPledge;
    }
}
