/*
 * Wraps a single int id; setId returns this, so calls can be chained.
 */
package com.talvavan.home.model;

public class IdModel2 {
    private int id;

    public IdModel2(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public IdModel2 setId(int id) {
        this.id = id;
        return this;
    }
}
