/*
 * Describes one recorded audio submission as Gson maps it: status and type codes, name, owner uid,
 * album and audio ids, cover, cause text, timestamps, and a nested ContentBean holding the media
 * source and time. Every setter returns void, so fields are set one statement at a time rather
 * than chained.
 */
package com.talvavan.fmrecord.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and any member
 * change makes older serialized records unreadable.
 */
public class RecordAudioModel implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("teacher_uid")
    private String teacherUid;
    /**
     * Null when the response has no content object, so callers must check it before calling
     * getMediaSrc or getMediaTime.
     */
    @Expose
    @SerializedName("content")
    private ContentBean content;
    @Expose
    @SerializedName("album_id")
    private String albumId;
    @Expose
    @SerializedName("created_at")
    private long createdAt;
    @Expose
    @SerializedName("cause")
    private String cause;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("audio_id")
    private String audioId;
    @Expose
    @SerializedName("updated_at")
    private long updatedAt;
    /**
     * Two overloads store the same field: an int argument picks the int version, which widens to
     * long, so setUpdatedAt(5) and setUpdatedAt(5L) both leave 5. Gson sets the field directly, so
     * these overloads only matter to Java callers.
     */
    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
    public void setUpdatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
    }


    public String getAlbumId() {
        return albumId;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getCause() {
        return cause;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public int getType() {
        return type;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Media details of the record; it declares no serialVersionUID, so its stream id follows its
     * class shape like the outer class.
     */
    public static class ContentBean implements Serializable {

        @Expose
        @SerializedName("media_src")
        private String mediaSrc;
        /**
         * Long, so a missing media_time reads as 0, while a missing media_src leaves null.
         */
        @Expose
        @SerializedName("media_time")
        private long mediaTime;

        public String getMediaSrc() {
            return mediaSrc;
        }

        public long getMediaTime() {
            return mediaTime;
        }

        public void setMediaSrc(String mediaSrc) {
            this.mediaSrc = mediaSrc;
        }

        public void setMediaTime(long mediaTime) {
            this.mediaTime = mediaTime;
        }
    }
}
