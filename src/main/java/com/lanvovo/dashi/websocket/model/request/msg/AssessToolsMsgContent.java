/*
 * Content of an assessment-tool message: it sets the inherited msgType to the ASSESS_TOOLS code
 * and carries the assessment id, which Gson sends as assess_id.
 */
package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.type.MsgType;

/**
 * 测评消息业务内容封装
 * {@link MsgType#ASSESS_TOOLS}
 */
public class AssessToolsMsgContent extends BaseMsgContent {

    private static final long serialVersionUID = -5402990381728881820L;

    /**
     * 测评 Id
     */
    @Expose @SerializedName("assess_id")
    private String assessId;

    public AssessToolsMsgContent(String assessId) {
        // Sets the type code before anything else, so the object reports its kind from
        // construction on, whatever assessId is, even null.
        msgType = MsgType.ASSESS_TOOLS.getCode();
        this.assessId = assessId;
    }

    public String getAssessId() {
        return assessId;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }
}
