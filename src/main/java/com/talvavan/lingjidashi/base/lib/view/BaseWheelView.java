package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.widget.WheelView;
import oms.mmc.widget.wheel.ArrayWheelAdapter;

/**
 * A wheel of text items; the listener hears the item the wheel stops on.
 */
public class BaseWheelView extends WheelView {

    private List<String> items = new ArrayList<>();
    private OnWheelViewSelectedListener selectedListener;

    public BaseWheelView(Context context) {
        this(context, null);
    }

    public BaseWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStart(WheelView wheel) {
            }

            @Override
            public void onScrollEnd(WheelView wheel) {
                if (selectedListener != null && !items.isEmpty()) {
                    selectedListener.onWheelViewSelected(BaseWheelView.this, items, getCurrentItem());
                }
            }
        });
    }

    /**
     * Shows the items with the one at selectedIndex in the middle.
     */
    public void setItems(List<String> items, int selectedIndex) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        setViewAdapter(new ArrayWheelAdapter<>(getContext(), this.items.toArray(new String[0])));
        setCurrentItem(Math.max(0, Math.min(selectedIndex, this.items.size() - 1)));
    }

    public List<String> getItems() {
        return items;
    }

    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(getCurrentItem());
    }

    public void setWheelViewSelectedListener(OnWheelViewSelectedListener listener) {
        this.selectedListener = listener;
    }

    public interface OnWheelViewSelectedListener {
        void onWheelViewSelected(BaseWheelView view, List<String> list, int index);
    }
}
