/*
 * Describes one recommended profile: identifiers, display text, evaluation figures and a list of
 * TeacherEvaluateTagModel tags. Every field is marked @Expose so it passes through a Gson instance
 * limited to exposed fields. All setters return this for chaining, and the class holds no logic
 * beyond storing and returning values.
 */
package com.talvavan.service.answer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecommendModel implements Serializable {
    private static final long serialVersionUID = -5427872344845026541L;
    @Expose
    private String avatar;

    /**
     * evaluateGoodsRate, evaluateNumber and orderNumber are kept as strings, so any numeric use
     * needs parsing by the caller, which must handle empty or non-numeric text.
     */
    @Expose
    @SerializedName("evaluate_goods_rate")
    private String evaluateGoodsRate;

    @Expose
    @SerializedName("evaluate_number")
    private String evaluateNumber;

    /**
     * id and uid are separate keys and nothing here links them, so callers must pick the one their
     * lookup expects.
     */
    @Expose
    private String id;

    @Expose
    private String introduce;

    @Expose
    @SerializedName("job_title")
    private String jobTitle;

    /**
     * name and nickname are stored independently; neither falls back to the other when missing.
     */
    @Expose
    private String name;

    @Expose
    private String nickname;

    @Expose
    @SerializedName("order_number")
    private String orderNumber;

    /**
     * Uses the same element type as EvaluateTagModel, so this list can be wrapped directly with
     * new EvaluateTagModel(getTags()); it is null when the key is absent.
     */
    @Expose
    @SerializedName("tags")
    private List<TeacherEvaluateTagModel> tags;

    @Expose
    private String uid;

    public String getAvatar() {
        return this.avatar;
    }

    public String getEvaluateGoodsRate() {
        return this.evaluateGoodsRate;
    }

    public String getEvaluateNumber() {
        return this.evaluateNumber;
    }

    public String getId() {
        return this.id;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public String getName() {
        return this.name;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public List<TeacherEvaluateTagModel> getTags() {
        return this.tags;
    }

    public String getUid() {
        return this.uid;
    }

    public RecommendModel setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public RecommendModel setEvaluateGoodsRate(String evaluateGoodsRate) {
        this.evaluateGoodsRate = evaluateGoodsRate;
        return this;
    }

    public RecommendModel setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
        return this;
    }

    public RecommendModel setId(String id) {
        this.id = id;
        return this;
    }

    public RecommendModel setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public RecommendModel setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
        return this;
    }

    public RecommendModel setName(String name) {
        this.name = name;
        return this;
    }

    public RecommendModel setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public RecommendModel setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getTags.
     */
    public RecommendModel setTags(List<TeacherEvaluateTagModel> tags) {
        this.tags = tags;
        return this;
    }

    public RecommendModel setUid(String uid) {
        this.uid = uid;
        return this;
    }
}
