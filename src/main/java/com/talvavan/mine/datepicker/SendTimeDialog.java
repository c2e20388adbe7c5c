/*
 * Shows a bottom sheet with a lunar date-and-time picker for choosing a send time. initViews sets
 * up the picker and wires the cancel and confirm buttons. On confirm, the picked time is converted
 * to milliseconds and rejected with a toast if it is in the past or more than seven days ahead.
 * Otherwise the DateListener gets the raw fields plus a formatted lunar date. setDateListener must
 * be called before the user can confirm, because onConfirm calls the listener without a check.
 */
package com.talvavan.mine.datepicker;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.datapicker.DateListener;
import com.lanvovo.dashi.live.datapicker.DatePickerView;
import com.talvavan.lingjidashi.base.lib.utils.rx.base.BottomSheetDialog;
import com.talvavan.mine.R;
import com.talvavan.teacherbase.util.TimeFormatUtils;
import com.talvavan.teacherbase.util.ToastUtil;

import java.util.Calendar;

import oms.mmc.util.DayKeyUtil;

/**
 * 选择农历日期时间的Dialog
 */
public class SendTimeDialog extends BottomSheetDialog {

    /**
     * 农历日期时间选择器
     */
    private DatePickerView datePickerView;
    /**
     * 时间选择监听
     */
    private DateListener dateListener;
    /**
     * 是否在点击确认按钮后dismiss
     */
    private boolean dismissOnConfirm = true;

    /**
     * Year the picker opens on; 0, as left by the one-argument constructor, makes initViews use
     * the current year.
     */
    private int year;

    public SendTimeDialog(@NonNull Context context) {
        super(context);
    }

    public SendTimeDialog(Context context, int year) {
        this(context);
        this.year = year;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_dialog_send_time_layout;
    }

    @Override
    protected void onViewCreated(View contentView) {
    }

    @Override
    protected void initViews() {
        if (year == 0) {
            year = Calendar.getInstance().get(Calendar.YEAR);
        }
        this.setupDatePicker(year);

        this.findViewById(R.id.tv_cancel)
                .setOnClickListener(this::onCancel);
        this.findViewById(R.id.tv_confirm)
                .setOnClickListener(this::onConfirm);
    }

    @Override
    public void onCleanup() {

    }

    /**
     * 设置农历时间选择器
     */
    private void setupDatePicker(int year) {
        datePickerView = (DatePickerView) this.findViewById(R.id.base_lunar_data_time);
        datePickerView.setDateOpts(1048575L);
        // Turns off wrap-around on every wheel, so scrolling stops at each end of a range instead
        // of looping.
        datePickerView.getYearWheelView().setCyclic(false);
        datePickerView.getMonthWheelView().setCyclic(false);
        datePickerView.getDayWheelView().setCyclic(false);
        datePickerView.getHourView().setCyclic(false);
        datePickerView.getMinuteView().setCyclic(false);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Only the year comes from the caller; month,
        // day, hour and minute are taken from the current clock.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        datePickerView.setDefaultDate(year, month, day, hour, minute);
    }

    /**
     * 是否点击确认按钮后自动dismiss
     */
    private boolean shouldDismiss() {
        return dismissOnConfirm;
    }

    public void setDismissOnConfirm(boolean dismissOnConfirm) {
        this.dismissOnConfirm = dismissOnConfirm;
    }

    private void onCancel(View v) {
        SendTimeDialog.this.dismiss();
    }

    private void onConfirm(View v) {
        int dateType = datePickerView.getDateType();
        int year = datePickerView.getYear();
        int monthOfYear = datePickerView.getMonthOfYear();
        int dayOfMonth = datePickerView.getDayOfMonth();
        int hourOfDay = datePickerView.getHourOfDay();
        int minute = datePickerView.getMinute();

        long millis = TimeFormatUtils.toMillis(year, monthOfYear, dayOfMonth, hourOfDay, minute);
        // Both range checks show a toast and return without dismissing, so the user can move the
        // wheels and confirm again.
        if (millis < System.currentTimeMillis()) {
            ToastUtil.show(getContext(), com.talvavan.mine.R.string.mine_send_time_not_earlier_than_current);
            return;
        }

        // 发送时间须在七天之内
        if (millis - System.currentTimeMillis() > 604800000L) {
            ToastUtil.show(getContext(), com.talvavan.mine.R.string.mine_send_time_must_in_seven_day);
            return;
        }

        String lunarDate = formatLunarDate(year, monthOfYear, dayOfMonth, oms.mmc.numerology.LunarCalendar.getLeapMonth(year));

        dateListener.onDateSelected(datePickerView, dateType, year, monthOfYear, dayOfMonth, hourOfDay, minute, lunarDate);

        // With dismissOnConfirm set to false the dialog stays open after a valid pick, and the
        // caller must dismiss it.
        if (shouldDismiss()) {
            SendTimeDialog.this.dismiss();
        }
    }

    public void setDateListener(DateListener dateListener) {
        this.dateListener = dateListener;
    }

    /**
     * Months after leapMonth are shifted down by one. With leapMonth 4, month 5 becomes leap month
     * 4, month 6 becomes 5, and month 4 stays a normal 4. A leapMonth of 0 passes the month
     * through unchanged with no leap flag.
     */
    public String formatLunarDate(int year, int month, int day, int leapMonth) {
        boolean isLeapMonth = leapMonth != 0 && (month == leapMonth + 1);
        int newMonth = (leapMonth != 0 && month > leapMonth) ? month - 1 : month;
        return DayKeyUtil.formatLunarDate(this.getContext(),
                year, newMonth, day, isLeapMonth);
    }
}
