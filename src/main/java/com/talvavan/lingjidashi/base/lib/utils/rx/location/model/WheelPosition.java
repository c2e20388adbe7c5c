package com.talvavan.lingjidashi.base.lib.utils.rx.location.model;

/**
 * Where the region wheels stand, with the lists loaded for that position.
 */
public class WheelPosition {

    private final int provinceIndex;
    private final int cityIndex;
    private final int countyIndex;
    private Province[] provinces;
    private City[] cities;

    public WheelPosition(int provinceIndex, int cityIndex, int countyIndex) {
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        this.countyIndex = countyIndex;
    }

    public WheelPosition withProvinces(Province[] provinces) {
        this.provinces = provinces;
        return this;
    }

    public WheelPosition withCities(City[] cities) {
        this.cities = cities;
        return this;
    }

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public int getCityIndex() {
        return cityIndex;
    }

    public int getCountyIndex() {
        return countyIndex;
    }

    public Province[] getProvinces() {
        return provinces;
    }

    public City[] getCities() {
        return cities;
    }
}
