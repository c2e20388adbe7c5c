package com.lanvovo.dashi.livestream.model;

import java.io.Serializable;

/**
 * Result of an IM call (login, logout, join): success, or the SDK's code and description.
 */
public class IMResultModel implements Serializable {

    private static final long serialVersionUID = 1877453512236021906L;

    /** The group was dismissed (or never existed). */
    public static final int CODE_GROUP_DISBAND = 10010;
    public static final int CODE_GROUP_NOT_FOUND = 10015;
    /** The user sign is wrong or expired: a new sign must be fetched. */
    public static final int CODE_SIG_INVALID = 70001;
    public static final int CODE_SIG_EXPIRED = 6206;

    private boolean success;
    private int code;
    private String msg;

    public IMResultModel(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isGroupDisband() {
        return !success && (code == CODE_GROUP_DISBAND || code == CODE_GROUP_NOT_FOUND);
    }

    public boolean isNeedResign() {
        return !success && (code == CODE_SIG_INVALID || code == CODE_SIG_EXPIRED);
    }

    @Override
    public String toString() {
        return "IMResultModel{success=" + success + ", code=" + code + ", msg=" + msg + "}";
    }
}
