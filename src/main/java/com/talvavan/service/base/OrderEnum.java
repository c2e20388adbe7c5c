/*
 * Sort direction whose code is the lowercase string desc or asc.
 */
package com.talvavan.service.base;

/**
 * 降序和升序枚举类
 */
public enum OrderEnum {
    DESC("desc"), ASC("asc");

    private String mCode;

    OrderEnum(String code) {
        this.mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
