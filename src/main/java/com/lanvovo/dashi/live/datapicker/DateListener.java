package com.lanvovo.dashi.live.datapicker;

/**
 * 日期时间选择回调：monthOfYear 从 1 起，lunarDate 是所选日期的农历写法
 */
public interface DateListener {
    void onDateSelected(DatePickerView view, int dateType, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute, String lunarDate);
}
