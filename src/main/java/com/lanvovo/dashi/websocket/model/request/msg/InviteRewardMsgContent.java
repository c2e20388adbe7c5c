package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.Expose;

/**
 * 邀请成功有奖励消息封装
 */
public class InviteRewardMsgContent extends BaseMsgContent {

    /**
     * 奖励金额
     */
    @Expose
    private String amount;

    /**
     * 奖励说明标题
     */
    @Expose
    private String title;

    /**
     * 奖励说明文案
     */
    private String describe;

    /**
     * No constructor sets msgType here, unlike the other content classes. describe lacks the Expose
     * annotation that amount and title carry.
     */
    public String getAmount() {
        return amount;
    }

    public String getDescribe() {
        return describe;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
