/*
 * Content of a recommended-activity message: it sets the inherited msgType to the
 * RECOMMEND_ACTIVITY code and carries the activity id and activity user id, which Gson sends as
 * act_id and act_uid.
 */
package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.type.MsgType;

/**
 * 推荐活动消息
 */
public class RecommendActivityMsgContent extends BaseMsgContent {

    /**
     * 活动 id
     */
    @Expose @SerializedName("act_id")
    private String actId;

    /**
     * 活动用户 Id
     */
    @Expose @SerializedName("act_uid") private String actUid;

    /**
     * Both ids are stored as given, with no checks; a null is kept, and by default Gson drops null
     * fields from the JSON.
     */
    public RecommendActivityMsgContent(String actId, String actUid) {
        msgType = MsgType.RECOMMEND_ACTIVITY.getCode();
        this.actId = actId;
        this.actUid = actUid;
    }

    public String getActId() {
        return actId;
    }

    public String getActUid() {
        return actUid;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActUid(String actUid) {
        this.actUid = actUid;
    }
}
