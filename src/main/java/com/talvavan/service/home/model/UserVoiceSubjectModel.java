/*
 * Serializable Gson model holding a message, an int state, a title and a state image URL. The
 * image URL is read from the JSON key state_img; the other fields map by their own names.
 */
package com.talvavan.service.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserVoiceSubjectModel implements Serializable {
	private String msg;
	private int state;
	@SerializedName("state_img")
	private String stateImg;
	private String title;

	public String getMsg() {
		return msg;
	}

	public int getState() {
		return state;
	}

	public String getStateImg() {
		return stateImg;
	}

	public String getTitle() {
		return title;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStateImg(String stateImg) {
		this.stateImg = stateImg;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
