package com.lanvovo.dashi.association.chat.info.model.bean;

import java.io.Serializable;

/**
 * An entry the course tools of a group chat list and send into the room.
 */
public class CoursePracticeModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String title;
    private String cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
