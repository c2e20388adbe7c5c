/*
 * Holds a single flag, parsed by Gson, telling whether receiving free chats is switched on.
 */
package com.talvavan.service.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 老师-接收免费聊天和我的约定
 */

public class PriorityObtainAdviceModel implements Serializable {
    private static final long serialVersionUID = 2794470166722548130L;

    /**
     * 现在是否开启接受免费聊天
     */
    @SerializedName("sales_free_chat_room")
    public boolean adviceStatus;

    public boolean isAdviceStatus() {
        return this.adviceStatus;
    }

    public void setAdviceStatus(boolean adviceStatus) {
        this.adviceStatus = adviceStatus;
    }
}
