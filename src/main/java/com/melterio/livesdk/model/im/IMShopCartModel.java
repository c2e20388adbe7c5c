/*
 * Carries a shop-cart instant message decoded by Gson. It holds a duration, a list of question
 * entries that each have button and title text, and a list of service cards. Each field is filled
 * from the JSON key in its annotation and read back through plain getters. The setters store the
 * list reference they are given instead of copying it.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMShopCartModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -6948139772657893528L;

    /**
     * One question entry, decoded from an element of the "question" array; button and title stay
     * null when their keys are missing.
     */
    public static class QuestionModel implements Serializable {
        private static final long serialVersionUID = -1380217063222621163L;

        /**
         * 按钮
         */
        @SerializedName("button")
        @Expose
        private String button;
        /**
         * 标题
         */
        @SerializedName("title")
        @Expose
        private String title;

        public String getButton() {
            return button;
        }

        public String getTitle() {
            return title;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 时长
     */
    @SerializedName("duration")
    @Expose
    private int duration;

    /**
     * 问答数据
     */
    @SerializedName("question")
    @Expose
    private List<QuestionModel> question;

    /**
     * 服务数据
     */
    @SerializedName("server")
    @Expose
    private List<IMServerCardModel> server;

    public int getDuration() {
        return duration;
    }

    public List<QuestionModel> getQuestion() {
        return question;
    }

    public List<IMServerCardModel> getServer() {
        return server;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setQuestion(List<QuestionModel> question) {
        this.question = question;
    }

    public void setServer(List<IMServerCardModel> server) {
        this.server = server;
    }
}
