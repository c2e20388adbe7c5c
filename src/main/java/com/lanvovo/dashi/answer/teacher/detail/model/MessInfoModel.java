/*
 * Holds a person's profile as read from JSON through Gson's annotations, and transToMessInfoStr
 * turns the name, gender, calendar type, birthday and optional province into one display line.
 * Every setter except setBirthdayTimestamp returns this, so calls can be chained. City, county,
 * hours, id and the timestamp are only stored and returned; the display line never reads them.
 */
package com.lanvovo.dashi.answer.teacher.detail.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.base.CalendarTypeEnum;

import java.io.Serializable;

public class MessInfoModel implements Serializable {

    /**
     * Kept fixed so that Java-serialized copies still read back after fields are added; changing
     * it makes earlier serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 3795972740257964806L;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("gender")
    private int gender;

    /**
     * Compared with CalendarTypeEnum.SOLAR.getCode() in transToMessInfoStr; every other value,
     * including an unset 0 unless that is the solar code, gets the lunar label.
     */
    @Expose
    @SerializedName("is_calendar")
    private int isCalenDar;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("birthday_timestamp")
    private long birthdayTimestamp;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("province")
    private String province;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("county")
    private String county;

    @Expose
    @SerializedName("hours")
    private String hours;


    /**
     * Joins name, gender label, calendar label and birthday with commas, appends the born suffix
     * straight after the birthday with no comma, then adds an optional birthplace part and, after
     * two spaces, a fixed title. Gender 1 gives the male label and any other value the female one.
     * A null name or birthday is appended as the text "null" by StringBuilder.
     */
    public String transToMessInfoStr() {
        StringBuilder sb = new StringBuilder();
        sb.append(userName).append(",").append(gender == 1 ? "男" : "女").append(",").append(isCalenDar ==
                CalendarTypeEnum.SOLAR.getCode() ? "阳历" : "阴历").
                append(",").
                append(birthday).
                append("出生");
        // TextUtils.isEmpty is true for both null and "", so in either case the whole birthplace
        // part, leading comma included, is left out rather than printing "null".
        if (!TextUtils.isEmpty(province)) {
            sb.append(",").
                    append("出生地: ").
                    append(province);
        }

        // Two spaces, not a comma, set the title apart from the profile part.
        sb.append("  ");
        sb.append("《2020年流年运程》 命书");
        return sb.toString();
    }

    public String getBirthday() {
        return birthday;
    }

    public long getBirthdayTimestamp() {
        return birthdayTimestamp;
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

    public int getIsCalenDar() {
        return isCalenDar;
    }

    public String getProvince() {
        return province;
    }

    public String getUserName() {
        return userName;
    }

    public MessInfoModel setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    /**
     * Unlike the other setters it returns void, so it cannot be placed inside a chain.
     */
    public void setBirthdayTimestamp(long birthdayTimestamp) {
        this.birthdayTimestamp = birthdayTimestamp;
    }

    public MessInfoModel setCity(String city) {
        this.city = city;
        return this;
    }

    public MessInfoModel setCounty(String county) {
        this.county = county;
        return this;
    }

    public MessInfoModel setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public MessInfoModel setHours(String hours) {
        this.hours = hours;
        return this;
    }

    public MessInfoModel setId(String id) {
        this.id = id;
        return this;
    }

    public MessInfoModel setIsCalenDar(int isCalenDar) {
        this.isCalenDar = isCalenDar;
        return this;
    }

    public MessInfoModel setProvince(String province) {
        this.province = province;
        return this;
    }

    public MessInfoModel setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
