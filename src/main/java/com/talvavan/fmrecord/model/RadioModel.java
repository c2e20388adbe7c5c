/*
 * Models a nested Gson response that pairs one album with a page of its audio entries: AlbumBean
 * holds the album's own fields, and AudioBean wraps a PagerBean carrying a total count plus a list
 * of ListBean entries. A caller walks down from getAudio() to getList(), checking each level,
 * because any JSON object missing from the response leaves its field null. The outer class,
 * AudioBean and PagerBean use void setters, while AlbumBean and ListBean setters return their
 * instance for chaining.
 */
package com.talvavan.fmrecord.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RadioModel implements Serializable {

    /**
     * Pinned so serialized radio objects survive compatible member changes; each nested class pins
     * its own value separately, except PagerBean.
     */
    private static final long serialVersionUID = 7209484238849199512L;
    /**
     * Null when the "album" key is absent or JSON null, so callers must check it before reading
     * album fields.
     */
    @Expose
    private AlbumBean album;
    /**
     * Null in the same way when "audio" is missing, which also leaves no pager or list to read.
     */
    @Expose
    private AudioBean audio;

    public AlbumBean getAlbum() {
        return album;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public void setAlbum(AlbumBean album) {
        this.album = album;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    /**
     * Album fields of the radio response; unlike AlbumModel, status, isRecommend and sort are
     * strings here, it adds owner, update time and two favorite totals, and it has no selection
     * flag.
     */
    public static class AlbumBean implements Serializable {

        private static final long serialVersionUID = -8785394178637069829L;

        /**
         * A string status must be compared with equals on its text; == on two equal strings from
         * separate parses can be false.
         */
        @Expose
        private String status;
        @Expose
        @SerializedName("teacher_uid")
        private String teacherUid;
        @Expose
        private String name;
        @Expose
        @SerializedName("created_at")
        private long createdAt;
        @Expose
        private String description;
        @Expose
        private String id;
        /**
         * A string here, while AudioDetailModel reads the same key as an int; Gson's string
         * adapter accepts a JSON number too, so either wire form loads into this field.
         */
        @Expose
        @SerializedName("is_recommend")
        private String isRecommend;
        @Expose
        @SerializedName("audio_total")
        private String audioTotal;
        @Expose
        @SerializedName("updated_at")
        private long updatedAt;
        @Expose
        @SerializedName("favorite_total")
        private String favoriteTotal;
        /**
         * An int, unlike the string favoriteTotal; a missing key gives 0, and nothing in this
         * class combines the two totals.
         */
        @Expose
        @SerializedName("virtual_favorite_total")
        private int virtualFavoriteTotal;
        @Expose
        private String introduction;
        @Expose
        @SerializedName("background_image")
        private String backgroundImage;
        @Expose
        @SerializedName("play_total")
        private String playTotal;
        /**
         * Kept as text, so comparing two albums by it orders "10" before "9" unless the values are
         * parsed into numbers first.
         */
        @Expose
        private String sort;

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

        public String getFavoriteTotal() {
            return favoriteTotal;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public String getName() {
            return name;
        }

        public String getPlayTotal() {
            return playTotal;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getTeacherUid() {
            return teacherUid;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public int getVirtualFavoriteTotal() {
            return virtualFavoriteTotal;
        }

        public AlbumBean setAudioTotal(String audioTotal) {
            this.audioTotal = audioTotal;
            return this;
        }

        public AlbumBean setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        public AlbumBean setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public AlbumBean setDescription(String description) {
            this.description = description;
            return this;
        }

        public AlbumBean setFavoriteTotal(String favoriteTotal) {
            this.favoriteTotal = favoriteTotal;
            return this;
        }

        public AlbumBean setId(String id) {
            this.id = id;
            return this;
        }

        public AlbumBean setIntroduction(String introduction) {
            this.introduction = introduction;
            return this;
        }

        public AlbumBean setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
            return this;
        }

        public AlbumBean setName(String name) {
            this.name = name;
            return this;
        }

        public AlbumBean setPlayTotal(String playTotal) {
            this.playTotal = playTotal;
            return this;
        }

        public AlbumBean setSort(String sort) {
            this.sort = sort;
            return this;
        }

        public AlbumBean setStatus(String status) {
            this.status = status;
            return this;
        }

        public AlbumBean setTeacherUid(String teacherUid) {
            this.teacherUid = teacherUid;
            return this;
        }

        public AlbumBean setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public AlbumBean setVirtualFavoriteTotal(int virtualFavoriteTotal) {
            this.virtualFavoriteTotal = virtualFavoriteTotal;
            return this;
        }
    }

    /**
     * One page of audio entries under the album, made of a pager holding the count and a list of
     * entries.
     */
    public static class AudioBean implements Serializable {

        private static final long serialVersionUID = 6356247515698582747L;

        @Expose
        private PagerBean pager;
        /**
         * Null if the "list" key is absent, while an empty JSON array gives an empty list; getList
         * hands back this same list object, so changes made through it alter the bean.
         */
        @Expose
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public PagerBean getPager() {
            return pager;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPager(PagerBean pager) {
            this.pager = pager;
        }

        /**
         * Declares no serialVersionUID, so Java serialization derives one from the class shape and
         * any member change breaks reading older serialized pagers.
         */
        public static class PagerBean implements Serializable {

            private int total_count;

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }
        }

        /**
         * One audio entry in the page, carrying its own id alongside album and audio ids, media
         * and cover addresses, counts and timing.
         */
        public static class ListBean implements Serializable {

            private static final long serialVersionUID = -6062124919023954L;

            @Expose
            @SerializedName("teacher_uid")
            private String teacherUid;
            @Expose
            private String name;
            @Expose
            @SerializedName("created_at")
            private long createdAt;
            /**
             * albumId and audioId are kept apart from id; nothing in this class relates or checks
             * them against each other.
             */
            @Expose
            @SerializedName("album_id")
            private String albumId;
            @Expose
            @SerializedName("favorite_total")
            private String favoriteTotal;
            @Expose
            @SerializedName("play_total")
            private String playTotal;
            @Expose
            @SerializedName("comment_total")
            private String commentTotal;
            /**
             * A string here, whereas AudioDetailModel types duration as an int, so callers parse
             * it before doing arithmetic and get null when the key is missing.
             */
            @Expose
            private String duration;
            @Expose
            private String cover;
            @Expose
            private String url;
            @Expose
            private String id;
            @Expose
            @SerializedName("audio_id")
            private String audioId;

            public String getAlbumId() {
                return albumId;
            }

            public String getAudioId() {
                return audioId;
            }

            public String getCommentTotal() {
                return commentTotal;
            }

            public String getCover() {
                return cover;
            }

            /**
             * Returns 0 when the entry had no created_at key.
             */
            public long getCreatedAt() {
                return createdAt;
            }

            public String getDuration() {
                return duration;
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

            public String getTeacherUid() {
                return teacherUid;
            }

            public String getUrl() {
                return url;
            }

            public ListBean setAlbumId(String albumId) {
                this.albumId = albumId;
                return this;
            }

            public ListBean setAudioId(String audioId) {
                this.audioId = audioId;
                return this;
            }

            public ListBean setCommentTotal(String commentTotal) {
                this.commentTotal = commentTotal;
                return this;
            }

            public ListBean setCover(String cover) {
                this.cover = cover;
                return this;
            }

            public ListBean setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
                return this;
            }

            public ListBean setDuration(String duration) {
                this.duration = duration;
                return this;
            }

            public ListBean setFavoriteTotal(String favoriteTotal) {
                this.favoriteTotal = favoriteTotal;
                return this;
            }

            public ListBean setId(String id) {
                this.id = id;
                return this;
            }

            public ListBean setName(String name) {
                this.name = name;
                return this;
            }

            public ListBean setPlayTotal(String playTotal) {
                this.playTotal = playTotal;
                return this;
            }

            public ListBean setTeacherUid(String teacherUid) {
                this.teacherUid = teacherUid;
                return this;
            }

            public ListBean setUrl(String url) {
                this.url = url;
                return this;
            }
        }
    }
}
