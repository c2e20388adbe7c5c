/*
 * Carries one user-facing event notice parsed from JSON. It holds an event code, which is one of
 * the ACTION_EVENT_* values 1 to 5, plus display text and a read flag. The setters return this, so
 * several fields can be filled in one chained call.
 */
package com.talvavan.service.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户上线 实体
 */

public class OnlineStatusModel implements Serializable {

    private static final long serialVersionUID = 2839707461245581121L;
    /**
     * 接收到了问题
     */
    public static final int ACTION_EVENT_QUESTION = 1;

    /**
     * 接收到了免费聊天
     */
    public static final int ACTION_EVENT_FREE_CHAT = 2;

    /**
     * 接收到了未接电话
     */
    public static final int ACTION_EVENT_MISSED_CALL = 3;

    /**
     * 老师优先邀约到期（通知老师开通优先功能）
     */
    public static final int ACTION_EVENT_PRIORITY_CLOSE = 4;
    /**
     * 老师优先邀约到期（通知老师优先邀约时长）
     */
    public static final int ACTION_EVENT_PRIORITY_CLOSE_EXPIRATION_PROBLEM_MORE_THAN_5 = 5;

    /**
     * Filled from "action_event"; if the key is missing it keeps the int default 0, which matches
     * none of the ACTION_EVENT_* codes.
     */
    @SerializedName("action_event")
    @Expose
    private int actionEvent;

    @SerializedName("action_text")
    @Expose
    private String actionText;

    /**
     * The read flag arrives as a JSON number rather than a boolean, so callers compare its int
     * value.
     */
    @SerializedName("is_read")
    @Expose
    private int isRead;


    public int getActionEvent() {
        return this.actionEvent;
    }

    public String getActionText() {
        return this.actionText;
    }

    public int getIsRead() {
        return this.isRead;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * OnlineStatusModel().setActionEvent(1).setIsRead(0).
     */
    public OnlineStatusModel setActionEvent(int actionEvent) {
        this.actionEvent = actionEvent;

        return this;
    }

    public OnlineStatusModel setActionText(String actionText) {
        this.actionText = actionText;

        return this;
    }

    public OnlineStatusModel setIsRead(int isRead) {
        this.isRead = isRead;

        return this;
    }
}
