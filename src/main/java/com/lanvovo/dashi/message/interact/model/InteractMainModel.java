/*
 * Holds per-category interaction counts as mapped from JSON by Gson: the keys "like", "reply",
 * "reply_topic" and "invitation" each map to an InteractData carrying one num. A category whose
 * key is absent stays null, so check it before calling getNum.
 */
package com.lanvovo.dashi.message.interact.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InteractMainModel implements Serializable {

    private static final long serialVersionUID = 4614244100792215136L;

    /**
     * 点赞
     */
    private InteractData like;

    /**
     * 评论
     */
    @SerializedName("reply")
    private InteractData comment;

    /**
     * 回复话题
     */
    @SerializedName("reply_topic")
    private InteractData replyTopic;

    /**
     * 邀请回答
     */
    @SerializedName("invitation")
    private InteractData topicInvitation;

    public InteractData getComment() {
        return comment;
    }

    public InteractData getLike() {
        return like;
    }

    public InteractData getReplyTopic() {
        return replyTopic;
    }

    public InteractData getTopicInvitation() {
        return topicInvitation;
    }

    public void setComment(InteractData comment) {
        this.comment = comment;
    }

    public void setLike(InteractData like) {
        this.like = like;
    }

    public void setReplyTopic(InteractData replyTopic) {
        this.replyTopic = replyTopic;
    }

    public void setTopicInvitation(InteractData topicInvitation) {
        this.topicInvitation = topicInvitation;
    }

    /**
     * Wrapper for one count; num stays 0 when the JSON omits it.
     */
    public static class InteractData implements Serializable {

        private static final long serialVersionUID = 2814238039396124211L;

        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }


}
