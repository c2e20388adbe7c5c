/*
 * Decodes a chat message carrying a recommend_active_card payload, adding that one nullable card
 * field to the SendMsgModel fields.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendActivityMsg;

public class RecommendActivityMsgModel extends SendMsgModel {

    /**
     * Left null when the recommend_active_card key is missing from the payload.
     */
    @SerializedName("recommend_active_card")
    private RecommendActivityMsg recommendActivityMsg;

    public RecommendActivityMsg getRecommendActivityMsg() {
        return recommendActivityMsg;
    }

    public void setRecommendActivityMsg(RecommendActivityMsg recommendActivityMsg) {
        this.recommendActivityMsg = recommendActivityMsg;
    }

}
