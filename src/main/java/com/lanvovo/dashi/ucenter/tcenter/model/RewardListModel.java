package com.lanvovo.dashi.ucenter.tcenter.model;

import java.io.Serializable;
import java.util.List;

/**
 * The teacher's live reward card: how many rewarded, the first avatars, and the live room to open.
 */
public class RewardListModel implements Serializable {
    private final int liveRewardNumber;
    private final List<String> avatarList;
    private final String lid;
    private final String liveId;
    private final String uid;
    private final boolean mine;

    public RewardListModel(int liveRewardNumber, List<String> avatarList, String lid, String liveId, String uid, boolean mine) {
        this.liveRewardNumber = liveRewardNumber;
        this.avatarList = avatarList;
        this.lid = lid;
        this.liveId = liveId;
        this.uid = uid;
        this.mine = mine;
    }

    public int getLiveRewardNumber() {
        return liveRewardNumber;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public String getLid() {
        return lid;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getUid() {
        return uid;
    }

    public boolean isMine() {
        return mine;
    }
}
