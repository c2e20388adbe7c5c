/*
 * Pairs an int id with a name; both setters return this, so updates chain, as in new
 * IdNameModel(1, "a").setName("b").setId(2).
 */
package com.talvavan.home.model;

public class IdNameModel {
    private int id;
    private String name;

    public IdNameModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public IdNameModel setId(int id) {
        this.id = id;
        return this;
    }

    public IdNameModel setName(String name) {
        this.name = name;
        return this;
    }
}
