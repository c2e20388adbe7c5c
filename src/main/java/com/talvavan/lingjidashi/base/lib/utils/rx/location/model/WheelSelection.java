package com.talvavan.lingjidashi.base.lib.utils.rx.location.model;

import com.talvavan.lingjidashi.base.lib.utils.rx.location.WheelDataView;

/**
 * The names confirmed on a region wheel dialog.
 */
public class WheelSelection {

    private final WheelDataView view;
    private final String province;
    private final String city;
    private final String county;

    public WheelSelection(WheelDataView view, String province, String city, String county) {
        this.view = view;
        this.province = province;
        this.city = city;
        this.county = county;
    }

    public WheelDataView getView() {
        return view;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }
}
