package com.talvavan.teacherbase.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.talvavan.teacherbase.R;

/**
 * Title bar: items added on the left stack from the start edge, items added on the right from the
 * end edge, and the title sits centred between them. A thin divider runs along the bottom.
 */
public class TopBar extends RelativeLayout {

    private final LinearLayout leftContainer;
    private final LinearLayout rightContainer;
    private final TextView titleView;
    private final View divider;
    private View backView;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        setBackgroundColor(Color.WHITE);

        leftContainer = new LinearLayout(context);
        leftContainer.setId(View.generateViewId());
        leftContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftContainer, leftParams);

        rightContainer = new LinearLayout(context);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightContainer, rightParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(divider, dividerParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapping its content, a RelativeLayout with a child aligned to its bottom (the divider) would take all the height offered.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(getSuggestedMinimumHeight(), dp(48) + getPaddingTop() + getPaddingBottom()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public void setTitleRes(@StringRes int resId) {
        setTitle(resId);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleSize(float sizeSp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setTitleTextColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    public void setTitleGravity(int gravity) {
        LayoutParams params = (LayoutParams) titleView.getLayoutParams();
        params.removeRule(CENTER_IN_PARENT);
        params.addRule(CENTER_VERTICAL);
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
            params.removeRule(END_OF);
            params.addRule(CENTER_HORIZONTAL);
        } else {
            params.addRule(END_OF, leftContainer.getId());
        }
        titleView.setLayoutParams(params);
    }

    public void setTopBarBackgroundColor(@ColorInt int color) {
        setBackgroundColor(color);
    }

    public void setBackgroundDividerEnabled(boolean enabled) {
        divider.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * The back arrow, added at the start if it isn't there yet.
     */
    public View addLeftBackImageButton() {
        if (backView == null) {
            backView = addLeftImageButton(R.drawable.base_topview_back_black_deep, R.id.topbar_item_left_back);
        }
        return backView;
    }

    public View getBackView() {
        return addLeftBackImageButton();
    }

    public View getBackButton() {
        return addLeftBackImageButton();
    }

    /**
     * The first item on the left, the back arrow when there is none.
     */
    public View getLeftView() {
        return leftContainer.getChildCount() > 0 ? leftContainer.getChildAt(0) : addLeftBackImageButton();
    }

    public ImageView addLeftImageButton(@DrawableRes int drawableRes) {
        return addLeftImageButton(drawableRes, View.generateViewId());
    }

    public ImageView addLeftImageButton(@DrawableRes int drawableRes, @IdRes int id) {
        ImageView imageView = createImageButton(drawableRes);
        addLeftItem(imageView, id);
        return imageView;
    }

    public void addLeftItem(View view, @IdRes int id) {
        view.setId(id);
        leftContainer.addView(view);
    }

    public void addLeftView(View view, @IdRes int id, RelativeLayout.LayoutParams params) {
        view.setId(id);
        leftContainer.addView(view, new LinearLayout.LayoutParams(params));
    }

    public void addLeftTextItem(TextView view, @IdRes int id) {
        addLeftItem(view, id);
    }

    public void clearLeftViews() {
        leftContainer.removeAllViews();
        backView = null;
    }

    public void removeLeftItems() {
        clearLeftViews();
    }

    public ImageView addRightImageButton(@DrawableRes int drawableRes, @IdRes int id) {
        ImageView imageView = createImageButton(drawableRes);
        addRightItem(imageView, id);
        return imageView;
    }

    public ImageView addRightItem(@DrawableRes int drawableRes, @IdRes int id) {
        return addRightImageButton(drawableRes, id);
    }

    public void addRightItem(View view, @IdRes int id) {
        view.setId(id);
        rightContainer.addView(view);
    }

    public void addRightView(View view, @IdRes int id, RelativeLayout.LayoutParams params) {
        view.setId(id);
        rightContainer.addView(view, new LinearLayout.LayoutParams(params));
    }

    public TextView addRightTextView(CharSequence text, @IdRes int id) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(12), 0, dp(12), 0);
        textView.setMinHeight(dp(48));
        addRightItem(textView, id);
        return textView;
    }

    public TextView addRightTextButton(@StringRes int textRes, @IdRes int id) {
        return addRightTextView(getContext().getString(textRes), id);
    }

    public TextView addRightButton(@StringRes int textRes, @IdRes int id) {
        return addRightTextButton(textRes, id);
    }

    public TextView addRightText(@StringRes int textRes, @IdRes int id) {
        return addRightTextButton(textRes, id);
    }

    private ImageView createImageButton(@DrawableRes int drawableRes) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(drawableRes);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(dp(44), dp(48)));
        return imageView;
    }
}
