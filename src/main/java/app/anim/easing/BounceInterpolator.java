/*
 * Produces a bouncing ease. easeOutBounce is built from four parabolas, easeInBounce mirrors it as
 * 1 − f(1 − t), and easeInOutBounce joins the two at 0.5, each scaled by half. easingType 0, 1 and
 * 2 pick in, out and in-out, and other values return 0.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    private int easingType;

    public BounceInterpolator(int easingType) {
        this.easingType = easingType;
    }

    @Override
    public float getInterpolation(float v) {
        if (easingType == 0) {
            return easeInBounce(v);
        }else if (easingType==1){
            return easeOutBounce(v);
        }else if (easingType==2){
            return easeInOutBounce(v);
        }else {
            return 0;
        }
    }

    private float easeInBounce(float t) {
        return 1 - easeOutBounce(1 - t);
    }

    /**
     * Breakpoints at 1/2.75, 2/2.75 and 2.5/2.75 split t into segments, and the later parabolas
     * bottom out at 0.75, 0.9375 and 0.984375. For example, t = 1 gives 7.5625·(1 − 0.9545)² +
     * 0.984375 = 1.
     */
    private float easeOutBounce(float t) {
        if (t < 1 / 2.75) {
            return 7.5625f * t * t;
        }
        if (t < 2 / 2.75) {
            return 7.5625f * (t -= (1.5 / 2.75)) * t + .75f;
        }
        if (t < 2.5 / 2.75) {
            return 7.5625f * (t -= (2.25 / 2.75)) * t + .9375f;
        }
        return 7.5625f * (t -= (2.625 / 2.75)) * t + .984375f;
    }

    private float easeInOutBounce(float t) {
        if (t < .5) {
            return easeInBounce(t * 2) * .5f;
        }
        return easeOutBounce(t * 2 - 1) * .5f + .5f;
    }
}
