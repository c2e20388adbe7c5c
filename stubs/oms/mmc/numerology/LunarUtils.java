// Stands in for the maker's oms.mmc.numerology.LunarUtils: Gregorian <-> Chinese lunar dates (android.icu ChineseCalendar) and the lunar date text.
package oms.mmc.numerology;

import android.content.Context;
import android.icu.util.ChineseCalendar;

import java.util.Calendar;

import oms.mmc.util.DayKeyUtil;

public class LunarUtils {

    /**
     * @param ziHourNextDay true: from 23:00 the lunar day is already the next one (子时换日)
     */
    public static Lunar solarToLunar(Calendar solar, boolean ziHourNextDay) {
        Calendar day = (Calendar) solar.clone();
        if (ziHourNextDay && day.get(Calendar.HOUR_OF_DAY) >= 23) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        day.set(Calendar.HOUR_OF_DAY, 12);
        ChineseCalendar cc = new ChineseCalendar(day.getTime());
        return new Lunar(cc.get(ChineseCalendar.EXTENDED_YEAR) - LunarCalendar.EXTENDED_YEAR_OFFSET,
                cc.get(ChineseCalendar.MONTH) + 1, cc.get(ChineseCalendar.DAY_OF_MONTH),
                cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1);
    }

    /**
     * The Gregorian date (at noon) of a lunar date.
     *
     * @param lunarMonth 1..12
     */
    public static Calendar lunarToSolar(int lunarYear, int lunarMonth, boolean leapMonth, int lunarDay) {
        ChineseCalendar cc = LunarCalendar.firstDayOf(lunarYear);
        cc.set(ChineseCalendar.MONTH, lunarMonth - 1);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, leapMonth ? 1 : 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, lunarDay);
        Calendar solar = Calendar.getInstance();
        solar.setTime(cc.getTime());
        return solar;
    }

    /**
     * 例如 "1990年三月初五 辰时"；时间不详时以 "时辰不详" 结尾
     */
    public static String getLunarDateString(Context context, Calendar solar, boolean unknownTime) {
        Lunar lunar = solarToLunar(solar, false);
        return DayKeyUtil.formatLunarDate(context, lunar.getLunarYear(), lunar.getLunarMonth(), lunar.getLunarDay(), lunar.isLeapMonth())
                + Lunar.getLunarTimeStringZaowan(context, solar.get(Calendar.HOUR_OF_DAY), unknownTime);
    }
}
