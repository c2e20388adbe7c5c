/*
 * Shows a two-wheel province and city picker whose data comes from JSON assets. Construction
 * inflates the layout and starts a background load that parses the province list and builds both
 * adapters for the first province. On the main thread it then attaches the adapters, registers
 * scroll listeners and applies the stored indices. Each scroll end reloads the city list for the
 * current province and repositions the city wheel, and selection by name or position goes through
 * the same city reload. Parsed asset data is cached lazily in fields and reused by later lookups.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx.location;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.rx.location.model.City;
import com.talvavan.lingjidashi.base.lib.utils.rx.location.model.County;
import com.talvavan.lingjidashi.base.lib.utils.rx.location.model.NamedItem;
import com.talvavan.lingjidashi.base.lib.utils.rx.location.model.Province;
import com.talvavan.lingjidashi.base.lib.utils.rx.location.model.WheelPosition;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Map;

import oms.mmc.widget.WheelView;
import oms.mmc.widget.wheel.IWheelArrayAdapter;

public class DataPickerView extends FrameLayout {

    WheelView provinceWheel;
    WheelView cityWheel;

    /**
     * Keyed by a province's value; parsed from city.json on first use by loadCities.
     */
    private Map<String, LinkedList<City>> cityMap;
    /**
     * Keyed by a city's value; parsed from county.json on first use by loadCounties.
     */
    private Map<String, LinkedList<County>> countyMap;
    private ArrayWheelAdapter<Province> provinceAdapter;
    private ArrayWheelAdapter<City> cityAdapter;
    /**
     * Cached province list; filled once by getProvinceArray and indexed directly by
     * loadCitiesForPosition.
     */
    private Province[] provinces;
    /**
     * Holds only the most recent load: loadData and each setSelectedPosition call overwrite it, so
     * dispose reaches just the latest one.
     */
    private Disposable disposable;
    private Disposable wheelDisposable;

    /**
     * Pending selection applied when the initial load finishes; setIndices and setSelectedByName
     * write these fields.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int countyIndex = 0;

    public DataPickerView(Context context) {
        this(context, null);
    }

    public DataPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        int layoutId = R.layout.base_wheel_picker_view;
        inflate(getContext(), layoutId, this);

        final Context context = getContext();
        provinceWheel = findViewById(R.id.wv_province);
        cityWheel = findViewById(R.id.wv_city);

        loadData(context);

    }

    private void loadData(final Context context) {
        // Runs on the io scheduler: province list, then the first province's cities, then the
        // first city's counties; the adapters are created here and attached later on the main
        // thread.
        disposable = Observable.just(getProvinceArray())
                .flatMap(new Function<Province[], ObservableSource<City[]>>() {
                    @Override
                    public ObservableSource<City[]> apply(Province[] provinceArray) throws Exception {
                        provinceAdapter = new ArrayWheelAdapter<>(context, provinceArray);
                        // Assumes the province list is non-empty and the first province's value is
                        // a key in city.json.
                        return Observable.just(loadCities(provinceArray[0].getValue()));
                    }
                })
                .flatMap(new Function<City[], ObservableSource<County[]>>() {
                    @Override
                    public ObservableSource<County[]> apply(City[] cities) throws Exception {
                        cityAdapter = new ArrayWheelAdapter<>(context, cities);
                        return Observable.just(loadCounties(cities[0].getValue()));
                    }
                })
                .map(new Function<County[], County[]>() {
                    @Override
                    public County[] apply(County[] counties) throws Exception {
                        return counties;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<County[]>() {
                               @Override
                               public void accept(County[] counties) throws Exception {
                                   configureAdapters();
                                   provinceWheel.setViewAdapter(provinceAdapter);
                                   provinceWheel.setCyclic(false);
                                   cityWheel.setViewAdapter(cityAdapter);
                                   cityWheel.setCyclic(false);
                                   // Listeners are registered only after the adapters exist, since
                                   // scroll handling writes into cityAdapter.
                                   setupWheelListeners();
                                   // Applies whatever indices setIndices or setSelectedByName
                                   // stored while the load was running; from here on
                                   // setSelectedPosition no longer returns early.
                                   setSelectedPosition(provinceIndex, cityIndex, countyIndex);
                               }
                           }
                        , RxUtils.printErrorConsumer());
    }

    /**
     * The listener subscription is kept in its own field, so later assignments to disposable do
     * not replace it.
     */
    private void setupWheelListeners() {

        // subscribeOn only moves the listener registration to the io thread; later values come
        // from the onScrollEnd callbacks, so the flatMaps that follow run on whatever thread
        // delivers them.
        wheelDisposable = Observable
                .<WheelPosition>create(new ObservableOnSubscribe<WheelPosition>() {
                    @Override
                    public void subscribe(ObservableEmitter<WheelPosition> emitter) throws Exception {
                        registerWheelListeners(emitter);
                    }
                })
                .flatMap(new Function<WheelPosition, ObservableSource<WheelPosition>>() {
                    @Override
                    public ObservableSource<WheelPosition> apply(WheelPosition position) throws Exception {
                        // Calling getProvinceArray here makes sure provinces is filled before
                        // loadCitiesForPosition indexes it.
                        return Observable.just(position.withProvinces(getProvinceArray()));
                    }
                })
                .flatMap(new Function<WheelPosition, ObservableSource<WheelPosition>>() {
                    @Override
                    public ObservableSource<WheelPosition> apply(final WheelPosition wheelPosition) throws Exception {
                        return loadCitiesForPosition(wheelPosition);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WheelPosition>() {
                               @Override
                               public void accept(WheelPosition wheelPosition) throws Exception {
                                   // Replaces the city list and restores the emitted index; a
                                   // province scroll emits city 0, so the city wheel returns to
                                   // its first entry.
                                   cityAdapter.setItems(wheelPosition.getCities());
                                   cityWheel.setCurrentItem(wheelPosition.getCityIndex());
                               }
                           }
                        , RxUtils.printErrorConsumer());
    }

    /**
     * Both listeners push into the same emitter, so province and city scrolls share one pipeline.
     * Example: ending a scroll on province 5 emits (5, 0, 0); ending a city scroll at city 2 of
     * that province emits (5, 2, 0) and reloads the same city list.
     */
    private void registerWheelListeners(final ObservableEmitter<WheelPosition> emitter) throws Exception {
        provinceWheel.addScrollListener(new WheelView.OnScrollListener() {
            @Override
            public void onScrollStart(WheelView wheel) {
            }

            @Override
            public void onScrollEnd(WheelView wheel) {
                WheelPosition wheelPosition = new WheelPosition(provinceWheel.getCurrentItem(), 0, 0);
                emitter.onNext(wheelPosition);
            }
        });

        cityWheel.addScrollListener(new WheelView.OnScrollListener() {
            @Override
            public void onScrollStart(WheelView wheel) {
            }

            @Override
            public void onScrollEnd(WheelView wheel) {
                WheelPosition wheelPosition = new WheelPosition(provinceWheel.getCurrentItem(), cityWheel.getCurrentItem(), 0);
                emitter.onNext(wheelPosition);
            }
        });
    }

    /**
     * Looks up the province by the position's index in the cached array and attaches that
     * province's cities to the position.
     */
    private ObservableSource<WheelPosition> loadCitiesForPosition(WheelPosition position) throws Exception {
        City[] cities = loadCities(provinces[position.getProvinceIndex()].getValue());
        return Observable.just(position.withCities(cities));
    }


    /**
     * Both adapters share the same item layout and text view id.
     */
    private void configureAdapters() {
        int layoutId = R.layout.oms_mmc_lunar_date_layout_item;
        int layoutTextId = R.id.date_text;

        provinceAdapter.setItemResource(layoutId);
        provinceAdapter.setItemTextResource(layoutTextId);

        cityAdapter.setItemResource(layoutId);
        cityAdapter.setItemTextResource(layoutTextId);
    }

    /**
     * Parses province.json on the first call only; later calls return the cached array.
     */
    private Province[] getProvinceArray() {

        if (provinces == null) {
            TypeToken<LinkedList<Province>> provinceType = new TypeToken<LinkedList<Province>>() {
            };

            LinkedList<Province> provinceList =
                    GsonUtils.fromJsonType(readAsset("province.json"), provinceType);
            provinces = new Province[provinceList.size()];
            provinceList.toArray(provinces);
        }

        return provinces;
    }

    /**
     * Returns a fresh array copied from the cached list for the given province value; the value
     * must be a key in city.json.
     */
    private City[] loadCities(String value) {
        if (cityMap == null) {
            TypeToken<Map<String, LinkedList<City>>> cityType = new TypeToken<Map<String, LinkedList<City>>>() {
            };
            cityMap = GsonUtils.fromJsonType(readAsset("city.json"), cityType);
        }

        City[] cities = new City[cityMap.get(value).size()];
        cityMap.get(value).toArray(cities);
        return cities;
    }

    /**
     * Same lazy parse and copy as loadCities, keyed by city value against county.json.
     */
    private County[] loadCounties(String value) {
        if (countyMap == null) {
            TypeToken<Map<String, LinkedList<County>>> countyType = new TypeToken<Map<String, LinkedList<County>>>() {
            };
            countyMap = GsonUtils.fromJsonType(readAsset("county.json"), countyType);
        }

        County[] counties = new County[countyMap.get(value).size()];
        countyMap.get(value).toArray(counties);
        return counties;
    }

    /**
     * Reads the text of the item under the province wheel; valid only once the initial load has
     * created the adapter.
     */
    public String getProvince() {
        return provinceAdapter.getItem(provinceWheel.getCurrentItem()).getText();
    }

    /**
     * Returns an empty string; the county is not read from any wheel.
     */
    public String getCounty() {
        return "";
    }

    public String getCity() {
        return cityAdapter.getItem(cityWheel.getCurrentItem()).getText();
    }


    /**
     * Disposes the latest load and the wheel-listener subscription; the latter stays null until
     * the initial load has finished.
     */
    public void dispose() {
        disposable.dispose();
        if (wheelDisposable != null) {
            wheelDisposable.dispose();
        }
    }


    /**
     * Matches each name against display text in turn. If the province is not found, provinceValue
     * stays empty, the city and county searches are skipped and the previously stored indices are
     * reapplied; the same holds one level down for an unmatched city.
     */
    public void setSelectedByName(String province, String city, String county) {
        String provinceValue = "";
        for (int i = 0; i < getProvinceArray().length; i++) {
            if (province.equals(getProvinceArray()[i].getText())) {
                provinceIndex = i;
                provinceValue = getProvinceArray()[i].getValue();
                break;
            }
        }

        String cityValue = "";
        if (!TextUtils.isEmpty(provinceValue)) {
            for (int i = 0; i < loadCities(provinceValue).length; i++) {
                if (city.equals(loadCities(provinceValue)[i].getText())) {
                    cityIndex = i;
                    cityValue = loadCities(provinceValue)[i].getValue();
                    break;
                }
            }
        }

        // The county index is only stored; no county wheel shows it.
        if (!TextUtils.isEmpty(cityValue)) {
            for (int i = 0; i < loadCounties(cityValue).length; i++) {
                if (county.equals(loadCounties(cityValue)[i].getText())) {
                    countyIndex = i;
                    break;
                }
            }
        }

        // If the adapters are not built yet this returns early, but the indices stored above are
        // still applied when the initial load finishes.
        setSelectedPosition(provinceIndex, cityIndex, countyIndex);
    }

    public void setSelectedPosition(final int provincePos, final int cityPos, final int countyPos) {
        // Before the initial load completes the adapters are null and the wheels are not moved
        // here.
        if (provinceAdapter == null || cityAdapter == null) return;

        // Replaces disposable with this load, so dispose only reaches the newest selection
        // request.
        disposable = Observable.just(getProvinceArray())
                .flatMap(new Function<Province[], ObservableSource<City[]>>() {
                    @Override
                    public ObservableSource<City[]> apply(Province[] provinceArray) throws Exception {
                        // provincePos must be a valid index into the province array.
                        String cityValue = provinceArray[provincePos].getValue();
                        return Observable.just(loadCities(cityValue));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<City[]>() {
                               @Override
                               public void accept(City[] cities) throws Exception {
                                   // The province wheel moves first, then the city list is swapped
                                   // for that province before cityPos is applied, so cityPos
                                   // indexes the new list.
                                   provinceWheel.setCurrentItem(provincePos);
                                   cityAdapter.setItems(cities);
                                   cityWheel.setCurrentItem(cityPos);

                               }
                           }
                );

    }


    /**
     * Reads the whole asset in one read into a buffer sized by available() and decodes it with the
     * platform default charset; on IOException it logs and returns null.
     */
    public String readAsset(String fileName) {
        String data = null;
        try {
            InputStream is = getContext().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            data = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    public void setIndices(int provincePosition, int cityPosition, int countyPosition) {
        provinceIndex = provincePosition;
        cityIndex = cityPosition;
        countyIndex = countyPosition;
    }

    /**
     * Wheel adapter over NamedItem arrays, showing each item's text.
     */
    private class ArrayWheelAdapter<T extends NamedItem> extends IWheelArrayAdapter {
        private T[] items;

        protected ArrayWheelAdapter(Context context, T[] items) {
            super(context);
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items != null ? items.length : 0;
        }

        @Override
        public CharSequence getItemText(int index) {
            // Out-of-range indexes or a missing array give null rather than throwing.
            return (index >= 0 && items != null && index < items.length) ? items[index].getText() : null;
        }

        /**
         * Compares each item's value with the decimal form of value; returns 0 when nothing
         * matches, so a miss looks the same as the first item.
         */
        public int indexOfValue(int value) {

            for (int i = 0; i < items.length; i++) {
                if (items[i].getValue().equals(String.valueOf(value))) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * notifyDataChanged makes the wheel redraw with the new array.
         */
        public void setItems(T[] items) {
            this.items = items;
            notifyDataChanged();
        }

        /**
         * No bounds check; the index must be within the current array.
         */
        public T getItem(int index) {
            return items[index];
        }

    }


}
