package com.lanvovo.dashi.answer.teacher.assess.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An assessment tool (测评) a teacher can recommend to the client of a consulting room.
 */
public class AssessModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /** How many people took it. */
    @SerializedName("num")
    private int num;

    public AssessModel() {
    }

    public AssessModel(String id, String title, String content, int num) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNum() {
        return num;
    }
}
