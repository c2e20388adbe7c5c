package com.lanvovo.dashi.answer.teacher.detail.enums;

/**
 * The state of a reply recording row: ready to record, recording, or recorded and waiting to be
 * sent.
 */
public enum ReplyRecordStatus {
    PREPARE, RECORDING, FINISH
}
