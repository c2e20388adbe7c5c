/*
 * Describes a single audio item in full as Gson maps it from JSON: owner uid, media and cover
 * addresses, lyric text, timestamps, ordering, status flags and several running totals. Flags,
 * duration and ordering are ints, while most totals are strings, so each field needs its own kind
 * of parse or comparison. Every setter returns the same instance, which allows chained population.
 */
package com.talvavan.fmrecord.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AudioDetailModel implements Serializable {

    /**
     * Pinned so stored instances survive compatible member changes; altering it makes earlier
     * serialized details unreadable.
     */
    private static final long serialVersionUID = 5956888521659984L;

    @Expose
    @SerializedName("teacher_uid")
    private String teacherUid;
    /**
     * Stored as the raw string sent, with no range or format check in this class.
     */
    @Expose
    @SerializedName("complete_rate")
    private String completeRate;
    /**
     * Because the field is an int, Gson rejects a fractional JSON value such as 12.5 with an
     * exception instead of rounding it; this class does not fix the unit.
     */
    @Expose
    private int duration;
    /**
     * Both timestamps are longs, so values above 2147483647 fit without overflowing; a missing key
     * leaves 0.
     */
    @Expose
    @SerializedName("created_at")
    private long createdAt;
    /**
     * Int flags: a missing key leaves 0, so an absent flag cannot be told apart from an explicit
     * zero.
     */
    @Expose
    @SerializedName("is_recommend")
    private int isRecommend;
    @Expose
    @SerializedName("is_sync_guide")
    private int isSyncGuide;
    @Expose
    private String cover;
    @Expose
    private String lyric;
    @Expose
    private String id;
    @Expose
    private String name;
    /**
     * The zan, favorite, play and comment totals are strings; a missing key leaves null rather
     * than "0", so callers need a null check before Integer.parseInt.
     */
    @Expose
    @SerializedName("zan_total")
    private String zanTotal;
    @Expose
    @SerializedName("updated_at")
    private long updatedAt;
    @Expose
    private String url;
    /**
     * A missing key leaves 0, so items without an order value all sort together at zero.
     */
    @Expose
    private int sort;
    @Expose
    @SerializedName("favorite_total")
    private String favoriteTotal;
    @Expose
    @SerializedName("play_total")
    private String playTotal;
    /**
     * Int status code; as with the other ints, absence reads as 0.
     */
    @Expose
    private int status;
    @Expose
    @SerializedName("comment_total")
    private String commentTotal;
    /**
     * Held as one string; nothing here splits or parses it.
     */
    @Expose
    private String icons;

    public String getCommentTotal() {
        return commentTotal;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public String getCover() {
        return cover;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getDuration() {
        return duration;
    }

    public String getFavoriteTotal() {
        return favoriteTotal;
    }

    public String getIcons() {
        return icons;
    }

    public String getId() {
        return id;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getIsSyncGuide() {
        return isSyncGuide;
    }

    public String getLyric() {
        return lyric;
    }

    public String getName() {
        return name;
    }

    public String getPlayTotal() {
        return playTotal;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public String getZanTotal() {
        return zanTotal;
    }

    public AudioDetailModel setCommentTotal(String commentTotal) {
        this.commentTotal = commentTotal;
        return this;
    }

    public AudioDetailModel setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
        return this;
    }

    public AudioDetailModel setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public AudioDetailModel setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public AudioDetailModel setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public AudioDetailModel setFavoriteTotal(String favoriteTotal) {
        this.favoriteTotal = favoriteTotal;
        return this;
    }

    public AudioDetailModel setIcons(String icons) {
        this.icons = icons;
        return this;
    }

    public AudioDetailModel setId(String id) {
        this.id = id;
        return this;
    }

    public AudioDetailModel setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
        return this;
    }

    public AudioDetailModel setIsSyncGuide(int isSyncGuide) {
        this.isSyncGuide = isSyncGuide;
        return this;
    }

    public AudioDetailModel setLyric(String lyric) {
        this.lyric = lyric;
        return this;
    }

    public AudioDetailModel setName(String name) {
        this.name = name;
        return this;
    }

    public AudioDetailModel setPlayTotal(String playTotal) {
        this.playTotal = playTotal;
        return this;
    }

    public AudioDetailModel setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public AudioDetailModel setStatus(int status) {
        this.status = status;
        return this;
    }

    public AudioDetailModel setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
        return this;
    }

    public AudioDetailModel setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public AudioDetailModel setUrl(String url) {
        this.url = url;
        return this;
    }

    public AudioDetailModel setZanTotal(String zanTotal) {
        this.zanTotal = zanTotal;
        return this;
    }
}
