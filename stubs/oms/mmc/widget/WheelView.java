// Stands in for the maker's oms.mmc.widget.WheelView: a scrolling single-choice wheel, here built on the platform NumberPicker.
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.widget.wheel.AbstractWheelTextAdapter;

public class WheelView extends FrameLayout {
    public interface OnScrollListener {
        void onScrollStart(WheelView wheel);

        void onScrollEnd(WheelView wheel);
    }

    private final NumberPicker picker;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private AbstractWheelTextAdapter adapter;
    private boolean cyclic;
    private int scrollState = NumberPicker.OnScrollListener.SCROLL_STATE_IDLE;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            applyAdapter();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        picker.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int state) {
                int old = scrollState;
                scrollState = state;
                if (old == SCROLL_STATE_IDLE && state != SCROLL_STATE_IDLE) {
                    notifyScroll(true);
                } else if (state == SCROLL_STATE_IDLE && old != SCROLL_STATE_IDLE) {
                    notifyScroll(false);
                }
            }
        });
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldVal, int newVal) {
                // 点按上下键换值时没有滚动过程，当作一次完整的滚动
                if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                    notifyScroll(true);
                    notifyScroll(false);
                }
            }
        });
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(refresh);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(refresh);
        }
        applyAdapter();
    }


    private void applyAdapter() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int current = Math.min(picker.getValue(), Math.max(count - 1, 0));
        picker.setDisplayedValues(null);
        if (count == 0) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setEnabled(false);
            return;
        }
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence text = adapter.getItemText(i);
            texts[i] = text == null ? "" : text.toString();
        }
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(current);
        picker.setWrapSelectorWheel(cyclic);
        picker.setEnabled(true);
    }

    public int getCurrentItem() {
        return picker.getValue();
    }

    public void setCurrentItem(int index) {
        picker.setValue(index);
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        picker.setWrapSelectorWheel(cyclic);
    }

    public void addScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    private void notifyScroll(boolean start) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            if (start) {
                listener.onScrollStart(this);
            } else {
                listener.onScrollEnd(this);
            }
        }
    }
}
