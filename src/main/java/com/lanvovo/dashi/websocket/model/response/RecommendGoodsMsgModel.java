/*
 * Decodes a chat message carrying a recommended-goods card from the goods key, on top of the
 * SendMsgModel fields.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendGoodsMsg;

public class RecommendGoodsMsgModel extends SendMsgModel {

    private static final long serialVersionUID = 6903236104674100841L;

    @SerializedName("goods")
    private RecommendGoodsMsg goods;

    public RecommendGoodsMsg getGoods() {
        return goods;
    }

    public void setGoods(RecommendGoodsMsg goods) {
        this.goods = goods;
    }

    /**
     * Prints only the goods field; the fields inherited from SendMsgModel are left out.
     */
    @Override
    public String toString() {
        return "RecommendGoodsMsgModel{" +
                "goods=" + goods +
                '}';
    }
}
