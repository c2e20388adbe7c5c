package com.lanvovo.dashi.live.anim;

import android.view.animation.Interpolator;

/**
 * Decelerating interpolator of the danmu: 1 - (1 - t)^(2 * factor); factor 1 by default.
 */
public class DanMuInterpolator implements Interpolator {

    private final double factor;

    public DanMuInterpolator() {
        this(1d);
    }

    public DanMuInterpolator(double factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (1d - Math.pow(1d - input, 2d * factor));
    }
}
