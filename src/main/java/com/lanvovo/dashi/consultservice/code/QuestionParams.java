package com.lanvovo.dashi.consultservice.code;

import java.io.Serializable;

/**
 * What a paid question, call or reward shows in the pay window: title, text and price.
 */
public class QuestionParams implements Serializable {
    private String topTitle;
    private final String title;
    private final String content;
    private final String price;
    private final String originPrice;
    private AskTeacherInfo teacherInfo;

    public QuestionParams(String title, String content, String price) {
        this(title, content, price, null);
    }

    public QuestionParams(String title, String content, String price, String originPrice) {
        this.title = title;
        this.content = content;
        this.price = price;
        this.originPrice = originPrice;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public AskTeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    /**
     * The teacher a question is asked to, shown above the price.
     */
    public static class AskTeacherInfo implements Serializable {
        private String avatar;
        private String nickname;
        private String jobTitle;
        private String year;
        private int fansCount;
        private int answerCount;
        private String score;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getYear() {
            return year;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public String getScore() {
            return score;
        }
    }
}
