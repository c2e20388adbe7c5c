package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import listener.ClickListener;

/**
 * A RelativeLayout whose tap runs a handler, with repeated taps within half a second ignored
 * (the message-reminder card: one tap opens the message and closes the card).
 */
public class LRelativeLayout extends RelativeLayout {

    public interface OnClickHandler {
        void onClick(View view);
    }

    public LRelativeLayout(Context context) {
        super(context);
    }

    public LRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickHandler(final OnClickHandler handler) {
        if (handler == null) {
            setOnClickListener(null);
            return;
        }
        setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                handler.onClick(v);
            }
        });
    }
}
