/*
 * Holds one comment on an audio item as Gson maps it: its id, author nickname and uid, text,
 * creation time, avatar and zan total. Each setter returns the instance so population can be
 * chained.
 */
package com.talvavan.fmrecord.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape;
 * adding or changing members makes previously serialized comments unreadable.
 */
public class AudioCommentModel implements Serializable {

    @Expose
    private String id;
    @Expose
    private String nickname;
    @Expose
    private String content;
    @Expose
    private String uid;
    @Expose
    @SerializedName("created_at")
    private long createdAt;
    @Expose
    private String avatar;
    /**
     * Kept as a string exactly as received, so a missing key leaves null rather than "0" and
     * callers must null-check before parsing it as a count.
     */
    @Expose
    @SerializedName("zan_total")
    private String zanTotal;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public String getZanTotal() {
        return zanTotal;
    }

    public AudioCommentModel setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public AudioCommentModel setContent(String content) {
        this.content = content;
        return this;
    }

    public AudioCommentModel setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public AudioCommentModel setId(String id) {
        this.id = id;
        return this;
    }

    public AudioCommentModel setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public AudioCommentModel setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public AudioCommentModel setZanTotal(String zanTotal) {
        this.zanTotal = zanTotal;
        return this;
    }
}
