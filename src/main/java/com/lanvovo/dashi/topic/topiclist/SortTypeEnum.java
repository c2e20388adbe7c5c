package com.lanvovo.dashi.topic.topiclist;

/**
 * 话题排序: hottest or newest first.
 */
public enum SortTypeEnum {
    HOT("hot"),
    NEW("new");

    private final String type;

    SortTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
