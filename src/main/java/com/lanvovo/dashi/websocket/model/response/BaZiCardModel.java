/*
 * Carries a BaZi chart result on top of SendMsgModel's fields, with Gson reading the bazi_card
 * JSON object into a BaZiCardMsg.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.BaZiCardMsg;

import java.io.Serializable;

/**
 * 八字排盘结果返回体
 */
public class BaZiCardModel extends SendMsgModel implements Serializable {

    private static final long serialVersionUID = 4372429230777747063L;


    @SerializedName("bazi_card")
    private BaZiCardMsg baZiCardMsg;

    public BaZiCardMsg getBaZiCardMsg() {
        return baZiCardMsg;
    }

    public void setBaZiCardMsg(BaZiCardMsg baZiCardMsg) {
        this.baZiCardMsg = baZiCardMsg;
    }


}
