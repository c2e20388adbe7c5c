/*
 * Pairs a value with an integer index, both set once in the constructor and then only read through
 * the getters.
 */
package com.lanvovo.dashi.service;

public class IndexedValue<T> {
    private T data;
    private int index;

    public IndexedValue(T data, int index) {
        this.data = data;
        this.index = index;
    }

    public T getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }
}
