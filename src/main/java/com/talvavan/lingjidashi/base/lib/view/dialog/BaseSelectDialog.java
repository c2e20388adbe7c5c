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
 * Bottom popup with one wheel; confirm hands on the item shown and closes the popup.
 */
public class BaseSelectDialog extends BottomPopupView {

    private final String title;
    private final List<String> items;
    private final int index;
    private final OnSelectListener listener;

    public BaseSelectDialog(@NonNull Context context, String title, List<String> items, int index, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.index = index;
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
        binding.pickerView1.setItems(items, index);
        binding.pickerView2.setVisibility(View.GONE);
        binding.confirmTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(binding.pickerView1.getSelectedItem());
            }
            dismiss();
        });
    }

    public interface OnSelectListener {
        void onSelect(String item);
    }
}
