package com.lanvovo.dashi.ucenter.service.model;

/**
 * 什么是高级服务: one explanation (text and picture) of the advanced-service dialog; the first one is
 * padded on its left.
 */
public class WhatIsAdvancedServerExplainModel {
    private final String explain;
    private final String explainImgUrl;
    private final boolean firstItem;

    public WhatIsAdvancedServerExplainModel(String explain, String explainImgUrl, boolean firstItem) {
        this.explain = explain;
        this.explainImgUrl = explainImgUrl;
        this.firstItem = firstItem;
    }

    public String getExplain() {
        return explain;
    }

    public String getExplainImgUrl() {
        return explainImgUrl;
    }

    public boolean isFirstItem() {
        return firstItem;
    }
}
