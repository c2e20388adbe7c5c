/*
 * Pairs a page of GroupUser entries with a count; with no @SerializedName, the fields map to the
 * keys "list" and "count" under Gson's default naming.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * 群成员列表
 */
public class GroupUserList implements Serializable {

    private static final long serialVersionUID = 1375156125184959659L;
    /**
     * 用户列表
     */
    @Expose
    private List<GroupUser> list;

    /**
     * 个数
     */
    @Expose
    private int count;

    /**
     * The reported count is kept apart from the list, and nothing here keeps it equal to the list
     * size.
     */
    public int getCount() {
        return count;
    }

    public List<GroupUser> getList() {
        return list;
    }

    public GroupUserList setCount(int count) {
        this.count = count;
        return this;
    }

    public GroupUserList setList(List<GroupUser> list) {
        this.list = list;
        return this;
    }
}
