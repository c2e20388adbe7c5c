/*
 * Carries a single popularity count parsed from JSON. @Expose takes effect only when the Gson
 * instance is set to exclude fields without it; otherwise the field is read by its name either
 * way.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AddRoomPopularityModel  implements Serializable {

    private static final long serialVersionUID = 519215840123718698L;

    @Expose
    private int popularity;

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }
}
