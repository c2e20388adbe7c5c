package com.talvavan.mine.money.model;

/**
 * One category row of a day of flowing water: its label, its amount and its FlowingWaterOrderType.
 */
public class FlowingWaterListModel {
    public final String title;
    public final String money;
    public final String type;

    public FlowingWaterListModel(String title, String money, String type) {
        this.title = title;
        this.money = money;
        this.type = type;
    }
}
