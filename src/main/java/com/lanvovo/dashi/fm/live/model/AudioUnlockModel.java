/*
 * Holds the one message string that Gson reads from the JSON key message; nothing else is parsed
 * or checked.
 */
package com.lanvovo.dashi.fm.live.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AudioUnlockModel implements Serializable {

    private static final long serialVersionUID = 9152579656765624196L;

    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
