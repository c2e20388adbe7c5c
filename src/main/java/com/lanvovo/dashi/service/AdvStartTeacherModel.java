package com.lanvovo.dashi.service;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * The teacher's place on the start ranking shown in a live room: rank, cover, and the action its
 * tap opens.
 */
public class AdvStartTeacherModel implements Serializable {
    private int rank;
    private String cover;
    private String action;
    private JsonElement actioncontent;

    public int getRank() {
        return rank;
    }

    public String getCover() {
        return cover;
    }

    public String getAction() {
        return action;
    }

    public JsonElement getActioncontent() {
        return actioncontent;
    }
}
