/*
 * Voice message model: a VoiceMsg from the key "media", plus a source string and a duration read
 * from media_src and media_time.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.VoiceMsg;

public class SendVoiceMsgModel extends SendMsgModel
{

	private static final long serialVersionUID = -4947833065632411998L;

	/** 语音数据 */
	private VoiceMsg media;

	@SerializedName("media_src")
	private String mediaSrc;

	/** 语音时间 */
	@SerializedName("media_time")
	private int mediaTime;

	public VoiceMsg getMedia()
	{
		return media;
	}

	public void setMedia(VoiceMsg media)
	{
		this.media = media;
	}

	public String getMediaSrc()
	{
		return mediaSrc;
	}

	public void setMediaSrc(String mediaSrc)
	{
		this.mediaSrc = mediaSrc;
	}

	public int getMediaTime()
	{
		return mediaTime;
	}

	public void setMediaTime(int mediaTime)
	{
		this.mediaTime = mediaTime;
	}

	/**
	 * Prints only this class's three fields. Inherited id, type and sender do not appear.
	 */
	@Override
	public String toString() {
		return "SendVoiceMsgModel{" +
				"media=" + media +
				", mediaSrc='" + mediaSrc + '\'' +
				", mediaTime=" + mediaTime +
				'}';
	}
}
