/*
 * Message model whose one payload is a WarmReportMsg read from warm_heart_report. The accessors
 * drop the Msg suffix of the field name.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.WarmReportMsg;

public class SendWarmReportModel extends SendMsgModel
{

	/**
	 * Same number as SendWarmToolsModel's UID. Each class checks its own, so there is no conflict.
	 */
	private static final long serialVersionUID = -3319690350782585603L;
	
	/** 暖心报告 */
	@SerializedName("warm_heart_report")
	private WarmReportMsg warmReportMsg;

	public WarmReportMsg getWarmReport()
	{
		return warmReportMsg;
	}

	public void setWarmReport(WarmReportMsg warmReportMsg)
	{
		this.warmReportMsg = warmReportMsg;
	}
}
