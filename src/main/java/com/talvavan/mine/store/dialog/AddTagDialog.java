/*
 * Asks for a custom tag name and hands it to a registered listener when the add button is tapped.
 * onBindView wires the input field and the button from the inflated layout, and onClick checks the
 * text before calling the listener. computeSize sets the dialog's width from the screen size.
 */
package com.talvavan.mine.store.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog;

/**
 * @Descprition: 添加标签弹窗
 */
public class AddTagDialog extends BaseLifecycleDialog implements View.OnClickListener {
    private TextView btnAdd;
    private EditText etTagName;

    public interface OnTagConfirmListener {
        void onConfirm(String name);
    }

    /**
     * Optional; when it is null, a valid tag name is silently dropped.
     */
    private OnTagConfirmListener confirmListener;

    public AddTagDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);
    }

    public AddTagDialog(@NonNull Context context, LifecycleOwner owner, int themeResId) {
        super(context, owner, themeResId);
    }

    @Override
    protected int[] computeSize(int screenWidth, int screenHeight) {
        // Width is 84% of the screen, truncated to int: 1080 px gives 907. Height wraps the
        // content.
        return new int[]{(int) (screenWidth * 0.84), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    public void setOnTagConfirmListener(OnTagConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBindView(View root) {
        initViews(root);
    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_edit_custom_tag_dialog;
    }

    private void initViews(View root) {
        etTagName = root.findViewById(R.id.tag_name_ed);
        btnAdd = root.findViewById(R.id.add_tv);
        btnAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == btnAdd) {
            Editable editable = etTagName.getText();
            // Empty input shows a toast and returns without calling the listener. Whitespace-only
            // text is not empty by this check, so it is passed on.
            if (editable == null || TextUtils.isEmpty(editable.toString())) {
                ToastUtil.show(getContext(), "请输入标签名");
                return;
            }
            if (confirmListener != null) {
                confirmListener.onConfirm(editable.toString());
            }
        }
    }
}
