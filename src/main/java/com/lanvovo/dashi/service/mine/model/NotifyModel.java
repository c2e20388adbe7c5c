/*
 * Holds on/off flags for nine kinds of notification, read from and written to JSON by Gson through
 * the snake_case keys in the @SerializedName annotations. Each flag has a plain getter and setter
 * with no checks or side effects, so a caller reads the model, flips flags and sends the same
 * object back. Because the class has the implicit no-argument constructor, Gson leaves any flag
 * whose key is missing in the JSON at false.
 */
package com.lanvovo.dashi.service.mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 通知设置
 *
 */
public class NotifyModel implements Serializable {
	/**
	 * Fixed so that Java-serialized copies stay readable after members change; altering this value
	 * makes older serialized instances fail to load.
	 */
	private static final long serialVersionUID = 8825420193158974465L;

	/**
	 * The JSON key, not the field name, is the wire contract: renaming the field is harmless, but
	 * changing the key string silently leaves the flag false on parse.
	 */
	@SerializedName("ask_answer")
	private boolean askAnswer;    //问题回复
	@SerializedName("comment")
	private boolean comment;    //评论
	@SerializedName("consultance")
	private boolean consultance;//咨询回复
	@SerializedName("free_chat")
	private boolean freeChat;    //自由聊天区
	@SerializedName("like")
	private boolean like;    //点赞
	@SerializedName("live_start")
	private boolean liveStart;    //直播开始
	@SerializedName("topic_invite")
	private boolean topicInvite;    //话题邀请
	@SerializedName("topic_reply")
	private boolean topicReply;    //话题回复
	@SerializedName("topic_reply_follow")
	private boolean topicReplyFollow;    //话题回复跟随

	public boolean isAskAnswer() {
		return askAnswer;
	}

	public boolean isComment() {
		return comment;
	}

	public boolean isConsultance() {
		return consultance;
	}

	public boolean isFreeChat() {
		return freeChat;
	}

	public boolean isLike() {
		return like;
	}

	public boolean isLiveStart() {
		return liveStart;
	}

	public boolean isTopicInvite() {
		return topicInvite;
	}

	public boolean isTopicReply() {
		return topicReply;
	}

	public boolean isTopicReplyFollow() {
		return topicReplyFollow;
	}

	public void setAskAnswer(boolean askAnswer) {
		this.askAnswer = askAnswer;
	}

	public void setComment(boolean comment) {
		this.comment = comment;
	}

	public void setConsultance(boolean consultance) {
		this.consultance = consultance;
	}

	public void setFreeChat(boolean freeChat) {
		this.freeChat = freeChat;
	}

	public void setLike(boolean like) {
		this.like = like;
	}

	public void setLiveStart(boolean liveStart) {
		this.liveStart = liveStart;
	}

	public void setTopicInvite(boolean topicInvite) {
		this.topicInvite = topicInvite;
	}

	public void setTopicReply(boolean topicReply) {
		this.topicReply = topicReply;
	}

	public void setTopicReplyFollow(boolean topicReplyFollow) {
		this.topicReplyFollow = topicReplyFollow;
	}
}
