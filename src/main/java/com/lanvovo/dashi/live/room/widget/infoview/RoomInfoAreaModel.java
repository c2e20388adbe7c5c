package com.lanvovo.dashi.live.room.widget.infoview;

import com.lanvovo.dashi.livestream.model.GroupInfo;

/**
 * What the room's info area shows: the host (uid, name, avatar), the room (lid, status), whether the viewer
 * follows the host or is the host, the host's fans group, and the online and popularity counts.
 */
public class RoomInfoAreaModel {
    private String tuid;
    private String lid;
    private String name;
    private String avatarUrl;
    private int status;
    private boolean follow;
    private boolean self;
    private GroupInfo groupInfo;
    private int onlineNum;
    private String popularityCount;

    public RoomInfoAreaModel(String tuid, String lid, String name, String avatarUrl, int status, boolean follow,
                             boolean self, GroupInfo groupInfo, int onlineNum, String popularityCount) {
        this.tuid = tuid;
        this.lid = lid;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.status = status;
        this.follow = follow;
        this.self = self;
        this.groupInfo = groupInfo;
        this.onlineNum = onlineNum;
        this.popularityCount = popularityCount;
    }

    public String getTuid() {
        return tuid;
    }

    public String getLid() {
        return lid;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getStatus() {
        return status;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isSelf() {
        return self;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getPopularityCount() {
        return popularityCount;
    }
}
