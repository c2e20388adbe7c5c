/*
 * Shows a centered popup that edits a single line of text. It is created with starting text and a
 * save callback. Once the popup content exists, onCreate binds the edit field and the two buttons
 * and prefills the field. Save dismisses the popup, hides the keyboard and passes the typed text
 * to the callback. Cancel does the same except the callback.
 */
package com.talvavan.user.detail.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.talvavan.teacherbase.util.KeyboardUtils;
import com.talvavan.user.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;

public class EditCustomerMaskDialog extends CenterPopupView implements View.OnClickListener {
    private BLTextView cancelTextView;
    private OnSaveListener listener;
    private EditText maskEditText;
    private BLTextView saveTextView;
    /**
     * This is the starting text for the field; when it is null or empty the field keeps its layout
     * default.
     */
    private String initialText;

    public interface OnSaveListener {
        void onSave(String text);
    }

    public EditCustomerMaskDialog(@NonNull Context context, String initialText, OnSaveListener listener) {
        super(context);
        this.listener = listener;
        this.initialText = initialText;
    }

    private void initViews() {
        this.maskEditText = (EditText) findViewById(R.id.mask_ed);
        this.saveTextView = (BLTextView) findViewById(R.id.save_tv);
        this.cancelTextView = (BLTextView) findViewById(R.id.cancelTv);
        this.saveTextView.setOnClickListener(this);
        this.cancelTextView.setOnClickListener(this);
        if (!TextUtils.isEmpty(this.initialText)) {
            this.maskEditText.setText(this.initialText);
            // The cursor goes after the last character, so for "abc" the selection is 3 and typing
            // appends.
            this.maskEditText.setSelection(this.initialText.length());
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.user_edit_customer_mask_dialog;
    }

    // Popup content is in place; bind the views.
    @Override
    protected void onCreate() {
        super.onCreate();
        // The view fields stay null until this runs, and onClick depends on them being bound.
        initViews();
    }

    @Override
    public void onClick(View v) {
        if (v == this.saveTextView) {
            // The text is read before dismiss, so the value handed on is what was typed when the
            // button was pressed.
            Editable text = this.maskEditText.getText();
            // When there is no listener, Save does nothing at all, and the popup stays open with
            // the keyboard up.
            if (this.listener != null) {
                // Close the popup and hide the keyboard before handing on the text.
                dismiss();
                KeyboardUtils.hideSoftInput(this.maskEditText);
                this.listener.onSave(text.toString());
            }
        } else if (v == this.cancelTextView) {
            dismiss();
            KeyboardUtils.hideSoftInput(this.maskEditText);
        }
    }
}
