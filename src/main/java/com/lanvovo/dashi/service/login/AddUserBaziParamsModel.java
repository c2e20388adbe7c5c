/*
 * Request parameters for adding a user's bazi birth record: name, sex, birth date and hour,
 * calendar type, province, city, birth timestamp, and the ask and label ids. Callers get a builder
 * from AddUserBaziParamsBuilder.newBuilder(), chain its setters, then call build(). build() passes
 * the builder to the public constructor, which copies every field. After construction only labelId
 * can change, through setLabelId. The object is Serializable, and Gson maps its askId field to the
 * JSON key ask_id.
 */
package com.lanvovo.dashi.service.login;

import com.google.gson.annotations.SerializedName;
import com.talvavan.service.base.CalendarTypeEnum;
import com.talvavan.service.base.SexEnum;

import java.io.Serializable;

public class AddUserBaziParamsModel implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2356180843848343498L;

    private String name;

    private SexEnum sexEnum;

    @SerializedName(value = "ask_id")
    private String askId;

    private String birthday;

    private String hours;

    private CalendarTypeEnum calendarTypeEnum;

    private String province;

    private String city;

    /**
     * Birth time as a number; it stays 0 unless the builder's setBirTimestamp was called.
     */
    private long birTimestamp;
    private String labelId;

    /**
     * Private, so code outside the class must go through a builder.
     */
    private AddUserBaziParamsModel() {
    }

    /**
     * Copies the builder's current values one by one. Fields the builder never set arrive as null,
     * or as 0 for birTimestamp. Later setter calls on the builder do not affect this instance.
     */
    public AddUserBaziParamsModel(AddUserBaziParamsBuilder builder) {
        this.name = builder.name;
        this.sexEnum = builder.sexEnum;
        this.askId = builder.askId;
        this.birthday = builder.birthday;
        this.hours = builder.hours;
        this.calendarTypeEnum = builder.calendarTypeEnum;
        this.province = builder.province;
        this.city = builder.city;
        this.birTimestamp = builder.birTimestamp;
        this.labelId = builder.labelId;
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

    public String getLabelId() {
        return labelId;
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
     * labelId is the only field with a setter, so it can be filled in after build().
     */
    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    @Override
    public String toString() {
        return "AddUserBaziParamsModel{" +
                "labelId='" + labelId + '\'' +
                ", askId='" + askId + '\'' +
                ", name='" + name + '\'' +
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
     * Fluent builder in which each setter stores one value and returns this so calls chain, e.g.
     * newBuilder().setName(n).setSexEnum(s).build(). A builder can be built several times, and
     * each build() yields a new model holding the values set so far.
     */
    public static class AddUserBaziParamsBuilder {

        private String name;

        private SexEnum sexEnum;

        private String birthday;

        private String hours;

        private CalendarTypeEnum calendarTypeEnum;

        private String province;

        private String city;

        private long birTimestamp;

        private String askId;

        private String labelId;

        /**
         * Private; obtain instances through newBuilder().
         */
        private AddUserBaziParamsBuilder() {

        }

        public static AddUserBaziParamsBuilder newBuilder() {
            return new AddUserBaziParamsBuilder();
        }

        public AddUserBaziParamsModel build() {
            return new AddUserBaziParamsModel(this);
        }

        public AddUserBaziParamsBuilder setAskId(String askId) {
            this.askId = askId;
            return this;
        }

        public AddUserBaziParamsBuilder setBirTimestamp(long birTimestamp) {
            this.birTimestamp = birTimestamp;
            return this;
        }

        public AddUserBaziParamsBuilder setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public AddUserBaziParamsBuilder setCalendarTypeEnum(CalendarTypeEnum calendarTypeEnum) {
            this.calendarTypeEnum = calendarTypeEnum;
            return this;
        }

        public AddUserBaziParamsBuilder setCity(String city) {
            this.city = city;
            return this;
        }

        public AddUserBaziParamsBuilder setHours(String hours) {
            this.hours = hours;
            return this;
        }

        public AddUserBaziParamsBuilder setLabelId(String labelId) {
            this.labelId = labelId;
            return this;
        }

        public AddUserBaziParamsBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public AddUserBaziParamsBuilder setProvince(String province) {
            this.province = province;
            return this;
        }

        public AddUserBaziParamsBuilder setSexEnum(SexEnum sexEnum) {
            this.sexEnum = sexEnum;
            return this;
        }
    }
}
