/*
 * Gson body of the follow-guide card shown after leaving the mic, holding text, a title and a
 * follow flag.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 自定义IM消息体-》下麦引导关注
 *
 */
public class IMFollowCardModel extends IIMBaseModel implements Serializable {
	private static final long serialVersionUID = 2017690925499059342L;

	/**
	 * 引导内容
	 */
	@Expose
	@SerializedName(value = "msg")
	private String msg;
	/**
	 * 引导标题
	 */
	@Expose
	@SerializedName(value = "title")
	private String title;

	@SerializedName(value = "is_follow")
	private boolean isFollow;

	public String getMsg() {
		return msg;
	}

	public String getTitle() {
		return title;
	}

	public boolean isFollow() {
		return isFollow;
	}

	/**
	 * Updates only the local flag, for example after the user follows from the card.
	 */
	public void setFollow(boolean follow) {
		isFollow = follow;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
