/*
 * Holds four counts as strings, for new messages, unreplied, history and important items, and does
 * no parsing or checks. No field carries @Expose or @SerializedName, so any JSON mapping uses the
 * Java field names as keys, such as newMsgCount.
 */
package com.talvavan.work.main.model;

import java.io.Serializable;

public class GroupingModel implements Serializable {

    private String newMsgCount;
    private String unReplyCount;
    private String historyCount;
    private String importantCount;

    public String getHistoryCount() {
        return historyCount;
    }

    public String getImportantCount() {
        return importantCount;
    }

    public String getNewMsgCount() {
        return newMsgCount;
    }

    public String getUnReplyCount() {
        return unReplyCount;
    }

    public void setHistoryCount(String historyCount) {
        this.historyCount = historyCount;
    }

    public void setImportantCount(String importantCount) {
        this.importantCount = importantCount;
    }

    public void setNewMsgCount(String newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    public void setUnReplyCount(String unReplyCount) {
        this.unReplyCount = unReplyCount;
    }
}
