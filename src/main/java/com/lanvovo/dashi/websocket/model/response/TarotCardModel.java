/*
 * Message model whose one payload is a TarotCardMsg read from the JSON key tarot_card.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.TarotCardMsg;

import java.io.Serializable;

/**
 * SendMsgModel already implements Serializable, so repeating it here has no further effect.
 */
public class TarotCardModel extends SendMsgModel implements Serializable
{

	private static final long serialVersionUID = -6912891037504475475L;

	@SerializedName("tarot_card")
	private TarotCardMsg tarotCardMsg;

	public TarotCardMsg getTarotCardMsg()
	{
		return tarotCardMsg;
	}

	public void setTarotCardMsg(TarotCardMsg tarotCardMsg)
	{
		this.tarotCardMsg = tarotCardMsg;
	}
}
