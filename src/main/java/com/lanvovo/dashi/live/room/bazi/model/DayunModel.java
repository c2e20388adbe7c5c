/*
 * Holds a luck-period (dayun) response as a three-level tree that Gson fills from JSON: the top
 * holds a list of periods plus a qidayun string, each period holds its years (liuNian), and each
 * year holds its months (liuYue). Every value, including years, ages and indexes, is kept as a
 * String, so callers parse any number themselves. The @Expose marks only take effect when the Gson
 * instance is built to exclude unannotated fields. Each class is Serializable, so a whole tree can
 * be put in an Intent or Bundle.
 */
package com.lanvovo.dashi.live.room.bazi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Bazi luck periods (dayun), each with its years (liuNian) and their months (liuYue).
 */
public class DayunModel implements Serializable {
    /**
     * A fixed id keeps earlier serialized instances readable while the class changes; changing it
     * makes them fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -527831701277924571L;

    /**
     * Gson leaves this null, not an empty list, when the JSON has no "data" key, so callers must
     * check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<DataBean> data;
    /**
     * Kept as the raw string from the JSON; nothing here parses or checks it.
     */
    @Expose
    @SerializedName("qidayun")
    private String qidayun;

    /**
     * Returns the stored list itself, so a caller that changes it changes this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getQidayun() {
        return qidayun;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setQidayun(String qidayun) {
        this.qidayun = qidayun;
    }

    /**
     * One luck period.
     */
    public static class DataBean implements Serializable {
        /**
         * Each nested class has its own id, because Java serialization checks every class in the
         * tree separately.
         */
        private static final long serialVersionUID = -2061844160739983735L;
        @Expose
        @SerializedName("age")
        private String age;
        /**
         * The start and end years are text; compare them as numbers only after parsing, because
         * "999" sorts after "1000" as a string.
         */
        @Expose
        @SerializedName("startYear")
        private String startYear;
        @Expose
        @SerializedName("endYear")
        private String endYear;
        @Expose
        @SerializedName("tgdz")
        private String tgdz;
        @Expose
        @SerializedName("evaluation")
        private String evaluation;
        /**
         * Stored as text like the other fields; any numeric use needs parsing and a check for
         * null.
         */
        @Expose
        @SerializedName("liuNianIndex")
        private String liuNianIndex;
        /**
         * Null when the JSON omits "liuNian", in the same way as data at the top level.
         */
        @Expose
        @SerializedName("liuNian")
        private List<LiuNianBean> liuNian;

        public String getAge() {
            return age;
        }

        public String getStartYear() {
            return startYear;
        }

        public String getEndYear() {
            return endYear;
        }

        public String getTgdz() {
            return tgdz;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getLiuNianIndex() {
            return liuNianIndex;
        }

        public List<LiuNianBean> getLiuNian() {
            return liuNian;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        public void setEndYear(String endYear) {
            this.endYear = endYear;
        }

        public void setTgdz(String tgdz) {
            this.tgdz = tgdz;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public void setLiuNianIndex(String liuNianIndex) {
            this.liuNianIndex = liuNianIndex;
        }

        public void setLiuNian(List<LiuNianBean> liuNian) {
            this.liuNian = liuNian;
        }

        /**
         * One year within a luck period.
         */
        public static class LiuNianBean implements Serializable {
            private static final long serialVersionUID = -5412749539178012928L;
            @Expose
            @SerializedName("age")
            private String age;
            @Expose
            @SerializedName("liuNianYear")
            private String liuNianYear;
            @Expose
            @SerializedName("shiShen")
            private String shiShen;
            @Expose
            @SerializedName("tgdz")
            private String tgdz;
            /**
             * Text as sent by the server, with the same null and parsing rules as liuNianIndex.
             */
            @Expose
            @SerializedName("liuYueIndex")
            private String liuYueIndex;
            /**
             * Null when the JSON omits "liuYue"; the getter returns this same list object.
             */
            @Expose
            @SerializedName("liuYue")
            private List<LiuYueBean> liuYue;

            public String getAge() {
                return age;
            }

            public String getLiuNianYear() {
                return liuNianYear;
            }

            public String getShiShen() {
                return shiShen;
            }

            public String getTgdz() {
                return tgdz;
            }

            public String getLiuYueIndex() {
                return liuYueIndex;
            }

            public List<LiuYueBean> getLiuYue() {
                return liuYue;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setLiuNianYear(String liuNianYear) {
                this.liuNianYear = liuNianYear;
            }

            public void setShiShen(String shiShen) {
                this.shiShen = shiShen;
            }

            public void setTgdz(String tgdz) {
                this.tgdz = tgdz;
            }

            public void setLiuYueIndex(String liuYueIndex) {
                this.liuYueIndex = liuYueIndex;
            }

            public void setLiuYue(List<LiuYueBean> liuYue) {
                this.liuYue = liuYue;
            }

            /**
             * One month within a year.
             */
            public static class LiuYueBean implements Serializable {
                private static final long serialVersionUID = -7090411000834873684L;
                @Expose
                @SerializedName("liuYueMonth")
                private String liuYueMonth;
                @Expose
                @SerializedName("tgdz")
                private String tgdz;

                public String getLiuYueMonth() {
                    return liuYueMonth;
                }

                public String getTgdz() {
                    return tgdz;
                }

                public void setLiuYueMonth(String liuYueMonth) {
                    this.liuYueMonth = liuYueMonth;
                }

                public void setTgdz(String tgdz) {
                    this.tgdz = tgdz;
                }
            }
        }
    }
}
