/*
 * Formats durations, counts, dates and lunar dates into display strings, most of them in Chinese
 * units. Duration methods take seconds and split them by repeated division into days, hours,
 * minutes and seconds, with zero-padding from the shared two-digit DecimalFormat. Date methods
 * turn second or millisecond timestamps into Calendar or SimpleDateFormat output in the default
 * time zone and locale, and the lunar methods hand a Calendar to the numerology library. The span
 * variants add colored segments to a SpanBuilder instead of returning plain text.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarUtils;

/**
 * 类描述：关于时间、货币等一些格式化工具
 */
public class TimeUtils {

    public static final long ONE_HOUR_MILLIS = 1000L * 60L * 60L;
    public static final long TWO_HOURS_MILLIS = 1000L * 60L * 60L * 2L;
    public static final long TEN_MINUTES_MILLIS = 1000L * 60L * 10L;
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * Pads to at least two digits without truncating: 5 gives "05", 123 gives "123". DecimalFormat
     * is not synchronized, so these shared static instances are meant for one thread at a time.
     */
    public static DecimalFormat TWO_DIGIT_FORMAT = new DecimalFormat("00");
    /**
     * Prints at most two decimals and drops trailing zeros: 3.10 gives "3.1", 2.0 gives "2";
     * values are rounded half-even.
     */
    public static DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("0.##");

    public static DecimalFormat ONE_DECIMAL_FORMAT = new DecimalFormat("0.#");

    /**
     * Input is in seconds. Example: 90061 gives day 1 and 3661 seconds left, so "1天 01:01:01";
     * under one day the result still starts with the space, e.g. " 01:01:01".
     */
    public static String formatDurationWithDays(long duration) {
        int day = (int) (duration / 24 / 3600);
        long leaveSecond = duration - day * 24 * 3600;
        StringBuilder builder = new StringBuilder();
        if (day > 0) {
            builder.append(day);
            builder.append("天");
        }
        builder.append(" ");
        builder.append(formatClock(leaveSecond));
        return builder.toString();
    }

    /**
     * 将间隔转换成HH:MM:SS
     */
    public static String formatClock(long duration) {
        // Hours are not capped at 24: 90061 seconds gives "25:01:01".
        int hour = (int) (duration / 60 / 60);
        long leaveSecond = duration - hour * 60 * 60;
        int minute = (int) (leaveSecond / 60);
        int second = (int) (leaveSecond - minute * 60);
        return TWO_DIGIT_FORMAT.format(hour) + ":" + TWO_DIGIT_FORMAT.format(minute) + ":" + TWO_DIGIT_FORMAT.format(second);
    }

    /**
     * Leftover seconds are dropped: 3700 gives "01小时01分钟", and 59 gives "00分钟".
     */
    public static String formatHoursMinutes(long seconds) {
        int hour = (int) (seconds / 60 / 60);
        long leaveSecond = seconds - hour * 60 * 60;
        int minute = (int) (leaveSecond / 60);
        if (hour > 0) {
            return TWO_DIGIT_FORMAT.format(hour) + "小时" + TWO_DIGIT_FORMAT.format(minute) + "分钟";
        } else {
            return TWO_DIGIT_FORMAT.format(minute) + "分钟";
        }
    }

    /**
     * Zero parts are left out: 50 gives "2天2小时", 24 gives "1天", and 0 gives an empty string.
     */
    public static String formatHoursDays(int hours) {
        int day = hours / 24;
        hours = hours % 24;
        StringBuilder builder = new StringBuilder();
        if (day > 0) {
            builder.append(day);
            builder.append("天");
        }
        if (hours > 0) {
            builder.append(hours);
            builder.append("小时");
        }
        return builder.toString();
    }

    public static String formatDurationChinese(long seconds) {
        // The test is strictly greater, so exactly 86400 seconds goes to the hour branch and shows
        // "24小时00分00秒", while 90061 shows "01天01小时01分01秒".
        if (seconds > 24 * 60 * 60) {
            int day = (int) (seconds / 24 / 3600);
            long leaveSecond = seconds - day * 24 * 3600;
            int hour = (int) (leaveSecond / 3600);
            leaveSecond -= hour * 3600;
            int minute = (int) (leaveSecond / 60);
            int second = (int) (leaveSecond - minute * 60);
            return TWO_DIGIT_FORMAT.format(day) + "天" + TWO_DIGIT_FORMAT.format(hour) + "小时" + TWO_DIGIT_FORMAT.format(minute) + "分" + TWO_DIGIT_FORMAT.format(second) + "秒";
        } else {
            int hour = (int) (seconds / 60 / 60);
            long leaveSecond = seconds - hour * 60 * 60;
            int minute = (int) (leaveSecond / 60);
            int second = (int) (leaveSecond - minute * 60);
            return TWO_DIGIT_FORMAT.format(hour) + "小时" + TWO_DIGIT_FORMAT.format(minute) + "分" + TWO_DIGIT_FORMAT.format(second) + "秒";
        }
    }

    public static String formatHoursMinutesSeconds(long seconds) {
        int hour = (int) (seconds / 60 / 60);
        long leaveSecond = seconds - hour * 60 * 60;
        int minute = (int) (leaveSecond / 60);
        int second = (int) (leaveSecond - minute * 60);
        return TWO_DIGIT_FORMAT.format(hour) + "时" + TWO_DIGIT_FORMAT.format(minute) + "分" + TWO_DIGIT_FORMAT.format(second) + "秒";
    }

    public static SpanBuilder formatCountdownSpans(long seconds) {
        // Negative input yields an empty builder instead of negative digits.
        if (seconds < 0) {
            return new SpanBuilder("");
        }
        int hour = (int) (seconds / 60 / 60);
        long leaveSecond = seconds - hour * 60 * 60;
        int minute = (int) (leaveSecond / 60);
        SpanBuilder builder = new SpanBuilder();
        // Digit groups are white on a red background, separators are red bold, giving "HH : MM :
        // SS" countdown blocks; hours are not capped at 24.
        builder.appendSpans(TWO_DIGIT_FORMAT.format(hour), new ForegroundColorSpan(Color.parseColor("#ffffff")), new BackgroundColorSpan(Color.parseColor("#cc2a1d")));
        builder.appendSpans(" : ", new ForegroundColorSpan(Color.parseColor("#cc2a1d")), new StyleSpan(Typeface.BOLD));
        builder.appendSpans(TWO_DIGIT_FORMAT.format(minute), new ForegroundColorSpan(Color.parseColor("#ffffff")), new BackgroundColorSpan(Color.parseColor("#cc2a1d")));
        builder.appendSpans(" : ", new ForegroundColorSpan(Color.parseColor("#cc2a1d")), new StyleSpan(Typeface.BOLD));
        int second = (int) (leaveSecond - minute * 60);
        builder.appendSpans(TWO_DIGIT_FORMAT.format(second), new ForegroundColorSpan(Color.parseColor("#ffffff")), new BackgroundColorSpan(Color.parseColor("#cc2a1d")));
        return builder;
    }

    /**
     * Appends to the caller's builder and returns that same instance, so calls can be chained;
     * unlike formatCountdownSpans there is no check for negative input.
     */
    public static SpanBuilder appendTimeSpans(SpanBuilder spanBuilder, long seconds) {
        int hour = (int) (seconds / 60 / 60);
        long leaveSecond = seconds - hour * 60 * 60;
        int minute = (int) (leaveSecond / 60);
        spanBuilder.appendSpan(TWO_DIGIT_FORMAT.format(hour), new ForegroundColorSpan(Color.parseColor("#ef7932")));
        spanBuilder.append("时");
        spanBuilder.appendSpan(TWO_DIGIT_FORMAT.format(minute), new ForegroundColorSpan(Color.parseColor("#ef7932")));
        spanBuilder.append("分");
        int second = (int) (leaveSecond - minute * 60);
        spanBuilder.appendSpan(TWO_DIGIT_FORMAT.format(second), new ForegroundColorSpan(Color.parseColor("#ef7932")));
        spanBuilder.append("秒");
        return spanBuilder;
    }

    /**
     * 将间隔转换成MM:SS
     */
    public static String formatMinutesSecondsClock(long seconds) {
        // Minutes are not capped at 60: 3725 seconds gives "62:05".
        long leaveSecond = seconds;
        int minute = (int) (leaveSecond / 60);
        int second = (int) (leaveSecond - minute * 60);
        return TWO_DIGIT_FORMAT.format(minute) + ":" + TWO_DIGIT_FORMAT.format(second);
    }

    /**
     * 将间隔转换成多钟时间前
     */
    public static String formatTimeAgo(long createTime) {
        // createTime is in seconds, matching the current time divided by 1000. Thresholds are
        // strict: exactly 3600 seconds ago gives "60分钟前", 90000 gives "1天前", and a createTime in
        // the future gives "刚刚".
        long currentTime = System.currentTimeMillis() / 1000;
        long duration = currentTime - createTime;
        if (duration > 24 * 60 * 60) {
            return (duration / (24 * 60 * 60)) + "天前";
        } else if (duration > 60 * 60) {
            return (duration / (60 * 60)) + "小时前";
        } else if (duration > 60) {
            return (duration / 60) + "分钟前";
        } else {
            return "刚刚";
        }
    }

    public static String formatMinutesOrSeconds(long seconds) {
        // 125 gives "2分钟" with the seconds dropped; anything under 60, including negatives, gives
        // the raw seconds, e.g. "59秒".
        long leaveSecond = seconds;
        int minute = (int) (leaveSecond / 60);
        if (minute > 0) {
            return minute + "分钟";
        }
        return seconds + "秒";
    }

    /**
     * 将间隔转换成HH:MM:SS
     */
    public static String formatElapsedClock(long duration) {
        // Same split as formatClock: 3661 gives "01:01:01", with hours not capped.
        int hour = (int) (duration / 60 / 60);
        long leaveSecond = duration - hour * 60 * 60;
        int minute = (int) (leaveSecond / 60);
        int second = (int) (leaveSecond - minute * 60);
        return TWO_DIGIT_FORMAT.format(hour) + ":" + TWO_DIGIT_FORMAT.format(minute) + ":" + TWO_DIGIT_FORMAT.format(second);
    }

    public static String formatTwoDigits(int value) {
        return TWO_DIGIT_FORMAT.format(value);
    }

    public static String formatCount(int count) {
        // Above 9999 the count is shown in ten-thousands with at most one decimal: 12345 gives
        // "1.2w+", 10000 gives "1w+".
        if (count <= 9999) {
            return String.valueOf(count);
        } else {
            float number = count / 10000f;
            return ONE_DECIMAL_FORMAT.format(number) + "w+";
        }
    }

    public static String formatCountWan(int count) {
        // Same scaling as formatCount but with the Chinese unit, e.g. 25000 gives "2.5万".
        if (count <= 9999) {
            return String.valueOf(count);
        } else {
            float number = count / 10000f;
            return ONE_DECIMAL_FORMAT.format(number) + "万";
        }
    }

    /**
     * Returns epoch milliseconds; when parsing fails the current time is returned instead, so
     * callers cannot tell a failed parse from a date of now.
     */
    public static long parseDate(String formatPattern, String date) {
        DateFormat format = new SimpleDateFormat(formatPattern, Locale.getDefault());
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    public static String formatMonthDay(Context context, long timeSeconds) {
        Calendar calendar = Calendar.getInstance();
        // Input is in seconds; MONTH is zero-based in Calendar, hence the +1 below.
        calendar.setTimeInMillis(timeSeconds * 1000);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String format = "%d" + context.getString(R.string.oms_mmc_month) + "%d" + context.getString(R.string.oms_mmc_day);
        return String.format(Locale.getDefault(), format, month, day);
    }

    public static String formatDateTime(long timestampSeconds, boolean isUnknownTime) {
        Calendar calendar = Calendar.getInstance();
        // Multiplying by 1000L keeps the arithmetic in long, so large second values do not
        // overflow int.
        calendar.setTimeInMillis(1000L * timestampSeconds);
        return formatLunarDateTimeFull(AppContextHolder.getInstance().getContext(), calendar, isUnknownTime);
    }

    public static String formatLunarDateTimeFull(Context context, Calendar calendar, boolean isUnknownTime) {
        return LunarUtils.getLunarDateString(context, calendar, isUnknownTime);
    }

    public static String formatHourMinute(long timestampSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestampSeconds * 1000);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Zero-pads by hand, so 9:05 becomes "09:05"; hours use the 24-hour field.
        return (hour < 10 ? "0" + hour : "" + hour) + ":" + (minute < 10 ? "0" + minute : "" + minute);
    }

    public static String formatTodayShort() {
        // Uses the default locale and time zone of the device.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        Date curDate = new Date(System.currentTimeMillis()); //获取当前时间
        return sdf.format(curDate);
    }

    public static long getTomorrowStartMillis() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Day + 1 past the month end rolls over because GregorianCalendar is lenient by default,
        // so the last day of a month gives the first of the next; the fields-only constructor also
        // leaves milliseconds at zero.
        GregorianCalendar todayEnd = new GregorianCalendar(year, month, day + 1, 0, 0, 0);
        return todayEnd.getTimeInMillis();
    }

    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The result is 23:59:59.000 today, one second before the value getTomorrowStartMillis
        // returns.
        GregorianCalendar todayEnd = new GregorianCalendar(year, month, day, 23, 59, 59);
        return todayEnd.getTimeInMillis();
    }

    public static String formatLunarDateTime(long timestampSeconds, boolean isUnknownTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(1000L * timestampSeconds);
        return formatLunarDate(AppContextHolder.getInstance().getContext(), calendar, isUnknownTime);
    }

    /**
     * 获取完整日期，区分到时辰
     *
     * @param context       context
     * @param calendar      calendar
     * @param isUnknownTime 是否是未知时辰
     * @return String
     */
    public static String formatLunarDate(Context context, Calendar calendar, boolean isUnknownTime) {
        // The solar hour is read before conversion because the time-of-day label is computed from
        // it, not from the lunar date.
        int timeSolar = calendar.get(Calendar.HOUR_OF_DAY);
        Lunar lunar = LunarUtils.solarToLunar(calendar, false);
        String year = lunar.getLunarYear() + context.getString(R.string.oms_mmc_year);
        String month = Lunar.getLunarMonthString(context, lunar);
        String day = Lunar.getLunarDayString(context, lunar);
        String time = Lunar.getLunarTimeStringZaowan(context, timeSolar, false);
        // When isUnknownTime is set, the time label is replaced by the fixed unknown text and the
        // computed time string is not used.
        return isUnknownTime ? String.format("%s%s%s%s", year, month, day, "未知日期") : String.format("%s%s%s%s", year, month, day, time);
    }

    public static String formatNow(String formatParent) {
        return formatDate(formatParent, System.currentTimeMillis());
    }

    public static String formatDateTimeParts(int year, int month, int day, int hourOfDay, int minuteOfHour) {
        // Each part is only padded to two digits, so a four-digit year passes through unchanged
        // and (year, 3, 7, 9, 5) ends in "-03-07 09:05".
        return TWO_DIGIT_FORMAT.format(year) + "-" + TWO_DIGIT_FORMAT.format(month) + "-" + TWO_DIGIT_FORMAT.format(day) + " " + TWO_DIGIT_FORMAT.format(hourOfDay) + ":" + TWO_DIGIT_FORMAT.format(minuteOfHour);
    }

    public static String formatDate(String formatParent, long time) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatParent, Locale.getDefault());
        Date curDate = new Date(time);
        return formatter.format(curDate);
    }

    public static int getTimeZoneOffsetHours() {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        // The raw offset leaves out daylight saving, and the cast truncates, so a zone at +5:30
        // gives 5.
        long rawOffset = defaultTimeZone.getRawOffset();
        return (int) (rawOffset / 1000f / 60 / 60);
    }

    public static String formatDurationFull(long totalSeconds) {
        // Zero parts are left out: 3661 gives "1小时1分1秒", 120 gives "2分钟" (the longer minute unit
        // is used only when there are no days or hours), and 0 gives an empty string.
        int day = (int) (totalSeconds / 24 / 3600);
        long minusDaySeconds = totalSeconds - day * 24 * 3600;
        int hour = (int) minusDaySeconds / 60 / 60;
        long minusHourSeconds = minusDaySeconds - hour * 60 * 60;
        int minute = (int) minusHourSeconds / 60;
        long minusMinuteSeconds = minusHourSeconds - minute * 60;
        int second = (int) minusMinuteSeconds;

        StringBuilder builder = new StringBuilder();
        if (day > 0) {
            builder.append(day);
            builder.append("天");
        }
        if (hour > 0) {
            builder.append(hour);
            builder.append("小时");
        }
        if (minute > 0) {
            builder.append(minute);
            if (day == 0 && hour == 0) {
                builder.append("分钟");
            } else {
                builder.append("分");
            }
        }
        if (second > 0) {
            builder.append(second);
            builder.append("秒");
        }

        return builder.toString();
    }

    public static String formatDecimal(double d) {
        return TWO_DECIMAL_FORMAT.format(d);
    }

    public static boolean isSameDay(long time1, long time2) {
        // Times are in milliseconds; the first two checks quickly reject pairs 24 hours or more
        // apart, then both are mapped to local day numbers and compared.
        return (time1 - time2 < 24 * 60 * 60 * 1000) && (time1 - time2 > -24 * 60 * 60 * 1000) && (getEpochDay(time1, TimeZone.getDefault()) == getEpochDay(time2, TimeZone.getDefault()));
    }

    private static long getEpochDay(long time, TimeZone timeZone) {
        long offset = timeZone.getOffset(time);
        // Adding the zone offset at that instant moves the day boundary to local midnight,
        // including daylight saving, before dividing by the length of a day.
        return (time + offset) / (24 * 60 * 60 * 1000L);
    }

    public static boolean isToday(long time) {
        return isTodayWithPattern(time, "yyyyMMdd");
    }

    private static boolean isTodayWithPattern(long time, String pattern) {
        // Compares yyyyMMdd strings in the default zone, so any time from local midnight to
        // 23:59:59 today matches.
        String timestamp = formatDate(pattern, time);
        String today = formatNow(pattern);
        return timestamp.equals(today);
    }

    public static String formatFloat(float num) {
        return TWO_DECIMAL_FORMAT.format(num);
    }
}
