/*
 * Gson-mapped, Serializable description of one gift item. It holds text, an icon string, an id, a
 * count and an expiry value, all reached through plain getters and setters.
 */
package com.lanvovo.dashi.reward.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StarGiftModel implements Serializable {
    private static final long serialVersionUID = -9148571595649218492L;
    @SerializedName("description")
    private String description;
    /**
     * "expired_at" is stored as an int, so a missing key reads as 0 and a value above
     * Integer.MAX_VALUE would not fit this field.
     */
    @SerializedName("expired_at")
    private int expiredAt;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private String id;
    /**
     * number is a primitive int and defaults to 0 when the key is absent; the code does not check
     * its range.
     */
    @SerializedName("number")
    private int number;

    public StarGiftModel() {
    }

    public String getDescription() {
        return description;
    }

    public int getExpiredAt() {
        return expiredAt;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiredAt(int expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
