/*
 * Shows a dialog with a title, one text field and a confirm button that hands the typed text to a
 * listener. Setters store the title, confirm label or maximum length and redraw through
 * refreshViews. That redraw also rebinds the confirm click and applies the length hint and filter.
 * Confirm dismisses first and then passes the field's current text to the listener as a String.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import listener.ClickListener;

public class InputDialog2 extends BaseDialog {

    private TextView titleView;

    private EditText inputView;

    protected TextView confirmView;

    private CharSequence titleText;

    private int maxLength;

    private CharSequence confirmText;

    private OnInputConfirmListener inputListener;

    public InputDialog2(@NonNull Context context, LifecycleOwner lco) {
        super(context, lco);
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        // Width is 80% of the screen width, and height wraps the content.
        return new int[]{((int) (screenWidth * 0.8)), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_input_dialog;
    }

    @Override
    public void onBindView(View container) {
        // An outside tap closes the dialog without calling the listener, because only the confirm
        // click reports text.
        setCanceledOnTouchOutside(true);
        bindViews(container);
    }

    private void bindViews(View container) {
        titleView = container.findViewById(R.id.dialog_title);
        inputView = container.findViewById(R.id.input_ed);
        confirmView = container.findViewById(R.id.confirm);
    }

    /**
     * Dereferences titleView and confirmView without null checks, so every setter that refreshes
     * needs onBindView to have run first.
     */
    private void refreshViews() {
        titleView.setText(titleText == null ? "" : titleText);

        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
                if (inputListener != null) {
                    // The text is read at tap time, so it reflects whatever is in the field when
                    // confirm is pressed.
                    if(inputView != null && inputView.getText() != null){
                        inputListener.onInputConfirmed(inputView.getText().toString());
                    }
                }
            }
        });

        // maxLength sets both the hint and the length filter. If it is never set it stays 0, and
        // the input is left without a hint or length limit.
        if (maxLength > 0) {
            // maxLength fills the format argument of the hint string, e.g. 20.
            inputView.setHint(getActivity().getResources().getString(R.string.base_no_more_font_length, maxLength));
            // Replaces any filters already on the field and cuts input past maxLength characters,
            // e.g. pasting 25 characters with a limit of 20 keeps the first 20.
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public void setConfirmText(CharSequence text) {
        this.confirmText = text;
        refreshViews();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        refreshViews();
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        refreshViews();
    }


    public void setInputListener(OnInputConfirmListener inputListener) {
        this.inputListener = inputListener;
    }

    public interface OnInputConfirmListener {
        void onInputConfirmed(String text);
    }
}
