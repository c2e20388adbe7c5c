/*
 * Shows a payment result as success or failure text with a matching top drawable, then closes
 * itself two seconds after the result is first drawn. The text view is bound in onCreate, so
 * showResult opens the dialog before touching it.
 */
package com.lanvovo.dashi.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.talvavan.lingjidashi.base.lib.utils.BadgeViewUtils;

public class PaySuccessDialog extends Dialog {
    private TextView statusText;

    public void showResult(boolean paySuccess) {


        // show() must come first: Dialog runs onCreate on its first show, and statusText stays
        // null until then.
        super.show();

        int msgId;
        int resId;
        if (paySuccess) {
            msgId = R.string.base_pay_success;
            resId = R.drawable.pay_state_success;
        } else {
            msgId = R.string.base_pay_fail;
            resId = R.drawable.pay_state_fail;
        }

        statusText.setText(msgId);
        BadgeViewUtils.setDrawableTop(statusText, resId);

        // 首次绘制后延迟2秒自动关闭
        final ViewTreeObserver viewTreeObserver = statusText.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener at once means the timer is posted only on the first frame
                // after this call, not on every redraw; returning true lets that frame draw.
                statusText.getViewTreeObserver().removeOnPreDrawListener(this);

                statusText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check skips dismiss when the dialog was already closed during the
                        // two seconds.
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                }, 2000);
                return true;
            }
        });
    }

    public PaySuccessDialog(Context context) {
        // Applies the pay_dialog style as the dialog theme.
        super(context, R.style.pay_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_state_dialog);
        statusText = findViewById(R.id.pay_state);
    }
}
