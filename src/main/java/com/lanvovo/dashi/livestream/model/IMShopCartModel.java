/*
 * Groups the contents of an in-IM shopping cart: a list of question entries, a list of service
 * cards and an integer duration. The service cards are parsed with IMServerCardModel's own key
 * rules. Either list is null when its key is missing, and duration defaults to 0.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *
 * IM中购物车数据解析
 */
public class IMShopCartModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -6948139772657893528L;

    @Expose
    @SerializedName("question")
    private List<QuestionModel> question;

    /**
     * Each element goes through IMServerCardModel's mappings, so an entry may use service_id or
     * id, title or name, and so on.
     */
    @Expose
    @SerializedName("server")
    private List<IMServerCardModel> server;

    @Expose
    @SerializedName("duration")
    private int duration;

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

    /**
     * Each entry pairs a question title with button text, both read as strings from the title and
     * button keys.
     */
    public static class QuestionModel implements Serializable {
        private static final long serialVersionUID = -1380217063222621163L;

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("button")
        private String button;

        public String getTitle() {
            return title;
        }

        public String getButton() {
            return button;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public void setButton(String button) {
            this.button = button;
        }
    }


}
