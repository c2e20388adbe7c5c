package com.lanvovo.dashi.reward;

/**
 * What the gift drawer shows: only the gift tab (no backpack), the PB activity count and the free
 * connect gifts. Setters chain.
 */
public class ConfigOption {
    private boolean needPb;
    private boolean needFreeConntect;
    private boolean giftSingleTab;

    public boolean isNeedPb() {
        return needPb;
    }

    public ConfigOption setNeedPb(boolean needPb) {
        this.needPb = needPb;
        return this;
    }

    public boolean isNeedFreeConntect() {
        return needFreeConntect;
    }

    public ConfigOption setNeedFreeConntect(boolean needFreeConntect) {
        this.needFreeConntect = needFreeConntect;
        return this;
    }

    public boolean isGiftSingleTab() {
        return giftSingleTab;
    }

    public ConfigOption setGiftSingleTab(boolean giftSingleTab) {
        this.giftSingleTab = giftSingleTab;
        return this;
    }
}
