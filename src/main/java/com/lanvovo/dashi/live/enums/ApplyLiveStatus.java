package com.lanvovo.dashi.live.enums;

/**
 * State of a live application (LiveInfoModel.status while the live has not started): waiting for
 * review, passed (ready to start) or refused.
 */
public enum ApplyLiveStatus {
    WAIT_CHECK(0),
    APPLY_PASS(1),
    REFUSE(-1);

    private final int code;

    ApplyLiveStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
