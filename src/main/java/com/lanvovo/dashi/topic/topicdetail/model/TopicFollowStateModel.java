package com.lanvovo.dashi.topic.topicdetail.model;

import com.lanvovo.dashi.topic.model.TopicDetailModel;

/**
 * A topic's follower and answer counts and whether the user follows it.
 */
public class TopicFollowStateModel {
    private final String id;
    private final boolean mePublish;
    private boolean follow;
    private int followCount;
    private int answerCount;

    public TopicFollowStateModel(TopicDetailModel topic) {
        id = topic.getId();
        mePublish = topic.isMePublish();
        follow = topic.isFollow();
        followCount = topic.getFollowCount();
        answerCount = topic.getAnswerCount();
    }

    public String getId() {
        return id;
    }

    public boolean getMePublish() {
        return mePublish;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }
}
