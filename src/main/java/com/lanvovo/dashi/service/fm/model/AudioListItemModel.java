/*
 * Gson model for one audio item: id, cover, duration, title, teacher, icons, play url, counters,
 * lock and favorite flags, teacher uid and a short album summary in the nested Album class. An
 * expose-only Gson reads and writes only the @Expose fields, and halfPadding has none, so it is
 * set only in code. TeacherFMView also builds a bare instance with just teacherUid and name as its
 * leading label.
 */
package com.lanvovo.dashi.service.fm.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AudioListItemModel implements Serializable {
    /**
     * Fixes the stream id; changing it breaks reading stored items.
     */
    private static final long serialVersionUID = 3385133020751442298L;

    @Expose
    private String id;
    @Expose
    private String cover;
    @Expose
    private int duration;
    @Expose
    private String name;
    /**
     * Serializing an item also serializes teacher, icons and album, so each value must be
     * serializable at runtime.
     */
    @Expose
    private TeacherModel teacher;
    @Expose
    private List<String> icons;
    @Expose
    private String url;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    private String typeId;
    @Expose
    @SerializedName("share_url")
    private String shareUrl;
    @Expose
    @SerializedName("sort_id")
    private String sortId;
    @Expose
    @SerializedName("is_lock")
    private boolean isLock;
    /**
     * Mapped from the key AlbumId, capital A included, under Gson's default naming.
     */
    @Expose
    private String AlbumId;
    @Expose
    @SerializedName("favorite_total")
    private int favoriteTotal;
    @Expose
    @SerializedName("comment_total")
    private int commentTotal;
    /**
     * Kept as a string, unlike the other totals; getZanTotal covers the missing case.
     */
    @Expose
    @SerializedName("zan_total")
    private String zanTotal;
    @Expose
    @SerializedName("play_total")
    private int playTotal;
    /**
     * Read as a boolean here, while AlbumModel reads is_favorite as an int.
     */
    @Expose
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @Expose
    @SerializedName("teacher_uid")
    private String teacherUid;
    @Expose
    @SerializedName("album")
    private Album album;
    private boolean halfPadding;

    public String getZanTotal() {
        // Null or empty text yields "0", so callers can show it directly, while "12" comes back as
        // "12".
        if (TextUtils.isEmpty(zanTotal)) {
            return "0";
        }
        return zanTotal;
    }

    public Album getAlbum() {
        return album;
    }

    public String getAlbumId() {
        return AlbumId;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDuration() {
        return duration;
    }

    public int getFavoriteTotal() {
        return favoriteTotal;
    }

    /**
     * Returns the stored list itself, so changes by the caller show up in this item.
     */
    public List<String> getIcons() {
        return icons;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPlayTotal() {
        return playTotal;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSortId() {
        return sortId;
    }

    public TeacherModel getTeacher() {
        return teacher;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isHalfPadding() {
        return halfPadding;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFavoriteTotal(int favoriteTotal) {
        this.favoriteTotal = favoriteTotal;
    }

    public void setHalfPadding(boolean halfPadding) {
        this.halfPadding = halfPadding;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayTotal(int playTotal) {
        this.playTotal = playTotal;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setTeacher(TeacherModel teacher) {
        this.teacher = teacher;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZanTotal(String zanTotal) {
        this.zanTotal = zanTotal;
    }

    /**
     * A non-static inner class, so serializing it also writes the enclosing item.
     */
    public class Album implements Serializable {
        private static final long serialVersionUID = 975186357237363008L;

        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        private String type;
        @SerializedName("is_favorite")
        private boolean isFavorite;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        /**
         * Getter for the album summary's is_favorite flag.
         */
        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
