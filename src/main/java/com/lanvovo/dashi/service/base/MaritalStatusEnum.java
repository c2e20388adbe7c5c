/*
 * Enumerates marital states with integer codes 0 to 5 and turns a raw code into display text from
 * string resources. getTargetDesc compares the code against each constant's getCode in turn, and
 * there is no lookup from a code back to a constant.
 */
package com.lanvovo.dashi.service.base;

import android.content.Context;
import android.content.res.Resources;

import com.lanvovo.dashi.service.R;

/**
 * desc:  用户婚姻状态枚举值
 */
public enum MaritalStatusEnum {
    /**
     * 未选择
     */
    NO_SELECT(0),
    /**
     * 单身
     */
    BACHELORDOM(1),
    /**
     * 已婚
     */
    MARRIED(2),
    /**
     * 恋爱中
     */
    IN_LOVE(3),
    /**
     * 失恋中
     */
    BREAK_UP(4),
    /**
     * 离异
     */
    DIVORCE(5);
    private int mCode;

    MaritalStatusEnum(int code) {
        mCode = code;
    }

    /**
     * 根据id获取显示文案
     *
     * @param context 上下文
     * @param code    situation 婚恋状态
     */
    public static String getTargetDesc(Context context, int code) {
        // A code with no matching branch, such as 0 for NO_SELECT or 9, falls through to the
        // not-set text. For example, code 2 matches MARRIED and returns the married string.
        Resources resources = context.getResources();
        if (BACHELORDOM.getCode() == code) {
            return resources.getString(R.string.base_marital_status_bachelordom);
        } else if (MARRIED.getCode() == code) {
            return resources.getString(R.string.base_marital_status_married);
        } else if (IN_LOVE.getCode() == code) {
            return resources.getString(R.string.base_marital_status_in_love);
        } else if (BREAK_UP.getCode() == code) {
            return resources.getString(R.string.base_marital_status_break_up);
        } else if (DIVORCE.getCode() == code) {
            return resources.getString(R.string.base_marital_status_divorce);
        } else {
            return resources.getString(R.string.base_user_not_set);
        }
    }

    public int getCode() {
        return mCode;
    }

    /**
     * Returns the code rather than the name, so MARRIED appears as 2 in logs or string
     * concatenation.
     */
    @Override
    public String toString() {
        return String.valueOf(mCode);
    }
}
