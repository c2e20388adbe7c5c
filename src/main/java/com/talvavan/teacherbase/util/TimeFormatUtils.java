package com.talvavan.teacherbase.util;

import android.content.Context;

import com.talvavan.teacherbase.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import oms.mmc.numerology.Lunar;

/**
 * 时间格式化工具类
 * 提供时间格式化、日期转换等方法
 */
public class TimeFormatUtils {
    public static final long ONE_HOUR_MILLIS = 3600000L;
    public static final long TWO_HOURS_MILLIS = 7200000L;
    /**
     * DecimalFormat is not synchronized, and these instances are shared statics. Callers are
     * expected to stay on one thread.
     */
    private static DecimalFormat twoDigitFormat = new DecimalFormat("00");
    private static DecimalFormat oneDecimalFormat = new DecimalFormat("0.#");
    private static DecimalFormat twoDecimalFormat = new DecimalFormat("0.##");
    private static DecimalFormat threeDecimalFormat = new DecimalFormat("0.###");

    /**
     * 格式化计数显示（自动转换K/W单位）
     * @param count 原始数值
     * @return 格式化后的字符串（如：1.2K、5.6W）
     */
    public static String formatCount(int count) {
        // Negative counts are returned unchanged.
        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 10000) {
            // "0.#" rounds half-even: 1250 gives "1.2K", and 9999 gives "10K" instead of "9.9K".
            // Likewise 99999 gives "10W".
            float countKl = (float) count / 1000;
            return oneDecimalFormat.format(countKl) + "K";
        } else if (count < 100000) {
            float countW = (float) count / 10000;
            return oneDecimalFormat.format(countW) + "W";
        } else {
            // Every count of 100000 or more shows the same "10W+".
            return "10W+";
        }
    }

    /**
     * 解析时间字符串为时间戳
     * @param format 时间格式
     * @param resDate 待解析的时间字符串
     * @return 时间戳（毫秒）
     */
    public static long parseTimeMillis(String format, String resDate) {
        long millis = 0;
        java.text.SimpleDateFormat s = new java.text.SimpleDateFormat(format, Locale.getDefault());
        java.util.Date date = null;
        try {
            date = s.parse(resDate);
            millis = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // A string that fails to parse yields the current time, not 0.
        if (date == null) {
            millis = System.currentTimeMillis();
        }
        return millis;
    }

    /**
     * 将日历对象转换为农历日期时间字符串
     * @param context 上下文
     * @param calendar 日历对象
     * @param whetherTime 是否有具体时间
     * @return 格式化的农历日期时间字符串
     */
    public static String getLunarDateTime(Context context,Calendar calendar,boolean whetherTime){
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        Lunar lunar = oms.mmc.numerology.LunarUtils.solarToLunar(calendar, false);
        String lunarYear = lunar.getLunarYear()+ context.getString(R.string.oms_mmc_year);
        String lunarMonth = Lunar.getLunarMonthString(context,lunar);
        String lunarDay = Lunar.getLunarDayString(context,lunar);
        String lunarTimeStringZaowan = Lunar.getLunarTimeStringZaowan(context,hour,false);
        // When whetherTime is false, the hour part is the literal "未知时辰". The hour name computed
        // from calendar is used only when it is true.
        if(!whetherTime){
            return String.format("%s%s%s%s",lunarYear,lunarMonth,lunarDay,"未知时辰");
        }else{
            return String.format("%s%s%s%s",lunarYear,lunarMonth,lunarDay,lunarTimeStringZaowan);
        }
    }

    /**
     * 格式化日期时间
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hour 时
     * @param minute 分
     * @return 格式化的日期时间字符串
     */
    public static String formatDateTime(int year, int month, int day, int hour, int minute) {
        // "00" pads to at least two digits but never truncates: month 3 gives "03", and the year
        // keeps all its digits.
        return twoDigitFormat.format(year) + "-" + twoDigitFormat.format(month) + "-" +
                twoDigitFormat.format(day) + " " + twoDigitFormat.format(hour) + ":" +
                twoDigitFormat.format(minute);
    }

    /**
     * 将日期时间数值转换为毫秒数
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hour 时
     * @param minute 分
     * @return 毫秒数
     */
    public static long toMillis(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Uses the default time zone and a lenient Calendar, so out-of-range values roll over,
        // e.g. day 32 moves into the next month.
        calendar.set(Calendar.YEAR, year);
        // month is 1-based here; Calendar.MONTH is 0-based.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    /**
     * 将时间戳格式化为指定格式的字符串
     * @param pattern 时间格式（如："yyyy-MM-dd HH:mm:ss"）
     * @param timeMillis 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    public static String formatTime(String pattern, long timeMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(new Date(timeMillis));
    }

    /**
     * 获取当前时区的小时偏移量
     * @return 时区差值（小时）
     */
    public static int getTimeZoneOffsetHours() {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        int offsetMillis = defaultTimeZone.getRawOffset();
        // The raw offset ignores daylight saving. Integer division drops partial hours, so +5:30
        // gives 5 and -3:30 gives -3.
        return offsetMillis / (60 * 60 * 1000);
    }

    /**
     * 将秒数转换为合适的单位（分钟/小时/天）
     * @param secondLong 秒数
     * @return 转换后的数值
     */
    public static int secondsToLargestUnit(long secondLong){
        // The unit is not returned: 90 gives 1 (minute), 5400 gives 1 (hour), 172800 gives 2
        // (days). Anything under 60 gives 0.
        if(secondLong < 3600) { // 1小时
            return (int)(secondLong / 60); // 分钟
        } else if(secondLong < 86400) { // 1天
            return (int)(secondLong / 3600); // 小时
        } else {
            return (int)(secondLong / 86400); // 天
        }
    }

    /**
     * 格式化时长为"小时:分钟"
     * @param secondLong 秒数
     * @return 格式化时长字符串（如：01小时20分钟）
     */
    public static String formatDurationHm(long secondLong) {
        // For example, 4830 s gives hour 1 and min 20, so "01小时20分钟"; leftover seconds are
        // dropped. Hours above 99 print in full.
        int hour = (int) (secondLong / (60 * 60L));
        int min = (int) ((secondLong - hour * 3600)/60L);
        return twoDigitFormat.format(hour) + "小时" + twoDigitFormat.format(min) + "分钟";
    }

    /**
     * 格式化时长为"小时:分钟:秒"
     * @param secondLong 秒数
     * @return 格式化时长字符串（如：01小时20分30秒）
     */
    public static String formatDurationHms(long secondLong) {
        int hour = (int) (secondLong / (60 * 60L));
        // For example, 4830 s gives hour 1, remaining 1230, min 20 and second 30.
        long remaining = secondLong - hour * 3600;
        int min = (int) (remaining/60L);
        int second = (int) (remaining - min * 60);
        return twoDigitFormat.format(hour) + "小时" + twoDigitFormat.format(min) + "分" + twoDigitFormat.format(second) + "秒";
    }

    /**
     * 格式化时间为"2天前"、"1小时前"等相对时间
     * @param secondLong 时间戳（秒）
     * @return 相对时间字符串
     */
    public static String formatTimeAgo(long secondLong) {
        // secondLong is epoch seconds, not milliseconds.
        long currentSeconds = System.currentTimeMillis()/1000;
        long differenceOfTime = currentSeconds - secondLong;
        String timeStr;
        // The comparisons are strict: exactly 86400 s reads "24小时前", and exactly 3600 s reads
        // "60分钟前". Future timestamps give a negative difference and read "刚刚".
        if (differenceOfTime > 24 * 60 * 60) {
            timeStr =(differenceOfTime / (24 * 60 * 60)) + "天前";
        } else if (differenceOfTime > 60 * 60) {
            timeStr = (differenceOfTime / (60 * 60)) + "小时前";
        } else if (differenceOfTime > 60) {
            timeStr = (differenceOfTime / 60) + "分钟前";
        } else {
            timeStr = "刚刚";
        }
        return timeStr;
    }

    /**
     * 格式化两位数字（补零）
     * @param digit 数字
     * @return 两位数字字符串
     */
    public static String formatTwoDigits(int digit) {
        return twoDigitFormat.format(digit);
    }

    /**
     * 格式化double类型为最多两位小数
     * @param number 数值
     * @return 格式化后的字符串
     */
    public static String formatDoubleTwoDecimals(double number) {
        return twoDecimalFormat.format(number);
    }

    /**
     * 获取指定日历对应的农历日期字符串
     * @param context 上下文
     * @param calendar 日历对象
     * @param whetherTime 是否有具体时间
     * @return 农历日期字符串
     */
    public static String getLunarDate(Context context, Calendar calendar, boolean whetherTime){
        return oms.mmc.numerology.LunarUtils.getLunarDateString(context, calendar, whetherTime);
    }

    /**
     * 格式化double类型为最多两位小数
     * @param number 数值
     * @return 格式化后的字符串
     */
    public static String formatDoubleShort(double number) {
        // Same output as formatDoubleTwoDecimals: 3.456 gives "3.46" and 2.0 gives "2", rounding
        // half-even.
        return twoDecimalFormat.format(number);
    }


    /**
     * 格式化float类型为最多两位小数
     * @param number 数值
     * @return 格式化后的字符串
     */
    public static String formatFloat(float number) {
        return twoDecimalFormat.format(number);
    }
}
