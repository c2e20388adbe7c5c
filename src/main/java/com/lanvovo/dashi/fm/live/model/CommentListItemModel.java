/*
 * Represents one comment: its id and text, the author's nickname, avatar and uid, the audio item
 * it belongs to, its creation time, a like flag and count, and a popup time. Apart from isMine,
 * every member just stores or returns a value.
 */
package com.lanvovo.dashi.fm.live.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.core.UserStore;

import java.io.Serializable;

public class CommentListItemModel implements Serializable {

    private static final long serialVersionUID = -1749250112393284081L;

    @Expose
    private int id;

    @Expose
    private String content;

    @Expose
    private String nickname;

    @Expose
    private String avatar;

    @Expose
    @SerializedName("audio_name")
    private String audioName;

    @Expose
    @SerializedName("audio_id")
    private String audioId;

    @Expose
    private String uid;

    /**
     * The creation time is kept as the string the JSON carries; no date parsing happens here.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * setZan does not touch zanTotal, so code that toggles the like must adjust the count itself,
     * or the two drift apart.
     */
    @Expose
    @SerializedName("is_zan")
    private boolean isZan;

    @Expose
    @SerializedName("popup_time")
    private int popupTime;

    @Expose
    @SerializedName("zan_total")
    private int zanTotal;

    public int getPopupTime() {
        return popupTime;
    }

    public void setPopupTime(int popupTime) {
        this.popupTime = popupTime;
    }

    public int getZanTotal() {
        return zanTotal;
    }

    public void setZanTotal(int zanTotal) {
        this.zanTotal = zanTotal;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The empty check runs first, so a comment with a null or empty uid is never counted as mine,
     * and equals is only called on a non-null uid. For example, uid 42 against a stored uid 42
     * gives true, while a null uid gives false without reaching UserStore.
     */
    public boolean isMine() {
        return !TextUtils.isEmpty(uid) && uid.equals(UserStore.getUid());
    }
}
