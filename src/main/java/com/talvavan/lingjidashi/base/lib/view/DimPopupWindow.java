/*
 * Popup that can darken its host activity: dim lowers the activity window's alpha to 0.2, and the
 * dismiss listener installed in setup restores it to 1.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talvavan.lingjidashi.base.R;

public class DimPopupWindow extends PopupWindow {

    private Activity activity;

    public DimPopupWindow(Activity activity) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        super(-1, -2);
        this.activity = activity;
        setup(activity);
    }

    private void setWindowAlpha(Activity activity, Float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;// 0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 弹出框的默认配置
     */
    public void setup(final Activity activity) {
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.WindowAnimation);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setFocusable(true);

        // Replacing this listener later drops the alpha restore, which leaves the activity dimmed
        // after dismissal.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
    }

    /**
     * 使 Activity 窗口变暗
     */
    public void dim() {
        // show does not call this, so callers invoke it themselves when the popup appears.
        setWindowAlpha(activity, 0.2f);
    }
}
