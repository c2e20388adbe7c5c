package com.talvavan.mine.complaint.enums;

/**
 * The tabs of the complaint list; the code is sent as "status".
 */
public enum ComplaintStatus {
    PROCESSING(1, "待处理"), PROCESSED(2, "已处理");

    private final int code;
    private final String title;

    ComplaintStatus(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
