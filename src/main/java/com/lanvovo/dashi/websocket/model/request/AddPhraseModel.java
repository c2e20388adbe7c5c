package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of add_teacher_phrase: a quick-reply phrase (id 0 for a new one).
 */
public class AddPhraseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("text")
    private String text;

    @SerializedName("id")
    private int id;

    @SerializedName("is_system")
    private boolean system;

    public AddPhraseModel(String text, int id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public boolean isSystem() {
        return system;
    }
}
