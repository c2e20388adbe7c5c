package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

import java.io.Serializable;

/**
 * 绑定房间的请求协议体封装
 */
public class BindRoomModel implements Serializable {

    private static final long serialVersionUID = -266023160320567145L;

    /**
     * 服务Id
     */
    @c_2("goods_id")
    @a_2
    private int goodsId;

    /**
     * 平台类型
     */
    @c_2("platform")
    @a_2
    private int platform;

    /**
     * goodsId stays 0 with this form; use the two-argument constructor or setGoodsId when a
     * service is bound.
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

    /**
     * Setters return this so calls can chain, e.g. new BindRoomModel(platform).setGoodsId(id).
     */
    public BindRoomModel setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public BindRoomModel setPlatform(int platform) {
        this.platform = platform;
        return this;
    }
}
