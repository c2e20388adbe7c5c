package com.lanvovo.dashi.association_enter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 粉丝群: one fans group, its IM group and whether the user has joined it.
 */
public class FansGroupItemModel implements Serializable {
    private static final long serialVersionUID = -1848392447209137521L;
    private String id;
    @SerializedName("im_group_id")
    private String imGroupId;
    private String title;
    private String cover;
    private String introduction;
    @SerializedName("users_count")
    private int usersCount;
    @SerializedName("is_join")
    private int isJoin;
    @SerializedName("group_type")
    private int groupType;
    @SerializedName("info_url")
    private String infoUrl;
    private FansGroupTeacherModel teacher;

    public String getId() {
        return id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getUsersCount() {
        return usersCount;
    }

    /**
     * 1 when the user is a member, else 0.
     */
    public int join() {
        return isJoin;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public FansGroupTeacherModel getTeacher() {
        return teacher;
    }
}
