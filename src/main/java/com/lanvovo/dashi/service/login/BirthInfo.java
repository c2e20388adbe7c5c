/*
 * Mutable holder for a birth time, kept as a numeric timestamp plus its calendar type, with an
 * optional formatted birthday string. The constructor sets only the timestamp and the calendar
 * type, so getBirthday returns null until setBirthday is called.
 */
package com.lanvovo.dashi.service.login;

import com.talvavan.service.base.CalendarTypeEnum;

public class BirthInfo {

    private String birthdayStr;

    private long birTimestamp;

    private CalendarTypeEnum calendarTypeEnum;

    public BirthInfo(long birTimestamp, CalendarTypeEnum calendarTypeEnum) {
        this.birTimestamp = birTimestamp;
        this.calendarTypeEnum = calendarTypeEnum;
    }

    public long getBirTimestamp() {
        return birTimestamp;
    }

    public String getBirthday() {
        return birthdayStr;
    }

    public CalendarTypeEnum getCalendarTypeEnum() {
        return calendarTypeEnum;
    }

    public void setBirTimestamp(long birTimestamp) {
        this.birTimestamp = birTimestamp;
    }

    public void setBirthday(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public void setCalendarTypeEnum(CalendarTypeEnum calendarTypeEnum) {
        this.calendarTypeEnum = calendarTypeEnum;
    }
}
