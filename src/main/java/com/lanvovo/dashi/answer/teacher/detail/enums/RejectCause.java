package com.lanvovo.dashi.answer.teacher.detail.enums;

/**
 * Why a teacher rejects a user's question: the server's "is_cause" of /answer/reject.
 */
public enum RejectCause {
    /** The question needs a full analysis (a paid service), not a short answer. */
    NEED_ANALYZE(1),
    /** The question is outside what the teacher answers. */
    NOT_IN_SCOPE(2);

    private final int id;

    RejectCause(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
