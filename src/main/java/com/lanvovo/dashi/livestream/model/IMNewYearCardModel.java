/*
 * Gson-mapped message for a won zodiac card, carrying the draw batch, the card name and its image
 * link, each as a string read from its matching key.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 生肖卡牌中奖消息数据实体类
 */
public class IMNewYearCardModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -7743635555125560291L;

    /**
     * 抽卡的批次
     */
    @SerializedName("batch")
    private String batch;
    /**
     * 卡牌名称
     */
    @SerializedName("card_name")
    private String cardName;
    /**
     * 卡牌图片地址
     */
    @SerializedName("img_url")
    private String imgUrl;

    /**
     * batch is kept as the string sent, with no parsing. It is null when the key is missing.
     */
    public String getBatch() {
        return batch;
    }

    public String getCardName() {
        return cardName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
