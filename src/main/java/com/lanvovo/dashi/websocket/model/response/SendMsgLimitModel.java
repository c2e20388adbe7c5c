/*
 * Gson-mapped message that adds sending-quota data to the base message fields: remaining normal
 * and paid message counts, an integer limit flag, recommended services, a recommend flag and
 * bubble tips. limit() turns the integer flag into a boolean. Every other member only stores or
 * returns a field.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.AutomaticResponseMsg;
import com.lanvovo.dashi.websocket.model.response.msg.Tip;

import java.util.List;

public class SendMsgLimitModel extends SendMsgModel
{
	private static final long serialVersionUID = 627313197411516687L;

	/** 剩余消息条数 */
	@SerializedName("msg_limit")
	private int leftMsgCount;
	/** 剩余付费消息条数 */
	@SerializedName("pay_msg_limit")
	private int leftPayMsgCount;
	/** 是否限制 0不限制 1限制 */
	@SerializedName("is_limit")
	private int isLimit;

	private String text;

	/** 推荐用户服务项目 */
	@SerializedName("service_recommend")
	private List<AutomaticResponseMsg.ServiceBean> serviceBeanList;

	/** 是否推荐 */
	@SerializedName("voc_recommend")
	private boolean vocRecommend;

	/** 浮窗提示 */
	@SerializedName("bubble_tips")
	private List<Tip> bubbleTipsModel;

	/**
	 * Only the exact value 1 means limited. 0, 2 or -1 all return false, and so does an absent
	 * is_limit key, because Gson then leaves the int at 0.
	 */
	public boolean limit()
	{
		return isLimit == 1;
	}

	public int getLeftMsgCount()
	{
		return leftMsgCount;
	}

	public void setLeftMsgCount(int leftMsgCount)
	{
		this.leftMsgCount = leftMsgCount;
	}

	public int getLeftPayMsgCount()
	{
		return leftPayMsgCount;
	}

	public void setLeftPayMsgCount(int leftPayMsgCount)
	{
		this.leftPayMsgCount = leftPayMsgCount;
	}

	public int getIsLimit()
	{
		return isLimit;
	}

	public void setIsLimit(int isLimit)
	{
		this.isLimit = isLimit;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public List<AutomaticResponseMsg.ServiceBean> getServiceBeanList()
	{
		return serviceBeanList;
	}

	public void setServiceBeanList(List<AutomaticResponseMsg.ServiceBean> serviceBeanList)
	{
		this.serviceBeanList = serviceBeanList;
	}

	public boolean isVocRecommend()
	{
		return vocRecommend;
	}

	public void setVocRecommend(boolean vocRecommend)
	{
		this.vocRecommend = vocRecommend;
	}

	public List<Tip> getBubbleTipsModel()
	{
		return bubbleTipsModel;
	}

	public void setBubbleTipsModel(List<Tip> bubbleTipsModel)
	{
		this.bubbleTipsModel = bubbleTipsModel;
	}
}
