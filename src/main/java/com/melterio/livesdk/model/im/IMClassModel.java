/*
 * Holds a class listing: title, tags, start time, prices, seat counts and two URLs, all as
 * strings. Three getters pair a primary field with a fallback, and the first call that finds the
 * primary empty copies the fallback into it, so the object is changed by a read. After such a
 * call, setting the fallback field no longer alters what that getter returns.
 */
package com.melterio.livesdk.model.im;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMClassModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -1990025840704770602L;

    @SerializedName("detail_url")
    private String detailUrl;
    /**
     * The wire key is spelled "finial_price", although the field is named final_price.
     */
    @SerializedName("finial_price")
    private String final_price;

    @SerializedName("info_url")
    private String infoUrl;

    @SerializedName("need_num")
    private String need_num;

    @SerializedName("price")
    private String price;

    @SerializedName("rest_num")
    private String rest_num;

    @SerializedName("start_at")
    private String start_at;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("title")
    private String title;

    /**
     * TextUtils.isEmpty treats null and "" alike; with detailUrl "" and infoUrl "u", it returns
     * "u" and detailUrl stays "u" from then on.
     */
    public String getDetailUrl() {
        if (TextUtils.isEmpty(detailUrl)) {
            detailUrl = infoUrl;
        }
        return detailUrl;
    }

    /**
     * Falls back to price when final_price is null or empty; with final_price null and price "99",
     * it returns "99" and caches it in final_price.
     */
    public String getFinialPrice() {
        if (TextUtils.isEmpty(final_price)) {
            final_price = price;
        }
        return final_price;
    }

    /**
     * Falls back to need_num in the same way and caches it; if both are empty it returns
     * need_num's value, which may be null.
     */
    public String getRestNum() {
        if (TextUtils.isEmpty(rest_num)) {
            rest_num = need_num;
        }
        return rest_num;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getNeedNum() {
        return need_num;
    }

    public String getPrice() {
        return price;
    }

    public String getStartAt() {
        return start_at;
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

    public void setFinialPrice(String finial_price) {
        this.final_price = finial_price;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setNeedNum(String need_num) {
        this.need_num = need_num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRestNum(String rest_num) {
        this.rest_num = rest_num;
    }

    public void setStartAt(String start_at) {
        this.start_at = start_at;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
