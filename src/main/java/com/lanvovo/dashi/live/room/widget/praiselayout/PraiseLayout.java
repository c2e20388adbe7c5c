package com.lanvovo.dashi.live.room.widget.praiselayout;

import android.content.Context;
import android.util.AttributeSet;

import org.limlee.hipraiseanimationlib.HiPraiseAnimationView;
import org.limlee.hipraiseanimationlib.base.IPraise;

/**
 * The room's praise area: floating hearts. pause() keeps the hearts on screen but takes no new
 * ones; resume() takes them again; stop() clears them.
 */
public class PraiseLayout extends HiPraiseAnimationView {

    private boolean paused;

    public PraiseLayout(Context context) {
        super(context);
    }

    public PraiseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resume() {
        paused = false;
        start();
    }

    public void pause() {
        paused = true;
    }

    /**
     * Adds a heart; a non-negative x moves it to that horizontal place.
     */
    public void addPraise(IPraise praise, int x, int y) {
        if (paused) {
            return;
        }
        int before = getChildCount();
        addPraise(praise);
        if (x >= 0 && getChildCount() > before) {
            getChildAt(getChildCount() - 1).setX(x - praise.getBitmap().getWidth() / 2f);
        }
    }
}
