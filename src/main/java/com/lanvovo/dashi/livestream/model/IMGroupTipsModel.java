package com.lanvovo.dashi.livestream.model;

import java.io.Serializable;

/**
 * A group tip event (members joined or left, group changed) of the IM group.
 */
public class IMGroupTipsModel implements Serializable {

    private static final long serialVersionUID = -2702417813390519046L;

    private String groupId;
    private String content;

    public IMGroupTipsModel(String groupId, String content) {
        this.groupId = groupId;
        this.content = content;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getContent() {
        return content;
    }
}
