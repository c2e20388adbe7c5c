package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

import java.io.Serializable;

/**
 * 删除常用语
 */
public class DeletePhraseModel implements Serializable {

    private static final long serialVersionUID = 6642012515824686981L;

    /**
     * Id
     */
    @c_2("id") @a_2
    private int id;

    /**
     * The id is stored as given; zero and negative values are not rejected.
     */
    public DeletePhraseModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns this so the call can be chained.
     */
    public DeletePhraseModel setId(int id) {
        this.id = id;
        return this;
    }
}
