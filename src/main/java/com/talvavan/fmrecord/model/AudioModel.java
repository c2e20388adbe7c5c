/*
 * Summarizes an audio item for listing: id, name, cover, favorite and play totals, creation time,
 * and a selection flag for UI use. Only setChecked, setCreatedAt, setFavoriteTotal and
 * setPlayTotal return the instance, while setCover, setId and setName return void.
 */
package com.talvavan.fmrecord.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AudioModel implements Serializable {

    /**
     * Pinned so earlier serialized instances still load after compatible member changes.
     */
    private static final long serialVersionUID = 383374325567125627L;
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String cover;
    @Expose
    @SerializedName("favorite_total")
    private String favoriteTotal;
    @Expose
    @SerializedName("play_total")
    private String playTotal;
    @Expose
    @SerializedName("created_at")
    private long createdAt;

    /**
     * Exposed, so a Gson limited to exposed fields serializes it along with the server data; it
     * starts false on each new or deserialized object without that key.
     */
    @Expose
    private boolean isChecked;

    public String getCover() {
        return cover;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getFavoriteTotal() {
        return favoriteTotal;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlayTotal() {
        return playTotal;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public AudioModel setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }

    /**
     * Returns void, so it ends any setter chain and must be called as its own statement.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    public AudioModel setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public AudioModel setFavoriteTotal(String favoriteTotal) {
        this.favoriteTotal = favoriteTotal;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AudioModel setPlayTotal(String playTotal) {
        this.playTotal = playTotal;
        return this;
    }
}
