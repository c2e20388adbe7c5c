/*
 * Holds three ability records that Gson maps from the JSON keys consultance_ability, live_ability
 * and voc_ability. Each record has the same four fields: a link, a rank, an average income and a
 * rank change. The records are separate nested types, so a change to one shape does not carry over
 * to the others. Every class is Serializable, so the whole tree can be passed through an Intent or
 * Bundle as one object.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AbilityDataModel implements Serializable {

    /**
     * A key missing from the response leaves its field null, so callers need a null check before
     * reading rank or url from any of the three.
     */
    @SerializedName("consultance_ability")
    private ConsultanceAbilityBean consultanceAbility;
    @SerializedName("live_ability")
    private LiveAbilityBean liveAbility;
    @SerializedName("voc_ability")
    private VocAbilityBean vocAbility;

    public ConsultanceAbilityBean getConsultanceAbility() {
        return consultanceAbility;
    }

    public LiveAbilityBean getLiveAbility() {
        return liveAbility;
    }

    public VocAbilityBean getVocAbility() {
        return vocAbility;
    }

    public void setConsultanceAbility(ConsultanceAbilityBean consultanceAbility) {
        this.consultanceAbility = consultanceAbility;
    }

    public void setLiveAbility(LiveAbilityBean liveAbility) {
        this.liveAbility = liveAbility;
    }

    public void setVocAbility(VocAbilityBean vocAbility) {
        this.vocAbility = vocAbility;
    }

    public static class ConsultanceAbilityBean implements Serializable {

        private String url;
        /**
         * The boxed Integer stays null when the key is absent. Assigning it to an int unboxes it
         * and throws a NullPointerException.
         */
        private Integer rank;
        @SerializedName("average_income")
        private String averageIncome;
        @SerializedName("rank_change")
        private Integer rankChange;

        public String getUrl() {
            return url;
        }

        public Integer getRank() {
            return rank;
        }

        public String getAverageIncome() {
            return averageIncome;
        }

        public Integer getRankChange() {
            return rankChange;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setAverageIncome(String averageIncome) {
            this.averageIncome = averageIncome;
        }

        public void setRankChange(Integer rankChange) {
            this.rankChange = rankChange;
        }
    }

    /**
     * Same four fields and mappings as ConsultanceAbilityBean. It is filled from the live_ability
     * object.
     */
    public static class LiveAbilityBean implements Serializable {

        private String url;
        private Integer rank;
        @SerializedName("average_income")
        private String averageIncome;
        @SerializedName("rank_change")
        private Integer rankChange;

        public String getUrl() {
            return url;
        }

        public Integer getRank() {
            return rank;
        }

        public String getAverageIncome() {
            return averageIncome;
        }

        public Integer getRankChange() {
            return rankChange;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setAverageIncome(String averageIncome) {
            this.averageIncome = averageIncome;
        }

        public void setRankChange(Integer rankChange) {
            this.rankChange = rankChange;
        }
    }

    /**
     * Same four fields and mappings again, filled from the voc_ability object.
     */
    public static class VocAbilityBean implements Serializable {

        private String url;
        private Integer rank;
        @SerializedName("average_income")
        private String averageIncome;
        @SerializedName("rank_change")
        private Integer rankChange;

        public String getUrl() {
            return url;
        }

        public Integer getRank() {
            return rank;
        }

        public String getAverageIncome() {
            return averageIncome;
        }

        public Integer getRankChange() {
            return rankChange;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setAverageIncome(String averageIncome) {
            this.averageIncome = averageIncome;
        }

        public void setRankChange(Integer rankChange) {
            this.rankChange = rankChange;
        }
    }
}
