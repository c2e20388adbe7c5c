package com.talvavan.teacherbase.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The base library's keyboard-watching layout, with the teacher screens' listener name.
 */
public class SoftKeyBoardObserveLayout extends com.talvavan.lingjidashi.base.lib.view.SoftKeyBoardObserveLayout {

    public interface OnKeyBoardChangeListener extends OnSoftKeyBoardChangeListener {
        void onKeyBoardChange(boolean showing, int height);

        @Override
        default void onKeyBoardStateChanged(boolean showing, int height) {
            onKeyBoardChange(showing, height);
        }
    }

    public SoftKeyBoardObserveLayout(@NonNull Context context) {
        super(context);
    }

    public SoftKeyBoardObserveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyBoardObserveLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
