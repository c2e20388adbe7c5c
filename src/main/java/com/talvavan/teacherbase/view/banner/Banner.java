/*
 * Gson-mapped banner record, built on ActionModel, that holds an id, a name, image fields and
 * popup settings read from the JSON keys named in each SerializedName. Only fields marked with
 * Expose take part when Gson is set to honour that annotation. It implements Serializable, so it
 * can be passed wherever Java serialization is used.
 */
package com.talvavan.teacherbase.view.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.http.ActionModel;

import java.io.Serializable;

/**
 * banner实体
 *
 */
public class Banner extends ActionModel implements Serializable {
    /**
     * Fixed serial version, so serialized copies stay readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 3809356336305438035L;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("background")
    private String background;

    /**
     * A primitive int, so it stays 0 when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("after_pop_duration")
    private int afterPopDuration;

    /**
     * A primitive boolean, so it stays false when the key is absent.
     */
    @Expose
    @SerializedName("popup")
    private boolean popup;

    public int getAfterPopDuration() {
        return this.afterPopDuration;
    }

    public String getBackground() {
        return this.background;
    }

    public String getCover() {
        return this.cover;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public boolean isPopup() {
        return this.popup;
    }

    public void setAfterPopDuration(int afterPopDuration) {
        this.afterPopDuration = afterPopDuration;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopup(boolean popup) {
        this.popup = popup;
    }

}
