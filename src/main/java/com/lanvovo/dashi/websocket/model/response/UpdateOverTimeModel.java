/*
 * Standalone serializable holder for one timestamp read from newcomer_over_time. It does not
 * extend SendMsgModel.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateOverTimeModel implements Serializable
{

	private static final long serialVersionUID = -1033723184687759882L;
	/**
	 * Gson leaves this at 0 when the key is absent, so 0 cannot be told apart from a missing
	 * value.
	 */
	@SerializedName("newcomer_over_time")
	private long newComerOverTime;

	public long getNewComerOverTime()
	{
		return newComerOverTime;
	}

	public void setNewComerOverTime(long newComerOverTime)
	{
		this.newComerOverTime = newComerOverTime;
	}
}
