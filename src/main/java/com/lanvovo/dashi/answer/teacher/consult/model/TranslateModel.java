package com.lanvovo.dashi.answer.teacher.consult.model;

import java.io.Serializable;

/**
 * The text of a voice message.
 */
public class TranslateModel implements Serializable {
    private String media_text;

    public String getMedia_text() {
        return media_text;
    }
}
