/*
 * Describes one album as Gson reads it from JSON: its id, name and description, a background
 * image, counts of audio items, comments and favorites, a teacher uid, a favorite flag, how its
 * title is shown, and a point to resume playback. Snake_case keys map to camelCase fields through
 * @SerializedName, and the two inner classes carry the nested title date and resume objects. Every
 * member is a plain getter or setter, so nothing is checked or derived here.
 */
package com.lanvovo.dashi.fm.live.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlbumModel implements Serializable {

    private static final long serialVersionUID = -4432793458211620824L;

    @Expose
    private String id;

    @Expose
    @SerializedName("background_image")
    private String backgroundImage;

    /**
     * Counts arrive as ints; when a key is missing from the JSON, Gson leaves the field at its
     * default, so audioTotal, commentTotal and favoriteTotal read 0 and the string fields read
     * null.
     */
    @Expose
    @SerializedName("audio_total")
    private int audioTotal;

    @Expose
    @SerializedName("teacher_uid")
    private String teacherUid;

    private String type;

    @Expose
    @SerializedName("comment_total")
    private int commentTotal;

    @Expose
    @SerializedName("show_title_type")
    private int showTitleType;

    /**
     * The JSON key show_title_date fills a field named showTitleData, whose day and month come
     * through as strings.
     */
    @Expose
    @SerializedName("show_title_date")
    private TitleData showTitleData;


    @Expose
    @SerializedName("description")
    private String description;


    @Expose
    private String name;


    @Expose
    @SerializedName("continue_play")
    private ContinuePlayModel continuePlay;


    /**
     * Kept as the raw int from is_favorite; the accessor isFavorite() returns that int, not a
     * boolean, so callers must compare the value themselves.
     */
    @Expose
    @SerializedName("is_favorite")
    private int isFavorite;


    @Expose
    @SerializedName("favorite_total")
    private int favoriteTotal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getAudioTotal() {
        return audioTotal;
    }

    public void setAudioTotal(int audioTotal) {
        this.audioTotal = audioTotal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public TitleData getShowTitleData() {
        return showTitleData;
    }

    public void setShowTitleData(TitleData showTitleData) {
        this.showTitleData = showTitleData;
    }

    public int getShowTitleType() {
        return showTitleType;
    }

    public void setShowTitleType(int showTitleType) {
        this.showTitleType = showTitleType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ContinuePlayModel getContinuePlay() {
        return continuePlay;
    }

    public void setContinuePlay(ContinuePlayModel continuePlay) {
        this.continuePlay = continuePlay;
    }

    public int isFavorite() {
        return isFavorite;
    }

    public void setFavorite(int favorite) {
        isFavorite = favorite;
    }

    public int getFavoriteTotal() {
        return favoriteTotal;
    }

    public void setFavoriteTotal(int favoriteTotal) {
        this.favoriteTotal = favoriteTotal;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    /**
     * Nested resume point: the id and name of an audio item plus play_duration, which stays a
     * string and is never parsed here. Being a non-static inner class, each instance holds a
     * reference to an enclosing AlbumModel.
     */
    public class ContinuePlayModel implements Serializable {

        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("play_duration")
        private String playDuration;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlayDuration() {
            return playDuration;
        }

        public void setPlayDuration(String playDuration) {
            this.playDuration = playDuration;
        }


    }

    public class TitleData implements Serializable {
        private static final long serialVersionUID = -4939225858159675539L;

        @Expose
        @SerializedName("day")
        private String day;

        @Expose
        @SerializedName("month")
        private String month;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }


    }
}
