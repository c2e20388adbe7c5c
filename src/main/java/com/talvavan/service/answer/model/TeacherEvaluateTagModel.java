package com.talvavan.service.answer.model;

import java.io.Serializable;

/**
 * A tag users gave in their evaluations of a teacher, and how many gave it.
 */
public class TeacherEvaluateTagModel implements Serializable {
    private String id;
    private String tag;
    private int num;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getNum() {
        return num;
    }
}
