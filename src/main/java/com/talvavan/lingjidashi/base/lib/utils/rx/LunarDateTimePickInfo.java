/*
 * Mutable holder for one date pick: the picker, a type flag, year, month, day, hour and a date
 * string, all stored as given with no checks. The change observable builds one for its initial
 * value, with hour 0 and an empty date, and one for each date the picker reports.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx;

import oms.mmc.widget.LunarDateTimeView;

public class LunarDateTimePickInfo {
    /**
     * A direct reference, so an instance keeps the picker view reachable for as long as the
     * instance is held.
     */
    private LunarDateTimeView picker;
    /**
     * Carries the isLunar argument of the picker callback, or the view's getType() for the initial
     * value.
     */
    private int type;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int hour;
    private String date;

    public LunarDateTimePickInfo(LunarDateTimeView picker, int type, int year, int monthOfYear, int dayOfMonth, int hour, String date) {
        this.picker = picker;
        this.type = type;
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.hour = hour;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getHour() {
        return hour;
    }

    public int getMonthOfYear() {
        return monthOfYear;
    }

    public LunarDateTimeView getPicker() {
        return picker;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMonthOfYear(int monthOfYear) {
        this.monthOfYear = monthOfYear;
    }

    public void setPicker(LunarDateTimeView picker) {
        this.picker = picker;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Includes the picker's own toString output.
     */
    @Override
    public String toString() {
        return "LunarDataTimePickInfo{" +
                "picker=" + picker +
                ", type=" + type +
                ", year=" + year +
                ", monthOfYear=" + monthOfYear +
                ", dayOfMonth=" + dayOfMonth +
                ", hour=" + hour +
                ", date='" + date + '\'' +
                '}';
    }
}
