/*
 * Loading dialog whose optional message is stored by setMessage and written into the layout's
 * loading_text view in onCreate.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.talvavan.lingjidashi.base.R;

public class LoadingDialog extends Dialog {
    private String message;

    public LoadingDialog(Context context) {
        super(context, R.style.base_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.base_loading_dialog);

        // onCreate runs once, when the dialog is first shown, so a message set after that does not
        // reach the text view. A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            TextView msgTv = findViewById(R.id.loading_text);
            msgTv.setText(message);
        }
    }

    /**
     * Resolves the string resource at once, through the dialog context's resources.
     */
    public void setMessage(int resId) {
        Resources res = getContext().getResources();
        String message = res.getString(resId);
        setMessage(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
