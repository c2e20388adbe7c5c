/*
 * Gson data object for one entry in the list of frame and bubble styles a user owns. It holds the
 * ids linking the bubble and avatar frame, a nested avatar frame whose content carries the frame
 * image, and selection and default flags. It also holds creation and expiry times, with a tip to
 * show after expiry. Unlike UserFrameImageModel, no field carries @Expose.
 */
package com.lanvovo.dashi.service.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户框框样式列表
 */
public class UserFrameImageModels implements Serializable {


    private static final long serialVersionUID = -6710436683119226543L;
    /**
     * id
     */
    @SerializedName("id")
    private int id;

    /**
     * uid, bubbleId and avatarFrameId are all Strings here, while UserFrameImageModel stores uid
     * as a long.
     */
    @SerializedName("uid")
    private String uid;

    @SerializedName("bubble_id")
    private String bubbleId;

    @SerializedName("avatar_frame_id")
    private String avatarFrameId;

    /**
     * 头像框信息
     */
    @SerializedName("avatar_frame")
    private AvatarFrameModel avatarFrame;

    /**
     * 1选中当前样式
     */
    @SerializedName("is_selected")
    private int isSelected;
    //~创建时间

    @SerializedName("created_at")
    private long createdAt;

    /**
     * Stored exactly as received. The class runs no expiry check against it, so comparing it to
     * the current time is left to callers.
     */
    @SerializedName("expired_at")
    private long expiredAt;
    //~过期后提示

    @SerializedName("expired_tip")
    private String expiredTip;

    /**
     * Raw int from the range key. Nothing in this class reads or interprets it.
     */
    @SerializedName("range")
    private int range;

    //~是否是默认样式
    private boolean isDefault;

    public AvatarFrameModel getAvatarFrame() {
        return avatarFrame;
    }

    public String getAvatarFrameId() {
        return avatarFrameId;
    }

    public String getBubbleId() {
        return bubbleId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getExpiredTip() {
        return expiredTip;
    }

    public int getId() {
        return id;
    }

    /**
     * Converts the int flag to a boolean where only exactly 1 counts as selected. For example, 0,
     * 2 or a missing key (default 0) all give false.
     */
    public boolean getIsSelected() {
        return isSelected == 1;
    }

    public int getRange() {
        return range;
    }

    public String getUid() {
        return uid;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAvatarFrame(AvatarFrameModel avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setAvatarFrameId(String avatarFrameId) {
        this.avatarFrameId = avatarFrameId;
    }

    public void setBubbleId(String bubbleId) {
        this.bubbleId = bubbleId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setExpiredTip(String expiredTip) {
        this.expiredTip = expiredTip;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Nested avatar frame. The image sits two levels down, at
     * getAvatarFrame().getContent().getFrame(), and any level is null when its key is missing from
     * the reply.
     */
    public static class AvatarFrameModel implements Serializable {


        private static final long serialVersionUID = 5287649230000371531L;
        /**
         * 头像框id
         */
        @SerializedName("id")
        private String id;

        @SerializedName("content")
        private ContentModel content;

        public ContentModel getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public void setContent(ContentModel content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Holds an avatar frame's content. Only the frame key is mapped, so other keys in the
         * content object are dropped on parsing.
         */
        public static class ContentModel implements Serializable {


            private static final long serialVersionUID = 2399156498412046992L;
            /**
             * 头像框相关的
             */
            @SerializedName("frame")
            private String frame;

            public String getFrame() {
                return frame;
            }

            public void setFrame(String frame) {
                this.frame = frame;
            }
        }
    }
}
