package com.lanvovo.dashi.ucenter.tcenter.model.title;

import java.io.Serializable;

/**
 * The title of the teacher's posts, with the likes the posts got.
 */
public class DynamicTitleModel implements Serializable {
    private final int acquireLike;

    public DynamicTitleModel(int acquireLike) {
        this.acquireLike = acquireLike;
    }

    public int getAcquireLike() {
        return acquireLike;
    }
}
