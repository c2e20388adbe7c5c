package com.lanvovo.dashi.topic.topicdetail.model;

/**
 * Why a topic can't be shown or answered (disabled by review).
 */
public class TopicErrorTipModel {
    private final String disableDescription;

    public TopicErrorTipModel(String disableDescription) {
        this.disableDescription = disableDescription;
    }

    public String getDisableDescription() {
        return disableDescription;
    }
}
