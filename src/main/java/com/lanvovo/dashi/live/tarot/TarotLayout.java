/*
 * A RelativeLayout that builds a pile of face-down TarotView cards, each shifted down and right
 * from the next.
 */
package com.lanvovo.dashi.live.tarot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lanvovo.dashi.live.R;

public class TarotLayout extends RelativeLayout {
    public TarotLayout(Context context) {
        super(context);
    }

    public TarotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TarotLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Card i gets margins of step × (cardsCount − i), so for 3 cards and topStep 10 the tops are
     * 30, 20 and 10. Later children draw over earlier ones, which leaves the least-offset card on
     * top. addViewInLayout skips per-view layout requests, so the single requestLayout lays out
     * the whole stack.
     */
    public void stackCards(int cardsCount, int topStep, int leftStep, int width, int height) {
        for (int i = 0; i < cardsCount; i++) {
            LayoutParams lp = new LayoutParams(width, height);
            lp.topMargin = topStep * (cardsCount - i);
            lp.leftMargin = leftStep * (cardsCount - i);
            addViewInLayout(getTarotView(), i, lp, true);
        }
        requestLayout();
    }

    public TarotView getTarotView() {
        TarotView tarotView = new TarotView(getContext());
        tarotView.setImageResource(R.drawable.live_room_tarot_back);
        return tarotView;
    }
}
