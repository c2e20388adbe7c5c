/*
 * Message model whose one payload is a WarmToolsMsg read from the JSON key warm_heart.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.WarmToolsMsg;

public class SendWarmToolsModel extends SendMsgModel
{
	private static final long serialVersionUID = -3319690350782585603L;

	/** 暖心工具 */
	@SerializedName("warm_heart")
	private WarmToolsMsg warmTools;

	public WarmToolsMsg getWarmTools()
	{
		return warmTools;
	}

	/**
	 * Returns this so calls chain, for example new
	 * SendWarmToolsModel().setWarmTools(m).getWarmTools().
	 */
	public SendWarmToolsModel setWarmTools(WarmToolsMsg warmTools)
	{
		this.warmTools = warmTools;
		return this;
	}
}
