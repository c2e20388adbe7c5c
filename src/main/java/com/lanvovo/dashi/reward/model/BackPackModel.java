/*
 * Gson maps one backpack response onto this Serializable holder. The "like" list becomes
 * BackPackNumModel entries, the "list" array becomes IMUserRewardCoinModel items, and "uid" fills
 * a numeric id. All of it is read back through plain getters and setters.
 */
package com.lanvovo.dashi.reward.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;

import java.io.Serializable;
import java.util.List;

public class BackPackModel implements Serializable {
    private static final long serialVersionUID = 4325606114173940854L;
    @SerializedName("like")
    private List<BackPackNumModel> like;
    @SerializedName("list")
    private List<IMUserRewardCoinModel> list;
    /**
     * uid is a primitive long, so a response without "uid" leaves it at 0; an absent list key
     * leaves that list null instead.
     */
    @SerializedName("uid")
    private long uid;

    public BackPackModel() {
    }

    public List<BackPackNumModel> getLike() {
        return like;
    }

    public List<IMUserRewardCoinModel> getList() {
        return list;
    }

    public long getUid() {
        return uid;
    }

    public void setLike(List<BackPackNumModel> like) {
        this.like = like;
    }

    public void setList(List<IMUserRewardCoinModel> list) {
        this.list = list;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
