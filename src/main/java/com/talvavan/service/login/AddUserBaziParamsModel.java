/*
 * Immutable parameter object for a new chart entry: name, sex, birth date and hour, calendar type,
 * province, city, a birth timestamp and an ask id. It is made through the nested Builder, whose
 * setters chain and whose build copies every field into the model. The model has no setters, so
 * its values cannot change afterwards. UserBaziInfoModel reads it through the getters and turns
 * the two enums into int codes.
 */
package com.talvavan.service.login;

import com.google.gson.annotations.SerializedName;
import com.talvavan.service.base.CalendarTypeEnum;
import com.talvavan.service.base.SexEnum;

import java.io.Serializable;

public class AddUserBaziParamsModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 2356180843848343498L;

    /**
     * 排盘名字
     */
    private String name;
    /**
     * 性别
     */
    private SexEnum sexEnum;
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
    private CalendarTypeEnum calendarTypeEnum;
    /**
     * 出生省份
     */
    private String province;
    /**
     * 城市
     */
    private String city;

    /**
     * 时间戳
     */
    private long birTimestamp;

    /**
     * Gson uses the JSON key ask_id for this field only. The other fields use their own names, and
     * by Gson's defaults the enums are written as their constant names.
     */
    @SerializedName("ask_id")
    private String askId;

    /**
     * Private, so outside code cannot create an empty instance; Gson can still call it through
     * reflection.
     */
    private AddUserBaziParamsModel() {

    }

    /**
     * Copies each builder field once, so later changes to the builder do not affect this instance,
     * and the same builder can be reused to build more models.
     */
    public AddUserBaziParamsModel(Builder builder) {
        this.name = builder.name;
        this.sexEnum = builder.sexEnum;
        this.askId = builder.askId;
        this.birthday = builder.birthday;
        this.hours = builder.hours;
        this.calendarTypeEnum = builder.calendarTypeEnum;
        this.province = builder.province;
        this.city = builder.city;
        this.birTimestamp = builder.birTimestamp;
    }

    public String getAskId() {
        return askId;
    }

    public long getBirTimestamp() {
        return birTimestamp;
    }

    public String getBirthday() {
        return birthday;
    }

    public CalendarTypeEnum getCalendarTypeEnum() {
        return calendarTypeEnum;
    }

    public String getCity() {
        return city;
    }

    public String getHours() {
        return hours;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public SexEnum getSexEnum() {
        return sexEnum;
    }

    /**
     * askId is left out of the text form.
     */
    @Override
    public String toString() {
        return "AddUserBaziParamsModel{" +
                "name='" + name + '\'' +
                ", sexEnum=" + sexEnum +
                ", birthday='" + birthday + '\'' +
                ", hours='" + hours + '\'' +
                ", calendarTypeEnum=" + calendarTypeEnum +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", birTimestamp=" + birTimestamp +
                '}';
    }

    /**
     * Fields match the model's. Any field not set stays null, or 0 for the timestamp, and build
     * does not check them, so UserBaziInfoModel's conversion constructor needs sexEnum and
     * calendarTypeEnum to be set.
     */
    public static class Builder {

        /**
         * 排盘名字
         */
        private String name;
        /**
         * 性别
         */
        private SexEnum sexEnum;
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
        private CalendarTypeEnum calendarTypeEnum;
        /**
         * 出生省份
         */
        private String province;
        /**
         * 城市
         */
        private String city;

        /**
         * 时间戳
         */
        private long birTimestamp;

        private String askId;

        /**
         * Private, so builders come only from create().
         */
        private Builder() {

        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * Each call makes a new model from the builder's current values.
         */
        public AddUserBaziParamsModel build() {
            return new AddUserBaziParamsModel(this);
        }

        public Builder withAskId(String askId) {
            this.askId = askId;
            return this;
        }

        public Builder withBirTimestamp(long birTimestamp) {
            this.birTimestamp = birTimestamp;
            return this;
        }

        public Builder withBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder withCalendarTypeEnum(CalendarTypeEnum calendarTypeEnum) {
            this.calendarTypeEnum = calendarTypeEnum;
            return this;
        }

        public Builder withCity(String city) {
            this.city = city;
            return this;
        }

        public Builder withHours(String hours) {
            this.hours = hours;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withProvince(String province) {
            this.province = province;
            return this;
        }

        public Builder withSexEnum(SexEnum sexEnum) {
            this.sexEnum = sexEnum;
            return this;
        }
    }
}
