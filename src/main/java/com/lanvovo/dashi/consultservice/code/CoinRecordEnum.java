package com.lanvovo.dashi.consultservice.code;

/**
 * The kinds of coin record, in the order of the record screen's tabs; getType is the server's "type" value.
 */
public enum CoinRecordEnum {
    RECHARGE(1),
    CONSUME(2),
    GIVING(3);

    private final int type;

    CoinRecordEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
