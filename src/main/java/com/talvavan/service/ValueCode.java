/*
 * Pairs a value of any type with an int code, both set only in the constructor.
 */
package com.talvavan.service;

public class ValueCode<T> {
    private T value;
    private int code;

    public ValueCode(T value, int code) {
        this.value = value;
        this.code = code;
    }

    public T getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }
}
