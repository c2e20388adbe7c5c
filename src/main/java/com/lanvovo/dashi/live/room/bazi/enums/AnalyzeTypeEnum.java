package com.lanvovo.dashi.live.room.bazi.enums;

/**
 * What the bazi screen analyses: the chart (BA_ZI), a user's chart alone (BA_ZI_USER) or the great fortunes
 * (BA_ZI_DA_YUN); the index is the screen's tab.
 */
public enum AnalyzeTypeEnum {
    BA_ZI(0), BA_ZI_USER(1), BA_ZI_DA_YUN(2);

    private final int index;

    AnalyzeTypeEnum(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
