/*
 * Request body naming the saved phrase to delete by its int id, which Gson sends under the key id.
 */
package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 删除常用语
 */
public class DeletePhraseModel implements Serializable {

    private static final long serialVersionUID = 6642012515824686981L;

    /**
     * Id
     */
    @SerializedName("id") @Expose
    private int id;

    public DeletePhraseModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns this so a caller can change the id and pass the same object on in one expression.
     */
    public DeletePhraseModel setId(int id) {
        this.id = id;
        return this;
    }
}
