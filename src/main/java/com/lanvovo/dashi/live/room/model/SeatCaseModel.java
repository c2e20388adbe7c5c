package com.lanvovo.dashi.live.room.model;

/**
 * A reason picked for taking a user off the seat: its index in the reason list and its text.
 */
public class SeatCaseModel {
    private final int index;
    private final String reason;

    public SeatCaseModel(int index, String reason) {
        this.index = index;
        this.reason = reason;
    }

    public int getIndex() {
        return index;
    }

    public String getReason() {
        return reason;
    }
}
