/*
 * Serializable base for socket message models, holding id, creation timestamp, formatted time,
 * message type, a 0/1 sender flag and the speaking user. Subclasses add their own payload under
 * their own JSON key. isMe() reads the sender flag as a boolean. The @Expose marks only matter for
 * a Gson built to exclude unannotated fields; a default Gson maps every field.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description: 基类
 */

public class SendMsgModel implements Serializable {

    private static final long serialVersionUID = 8649461687421299113L;

    /** 消息id */
    @Expose
    private String id;

    /** 创建时间戳 */
    @Expose
    @SerializedName("create_time")
    private long createTime;

    /** 创建时间 */
    @Expose
    @SerializedName("date_time")
    private String dateTime;

    /** 消息类型 */
    @Expose
    @SerializedName("msg_type")
    private int msgType;

	/**
	 * 是否是我发的
	 */
	@Expose
	@SerializedName("is_me")
	private int isMe;

    /**
     * Goes through getIsMe() rather than the field, so a subclass that overrides that getter
     * changes this result too. Only the value 1 yields true, and an absent is_me key gives 0 and
     * so false.
     */
    public boolean isMe() {
        return getIsMe() == 1;
    }

    /** 说话人 */
    @Expose
    @SerializedName("from_user")
    private RoomUserModel fromUser;

    public long getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public String getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(String dateTime)
    {
        this.dateTime = dateTime;
    }

    public int getMsgType()
    {
        return msgType;
    }

    public void setMsgType(int msgType)
    {
        this.msgType = msgType;
    }

    public RoomUserModel getFromUser()
    {
        return fromUser;
    }

    public void setFromUser(RoomUserModel fromUser)
    {
        this.fromUser = fromUser;
    }

	public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

	public int getIsMe() {
		return isMe;
	}

	public void setIsMe(int isMe) {
		this.isMe = isMe;
	}
}
