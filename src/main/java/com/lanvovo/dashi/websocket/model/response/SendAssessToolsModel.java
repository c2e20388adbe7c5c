/*
 * A sent message that adds an assessment tool object, read by Gson from the "assess_tool" key, to
 * the fields inherited from SendMsgModel.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.AssessToolsMsg;

/**
 * 测评工具消息model
 */

public class SendAssessToolsModel extends SendMsgModel {
    /**
     * Same value as in SendAssessResultModel; each class checks serialVersionUID only against
     * itself, so the two do not clash.
     */
    private static final long serialVersionUID = -3319690350782585603L;
    
    @SerializedName("assess_tool")
    private AssessToolsMsg assessTools;
    
    public AssessToolsMsg getAssessTools() {
        return assessTools;
    }
    
    public void setAssessTools(final AssessToolsMsg assessTools) {
        this.assessTools = assessTools;
    }
}
