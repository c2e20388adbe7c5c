/*
 * A sent message that adds an assessment result object, read by Gson from the "assess_result" key,
 * to the fields inherited from SendMsgModel.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.AssessResultMsg;

/**
 * 测评结果消息model
 */

public class SendAssessResultModel extends SendMsgModel {
    private static final long serialVersionUID = -3319690350782585603L;
    @SerializedName("assess_result")
    private AssessResultMsg assessResult;
    
    public AssessResultMsg getAssessResult() {
        return assessResult;
    }
    
    public void setAssessResult(final AssessResultMsg assessResult) {
        this.assessResult = assessResult;
    }
}
