/*
 * Wraps one int value, starting at 0, with the edit flag inherited from EditableBase.
 */
package com.talvavan.mine.infomation.model;

public class NumberModel extends EditableBase {

    private int value;

    public int getValue() {
        return value;
    }

    public NumberModel setValue(int value) {
        this.value = value;
        return this;
    }
}
