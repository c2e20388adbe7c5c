package com.lanvovo.dashi.topic.publish.model;

import java.io.Serializable;

/**
 * A tag a new topic can be filed under.
 */
public class TopicTagModel implements Serializable {
    private static final long serialVersionUID = 2650823310447311845L;
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
