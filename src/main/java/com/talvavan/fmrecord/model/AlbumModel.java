/*
 * Carries one album record as Gson reads it from or writes it to JSON, with snake_case keys mapped
 * onto camelCase fields and a UI selection flag kept alongside. Every setter except setChecked
 * returns the same instance, so several can be chained after construction.
 */
package com.talvavan.fmrecord.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlbumModel implements Serializable {

    /**
     * Pinned so serialized albums stay readable after compatible member changes; changing this
     * value makes earlier serialized instances fail to load.
     */
    private static final long serialVersionUID = 7750722436535994361L;
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String description;
    @Expose
    private String introduction;
    @Expose
    @SerializedName("background_image")
    private String backgroundImage;
    /**
     * Play and audio totals are kept as strings, so callers must parse them before any arithmetic;
     * Gson's string adapter also accepts a bare JSON number for these keys.
     */
    @Expose
    @SerializedName("play_total")
    private String playTotal;
    @Expose
    @SerializedName("audio_total")
    private String audioTotal;
    @Expose
    @SerializedName("created_at")
    private long createdAt;

    /**
     * Because it is exposed like the server fields, a Gson limited to exposed fields also writes
     * it out and reads an "isChecked" key if one is present; otherwise it stays false.
     */
    @Expose
    private boolean isChecked;

    public String getAudioTotal() {
        return audioTotal;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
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

    public AlbumModel setAudioTotal(String audioTotal) {
        this.audioTotal = audioTotal;
        return this;
    }

    public AlbumModel setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
        return this;
    }

    /**
     * Returns nothing, unlike the other setters, so it has to be a separate statement rather than
     * part of a chain.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public AlbumModel setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public AlbumModel setDescription(String description) {
        this.description = description;
        return this;
    }

    public AlbumModel setId(String id) {
        this.id = id;
        return this;
    }

    public AlbumModel setIntroduction(String introduction) {
        this.introduction = introduction;
        return this;
    }

    public AlbumModel setName(String name) {
        this.name = name;
        return this;
    }

    public AlbumModel setPlayTotal(String playTotal) {
        this.playTotal = playTotal;
        return this;
    }
}
