package com.lanvovo.dashi.livestream.enums;

/**
 * What the PK info dialog shows: the running connection's info, or an invitation to answer.
 */
public enum PKInfoTypeEnum {
    TYPE_INFO,
    TYPE_INVITE
}
