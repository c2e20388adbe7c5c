package com.lanvovo.dashi.topic.model;

import java.io.Serializable;

/**
 * The answer of a like/collect toggle: the new count.
 */
public class LikeOrNotModel implements Serializable {
    private static final long serialVersionUID = -2395124457611398406L;
    private int num;

    public int getNum() {
        return num;
    }
}
