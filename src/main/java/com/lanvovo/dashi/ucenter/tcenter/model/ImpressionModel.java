package com.lanvovo.dashi.ucenter.tcenter.model;

import java.io.Serializable;
import java.util.List;

/**
 * The users' impressions of a teacher: the tags shown at first and those shown when expanded.
 */
public class ImpressionModel implements Serializable {
    private final String teacherId;
    private final boolean hasHide;
    private final List<String> showTagList;
    private final List<String> hideTagList;

    public ImpressionModel(String teacherId, boolean hasHide, List<String> showTagList, List<String> hideTagList) {
        this.teacherId = teacherId;
        this.hasHide = hasHide;
        this.showTagList = showTagList;
        this.hideTagList = hideTagList;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public boolean isHasHide() {
        return hasHide;
    }

    public List<String> getShowTagList() {
        return showTagList;
    }

    public List<String> getHideTagList() {
        return hideTagList;
    }
}
