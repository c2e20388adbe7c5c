// Stands in for the maker's oms.mmc.numerology.LunarCalendar: facts of a Chinese lunar year, computed with the platform's android.icu ChineseCalendar.
package oms.mmc.numerology;

import android.icu.util.ChineseCalendar;

public class LunarCalendar {
    /** ChineseCalendar's EXTENDED_YEAR of the lunar year that starts in Gregorian year 0 */
    static final int EXTENDED_YEAR_OFFSET = 2637;

    /**
     * 闰几月（1..12），没有闰月为 0
     */
    public static int getLeapMonth(int lunarYear) {
        ChineseCalendar cc = firstDayOf(lunarYear);
        while (cc.get(ChineseCalendar.EXTENDED_YEAR) == lunarYear + EXTENDED_YEAR_OFFSET) {
            if (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                return cc.get(ChineseCalendar.MONTH) + 1;
            }
            cc.add(ChineseCalendar.MONTH, 1);
        }
        return 0;
    }

    /**
     * 某月的天数（29 或 30）
     *
     * @param lunarMonth 1..12
     */
    public static int getDaysInMonth(int lunarYear, int lunarMonth, boolean leapMonth) {
        ChineseCalendar cc = firstDayOf(lunarYear);
        cc.set(ChineseCalendar.MONTH, lunarMonth - 1);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, leapMonth ? 1 : 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, 1);
        return cc.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    static ChineseCalendar firstDayOf(int lunarYear) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.clear();
        cc.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        cc.set(ChineseCalendar.MONTH, 0);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, 1);
        cc.set(ChineseCalendar.HOUR_OF_DAY, 12);
        return cc;
    }
}
