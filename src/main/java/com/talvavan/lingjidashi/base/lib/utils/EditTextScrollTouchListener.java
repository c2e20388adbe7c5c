/*
 * Stops a parent container from intercepting touches while the given EditText can still scroll its
 * content. On each touch on that view it asks the parent not to intercept, releases that on
 * ACTION_UP, and returns false so the EditText still handles the event.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * {@link android.widget.EditText} 内容可滚动时，阻止父容器拦截触摸事件，避免父容器随之滚动
 */
public class EditTextScrollTouchListener implements View.OnTouchListener {
    private EditText editText;

    public EditTextScrollTouchListener(EditText editText) {
        this.editText = editText;
    }

    private boolean canScroll(EditText editText) {
        // 是否还可以滚动
        int scrollY = editText.getScrollY();
        // 计算出排版上的内容高度
        int layoutHeight = editText.getLayout().getHeight();
        // 减去内边距与控件高度得到范围
        int scrollRange = layoutHeight - (editText.getHeight()
                - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        //不需要滚动
        if (scrollRange == 0) {
            return false;
        }
        // Example: layout 900, view height 400 and paddings of 20 each give a range of 900 - 360 =
        // 540. Then scrollY 0 passes because 0 < 539.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (v.getId() == editText.getId() && canScroll(editText)) {
            // 限制父容器滚动事件
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
