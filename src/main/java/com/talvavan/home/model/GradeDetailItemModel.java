/*
 * Describes one scoring entry with its label, status, action, total score and an optional list of
 * deduction details. Each detail records who caused a score change and by how much.
 * GradeDetailResponseModel groups these entries into lists. Setters return this so that calls
 * chain.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GradeDetailItemModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized entries compatible across builds.
     */
    private static final long serialVersionUID = 2238839735412932587L;

    @Expose
    @SerializedName("action")
    private int    action;
    @Expose
    @SerializedName("deduction_detail")
    private List<DetailModel> deductionDetail;
    /**
     * The JSON key name is stored as describe, and total_score is stored as score, so the JSON
     * keys differ from the field names.
     */
    @Expose
    @SerializedName(value = "name")
    private String  describe;
    @Expose
    @SerializedName("total_score")
    private int     score;
    /**
     * A raw status code. No meanings are defined in this class.
     */
    @Expose
    @SerializedName(value = "status")
    private int     status;
    @Expose
    private boolean isMore = true;

    /**
     * Only describe and status are set. Action and score start at 0 and deductionDetail starts as
     * null, so code built on this constructor must set or null-check them.
     */
    public GradeDetailItemModel(String describe, int status) {
        this.describe = describe;
        this.status = status;
    }

    public int getAction() {
        return action;
    }

    public List<DetailModel> getDeductionDetail() {
        return deductionDetail;
    }

    public String getDescribe() {
        return describe;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public boolean isMore() {
        return isMore;
    }

    /**
     * Fluent setter, like the others in this class. Each stores its value and returns this.
     */
    public GradeDetailItemModel setAction(int action) {
        this.action = action;
        return this;
    }

    public GradeDetailItemModel setDeductionDetail(List<DetailModel> deductionDetail) {
        this.deductionDetail = deductionDetail;
        return this;
    }

    public GradeDetailItemModel setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public GradeDetailItemModel setMore(boolean more) {
        isMore = more;
        return this;
    }

    public GradeDetailItemModel setScore(int score) {
        this.score = score;
        return this;
    }

    public GradeDetailItemModel setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * One deduction line. It has no annotations, so every JSON key comes from the Gson naming
     * policy applied to the field names; answer_uid keeps its underscore so that the field name
     * itself has that shape.
     */
    public static class DetailModel implements Serializable {

        private int action;

        /**
         * The accessors keep the underscore as getAnswer_uid and setAnswer_uid, so a rename must
         * change all three names together.
         */
        private String answer_uid;
        private String id;
        private String nickname;
        private int score;

        public int getAction() {
            return action;
        }

        public String getAnswer_uid() {
            return answer_uid;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getScore() {
            return score;
        }

        /**
         * Chained setters that return this, matching the outer class.
         */
        public DetailModel setAction(int action) {
            this.action = action;
            return this;
        }

        public DetailModel setAnswer_uid(String answer_uid) {
            this.answer_uid = answer_uid;
            return this;
        }

        public DetailModel setId(String id) {
            this.id = id;
            return this;
        }

        public DetailModel setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public DetailModel setScore(int score) {
            this.score = score;
            return this;
        }
    }
}
