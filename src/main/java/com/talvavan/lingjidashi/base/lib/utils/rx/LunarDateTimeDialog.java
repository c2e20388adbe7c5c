/*
 * Bottom-sheet dialog that hosts a LunarDateTimeView and relays the picked date to one listener.
 * The base constructor inflates the layout and calls initViews, which finds the view and presets
 * it to a year combined with today's month, day and hour; the two-argument constructor then
 * presets it again to the year it was given. setListener wraps the listener so that a pick closes
 * the dialog first, unless keepShowing is set. dateTimeView and initialYear are assigned during
 * the base constructor, so they must stay without field initializers, which would reset them
 * afterwards.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.utils.rx.base.BottomSheetDialog;

import java.util.Calendar;

import oms.mmc.widget.LunarDateTimeView;

public class LunarDateTimeDialog extends BottomSheetDialog {
    private LunarDateTimeView dateTimeView;
    private LunarDateTimeView.OnDateSetListener listener;
    private boolean keepShowing = false;
    private int initialYear;

    public LunarDateTimeDialog(@NonNull Context context) {
        super(context);
    }

    private void initDateTime(Context context, int year) {
        dateTimeView = findViewById(R.id.base_lunar_data_time);
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so March comes back as 2 and is passed on as 3.
        month += 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);

        dateTimeView.setDateTime(0, year, month, day, hour);
        updateListener();
    }

    @Override
    protected void onViewCreated(View view) {

    }

    @Override
    protected void initViews() {
        // During the base constructor this field is still 0, so the current year is used; the
        // two-argument constructor stores its year only afterwards.
        if (initialYear == 0) {
            Calendar c = Calendar.getInstance();
            initialYear = c.get(Calendar.YEAR);
        }
        initDateTime(getContext(), initialYear);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_lunar_data_time_dalog;
    }

    @Override
    public void onCleanup() {

    }

    public LunarDateTimeView getDateTimeView() {
        return dateTimeView;
    }

    /**
     * Chooses a wrapper by which sub-interface the listener implements; a null listener, or one
     * implementing neither, leaves the view's existing listener untouched.
     */
    public void updateListener() {
        if (listener != null) {
            if (listener instanceof LunarDateTimeView.OnLunarDateSetListener) {
                final LunarDateTimeView.OnLunarDateSetListener lunarDateSetListener = (LunarDateTimeView.OnLunarDateSetListener) listener;
                dateTimeView.setOnDateSetListener(new LunarDateTimeView.OnLunarDateSetListener() {
                    @Override
                    public void onLunarDateSet(LunarDateTimeView dateTimeView, int isLunar, final int year, final int month, final int day, int hour, final String time) {
                        // dismiss only starts the exit animation, so the dialog is still visible
                        // while the callback below runs.
                        if (!keepShowing) dismiss();
                        lunarDateSetListener.onLunarDateSet(dateTimeView, isLunar, year, month, day, hour, time);
                    }
                });
            } else if (listener instanceof LunarDateTimeView.OnSolarDateSetListener) {
                final LunarDateTimeView.OnSolarDateSetListener solarDateSetListener = (LunarDateTimeView.OnSolarDateSetListener) listener;
                dateTimeView.setOnDateSetListener(new LunarDateTimeView.OnSolarDateSetListener() {
                    @Override
                    public void onSolarDateSet(LunarDateTimeView dateTimeView, int isLunar, int year, int month, final int day, final int hour, final String time, final boolean spring) {
                        if (!keepShowing) dismiss();
                        solarDateSetListener.onSolarDateSet(dateTimeView, isLunar, year, month, day, hour, time, spring);
                    }
                });
            }
        }
    }

    public void setListener(LunarDateTimeView.OnDateSetListener listener) {
        this.listener = listener;
        updateListener();
    }

    public LunarDateTimeDialog(Context context, int initialYear) {
        this(context);
        this.initialYear = initialYear;
        // initViews() already ran in the base constructor, before the year was set
        if (initialYear != 0) {
            initDateTime(getContext(), initialYear);
        }
    }

    /**
     * Read each time a date is picked, so it can be changed after setListener.
     */
    public void setKeepShowing(boolean keepShowing) {
        this.keepShowing = keepShowing;
    }
}
