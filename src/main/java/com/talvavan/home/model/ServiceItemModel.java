/*
 * Holds one service entry: an int id, a name, a desc, an optional tag and two flags, free and hot,
 * read through getters and changed through setters.
 */
package com.talvavan.home.model;

public class ServiceItemModel {
    private int id;
    private String name;
    private String desc;
    private String tag;
    private boolean free;
    private boolean hot;

    /**
     * Leaves tag null; use the six-argument constructor or setTag when a tag is needed.
     */
    public ServiceItemModel(int id, String name, String desc, boolean free, boolean hot) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.free = free;
        this.hot = hot;
    }

    /**
     * Same as the five-argument form but also stores tag, which sits between desc and free in the
     * argument order.
     */
    public ServiceItemModel(int id, String name, String desc, String tag, boolean free, boolean hot) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.free = free;
        this.hot = hot;
        this.tag = tag;
    }


    public String getDesc() {
        return desc;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isHot() {
        return hot;
    }

    public ServiceItemModel setFree(boolean free) {
        this.free = free;
        return this;
    }

    public ServiceItemModel setHot(boolean hot) {
        this.hot = hot;
        return this;
    }

    /**
     * Writes the desc field; this and the other setters return this for chaining.
     */
    public ServiceItemModel setDesc(String description) {
        this.desc = description;
        return this;
    }

    /**
     * Returns void, so unlike every other setter here it cannot be chained.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public ServiceItemModel setName(String name) {
        this.name = name;
        return this;
    }

    public ServiceItemModel setId(int id) {
        this.id = id;
        return this;
    }
}
