package com.lanvovo.dashi.answer.teacher.consult.model;

import java.io.Serializable;

/**
 * One quick-reply phrase offered above the input.
 */
public class FastListModel implements Serializable {
    private final String text;

    public FastListModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
