/*
 * Coupon states as integer codes 0 to 2.
 */
package com.lanvovo.dashi.answer.teacher.enums;

/**
 * 优惠券状态Enum
 */
public enum CouponStatusEnum {
    STATUS_UNUSED(0),
    STATUS_USED(1),
    STATUS_EXPIRED(2);

    /**
     * 对应的code值.
     */
    private int mCode;

    CouponStatusEnum(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    /**
     * Gives the code as text, so STATUS_EXPIRED prints "2".
     */
    @Override
    public String toString() {
        return String.valueOf(mCode);
    }
}
