package com.lanvovo.dashi.answer.teacher.consult.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.request.msg.BaseMsgContent;

/**
 * The body of a keyword_popup_click frame that answers a guide tip.
 */
public class GuideTipContent extends BaseMsgContent {
    @Expose
    @SerializedName("tip")
    private String tip;

    public GuideTipContent(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }
}
