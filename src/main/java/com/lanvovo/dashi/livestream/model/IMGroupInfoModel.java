package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A fans group as its creation answers it: the group's id and its IM group id.
 */
public class IMGroupInfoModel implements Serializable {

    private static final long serialVersionUID = 3337391430012384671L;

    @Expose
    @SerializedName("id")
    private String groupId;

    @Expose
    @SerializedName("im_group_id")
    private String imGroupId;

    public String getGroupId() {
        return groupId;
    }

    public String getImGroupId() {
        return imGroupId;
    }
}
