/*
 * Eases with quintics: in is t⁵ and out is (t − 1)⁵ + 1. In-out doubles t, using ½t⁵ below 1 and
 * ½((t − 2)⁵ + 2) above. easingType 0, 1 and 2 select the curve, and other values return 0.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class QuintInterpolator implements Interpolator {

    private int easingType;

    public QuintInterpolator(int easingType) {
        this.easingType = easingType;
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
        return t * t * t * t * t;
    }

    private float easeInOut(float t) {
        if ((t = t * 2) < 1) return 1 / 2f * t * t * t * t * t;
        return 1 / 2f * ((t -= 2) * t * t * t * t + 2);
    }

    private float easeOut(float t) {
        // t is shifted before the remaining factors read it, so t = 0 gives (−1)⁵ + 1 = 0.
        return (t -= 1) * t * t * t * t + 1;
    }
}
