/*
 * Wraps a DataPickerView with a confirm button and reports the selected province, city and county
 * to a listener. Clicks on the button are forwarded only to an OnConfirmListener, with names read
 * from the picker at click time; the other methods delegate straight to the picker.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.talvavan.lingjidashi.base.R;
import com.noober.background.view.BLTextView;

public class WheelDataView extends FrameLayout implements View.OnClickListener {
    protected DataPickerView picker;
    protected BLTextView confirmButton;
    /**
     * Any OnDataSetListener may be stored, but only OnConfirmListener instances receive callbacks.
     */
    protected OnDataSetListener listener;

    public WheelDataView(Context context) {
        super(context);
        initView(context);
    }

    public WheelDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.base_wheel_layout, this);
        confirmButton = findViewById(R.id.bt_confirm);
        confirmButton.setOnClickListener(this);
        picker = findViewById(R.id.data_picker_view);
    }

    /**
     * Disposes the picker's latest load and its wheel listeners.
     */
    public void release() {
        picker.dispose();
    }

    /**
     * Stores indices in the picker without moving the wheels; they are applied by the picker's
     * initial load callback.
     */
    public void setPositions(int provincePosition, int cityPosition, int countyPosition) {
        picker.setIndices(provincePosition, cityPosition, countyPosition);
    }

    public void setSelectedByName(String province, String city, String county) {
        picker.setSelectedByName(province, city, county);
    }

    public String getCity() {
        return picker.getCity();
    }

    public String getCounty() {
        return picker.getCounty();
    }

    public String getProvince() {
        return picker.getProvince();
    }

    public void setOnDataSetListener(OnDataSetListener listener) {
        this.listener = listener;
    }

    /**
     * Reads names at this moment, so they reflect the wheel positions when the button is clicked.
     */
    protected void notifyConfirm() {
        if (listener instanceof OnConfirmListener) {
            ((OnConfirmListener) listener).onConfirm(this, getProvince(), getCity(), getCounty());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton && listener != null) {
            notifyConfirm();
        }
    }

    /**
     * Marker type with no methods; it lets setOnDataSetListener accept listener types beyond
     * OnConfirmListener.
     */
    public interface OnDataSetListener {

    }


    public interface OnConfirmListener extends OnDataSetListener {
        void onConfirm(WheelDataView view, String province, String city, String county);
    }

}
