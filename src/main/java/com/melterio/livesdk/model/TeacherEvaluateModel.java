/*
 * Holds a page of evaluations as Gson reads it: the outer object has only a list key, and each
 * element becomes an EvaluateItem. Each item keeps its text, tags, scores and ids exactly as
 * received. Both classes are Serializable, so a whole model can be stored or passed along with its
 * items, and neither class does any computation.
 */
package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherEvaluateModel implements Serializable {
    private static final long serialVersionUID = 541010049397930549L;

    /**
     * Fields without a SerializedName, such as avatar, objid, rank or userid, are matched by their
     * exact Java names. Renaming one of these fields therefore changes the JSON key it reads.
     */
    public static class EvaluateItem implements Serializable {

        private static final long serialVersionUID = -580375785899808822L;
        private String avatar;

        private String content;

        @SerializedName("create_at")
        private String createAt;

        @SerializedName("evaluate_tag")
        private List<String> evaluateTagList;

        private String id;
        /**
         * Gson binds JSON by field, not by accessor, so this flag comes from is_svip even though
         * its accessors are named isSVip and setSVip.
         */
        @SerializedName("is_svip")
        private boolean isSVip;

        @SerializedName("level_image")
        private String levelImage;

        private String nickname;
        private String objid;
        /**
         * These are primitive floats, so a missing rank or score stays 0.0, which reads the same
         * as a real zero.
         */
        private float rank;

        @SerializedName("reply_content")
        private String replyContent;

        private float score;
        private String sourceid;
        private String status;

        /**
         * Both dates are kept as strings, and nothing here parses create_at or update_at.
         */
        @SerializedName("update_at")
        private String updateAt;

        private String userid;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreateAt() {
            return createAt;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this item.
         * It is null when evaluate_tag was absent.
         */
        public List<String> getEvaluateTagList() {
            return evaluateTagList;
        }

        public String getId() {
            return id;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public String getNickname() {
            return nickname;
        }

        public String getObjid() {
            return objid;
        }

        public float getRank() {
            return rank;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public float getScore() {
            return score;
        }

        public String getSourceid() {
            return sourceid;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public String getUserid() {
            return userid;
        }

        public boolean isSVip() {
            return isSVip;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setEvaluateTagList(List<String> evaluateTagList) {
            this.evaluateTagList = evaluateTagList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevelImage(String levelImage) {
            this.levelImage = levelImage;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setObjid(String objid) {
            this.objid = objid;
        }

        public void setRank(float rank) {
            this.rank = rank;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setSVip(boolean SVip) {
            isSVip = SVip;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setSourceid(String sourceid) {
            this.sourceid = sourceid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /**
     * Read from the list key. It stays null when the key is missing, and getList hands back this
     * same reference.
     */
    private List<EvaluateItem> list;

    public List<EvaluateItem> getList() {
        return list;
    }

    public void setList(List<EvaluateItem> list) {
        this.list = list;
    }
}
