package com.lanvovo.dashi.answer.teacher.coupon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * One validity choice of the create-coupon form (3 days, a week, a month): a check box that
 * carries its number of days. The form keeps one of them checked.
 */
public class DateCheckBox extends AppCompatCheckBox {

    private int days;

    public DateCheckBox(Context context) {
        super(context);
    }

    public DateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDays() {
        return days;
    }

    /**
     * The days and the label shown ("7 days").
     */
    public void setDays(int days, CharSequence label) {
        this.days = days;
        setText(label);
    }
}
