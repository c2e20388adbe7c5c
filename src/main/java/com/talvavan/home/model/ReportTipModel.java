/*
 * Describes one report notice from JSON: a read flag, a display text, an event code and a nested
 * object holding a consultance_id. Keys map to fields through @SerializedName, and both classes
 * implement Serializable so the pair can be passed as one unit.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportTipModel implements Serializable{

    /**
     * is_read : 1
     * action_ident : {"consultance_id":"ac39059dacni83jx"}
     * action_text : 报告审核失败
     * action_event : 5001
     */

    @SerializedName("is_read")
    private int isRead;
    /**
     * Null when action_ident is absent, so getActionIdent().getConsultanceId() needs a null check
     * first.
     */
    @SerializedName("action_ident")
    private ActionIdentBean actionIdent;
    @SerializedName("action_text")
    private String actionText;
    /**
     * An int code such as the sample 5001; this class gives the value no meaning of its own.
     */
    @SerializedName("action_event")
    private int actionEvent;

    public int getIsRead() {
        return isRead;
    }

    public ActionIdentBean getActionIdent() {
        return actionIdent;
    }

    public String getActionText() {
        return actionText;
    }

    public int getActionEvent() {
        return actionEvent;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setActionIdent(ActionIdentBean actionIdent) {
        this.actionIdent = actionIdent;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setActionEvent(int actionEvent) {
        this.actionEvent = actionEvent;
    }

    public static class ActionIdentBean  implements Serializable{
        /**
         * consultance_id : ac39059dacni83jx
         */

        @SerializedName("consultance_id")
        private String consultanceId;

        public String getConsultanceId() {
            return consultanceId;
        }

        public void setConsultanceId(String consultanceId) {
            this.consultanceId = consultanceId;
        }
    }
}
