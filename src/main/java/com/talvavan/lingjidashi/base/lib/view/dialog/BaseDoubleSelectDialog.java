package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.databinding.BaseDoubleSelectDialogBinding;

import java.util.List;

/**
 * Bottom popup with two wheels (e.g. year and month); confirm hands on the two items shown and
 * closes the popup.
 */
public class BaseDoubleSelectDialog extends BottomPopupView {

    private final String title;
    private final List<String> firstItems;
    private final List<String> secondItems;
    private final int firstIndex;
    private final int secondIndex;
    private final OnSelectListener listener;

    public BaseDoubleSelectDialog(@NonNull Context context, String title, List<String> firstItems, List<String> secondItems,
                                  int firstIndex, int secondIndex, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_double_select_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        BaseDoubleSelectDialogBinding binding = BaseDoubleSelectDialogBinding.bind(getPopupImplView());
        binding.titleTv.setText(title);
        binding.titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.pickerView1.setItems(firstItems, firstIndex);
        binding.pickerView2.setItems(secondItems, secondIndex);
        binding.confirmTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(binding.pickerView1.getSelectedItem(), binding.pickerView2.getSelectedItem());
            }
            dismiss();
        });
    }

    public interface OnSelectListener {
        void onSelect(String first, String second);
    }
}
