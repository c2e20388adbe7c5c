package com.talvavan.teacherbase.view.bottomsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog;

/**
 * A dialog that sits at the bottom of the screen, full width. Subclasses give their content
 * through createContentView (or the other names below, onCreateContentView and onCreateView); it
 * is put in the sheet's container in onBindView, so subclasses call super.onBindView first.
 */
public abstract class BaseBottomSheetDialog extends BaseLifecycleDialog {

    public BaseBottomSheetDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_bottom_sheet_dialog;
    }

    @Override
    protected int[] computeSize(int w, int h) {
        return new int[]{w, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public void onBindView(View view) {
        ViewGroup container = (ViewGroup) view;
        View content = createContentView(getLayoutInflater(), container);
        if (content != null) {
            container.addView(content);
        }
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return onCreateContentView(inflater, container);
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        return onCreateView(inflater, parent);
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected void onDismiss() {
        onDismissed();
    }

    protected void onDismissed() {
    }
}
