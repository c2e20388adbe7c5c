package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

import java.io.Serializable;

/**
 * Holds only the live id, with no getter or setter for it.
 */
public class IMRestoreLiveModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 4188638562158490434L;

    @c_2("live_id")
    @a_2
    private String liveId;

}
