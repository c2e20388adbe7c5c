/*
 * Red count badge built on a frame layout that holds one centered text view; setText resizes both
 * that view and this container to fit the text length.
 */
package com.talvavan.teacherbase.view.dot;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.util.DensityUtil;

public class RoundDotContainer extends FrameLayout {

    private TextView textView;

    public RoundDotContainer(Context context) {
        super(context);
        init();
    }

    public RoundDotContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundDotContainer(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void bindViews(View root) {
        textView = root.findViewById(R.id.base_dot_text);
        textView.setGravity(Gravity.CENTER);
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_teacher_dot_textview, this, true);
        bindViews(view);
    }

    public void setText(String text) {

        // Null or empty text returns early, leaving the previous text, size and offset in place.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);

        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // This container must already have layout params, which it gets once added to a parent;
        // they are resized together with the text view's params.
        ViewGroup.LayoutParams layoutParamsMain = getLayoutParams();
        if (text.length() == 1) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.base_teacher_circular_red_round8));
            layoutParamsMain.height = layoutParams.height = DensityUtil.dip2px(getContext(), 16);
            layoutParamsMain.width = layoutParams.width = DensityUtil.dip2px(getContext(), 16);
            // The shift is half the badge size, 8 dp right and 8 dp up for the 16 dp circle, so
            // the badge center lands on the container's original top-right corner.
            setTranslationX(DensityUtil.dip2px(getContext(), 8));
            setTranslationY(DensityUtil.dip2px(getContext(), -8));
        }
        if (text.length() > 1) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.base_teacher_corner_red_button_bg_round8));
            layoutParamsMain.height = layoutParams.height = DensityUtil.dip2px(getContext(), 16);
            // Two or more characters get a 28 dp wide rounded bar instead of the 16 dp circle,
            // shifted 14 dp right by the same half-size rule.
            layoutParamsMain.width = layoutParams.width = DensityUtil.dip2px(getContext(), 28);
            setTranslationX(DensityUtil.dip2px(getContext(), 14));
            setTranslationY(DensityUtil.dip2px(getContext(), -8));
        }
        textView.setLayoutParams(layoutParams);
        setLayoutParams(layoutParamsMain);
    }
}
