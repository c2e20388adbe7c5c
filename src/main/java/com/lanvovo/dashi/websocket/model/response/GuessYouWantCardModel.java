package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A "guess you want" card of the room.
 */
public class GuessYouWantCardModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
