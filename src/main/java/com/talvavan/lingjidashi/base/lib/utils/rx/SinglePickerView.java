/*
 * Single-choice picker: a title, a non-cyclic wheel of option titles and a confirm button that
 * passes the option under the wheel to a listener. The child views are bound in onFinishInflate,
 * which Android calls when this view is inflated from XML, so setOptions, setTitle and the confirm
 * button rely on that having happened. The wheel index maps straight onto the options list,
 * because titles are copied in list order.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.rx.location.model.SingleSelectOptionModel;
import com.noober.background.view.BLTextView;

import java.util.List;

import listener.ClickListener;
import oms.mmc.widget.WheelView;
import oms.mmc.widget.wheel.AbstractWheelTextAdapter;
import oms.mmc.widget.wheel.ArrayWheelAdapter;

public class SinglePickerView extends FrameLayout{
    private WheelView wheelView;
    private TextView titleView;
    private List<SingleSelectOptionModel> options;
    private BLTextView confirmButton;

    public interface OnOptionSelectListener {
        void onOptionSelected(SingleSelectOptionModel value);
    }

    public SinglePickerView(@NonNull Context context) {
        this(context, null);
    }

    private OnOptionSelectListener listener;

    /**
     * The listener is replaced even when the list is null or empty; the previous options and wheel
     * adapter then stay in place.
     */
    public void setOptions(List<SingleSelectOptionModel> options, OnOptionSelectListener listener) {
        this.listener = listener;
        if (!ListUtils.isNullOrEmpty(options)) {
            this.options = options;
            String[] optionTitles = new String[options.size()];
            for (int i = 0; i < options.size(); i++) {
                optionTitles[i] = options.get(i).getTitle();
            }
            AbstractWheelTextAdapter lunarYearArrayWheelAdapter = new ArrayWheelAdapter<>(getContext(), optionTitles);
            lunarYearArrayWheelAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
            lunarYearArrayWheelAdapter.setItemTextResource(R.id.date_text);
            wheelView.setViewAdapter(lunarYearArrayWheelAdapter);
            wheelView.setCyclic(false);
        }
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_title);
        wheelView = findViewById(R.id.wv_content);
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Without options there is nothing to index into, so a press then does nothing.
                if (listener != null && !ListUtils.isNullOrEmpty(options)) {
                    // Example: with options [A, B, C] and the wheel resting on index 1, B is
                    // passed on.
                    SingleSelectOptionModel value = options.get(wheelView.getCurrentItem());
                    listener.onOptionSelected(value);
                }
            }
        });
    }

    public void setTitle(String title) {
        // A null or empty title hides the title view; the text is set either way.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
    }

    public SinglePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout as children of this frame, which is where onFinishInflate then looks
        // for them.
        View.inflate(context, R.layout.base_single_picker_view, this);
    }
}
