/*
 * Draws a count as a bottom-aligned horizontal row of images: a multiply sign, one image per
 * decimal digit, and, if enabled, a unit image. Each setter stores its value and rebuilds every
 * child image from scratch.
 */
package com.lanvovo.dashi.live.room.widget.danmu.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;

import java.util.HashMap;

public class RewardAmountView extends LinearLayout {

    private int amount;
    /**
     * Starts true; only setAmountWithUnit changes it, and setAmount keeps whatever choice was made
     * last.
     */
    private boolean showYuan = true;
    /**
     * Shared by all instances; maps each digit character to its image, so a number's decimal
     * string is turned into images one character at a time.
     */
    private static HashMap<Character, Integer> digitDrawables = new HashMap<>(16);

    static {
        digitDrawables.put('0', R.drawable.live_room_reward_dan_mu_amount_0);
        digitDrawables.put('1', R.drawable.live_room_reward_dan_mu_amount_1);
        digitDrawables.put('2', R.drawable.live_room_reward_dan_mu_amount_2);
        digitDrawables.put('3', R.drawable.live_room_reward_dan_mu_amount_3);
        digitDrawables.put('4', R.drawable.live_room_reward_dan_mu_amount_4);
        digitDrawables.put('5', R.drawable.live_room_reward_dan_mu_amount_5);
        digitDrawables.put('6', R.drawable.live_room_reward_dan_mu_amount_6);
        digitDrawables.put('7', R.drawable.live_room_reward_dan_mu_amount_7);
        digitDrawables.put('8', R.drawable.live_room_reward_dan_mu_amount_8);
        digitDrawables.put('9', R.drawable.live_room_reward_dan_mu_amount_9);
    }

    public RewardAmountView(Context context) {
        super(context);
        initView();
    }

    /**
     * Each call appends one child to the right of those already in the row.
     */
    private void addDigitImage(int resId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        addView(imageView);
    }

    private void addMultiplyImage() {
        addDigitImage(R.drawable.live_room_reward_dan_mu_amount_multiply);
    }

    private void addYuanImage() {
        if (showYuan) {
            addDigitImage(R.drawable.live_room_reward_dan_mu_amount_yuan);
        }
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
    }

    private void refreshViews() {
        // Zero or negative amounts are shown as 1. This also rewrites the stored field, so no
        // minus sign reaches the digit loop.
        if (amount <= 0) {
            amount = 1;
        }
        // Drops the previous images so repeated setter calls do not stack them.
        removeAllViews();
        addMultiplyImage();
        char[] chars = String.valueOf(amount).toCharArray();
        for (char aChar : chars) {
            // For 25, the characters '2' and '5' give multiply, 2, 5, and then the unit image if
            // showYuan is set; a character with no image is skipped.
            Integer resId = digitDrawables.get(aChar);
            if (resId == null) {
                continue;
            }
            addDigitImage(resId);
        }
        addYuanImage();
    }

    public RewardAmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RewardAmountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setAmount(int amount) {
        this.amount = amount;
        refreshViews();
    }

    public void setAmountWithUnit(int amount, boolean showYuan) {
        this.amount = amount;
        this.showYuan = showYuan;
        refreshViews();
    }
}
