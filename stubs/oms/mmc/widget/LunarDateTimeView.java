// Stands in for the maker's oms.mmc.widget.LunarDateTimeView: a birth date-and-hour picker shown in the solar or the Chinese lunar calendar; Confirm reports the solar date.
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarCalendar;
import oms.mmc.numerology.LunarUtils;
import oms.mmc.util.DayKeyUtil;
import oms.mmc.widget.wheel.ArrayWheelAdapter;

public class LunarDateTimeView extends LinearLayout {
    public static final int TYPE_SOLAR = 0;
    public static final int TYPE_LUNAR = 1;
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    /**
     * 确认时回调。year/month(1..12)/day 是公历日期，hour 是小时加一（1..24）
     */
    public interface OnDateSetListener {
        void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String date);
    }

    public interface OnLunarDateSetListener extends OnDateSetListener {
        void onLunarDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String date);

        @Override
        default void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String date) {
            onLunarDateSet(view, type, year, month, day, hour, date);
        }
    }

    /**
     * spring：所选日期在当年春节之前（农历仍属上一年）
     */
    public interface OnSolarDateSetListener extends OnDateSetListener {
        void onSolarDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String date, boolean spring);

        @Override
        default void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String date) {
            onSolarDateSet(view, type, year, month, day, hour, date, false);
        }
    }

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final RadioButton lunarButton;
    private OnDateSetListener listener;
    private int type = TYPE_SOLAR;
    /** 当前选中的公历日期 */
    private final Calendar solar = Calendar.getInstance();
    /** 农历模式下月份轮的各项：{月, 是否闰月} */
    private final List<int[]> lunarMonths = new ArrayList<>();

    public LunarDateTimeView(Context context) {
        this(context, null);
    }

    public LunarDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        RadioGroup modes = new RadioGroup(context);
        modes.setOrientation(HORIZONTAL);
        RadioButton solarButton = new RadioButton(context);
        solarButton.setId(R.id.oms_mmc_calendar_solar);
        solarButton.setText(R.string.oms_mmc_calendar_solar);
        lunarButton = new RadioButton(context);
        lunarButton.setId(R.id.oms_mmc_calendar_lunar);
        lunarButton.setText(R.string.oms_mmc_calendar_lunar);
        modes.addView(solarButton);
        modes.addView(lunarButton);
        modes.check(R.id.oms_mmc_calendar_solar);
        addView(modes);

        LinearLayout wheels = new LinearLayout(context);
        yearWheel = addWheel(context, wheels);
        monthWheel = addWheel(context, wheels);
        dayWheel = addWheel(context, wheels);
        hourWheel = addWheel(context, wheels);
        addView(wheels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(context);
        confirm.setText(R.string.oms_mmc_confirm);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchDateSet();
            }
        });
        addView(confirm);

        String[] hours = new String[24];
        for (int h = 0; h < 24; h++) {
            hours[h] = DayKeyUtil.padTwoDigits(h) + ":00";
        }
        hourWheel.setViewAdapter(new ArrayWheelAdapter<>(context, hours));
        modes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                readWheels();
                type = checkedId == R.id.oms_mmc_calendar_lunar ? TYPE_LUNAR : TYPE_SOLAR;
                fillWheels();
            }
        });
        WheelView.OnScrollListener refill = new WheelView.OnScrollListener() {
            @Override
            public void onScrollStart(WheelView wheel) {
            }

            @Override
            public void onScrollEnd(WheelView wheel) {
                readWheels();
                fillWheels();
            }
        };
        yearWheel.addScrollListener(refill);
        monthWheel.addScrollListener(refill);
        fillWheels();
    }

    private static WheelView addWheel(Context context, LinearLayout parent) {
        WheelView wheel = new WheelView(context);
        parent.addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * @param type  {@link #TYPE_SOLAR} 或 {@link #TYPE_LUNAR}，决定显示哪种历法
     * @param month 公历月 1..12
     * @param hour  0..23
     */
    public void setDateTime(int type, int year, int month, int day, int hour) {
        solar.clear();
        solar.set(Math.max(MIN_YEAR, Math.min(MAX_YEAR, year)), month - 1, 1, 12, 0);
        solar.set(Calendar.DAY_OF_MONTH, Math.max(1, Math.min(day, solar.getActualMaximum(Calendar.DAY_OF_MONTH))));
        hourWheel.setCurrentItem(Math.max(0, Math.min(23, hour)));
        this.type = type == TYPE_LUNAR ? TYPE_LUNAR : TYPE_SOLAR;
        lunarButton.setChecked(this.type == TYPE_LUNAR);
        fillWheels();
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return solar.get(Calendar.YEAR);
    }

    public int getMonthOfYear() {
        return solar.get(Calendar.MONTH) + 1;
    }

    public int getDayOfMonth() {
        return solar.get(Calendar.DAY_OF_MONTH);
    }

    public WheelView getYearWheelView() {
        return yearWheel;
    }

    /**
     * 按当前历法把选中的日期填进年、月、日三个轮
     */
    private void fillWheels() {
        Context context = getContext();
        String[] years = new String[MAX_YEAR - MIN_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(MIN_YEAR + i);
        }
        yearWheel.setViewAdapter(new ArrayWheelAdapter<>(context, years));
        if (type == TYPE_SOLAR) {
            yearWheel.setCurrentItem(solar.get(Calendar.YEAR) - MIN_YEAR);
            String[] months = context.getResources().getStringArray(R.array.oms_mmc_calendar_month);
            monthWheel.setViewAdapter(new ArrayWheelAdapter<>(context, months));
            monthWheel.setCurrentItem(solar.get(Calendar.MONTH));
            String[] days = new String[solar.getActualMaximum(Calendar.DAY_OF_MONTH)];
            for (int d = 0; d < days.length; d++) {
                days[d] = String.valueOf(d + 1);
            }
            dayWheel.setViewAdapter(new ArrayWheelAdapter<>(context, days));
            dayWheel.setCurrentItem(solar.get(Calendar.DAY_OF_MONTH) - 1);
            return;
        }
        Lunar lunar = LunarUtils.solarToLunar(solar, false);
        yearWheel.setCurrentItem(lunar.getLunarYear() - MIN_YEAR);
        lunarMonths.clear();
        int leap = LunarCalendar.getLeapMonth(lunar.getLunarYear());
        String[] monthNames = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
        String[] leapNames = context.getResources().getStringArray(R.array.oms_mmc_leap_month);
        List<String> labels = new ArrayList<>();
        int selected = 0;
        for (int m = 1; m <= 12; m++) {
            lunarMonths.add(new int[]{m, 0});
            labels.add(monthNames[m - 1]);
            if (m == lunar.getLunarMonth() && !lunar.isLeapMonth()) {
                selected = labels.size() - 1;
            }
            if (m == leap) {
                lunarMonths.add(new int[]{m, 1});
                labels.add(leapNames[m - 1]);
                if (m == lunar.getLunarMonth() && lunar.isLeapMonth()) {
                    selected = labels.size() - 1;
                }
            }
        }
        monthWheel.setViewAdapter(new ArrayWheelAdapter<>(context, labels.toArray(new String[0])));
        monthWheel.setCurrentItem(selected);
        int dayCount = LunarCalendar.getDaysInMonth(lunar.getLunarYear(), lunar.getLunarMonth(), lunar.isLeapMonth());
        String[] dayNames = context.getResources().getStringArray(R.array.oms_mmc_lunar_day);
        String[] days = new String[dayCount];
        System.arraycopy(dayNames, 0, days, 0, dayCount);
        dayWheel.setViewAdapter(new ArrayWheelAdapter<>(context, days));
        dayWheel.setCurrentItem(lunar.getLunarDay() - 1);
    }

    /**
     * 把三个轮上的选择换算回公历日期；日超出所选月的天数时取该月最后一天
     */
    private void readWheels() {
        int year = MIN_YEAR + yearWheel.getCurrentItem();
        if (type == TYPE_SOLAR) {
            solar.set(Calendar.DAY_OF_MONTH, 1);
            solar.set(Calendar.YEAR, year);
            solar.set(Calendar.MONTH, monthWheel.getCurrentItem());
            solar.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getCurrentItem() + 1, solar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            return;
        }
        int[] month = lunarMonths.get(Math.min(monthWheel.getCurrentItem(), lunarMonths.size() - 1));
        boolean leap = month[1] == 1 && LunarCalendar.getLeapMonth(year) == month[0];
        int day = Math.min(dayWheel.getCurrentItem() + 1, LunarCalendar.getDaysInMonth(year, month[0], leap));
        Calendar converted = LunarUtils.lunarToSolar(year, month[0], leap, day);
        solar.set(converted.get(Calendar.YEAR), converted.get(Calendar.MONTH), converted.get(Calendar.DAY_OF_MONTH), 12, 0);
    }

    private void dispatchDateSet() {
        readWheels();
        if (listener == null) {
            return;
        }
        int hourOfDay = hourWheel.getCurrentItem();
        Calendar picked = (Calendar) solar.clone();
        picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
        String date = type == TYPE_LUNAR
                ? LunarUtils.getLunarDateString(getContext(), picked, false)
                : DayKeyUtil.formatYmd(getYear(), getMonthOfYear(), getDayOfMonth()) + " " + DayKeyUtil.padTwoDigits(hourOfDay) + ":00";
        if (listener instanceof OnSolarDateSetListener) {
            boolean spring = LunarUtils.solarToLunar(picked, false).getLunarYear() < getYear();
            ((OnSolarDateSetListener) listener).onSolarDateSet(this, type, getYear(), getMonthOfYear(), getDayOfMonth(), hourOfDay + 1, date, spring);
        } else {
            listener.onDateSet(this, type, getYear(), getMonthOfYear(), getDayOfMonth(), hourOfDay + 1, date);
        }
    }
}
