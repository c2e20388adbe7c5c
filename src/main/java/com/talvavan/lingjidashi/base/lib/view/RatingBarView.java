package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of stars the user taps to give a score from 1 to the star count (5 unless set).
 * getStarCount gives the score chosen, 0 before any tap.
 */
public class RatingBarView extends LinearLayout {

    private int starCount = 5;
    private int rating;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        buildStars();
    }

    public void setStarCount(int starCount) {
        this.starCount = Math.max(0, starCount);
        rating = Math.min(rating, this.starCount);
        buildStars();
    }

    public int getStarCount() {
        return rating;
    }

    /**
     * Shows the given score; animate is accepted for callers and changes nothing here.
     */
    public void setRating(int rating, boolean animate) {
        this.rating = Math.max(0, Math.min(rating, starCount));
        refreshStars();
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < starCount; i++) {
            final int score = i + 1;
            ImageView star = new ImageView(getContext());
            star.setOnClickListener(v -> {
                setRating(score, false);
                if (onRatingListener != null) {
                    onRatingListener.onRating(RatingBarView.this, score);
                }
            });
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        refreshStars();
    }

    private void refreshStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public interface OnRatingListener {
        void onRating(RatingBarView ratingBarView, int score);
    }
}
