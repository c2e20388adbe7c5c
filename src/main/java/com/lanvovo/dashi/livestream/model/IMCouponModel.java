/*
 * Gson body of a coupon IM message holding title, description, button text, id, the minimum spend
 * and the face value. It performs no conversion or validation, and each field is a plain getter
 * and setter pair.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 优惠券类型IM消息体
 *
 */
public class IMCouponModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 2164885741288200802L;

    /**
     * 标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 描述
     */
    @SerializedName("desc")
    private String desc;

    /**
     * 按钮标题
     */
    @SerializedName("button_title")
    private String buttonTitle;

    /**
     * id
     */
    @SerializedName("id")
    private String id;

    /**
     * 使用条件：满多少元可用
     */
    @SerializedName("mininum")
    private String mininum;

    /**
     * 优惠券面值
     */
    @SerializedName("value")
    private String value;


    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    /**
     * The minimum spend comes back as the raw JSON string, or null when the "mininum" key is
     * absent. Any numeric comparison is up to the caller.
     */
    public String getMininum() {
        return mininum;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The face value is also a string, so "10" and "10.00" stay distinct here and no arithmetic
     * happens in this class.
     */
    public String getValue() {
        return value;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMininum(String mininum) {
        this.mininum = mininum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
