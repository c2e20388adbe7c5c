package com.talvavan.service.answer;

/**
 * Why a teacher turns a question down: the id sent as is_cause, and its text. The reject dialog is
 * given its options by its caller.
 */
public enum RejectReason {
    ;

    private final int id;
    private final int describeResId;

    RejectReason(int id, int describeResId) {
        this.id = id;
        this.describeResId = describeResId;
    }

    public int getId() {
        return id;
    }

    public int getDescribeResId() {
        return describeResId;
    }
}
