package com.lanvovo.dashi.live.datapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

import oms.mmc.util.DayKeyUtil;
import oms.mmc.widget.LunarDateTimeView;
import oms.mmc.widget.WheelView;
import oms.mmc.widget.wheel.ArrayWheelAdapter;

/**
 * 年、月、日、时、分五个滚轮的公历日期时间选择器
 */
public class DatePickerView extends LinearLayout {
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private final WheelView hourView;
    private final WheelView minuteView;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheelView = addWheel(numbers(MIN_YEAR, MAX_YEAR));
        monthWheelView = addWheel(numbers(1, 12));
        dayWheelView = addWheel(numbers(1, 31));
        hourView = addWheel(numbers(0, 23));
        minuteView = addWheel(numbers(0, 59));
        WheelView.OnScrollListener refillDays = new WheelView.OnScrollListener() {
            @Override
            public void onScrollStart(WheelView wheel) {
            }

            @Override
            public void onScrollEnd(WheelView wheel) {
                fillDays(getDayOfMonth());
            }
        };
        yearWheelView.addScrollListener(refillDays);
        monthWheelView.addScrollListener(refillDays);
        Calendar today = Calendar.getInstance();
        setDefaultDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), 0, 0);
    }

    private WheelView addWheel(String[] items) {
        WheelView wheel = new WheelView(getContext());
        wheel.setViewAdapter(new ArrayWheelAdapter<>(getContext(), items));
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static String[] numbers(int from, int to) {
        String[] items = new String[to - from + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = DayKeyUtil.padTwoDigits(from + i);
        }
        return items;
    }

    /**
     * 显示哪些滚轮：第 0~4 位依次是年、月、日、时、分，置位的显示
     */
    public void setDateOpts(long opts) {
        WheelView[] wheels = {yearWheelView, monthWheelView, dayWheelView, hourView, minuteView};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility((opts & (1L << i)) != 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @param month 1..12
     */
    public void setDefaultDate(int year, int month, int day, int hour, int minute) {
        yearWheelView.setCurrentItem(Math.max(MIN_YEAR, Math.min(MAX_YEAR, year)) - MIN_YEAR);
        monthWheelView.setCurrentItem(Math.max(1, Math.min(12, month)) - 1);
        hourView.setCurrentItem(Math.max(0, Math.min(23, hour)));
        minuteView.setCurrentItem(Math.max(0, Math.min(59, minute)));
        fillDays(day);
    }

    /**
     * 按所选年月的天数重填日轮，日超出时取该月最后一天
     */
    private void fillDays(int day) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(getYear(), getMonthOfYear() - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheelView.setViewAdapter(new ArrayWheelAdapter<>(getContext(), numbers(1, days)));
        dayWheelView.setCurrentItem(Math.max(1, Math.min(day, days)) - 1);
    }

    /**
     * 滚轮上是公历日期
     */
    public int getDateType() {
        return LunarDateTimeView.TYPE_SOLAR;
    }

    public int getYear() {
        return MIN_YEAR + yearWheelView.getCurrentItem();
    }

    public int getMonthOfYear() {
        return monthWheelView.getCurrentItem() + 1;
    }

    public int getDayOfMonth() {
        return dayWheelView.getCurrentItem() + 1;
    }

    public int getHourOfDay() {
        return hourView.getCurrentItem();
    }

    public int getMinute() {
        return minuteView.getCurrentItem();
    }

    public WheelView getYearWheelView() {
        return yearWheelView;
    }

    public WheelView getMonthWheelView() {
        return monthWheelView;
    }

    public WheelView getDayWheelView() {
        return dayWheelView;
    }

    public WheelView getHourView() {
        return hourView;
    }

    public WheelView getMinuteView() {
        return minuteView;
    }
}
