/*
 * Eases with powers of two: in is 2^(10(t − 1)) and out is 1 − 2^(−10t). In-out doubles t and
 * joins halves of each curve at 0.5. easingType 0, 1 and 2 select the curve, and other values
 * return 0.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class ExpoInterpolator implements Interpolator {

    private int easingType;

    public ExpoInterpolator(int easingType) {
        this.easingType = easingType;
    }

    private float easeInOut(float t) {
        if (t == 0) return 0;

        if (t >= 1) return 1;

        if ((t = t * 2) < 1) return (float) (1 / 2f * Math.pow(2, 10 * (t - 1)));

        // --t maps the doubled t from [1, 2) down to [0, 1) before the exponent is taken.
        return (float) (1 / 2f * (-Math.pow(2, -10 * --t) + 2));
    }

    @Override
    public float getInterpolation(float v) {
        if (easingType==0) {
            return easeIn(v);
        }else if (easingType==1){
            return easeOut(v);
        }else if (easingType==2){
            return easeInOut(v);
        }else {
            return 0;
        }
    }

    private float easeIn(float t) {
        float v;
        // The formula would give 2^−10 ≈ 0.001 at t = 0, so t = 0 is forced to exactly 0.
        if (t == 0) {
            v = 0;
        } else {
            v = (float) Math.pow(2, 10 * (t - 1));
        }

        return v;
    }

    private float easeOut(float t) {
        float v;
        // Likewise the formula would stop at 1 − 2^−10 when t = 1, so any t ≥ 1 returns exactly 1.
        if (t >= 1) {
            v = 1;
        } else {
            v = (float) (-Math.pow(2, -10 * t) + 1);
        }
        return v;
    }
}
