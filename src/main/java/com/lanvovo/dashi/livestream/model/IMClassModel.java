/*
 * Gson-mapped body of a class-card IM message, holding links, prices, head counts, start time,
 * tags and title, all as raw JSON strings except the tag list. Three getters (detail URL, final
 * price, rest count) fall back to a second field when their own field is null or empty. Each
 * fallback is written back into the primary field, so after the first read the primary holds the
 * copied value. A later change to the secondary field then no longer shows through.
 */
package com.lanvovo.dashi.livestream.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 课程类型IM消息体
 *
 */
public class IMClassModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -1990025840704770602L;

    /**
     * 备用详情链接
     */
    @SerializedName("info_url")
    private String infoUrl;

    /**
     * 详情链接，为空时取 infoUrl
     */
    @SerializedName("detail_url")
    private String detailUrl;

    /**
     * 最终价格
     */
    @SerializedName("finial_price")
    private String finialPrice;

    /**
     * 老数据最终价格
     */
    @SerializedName("price")
    private String price;

    /**
     * 需要人数
     */
    @SerializedName("need_num")
    private String needNum;

    /**
     * 剩余人数
     */
    @SerializedName("rest_num")
    private String restNum;

    /**
     * 开课时间
     */
    @SerializedName("start_at")
    private String startAt;

    /**
     * 标签
     */
    @SerializedName("tags")
    private List<String> tags;

    /**
     * 标题
     */
    @SerializedName("title")
    private String title;


    /**
     * TextUtils.isEmpty treats null and "" alike. Example: detail_url "" and info_url "u" stores
     * "u" into detailUrl and returns "u". If both are empty, infoUrl's own value comes back.
     */
    public String getDetailUrl() {
        if (TextUtils.isEmpty(detailUrl)) {
            detailUrl = infoUrl;
        }
        return detailUrl;
    }

    /**
     * The same write-back applies here. A message with price "9.9" and no finial_price returns
     * "9.9" now and on every later call, even if setPrice changes price afterwards.
     */
    public String getFinialPrice() {
        if (TextUtils.isEmpty(finialPrice)) {
            finialPrice = price;
        }
        return finialPrice;
    }

    /**
     * A missing rest_num with need_num "5" yields "5". The result stays a string, so callers parse
     * any number themselves.
     */
    public String getRestNum() {
        if (TextUtils.isEmpty(restNum)) {
            restNum = needNum;
        }
        return restNum;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getNeedNum() {
        return needNum;
    }

    public String getPrice() {
        return price;
    }

    public String getStartAt() {
        return startAt;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setFinialPrice(String finialPrice) {
        this.finialPrice = finialPrice;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setNeedNum(String needNum) {
        this.needNum = needNum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Setting null or "" here re-arms the fallback for the next getRestNum call.
     */
    public void setRestNum(String restNum) {
        this.restNum = restNum;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
