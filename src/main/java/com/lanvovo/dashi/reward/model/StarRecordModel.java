/*
 * Gson-mapped, Serializable record of one draw. It holds its id, the owning uid, a count, a
 * creation time, a draw date string and the list of StarGiftModel gifts attached to it.
 */
package com.lanvovo.dashi.reward.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StarRecordModel implements Serializable {
    private static final long serialVersionUID = 7007751626029761237L;
    /**
     * created_at is a long while draw_date stays a raw string; no parsing or check ties the two
     * together here.
     */
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("draw_date")
    private String drawDate;
    /**
     * gift stays null when the response has no "gift" key, so callers iterating getGift must check
     * for null first.
     */
    @SerializedName("gift")
    private List<StarGiftModel> gift;
    @SerializedName("id")
    private String id;
    @SerializedName("number")
    private int number;
    @SerializedName("uid")
    private String uid;

    public StarRecordModel() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public List<StarGiftModel> getGift() {
        return gift;
    }

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getUid() {
        return uid;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    public void setGift(List<StarGiftModel> gift) {
        this.gift = gift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
