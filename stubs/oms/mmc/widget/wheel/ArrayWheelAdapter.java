// Stands in for the maker's oms.mmc.widget.wheel.ArrayWheelAdapter: a wheel adapter over an array, each item shown by its toString().
package oms.mmc.widget.wheel;

import android.content.Context;

public class ArrayWheelAdapter<T> extends IWheelArrayAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        return index >= 0 && index < getItemsCount() ? String.valueOf(items[index]) : null;
    }
}
