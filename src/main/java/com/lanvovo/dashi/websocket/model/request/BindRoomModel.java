/*
 * Request body for binding to a room, sent as goods_id and platform. Two constructors cover calls
 * with and without a service id, and the setters return this so calls can be chained, e.g. new
 * BindRoomModel(1).setGoodsId(5).
 */
package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 绑定房间的请求协议体封装
 */
public class BindRoomModel implements Serializable {

    private static final long serialVersionUID = -266023160320567145L;

    /**
     * 服务Id
     */
    @SerializedName("goods_id")
    @Expose
    private int goodsId;

    /**
     * 平台类型
     */
    @SerializedName("platform")
    @Expose
    private int platform;

    /**
     * goodsId stays 0 here, and Gson still writes goods_id as 0 rather than leaving it out, since
     * a primitive int is never null.
     */
    public BindRoomModel(int platform) {
        this.platform = platform;
    }

    public BindRoomModel(int goodsId, int platform) {
        this.goodsId = goodsId;
        this.platform = platform;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getPlatform() {
        return platform;
    }

    public BindRoomModel setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public BindRoomModel setPlatform(int platform) {
        this.platform = platform;
        return this;
    }
}
