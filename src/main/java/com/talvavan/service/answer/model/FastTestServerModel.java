/*
 * Carries one person's name, gender, birth details and province and city. It is built through the
 * ten-argument constructor and adjusted afterwards through setters that return this. Gson maps the
 * snake_case keys via @SerializedName. With no no-arg constructor, Gson creates parsed instances
 * without running the constructor, so they hold only what the JSON supplies.
 */
package com.talvavan.service.answer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FastTestServerModel implements Serializable {
    private static final long serialVersionUID = -721050456581170300L;

    /**
     * birTimeStamp and birthday are set independently; nothing here checks that the long timestamp
     * and the birthday string describe the same moment.
     */
    @SerializedName("bir_timestamp")
    private long birTimeStamp;
    private String birthday;
    private String city;
    private int gender;
    private String hours;

    @SerializedName("id")
    private String id;

    @SerializedName("is_calendar")
    private int isCalendar;

    @SerializedName("mess_id")
    private int messId;
    private String province;

    @SerializedName("user_name")
    private String userName;

    /**
     * Parameter order differs from field order, and six parameters are Strings and three are ints,
     * so swapped arguments still compile; passing city before province, for example, silently
     * stores each value in the other field.
     */
    public FastTestServerModel(String id, int messId, String userName, int gender, String birthday, long birTimeStamp, String hours, int isCalendar, String province, String city) {
        this.id = id;
        this.messId = messId;
        this.userName = userName;
        this.gender = gender;
        this.birthday = birthday;
        this.birTimeStamp = birTimeStamp;
        this.hours = hours;
        this.isCalendar = isCalendar;
        this.province = province;
        this.city = city;
    }

    public long getBirTimeStamp() {
        return this.birTimeStamp;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getCity() {
        return this.city;
    }

    public int getGender() {
        return this.gender;
    }

    public String getHours() {
        return this.hours;
    }

    public String getId() {
        return this.id;
    }

    public int getIsCalendar() {
        return this.isCalendar;
    }

    public int getMessId() {
        return this.messId;
    }

    public String getProvince() {
        return this.province;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * All ten setters return this, so calls chain, for example new
     * FastTestServerModel(...).setProvince(p).setCity(c).
     */
    public FastTestServerModel setBirTimeStamp(long birTimeStamp) {
        this.birTimeStamp = birTimeStamp;
        return this;
    }

    public FastTestServerModel setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public FastTestServerModel setCity(String city) {
        this.city = city;
        return this;
    }

    public FastTestServerModel setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public FastTestServerModel setHours(String hours) {
        this.hours = hours;
        return this;
    }

    public FastTestServerModel setId(String id) {
        this.id = id;
        return this;
    }

    public FastTestServerModel setIsCalendar(int isCalendar) {
        this.isCalendar = isCalendar;
        return this;
    }

    public FastTestServerModel setMessId(int messId) {
        this.messId = messId;
        return this;
    }

    public FastTestServerModel setProvince(String province) {
        this.province = province;
        return this;
    }

    public FastTestServerModel setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
