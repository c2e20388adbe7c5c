/*
 * Holds one int set at construction and readable through getValue, with no way to change it
 * afterwards.
 */
package com.talvavan.mine.money.model;

public final class IntWrapper
{
    private final int value;

    public IntWrapper(int value)
    {
        this.value=value;
    }

    public final int getValue()
    {
        return value;
    }
}
