/*
 * Prints a table of solar-term dates for three years, starting with the current year. For each
 * month it asks Lunar.getSolarTermCalendar for the two terms that fall in that month, then prints
 * their names with the month and day.
 */
package com.velviria.alg.lunar;

import java.util.Calendar;

public class SolarTermPrinter {

    public static void main(String[] args) {
        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 first keeps the later set(MONTH, m) calls from rolling into the
        // next month when today is the 29th to 31st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String[] jqName = new String[]{"小寒", "大寒",
                "立春", "雨水",
                "驚蟄", "春分",
                "清明", "穀雨",
                "立夏", "小滿",
                "芒種", "夏至",
                "小暑", "大暑",
                "立秋", "處暑",
                "白露", "秋分",
                "寒露", "霜降",
                "立冬", "小雪",
                "大雪", "冬至",};
        for (int y = 0; y < 3; y++) {
            System.out.print("==================" + calendar.get(Calendar.YEAR) + "=================\n");
            for (int m = 0; m < 12; m++) {
                calendar.set(Calendar.MONTH, m);
                int year = calendar.get(Calendar.YEAR);
                // Each month holds two terms, so March (MONTH 2) gives index 4 and 5, the names 驚蟄
                // and 春分.
                int index = calendar.get(Calendar.MONTH) * 2;
                Calendar calendar1 = Lunar.getSolarTermCalendar(year, index);
                Calendar calendar2 = Lunar.getSolarTermCalendar(year, index + 1);
                System.out.print(jqName[index] + ":" + (calendar1.get(Calendar.MONTH) + 1) + "月" + calendar1.get(Calendar.DAY_OF_MONTH) + "日");
                System.out.print(jqName[index + 1] + ":" + (calendar2.get(Calendar.MONTH) + 1) + "月" + calendar2.get(Calendar.DAY_OF_MONTH) + "日\n");
            }
            calendar.add(Calendar.YEAR, 1);
        }
    }

}
