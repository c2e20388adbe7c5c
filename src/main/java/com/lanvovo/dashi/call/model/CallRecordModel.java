/*
 * Holds one call record as a plain Gson-mapped bean: each field is filled from the JSON key in its
 * @SerializedName, and getters and setters read and write it with no checks. isEvaluate() and
 * isOnline() give boolean views of two int flags by comparing them with 1, while canEvaluate is a
 * separate boolean sent by the server. Prices, room numbers and ids are kept as Strings exactly as
 * received.
 */
package com.lanvovo.dashi.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 通话记录
 */
public class CallRecordModel implements Serializable
{
    
    /**
     * Java serialization compares this fixed value when reading an instance back, so changing it
     * makes earlier serialized records unreadable.
     */
    private static final long serialVersionUID = -4274811643837908822L;
    
    @SerializedName("avatar")
    private String avatar;
    
    /**
     * 被叫结束时间
     */
    @SerializedName("close_called_at")
    private long closeCalledAt;
    
    /**
     * 创建时间
     */
    @SerializedName("created_at")
    private long createdAt;
    
    /**
     * Arrives as a JSON boolean and is independent of the int is_evaluate flag; neither is
     * computed from the other.
     */
    @SerializedName("can_evaluate")
    private boolean canEvaluate;
    
    @SerializedName("evaluate_content")
    private String evaluateContent;
    
    /**
     * An int that stays 0 when the key is missing, so 0 cannot tell "no score" from a real zero
     * score.
     */
    @SerializedName("evaluate_score")
    private int evaluateScore;
    
    /**
     * 通话订单id
     */
    @SerializedName("id")
    private String id;
    
    /**
     * 是否评价，1 为已评价
     */
    @SerializedName("is_evaluate")
    private int isEvaluate;
    
    /**
     * Display name shown with avatar; null when the key is absent.
     */
    @SerializedName("nickname")
    private String nickname;
    
    /**
     * 是否在线，1 为在线
     */
    @SerializedName("online")
    private int online;
    
    /**
     * 支付状态
     */
    @SerializedName("pay_status")
    private int payStatus;
    
    /**
     * 用户ID
     */
    @SerializedName("uid")
    private String uid;
    
    /**
     * 通话时长
     */
    @SerializedName("voc_duration")
    private long vocDuration;
    
    /**
     * 声网房间号
     */
    @SerializedName("voc_roomid")
    private String vocRoomId;
    
    /**
     * 通话状态
     */
    @SerializedName("voc_status")
    private int vocStatus;
    
    /**
     * 状态描述
     */
    @SerializedName("voc_status_desc")
    private String vocStatusDesc;
    
    /**
     * 通话费用
     */
    @SerializedName("voc_total_price")
    private String vocTotalPrice;
    
    public String getAvatar()
    {
        return avatar;
    }
    
    public long getCloseCalledAt()
    {
        return closeCalledAt;
    }
    
    public long getCreatedAt()
    {
        return createdAt;
    }
    
    public String getEvaluateContent()
    {
        return evaluateContent;
    }
    
    public int getEvaluateScore()
    {
        return evaluateScore;
    }
    
    public String getId()
    {
        return id;
    }
    
    /**
     * Returns the raw int flag; use isEvaluate() when only "evaluated or not" matters.
     */
    public int getIsEvaluate()
    {
        return isEvaluate;
    }
    
    public String getNickname()
    {
        return nickname;
    }
    
    public int getOnline()
    {
        return online;
    }
    
    public int getPayStatus()
    {
        return payStatus;
    }
    
    public String getUid()
    {
        return uid;
    }
    
    /**
     * Kept as a long exactly as parsed; no unit conversion happens here.
     */
    public long getVocDuration()
    {
        return vocDuration;
    }
    
    public String getVocRoomId()
    {
        return vocRoomId;
    }
    
    public int getVocStatus()
    {
        return vocStatus;
    }
    
    public String getVocStatusDesc()
    {
        return vocStatusDesc;
    }
    
    /**
     * Returned as the raw String, so callers must parse it themselves before doing arithmetic.
     */
    public String getVocTotalPrice()
    {
        return vocTotalPrice;
    }
    
    /**
     * Returns the server's can_evaluate value directly, not a value derived from isEvaluate.
     */
    public boolean isCanEvaluate()
    {
        return canEvaluate;
    }
    
    /**
     * True only when the flag is exactly 1; 0, 2 or a missing key (left at 0) all give false.
     */
    public boolean isEvaluate()
    {
        return isEvaluate == 1;
    }
    
    /**
     * Same rule as isEvaluate(): only online == 1 counts as online, so a missing key reads as
     * offline.
     */
    public boolean isOnline()
    {
        return online == 1;
    }
    
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }
    
    public void setCanEvaluate(boolean canEvaluate)
    {
        this.canEvaluate = canEvaluate;
    }
    
    public void setCloseCalledAt(long closeCalledAt)
    {
        this.closeCalledAt = closeCalledAt;
    }
    
    public void setCreatedAt(long createdAt)
    {
        this.createdAt = createdAt;
    }
    
    public void setEvaluateContent(String evaluateContent)
    {
        this.evaluateContent = evaluateContent;
    }
    
    public void setEvaluateScore(int evaluateScore)
    {
        this.evaluateScore = evaluateScore;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    /**
     * Stores any int unchanged; isEvaluate() will still report true only for 1.
     */
    public void setIsEvaluate(int isEvaluate)
    {
        this.isEvaluate = isEvaluate;
    }
    
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }
    
    public void setOnline(int online)
    {
        this.online = online;
    }
    
    public void setPayStatus(int payStatus)
    {
        this.payStatus = payStatus;
    }
    
    public void setUid(String uid)
    {
        this.uid = uid;
    }
    
    public void setVocDuration(long vocDuration)
    {
        this.vocDuration = vocDuration;
    }
    
    public void setVocRoomId(String vocRoomId)
    {
        this.vocRoomId = vocRoomId;
    }
    
    public void setVocStatus(int vocStatus)
    {
        this.vocStatus = vocStatus;
    }
    
    public void setVocStatusDesc(String vocStatusDesc)
    {
        this.vocStatusDesc = vocStatusDesc;
    }
    
    public void setVocTotalPrice(String vocTotalPrice)
    {
        this.vocTotalPrice = vocTotalPrice;
    }
}
