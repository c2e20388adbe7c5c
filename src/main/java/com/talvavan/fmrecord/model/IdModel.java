/*
 * Wraps a single string id for Gson and Java serialization, with a setter that returns the
 * instance for chaining.
 */
package com.talvavan.fmrecord.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class IdModel implements Serializable {

    private static final long serialVersionUID = 8491843397672063710L;
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public IdModel setId(String id) {
        this.id = id;
        return this;
    }
}
