/*
 * Bazi birth record for a user, exchanged with the server through Gson or built locally from an
 * AddUserBaziParamsModel. The copying constructor turns the sex and calendar enums into their
 * integer codes. isNotCompleteInfo checks whether the fields a record needs are present. Every
 * field carries @Expose, so it is included even when Gson is set to handle only exposed fields.
 */
package com.lanvovo.dashi.service.login;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBaziInfoModel implements Serializable {
    private static final long serialVersionUID = -3756592475218889393L;

    @Expose
    private String id;


    @Expose
    @SerializedName(value = "user_id")
    private String userId;


    @Expose
    @SerializedName(value = "user_name")
    private String userName;


    /**
     * Integer code of a SexEnum, as set by the copying constructor.
     */
    @Expose
    private int gender;


    @Expose
    private String birthday;


    @Expose
    private String hours;


    /**
     * Birth time as a number; isNotCompleteInfo treats -1 as missing.
     */
    @Expose
    @SerializedName(value = "bir_timestamp")
    private long birTimestamp;


    /**
     * Integer code of a CalendarTypeEnum.
     */
    @Expose
    @SerializedName(value = "is_calendar")
    private int isCalendar;


    @Expose
    private String province;


    @Expose
    private String city;


    @Expose
    private String county;


    @Expose
    @SerializedName(value = "label_id")
    private String labelId;


    @Expose
    @SerializedName(value = "label_name")
    private String labelName;


    @Expose
    private int status;


    @Expose
    private boolean isChecked;

    /**
     * Copies name, sex, birthday, hour, timestamp, calendar and place. id, userId, county,
     * labelId, labelName, status and isChecked keep their defaults. getSexEnum() and
     * getCalendarTypeEnum() must be non-null, or this throws NullPointerException.
     */
    public UserBaziInfoModel(AddUserBaziParamsModel mode){
        userName = mode.getName();
        gender = mode.getSexEnum().getCode();
        birthday = mode.getBirthday();
        hours = mode.getHours();
        birTimestamp = mode.getBirTimestamp();
        isCalendar = mode.getCalendarTypeEnum().getCode();
        province = mode.getProvince();
        city = mode.getCity();
    }

    /**
     * True when any of name, birthday, hours, province or city is null or empty, or when the
     * timestamp is -1; county is not checked. A record built from params whose timestamp was never
     * set holds 0, which passes this check.
     */
    public boolean isNotCompleteInfo(){
        return  TextUtils.isEmpty(userName)||TextUtils.isEmpty(birthday)
                ||TextUtils.isEmpty(hours)||birTimestamp==-1
                ||TextUtils.isEmpty(province)|| TextUtils.isEmpty(city);
    }

    /**
     * No-arg constructor for Gson and for filling fields through setters.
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

    public String getId() {
        return id;
    }

    public int getIsCalendar() {
        return isCalendar;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCalendar(int isCalendar) {
        this.isCalendar = isCalendar;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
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
