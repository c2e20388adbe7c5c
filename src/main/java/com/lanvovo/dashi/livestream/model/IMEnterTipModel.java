/*
 * Gson body of a user-entered-room message holding the nickname and a first-consume flag. It also
 * has a recharge text field that has no JSON annotation and is usually filled through its setter.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 自定义的IM消息->用户进房间消息体
 */
public class IMEnterTipModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -4255386486668030940L;

    /**
     * 用户昵称
     */
    @Expose
    @SerializedName(value = "nickname")
    private String nickname;

    /**
     * 是否首次消费用户
     */
    @Expose
    @SerializedName(value = "user_is_first_consume")
    private boolean userIsFirstConsume;

    private String rechargeText;


    public String getNickname() {
        return nickname;
    }

    public String getRechargeText() {
        return rechargeText;
    }

    /**
     * The flag is false when user_is_first_consume is absent, because the field is a primitive
     * boolean.
     */
    public boolean isUserIsFirstConsume() {
        return userIsFirstConsume;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRechargeText(String rechargeText) {
        this.rechargeText = rechargeText;
    }

    public void setUserIsFirstConsume(boolean userIsFirstConsume) {
        this.userIsFirstConsume = userIsFirstConsume;
    }

}
