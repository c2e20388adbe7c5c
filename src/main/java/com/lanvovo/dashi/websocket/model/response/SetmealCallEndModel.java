/*
 * Message model whose one payload is a VocPkgEnd read from setmeal_call_end.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.VocPkgEnd;

public class SetmealCallEndModel extends SendMsgModel
{

	private static final long serialVersionUID = 5533025038528147051L;

	@Expose
	@SerializedName("setmeal_call_end")
	private VocPkgEnd callEnd;

	public VocPkgEnd getCallEnd()
	{
		return callEnd;
	}

	public void setCallEnd(VocPkgEnd callEnd)
	{
		this.callEnd = callEnd;
	}
}
