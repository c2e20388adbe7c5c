package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The bazi gift effect (type "bazi_animation").
 */
public class IMBaziAnimationModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("uid")
    private String uid;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
