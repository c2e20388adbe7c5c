/*
 * A full-width, wrap-height PopupWindow that can dim its host activity. dimBackground lowers the
 * activity window's alpha to 0.2, and the dismiss listener installed at construction restores it
 * to 1, so the dimming is undone however the popup closes.
 */
package com.talvavan.teacherbase.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talvavan.teacherbase.R;

/**
 * 可调节背景的PopupWindow
 */

public class DimmedPopupWindow extends PopupWindow {
    private Activity activity;

    public DimmedPopupWindow(Activity context) {
        super(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        this.activity=context;
        initPopup(context);
    }


    /**
     * Changing lp alone does not alter the window; setAttributes applies the new alpha together
     * with the dim flag.
     */
    private void setWindowAlpha(Activity activity,Float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    private void initPopup(Activity activity){
        // With outside-touchable and focusable set, taps outside the popup or the back key can
        // dismiss it, and the transparent background leaves the content's own look untouched.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.WindowAnimation);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setFocusable(true);

        // PopupWindow keeps a single dismiss listener, so a caller that sets its own listener
        // replaces this one and the activity stays dimmed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity,1f);
            }
        });
    }

    /**
     * 背景调暗
     */
    public void dimBackground() {
        setWindowAlpha(activity,0.2f);
    }

    public Activity getActivity() {
        return activity;
    }
}
