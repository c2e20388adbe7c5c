package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A question category a user can pick (type "specify_category", and the questions of a
 * recommend_ask).
 */
public class IMSpecifyCategory extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 2120744096573861186L;

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
