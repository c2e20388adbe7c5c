/*
 * Holds a list of evaluation entries plus a total count as parsed by Gson. The outer class and the
 * nested ListModel are plain beans with void setters and no derived values. Keys come from
 * @SerializedName where present and otherwise from the field names as written.
 */
package com.talvavan.service.answer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherEvaluateModel implements Serializable {
    private static final long serialVersionUID = 541010049397930549L;
    private List<ListModel> list;
    /**
     * total is read separately from list, and nothing ties it to list.size(), so the two can
     * differ, for example total 57 while list holds ten entries.
     */
    private int total;

    public List<ListModel> getList() {
        return this.list;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One evaluation entry. objid, sourceid and userid keep their lowercase spelling because the
     * field names double as the JSON keys, so renaming them breaks parsing.
     */
    public static class ListModel implements Serializable {
        private static final long serialVersionUID = -580375785899808822L;
        private String avatar;
        private String content;
        /**
         * createAt and updateAt remain raw strings, with no date parsing here.
         */
        @SerializedName("create_at")
        private String createAt;
        private String id;
        private String nickname;
        private String objid;
        /**
         * Gson fills this float from a JSON number or a numeric string such as "4.5". A missing
         * key leaves 0.0, and non-numeric text fails the whole parse.
         */
        private float rank;
        @SerializedName("reply_content")
        private String replyContent;
        /**
         * score stays a String next to the float rank, so comparing the two needs explicit parsing
         * of score.
         */
        private String score;
        private String sourceid;
        private String status;
        @SerializedName("update_at")
        private String updateAt;
        private String userid;

        public String getAvatar() {
            return this.avatar;
        }

        public String getContent() {
            return this.content;
        }

        public String getCreateAt() {
            return this.createAt;
        }

        public String getId() {
            return this.id;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getObjid() {
            return this.objid;
        }

        public float getRank() {
            return this.rank;
        }

        public String getReplyContent() {
            return this.replyContent;
        }

        public String getScore() {
            return this.score;
        }

        public String getSourceid() {
            return this.sourceid;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUpdateAt() {
            return this.updateAt;
        }

        public String getUserid() {
            return this.userid;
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

        public void setId(String id) {
            this.id = id;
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

        public void setScore(String score) {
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
}
