// Stands in for the maker's oms.mmc.widget.wheel.AbstractWheelTextAdapter: the texts a WheelView shows. The item layout set here is kept for callers; WheelView draws plain text rows.
package oms.mmc.widget.wheel;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheelTextAdapter {
    protected final Context context;
    protected int itemResource;
    protected int itemTextResource;
    private final List<Runnable> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    public void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }

    /**
     * 条目变了，让显示它的 WheelView 重画
     */
    public void notifyDataChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
