package com.lanvovo.dashi.live.room.widget.toolbox;

/**
 * The kind of a live room's consulting (its tools follow it): destiny (bazi), tarot or emotion. type is the value the
 * room info carries for it.
 */
public enum LiveTypeEnum {
    DESTINY(1),
    TAROT(2),
    EMOTION(3);

    private final int type;

    LiveTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
