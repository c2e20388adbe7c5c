/*
 * Formats dates and durations for display and fetches a server timestamp. The calendar and lunar
 * formatters look up month, day and hour names from string-array resources by 1-based index and
 * insert them into resource format strings; the pattern helpers wrap SimpleDateFormat in the
 * default locale. fetchServerTimestamp sends an asynchronous request through MMCHttpClient and
 * answers the callback on both success and error paths, with the server time in milliseconds or
 * the local time taken before the request. formatDuration and padTwoDigits build mm:ss or hh:mm:ss
 * strings.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.base.http.DefaultHttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.MMCHttpClient;
import com.velviria.base.http.error.HttpError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oms.mmc.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DayKeyUtil {

    /**
     * Shared by formatDate and parseDateToMillis, so both use the same text layout.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static String formatCalendarDate(Context context, int year, int month, int day) {
        int FORMAT = R.string.oms_mmc_date_calendar_format;

        String calendarMonth;
        // A month outside 1-12 gives an empty month name instead of an array index error.
        if (month < 1 || month > 12) {
            calendarMonth = "";
        } else {
            String[] months = context.getResources().getStringArray(R.array.oms_mmc_calendar_month);
            // Months are 1-based, so month 1 reads index 0.
            calendarMonth = months[month - 1];
        }

        String calendarDay = String.valueOf(day);

        // The format receives year, month name and the day as a plain number string.
        return context.getString(FORMAT, year, calendarMonth, calendarDay);
    }

    public static String formatCalendarDateTime(Context context, int year, int month, int day, int hour) {
        int FORMAT = R.string.oms_mmc_date_calendar_format2;

        String calendarMonth;
        if (month < 1 || month > 12) {
            calendarMonth = "";
        } else {
            String[] months = context.getResources().getStringArray(R.array.oms_mmc_calendar_month);
            calendarMonth = months[month - 1];
        }
        String calendarDay = String.valueOf(day);


        // Same as formatCalendarDate with the hour as a fourth format argument.
        return context.getString(FORMAT, year, calendarMonth, calendarDay, hour);
    }


    /**
     * 格式化 当前时间为 yyyyMMdd
     *
     * @return
     */
    public static String getCurrentDateCompact() {
        String pattern = "yyyyMMdd";
        // Uses the default locale; a formatting failure returns null.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        try {
            return formatter.format(date);
        } catch (Exception ex) {
            return null;
        }
    }


    /**
     * 格式化时间字符串 默认格式 yyyy-MM-dd
     *
     * @param ms
     * @return
     */
    public static String formatDate(long ms) {
        // Formats in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        Date date = new Date(ms);
        try {
            return formatter.format(date);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 格式化时间戳字符串
     *
     * @param ms
     * @param pattern 时间戳格式
     * @return
     */
    public static String formatDateWithPattern(long ms, String pattern) {
        // An invalid pattern throws IllegalArgumentException from the constructor, outside the
        // try, so it reaches the caller.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date(ms);
        try {
            return formatter.format(date);
        } catch (Exception ex) {
            return null;
        }
    }


    /**
     * 格式化农历日期
     *
     * @param context
     * @param lunarYear
     * @param lunarMonth
     * @param lunarDay
     * @param ishms
     * @param hms
     * @return 1940年二月初一
     */
    public static String formatLunarDateTime(Context context, int lunarYear, int lunarMonth,
                                             int lunarDay, int ishms, boolean hms) {
        // hms selects the leap-month array; lunarMonth and lunarDay are 1-based and must be in
        // range or the lookup throws ArrayIndexOutOfBoundsException.
        Resources res = context.getResources();
        String calendarMonth;
        if (hms) {
            calendarMonth = res.getStringArray(R.array.oms_mmc_leap_month)[lunarMonth - 1];//闰月
        } else {
            calendarMonth = res.getStringArray(R.array.oms_mmc_lunar_month)[lunarMonth - 1];
        }

        String calendarDay = res.getStringArray(R.array.oms_mmc_lunar_day)[lunarDay - 1];

        String calstrTime = "";

        // ishms indexes the time-name array directly.
        calstrTime = res.getStringArray(R.array.oms_mmc_time)[ishms];

        // Index 0 is replaced by entry 13, so the array needs at least 14 entries.
        if (ishms == 0) {
            calstrTime = res.getStringArray(R.array.oms_mmc_time)[13];
        }
        // The time name is appended after the formatted lunar date.
        return context.getString(R.string.oms_mmc_date_lunar_format, lunarYear, calendarMonth, calendarDay) + calstrTime;
    }

    /**
     * 格式化农历日期
     *
     * @param context
     * @param lunarYear
     * @param lunarMonth
     * @param lunarDay
     * @param hms
     * @return 1930年四月十四
     */
    public static String formatLunarDate(Context context, int lunarYear, int lunarMonth, int lunarDay, boolean hms) {
        String calendarMonth;

        if (hms) {
            // Same month lookup as formatLunarDateTime, without a time suffix.
            calendarMonth = context.getResources().getStringArray(R.array.oms_mmc_leap_month)[lunarMonth - 1];//闰月
        } else {
            calendarMonth = context.getResources().getStringArray(R.array.oms_mmc_lunar_month)[lunarMonth - 1];
        }

        String calendarDay = context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[lunarDay - 1];
        return context.getString(R.string.oms_mmc_date_lunar_format, lunarYear, calendarMonth, calendarDay);
    }


    /**
     * 时间字符串转 MS
     *
     * @param date
     * @return
     */
    public static long parseDateToMillis(String date) {
        // Parses in the default time zone to local midnight; unparseable text returns 0, which
        // also equals the epoch.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        try {
            Date d = formatter.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            return calendar.getTimeInMillis();
        } catch (ParseException ex) {

        }
        return 0;
    }

    /**
     * 获取服务器时间戳，失败时回调本地时间
     *
     * @param context
     * @param callback
     */
    public static void fetchServerTimestamp(final Context context, final TimestampCallback callback) {
        // Captured before the request so every fallback reports the time the request started.
        final long nowTime = System.currentTimeMillis();
        String url = "https://api.app-service.example/v3/server/timestamp?mmc_channel=example_channel&mmc_appid=APP_ID_PLACEHOLDER&mmc_lang=zh_cn&mmc_platform=Android&mmc_devicesn=DEVICE_SN_PLACEHOLDER&mmc_code_tag=9.6.4&mmc_operate_tag=9.6.4&mmc_package=com.example.fortunetelling";
        HttpRequest request = new HttpRequest.Builder(url).setRetryPolicy(5000, 1, 1.0F).setMethod(0).build();
        DefaultHttpListener<String> listener = new DefaultHttpListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jo = new JSONObject(response);
                    long timestamp = jo.optLong("timestamp");
                    // The server sends seconds, scaled to milliseconds, e.g. 1700000000 becomes
                    // 1700000000000; zero, negative or missing values fall back to nowTime.
                    if (timestamp > 0) {
                        callback.onTimestamp(timestamp * 1000);
                    } else {
                        callback.onTimestamp(nowTime);
                    }
                } catch (JSONException e) {
                    callback.onTimestamp(nowTime);
                    e.printStackTrace();
                }
            }

            public void onError(HttpError error) {
                // Network or HTTP errors also answer with the local time, so the callback is
                // reached on either path.
                callback.onTimestamp(nowTime);
            }
        };
        MMCHttpClient client = MMCHttpClient.getInstance(context);
        client.request(request, listener, context);
    }

    /**
     * 格式化时间（单位：秒）
     *
     * @param second
     * @return
     */
    public static String formatDuration(int second) {
        // Zero and negative durations show as "00:00".
        if (second <= 0) {
            return "00:00";
        }
        // temp is whole minutes; under an hour the result is mm:ss, e.g. 125 gives "02:05".
        int temp = second / 60;
        String result = "";
        if (temp < 60) {
            int seconds = second % 60;
            result = padTwoDigits(temp) + ":" + padTwoDigits(seconds);
        } else {
            int hour = temp / 60;
            // More than 99 hours clamps to "99:59:59", e.g. 360000 seconds is hour 100.
            if (hour > 99) {
                return "99:59:59";
            }
            int mimute = temp % 60;
            // Remaining seconds after hours and minutes, e.g. 3725 gives hour 1, minute 2, seconds
            // 5, shown as "01:02:05".
            int seconds = second - hour * 3600 - mimute * 60;
            result = padTwoDigits(hour) + ":" + padTwoDigits(mimute) + ":" + padTwoDigits(seconds);
        }
        return result;
    }

    /**
     * 格式化整数为 2位数（0-9补0，其余直接转String）
     *
     * @param value
     * @return
     */
    public static String padTwoDigits(int value) {
        // Pads 0-9 only, e.g. 7 gives "07"; negatives stay unpadded, e.g. -5 gives "-5".
        return value >= 0 && value < 10 ? "0" + Integer.toString(value) : "" + value;
    }

    /**
     * format 成  yyyy-MM-dd
     *
     * @param year
     * @param month
     * @param date
     * @return
     */
    public static String formatYmd(int year, int month, int date) {
        String ymdFormat = "%04d-%02d-%02d";
        // Zero-pads each field, e.g. (1, 3, 9) gives "0001-03-09".
        return String.format(Locale.getDefault(), ymdFormat, year, month, date);
    }


    /**
     * Receives the timestamp in milliseconds, from the server or the local clock.
     */
    public static interface TimestampCallback {
        /**
         * 时间戳回调
         *
         * @param timestamp ms
         */
        public void onTimestamp(long timestamp);
    }
}
