/*
 * Holds one notice message as parsed by Gson from JSON, with snake_case keys mapped through
 * SerializedName, and can be serialized. Title, action and action content come from the
 * ActionModel superclass. Read state is kept as the integer is_read and exposed as a boolean
 * through isRead and setRead, which share that one field.
 */
package com.lanvovo.dashi.message.service.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;

import java.io.Serializable;

/**
 * <p>
 * Title: NoticeMessageModel
 * </p>
 * <p>
 * Description: 通知消息模型
 * </p>
 */
public class NoticeMessageModel extends ActionModel implements Serializable {

    private static final long serialVersionUID = -7230340028982054816L;
    private String content;
    @SerializedName(value = "created_time")
    private String createdTime;

    private String extend;

    private String id;

    /**
     * 1 means read. Any other value, including the default 0 when the key is missing, counts as
     * unread.
     */
    @SerializedName(value = "is_read")
    private int isReadInt;

    @SerializedName(value = "msg_type")
    private String msgType;

    @SerializedName(value = "notice_type")
    private int noticeType;

    private long time;

    /**
     * True only when msg_type is call_complain. The view binder then shows the two operation
     * buttons on the row.
     */
    public boolean isAppeal() {
        return "call_complain".equals(msgType);
    }

    /**
     * True only when the action is exactly "101". Such notices hide the watch-now label and
     * dispatch nothing when tapped.
     */
    public boolean doNothing() {
        return !TextUtils.isEmpty(getAction()) && "101".equals(getAction());
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getExtend() {
        return extend;
    }

    public String getId() {
        return id;
    }

    public int getIsReadInt() {
        return isReadInt;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public long getTime() {
        return time;
    }

    /**
     * 返回此消息是否已读
     *
     * @return true 已读，false 未
     */
    public boolean isRead() {
        return getIsReadInt() == 1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsReadInt(int isReadInt) {
        this.isReadInt = isReadInt;
    }

    /**
     * Unlike the other setters, this returns the model so calls can be chained.
     */
    public NoticeMessageModel setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * 设置此消息的已读状态
     *
     * @param read 已否已读
     */
    public void setRead(boolean read) {
        // Writes 1 or 0, so isRead returns the new state right away.
        setIsReadInt(read ? 1 : 0);
    }

    public void setTime(long time) {
        this.time = time;
    }
}
