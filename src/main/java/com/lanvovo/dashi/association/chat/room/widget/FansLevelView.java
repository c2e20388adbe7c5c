/*
 * Renders a compact horizontal badge that pairs a level label with a name label, both in white
 * text, over an optional rounded background tinted from a color string. The constructors chain
 * into initViews, which builds and adds the two TextViews once. bind then fills them, hides any
 * label that gets empty text, and replaces the background only when a color string is given and
 * parses. The static createRoundBackground helper builds that rounded shape.
 */
package com.lanvovo.dashi.association.chat.room.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

public class FansLevelView extends LinearLayout {

    private TextView levelText;

    private TextView nameText;

    public FansLevelView(Context context) {
        this(context, null);
    }

    public FansLevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Child order sets the layout: level is added first, so it sits left of name. The 8dp side
     * padding on the container and the 2dp right padding on levelText space the labels.
     */
    private void initViews(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dp2px(context, 8.0F), 0, DensityUtils.dp2px(context, 8.0F), 0);
        levelText = new TextView(context);
        nameText = new TextView(context);
        levelText.setTextColor(Color.WHITE);
        levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        levelText.setIncludeFontPadding(false);
        levelText.setGravity(Gravity.CENTER);
        levelText.setPadding(0, 0, DensityUtils.dp2px(context, 2.0F), 0);
        nameText.setTextColor(Color.WHITE);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        nameText.setIncludeFontPadding(false);
        // Name fills the parent height with centered gravity, so its 10sp text lines up vertically
        // with the 12sp level text.
        nameText.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nameText.setGravity(Gravity.CENTER);
        addView(levelText);
        addView(nameText);
    }

    /**
     * An empty or null level or name makes that label GONE rather than INVISIBLE, so the other
     * label takes its place and the badge shrinks.
     */
    public void bind(String level, String name, String hexColor) {
        if (levelText != null) {
            levelText.setVisibility(TextUtils.isEmpty(level) ? GONE : VISIBLE);
            levelText.setText(level);
        }
        if (nameText != null) {
            nameText.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
            nameText.setText(name);
        }
        // A null or empty color leaves the previous background in place. A string that is neither
        // a hex color nor a known color name makes Color.parseColor throw, and the catch keeps the
        // old background too.
        try {
            if (!TextUtils.isEmpty(hexColor)) {
                int radius = DensityUtils.dp2px(getContext(), 8.0F);
                setBackground(createRoundBackground(radius, Color.parseColor(hexColor)));
            }
        } catch (Exception e) {
            // ignoring intentionally
        }
    }

    /**
     * The eight floats are x/y radius pairs for the four corners, all equal here, so every corner
     * is rounded the same. The zero-width stroke draws no border.
     */
    public static GradientDrawable createRoundBackground(int radius, int color) {
        float[] radiusArray = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radiusArray);
        drawable.setColor(color);
        drawable.setStroke(0, color);
        return drawable;
    }
}
