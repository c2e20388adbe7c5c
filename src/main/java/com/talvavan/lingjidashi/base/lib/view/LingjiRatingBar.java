package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Shows a teacher's score as five stars (setRating takes 0..5, in tenths). The user can't change
 * it: it is an indicator.
 */
public class LingjiRatingBar extends AppCompatRatingBar {

    public LingjiRatingBar(Context context) {
        this(context, null);
    }

    public LingjiRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyleSmall);
    }

    public LingjiRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumStars(5);
        setMax(5);
        setStepSize(0.1f);
        setIsIndicator(true);
    }
}
