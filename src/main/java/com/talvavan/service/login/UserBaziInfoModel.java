/*
 * Serializable Gson model for a user's saved birth record, with gender and calendar type kept as
 * int codes instead of enums. It can be created empty for Gson, or from an AddUserBaziParamsModel,
 * which copies the entered fields and turns each enum into its code. When built that way, id,
 * userId, status and county stay unset. allHasValue checks that the name and place fields are
 * filled, and isChecked holds a selection flag.
 */
package com.talvavan.service.login;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBaziInfoModel implements Serializable {
    private static final long serialVersionUID = -3756592475218889393L;

    private int id;

    @SerializedName("user_id")
    private String userId;

    /**
     * 排盘名字
     */
    @SerializedName("user_name")
    private String userName;
    /**
     * 性别
     */
    private int gender;
    /**
     * 出生日期
     */
    private String birthday;
    /**
     * 时间
     */
    private String hours;
    /**
     * 出生类型:阴历、阳历
     */
    @SerializedName("is_calendar")
    private int isCalendar;
    /**
     * 出生省份
     */
    private String province;
    /**
     * 城市
     */
    private String city;

    private int status;

    private String county;

    /**
     * 时间戳
     */
    @SerializedName("bir_timestamp")
    private long birTimestamp;

    /**
     * Has no annotation and is not transient, so Gson also reads and writes it under the key
     * isChecked.
     */
    private boolean isChecked;

    /**
     * Throws NullPointerException if sexEnum or calendarTypeEnum was left null, because getCode is
     * called on both. Example: SexEnum.MALE gives gender 1, and CalendarTypeEnum.SOLAR gives
     * isCalendar 1.
     */
    public UserBaziInfoModel(AddUserBaziParamsModel model) {
        super();
        this.userName = model.getName();
        this.gender = model.getSexEnum().getCode();
        this.birthday = model.getBirthday();
        this.hours = model.getHours();
        this.birTimestamp = model.getBirTimestamp();
        this.isCalendar = model.getCalendarTypeEnum().getCode();
        this.province = model.getProvince();
        this.city = model.getCity();
    }

    /**
     * TextUtils.isEmpty treats both null and empty strings as missing. Birthday and hours are not
     * checked, so a record with a name, province and city returns true even if it has no date.
     */
    public boolean allHasValue() {
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(province) && !TextUtils.isEmpty(city);
    }

    /**
     * Used by Gson, and to create a blank record that is then filled through the setters.
     */
    public UserBaziInfoModel() {

    }

    public long getBirTimestamp() {
        return birTimestamp;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public int getGender() {
        return gender;
    }

    public String getHours() {
        return hours;
    }

    public int getId() {
        return id;
    }

    public int getIsCalendar() {
        return isCalendar;
    }

    public String getProvince() {
        return province;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBirTimestamp(long birTimestamp) {
        this.birTimestamp = birTimestamp;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCalendar(int isCalendar) {
        this.isCalendar = isCalendar;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
