// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: builds the content of the built-in popups in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

final class PopupViews {
    private PopupViews() {
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static LinearLayout panel(Context context, int orientation) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(orientation);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        panel.setBackground(bg);
        int pad = dp(context, 16);
        panel.setPadding(pad, pad, pad, pad);
        return panel;
    }

    static TextView text(Context context, CharSequence text, float sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 8);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** A column of the given title (if any) and items; tapping an item reports it to onItem. */
    static LinearLayout list(Context context, CharSequence title, String[] data, OnSelectListener onItem) {
        LinearLayout panel = panel(context, LinearLayout.VERTICAL);
        if (title != null && title.length() > 0) panel.addView(text(context, title, 16, Color.BLACK));
        for (int i = 0; i < data.length; i++) {
            TextView item = text(context, data[i], 15, Color.DKGRAY);
            final int position = i;
            item.setOnClickListener(v -> onItem.onSelect(position, data[position]));
            panel.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return panel;
    }
}
