package com.talvavan.teacherbase.model;

import java.io.Serializable;

/**
 * The question a teacher got from the grab-order pool.
 */
public class GrabOrderModel implements Serializable {
    private String ask_id;

    public String getAsk_id() {
        return ask_id;
    }
}
