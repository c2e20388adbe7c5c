// Stands in for the maker's oms.mmc.numerology.Lunar: a Chinese lunar date (year numbered like the Gregorian year it mostly falls in) and its display names.
package oms.mmc.numerology;

import android.content.Context;

import oms.mmc.R;

public class Lunar {
    private final int lunarYear;
    private final int lunarMonth;
    private final int lunarDay;
    private final boolean leapMonth;

    /**
     * @param lunarMonth 1..12
     * @param lunarDay   1..30
     */
    public Lunar(int lunarYear, int lunarMonth, int lunarDay, boolean leapMonth) {
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.leapMonth = leapMonth;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    public boolean isLeapMonth() {
        return leapMonth;
    }

    /**
     * 月份名，闰月用闰月名
     */
    public static String getLunarMonthString(Context context, Lunar lunar) {
        int array = lunar.leapMonth ? R.array.oms_mmc_leap_month : R.array.oms_mmc_lunar_month;
        return context.getResources().getStringArray(array)[lunar.lunarMonth - 1];
    }

    public static String getLunarDayString(Context context, Lunar lunar) {
        return context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[lunar.lunarDay - 1];
    }

    /**
     * 时辰名，区分早子时（0 点）和晚子时（23 点）
     *
     * @param hour        0..23
     * @param unknownTime 时间不详
     */
    public static String getLunarTimeStringZaowan(Context context, int hour, boolean unknownTime) {
        return context.getResources().getStringArray(R.array.oms_mmc_time)[unknownTime ? 13 : timeIndex(hour)];
    }

    /**
     * oms_mmc_time 的序号：0 早子时，1..11 丑时到亥时（每两小时一个），12 晚子时
     */
    static int timeIndex(int hour) {
        if (hour <= 0) {
            return 0;
        }
        if (hour >= 23) {
            return 12;
        }
        return (hour + 1) / 2;
    }
}
