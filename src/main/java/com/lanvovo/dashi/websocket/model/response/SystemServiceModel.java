/*
 * Message model whose one payload is a SystemServiceMsg read from system_service_recommend.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.SystemServiceMsg;

public class SystemServiceModel extends SendMsgModel
{
	/**
	 * The class declares no serialVersionUID, so one is computed from its structure and changes
	 * whenever the class changes.
	 */
	@SerializedName("system_service_recommend")
	private SystemServiceMsg systemServiceMsg;

	public SystemServiceMsg getSystemServiceMsg()
	{
		return systemServiceMsg;
	}

	public void setSystemServiceMsg(SystemServiceMsg systemServiceMsg)
	{
		this.systemServiceMsg = systemServiceMsg;
	}
}
