/*
 * Holds an income response: monthly summaries under "month", daily summaries under "day", a pager
 * read from either "pager" or "meta", and the teacher the figures belong to. The four JSON-backed
 * setters return this for chaining, while count and type are plain fields with void setters. The
 * nested ListModel keeps a money amount and its description alongside separate reward and score
 * pairs, all as strings.
 */
package com.talvavan.mine.money.model;

import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class IncomeModel implements Serializable {

    private static final long serialVersionUID = 328931620613457020L;

    private int count;

    /**
     * Both lists stay null when their key is missing from the response, so callers must check
     * before iterating.
     */
    @SerializedName("month")
    private List<IncomeMonthModel> monthModelList;

    @SerializedName("day")
    private List<IncomeDayModel> dayModelList;

    /**
     * alternate lets Gson accept the pager object under the key "meta" too; if both keys appear,
     * the one read last wins.
     */
    @SerializedName(value = "pager", alternate = "meta")
    private Pager pager;

    /**
     * Null when the response has no teacher key.
     */
    @SerializedName("teacher")
    private IncomeTeacherModel teacher;
    /**
     * Like count, filled only from a key named type; 0 when absent.
     */
    private int type;

    public Pager getPager() {
        return pager;
    }

    public IncomeTeacherModel getTeacher() {
        return teacher;
    }

    public List<IncomeMonthModel> getMonthModelList() {
        return monthModelList;
    }

    public List<IncomeDayModel> getDayModelList() {
        return dayModelList;
    }

    public IncomeModel setPager(Pager pager) {
        this.pager = pager;
        return this;
    }

    public IncomeModel setTeacher(IncomeTeacherModel teacher) {
        this.teacher = teacher;
        return this;
    }

    public IncomeModel setMonthModelList(List<IncomeMonthModel> monthModelList) {
        this.monthModelList = monthModelList;
        return this;
    }

    public IncomeModel setDayModelList(List<IncomeDayModel> dayModelList) {
        this.dayModelList = dayModelList;
        return this;
    }

    /**
     * One income entry with three amount and text pairs: the general money and content,
     * reward_money and reward_content, and score_money and score_content, plus a times string.
     * None of the values is parsed or checked.
     */
    public static class ListModel implements Serializable {
        private static final long serialVersionUID = 1169291964160974030L;

        private String times;
        private String money;
        @SerializedName("reward_money")
        private String rewardMoney;
        @SerializedName("score_money")
        private String scoreMoney;
        private String content;
        @SerializedName("reward_content")
        private String rewardContent;
        @SerializedName("score_content")
        private String scoreContent;

        public String getContent() {
            return content;
        }

        public String getMoney() {
            return money;
        }

        public String getRewardContent() {
            return rewardContent;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public String getScoreContent() {
            return scoreContent;
        }

        public String getScoreMoney() {
            return scoreMoney;
        }

        public String getTimes() {
            return times;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setRewardContent(String rewardContent) {
            this.rewardContent = rewardContent;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public void setScoreContent(String scoreContent) {
            this.scoreContent = scoreContent;
        }

        public void setScoreMoney(String scoreMoney) {
            this.scoreMoney = scoreMoney;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
