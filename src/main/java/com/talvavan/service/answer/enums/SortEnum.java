/*
 * Names the sort orders with lowercase string codes. toString is not overridden, so it returns the
 * constant name, and getCode must be used to get the code.
 */
package com.talvavan.service.answer.enums;

/**
 * <p>
 * 排序方式 枚举
 */

public enum SortEnum {

    SYNTHESIZE("synthesize"),     // 综合排序
    STAR("star"),                    //好评排序
    PRICE("price"),                 //价格排序
    ANSWERS("answers");               //答量排序

    private String mCode;

    SortEnum(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
