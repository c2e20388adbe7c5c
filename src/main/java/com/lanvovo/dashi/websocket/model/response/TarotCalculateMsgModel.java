/*
 * Message model whose one payload is a TarotCalculateMsg read from the JSON key ces_card.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.TarotCalculateMsg;

public class TarotCalculateMsgModel extends SendMsgModel
{

	private static final long serialVersionUID = 8506742627346187602L;

	/**
	 * The JSON key ces_card differs from the field name, so renaming the annotation value breaks
	 * mapping.
	 */
	@SerializedName("ces_card")
	private TarotCalculateMsg tarotCalculateMsg;

	public TarotCalculateMsg getTarotCalculateMsg()
	{
		return tarotCalculateMsg;
	}

	public void setTarotCalculateMsg(TarotCalculateMsg tarotCalculateMsg)
	{
		this.tarotCalculateMsg = tarotCalculateMsg;
	}
}
