package com.lanvovo.dashi.comment.tconsult.model;

import java.io.Serializable;

/**
 * 评价标签: a tag users gave the teacher, with how often; select marks the filter in use.
 */
public class TeacherEvaluateTagModel implements Serializable {
    private static final long serialVersionUID = -3893204787051528764L;
    private String id;
    private String tag;
    private int num;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getNum() {
        return num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
