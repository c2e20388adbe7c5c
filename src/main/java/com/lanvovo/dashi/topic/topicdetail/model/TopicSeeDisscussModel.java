package com.lanvovo.dashi.topic.topicdetail.model;

/**
 * "See all N answers" under an answer, leading to its topic.
 */
public class TopicSeeDisscussModel {
    private String id;
    private int answerCount;

    public String getId() {
        return id;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }
}
