package com.lanvovo.dashi.ucenter.service.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 售前信息: the pre-sales card of a teacher's page (title, subtitle and its picture).
 */
public class PreSales implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("images")
    private String images;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImages() {
        return images;
    }
}
