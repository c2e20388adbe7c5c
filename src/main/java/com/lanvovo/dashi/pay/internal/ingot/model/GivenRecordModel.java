/*
 * Holds one given-coin record that Gson fills from the JSON keys named in each @SerializedName,
 * and is Serializable for Java serialization. GivenRecordFragment loads the whole list of these in
 * one request and renders each one with GivenRecordViewBinder. Any key absent from the JSON leaves
 * its field at the Java default: 0 for the int and long fields and null for the Strings.
 */
package com.lanvovo.dashi.pay.internal.ingot.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GivenRecordModel implements Serializable {

    /**
     * Keeps previously serialized instances readable; changing it makes their deserialization fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -272556911161346690L;

    @SerializedName(value = "channel_id")
    private int channelId;
    @SerializedName(value = "expire_time")
    private long expireTime;
    @SerializedName(value = "gold_type")
    private String goldType;
    @SerializedName(value = "id")
    private int id;
    /**
     * initial_num and num are both stored as unparsed text, so comparing or subtracting them needs
     * parsing by the caller, which must also handle null when either key is missing.
     */
    @SerializedName(value = "initial_num")
    private String initialNum;
    @SerializedName(value = "num")
    private String num;
    @SerializedName(value = "source")
    private String source;
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "user_id")
    private String userId;

    public int getChannelId() {
        return channelId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getGoldType() {
        return goldType;
    }

    public int getId() {
        return id;
    }

    public String getInitialNum() {
        return initialNum;
    }

    public String getNum() {
        return num;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGoldType(String goldType) {
        this.goldType = goldType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitialNum(String initialNum) {
        this.initialNum = initialNum;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
