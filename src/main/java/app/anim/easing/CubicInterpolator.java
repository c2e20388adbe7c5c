/*
 * Eases with cubic curves: in is t³ and out is (t − 1)³ + 1. In-out doubles t, using ½t³ below 1
 * and ½((t − 2)³ + 2) above, so the halves meet at 0.5. easingType 0, 1 and 2 select the curve,
 * and other values return 0.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class CubicInterpolator implements Interpolator {

    private int easingType;

    public CubicInterpolator(int easingType) {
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
        return t * t * t;
    }

    private float easeInOut(float t) {
        if ((t = t * 2) < 1) return 1 / 2f * t * t * t;

        return 1 / 2f * ((t -= 2) * t * t + 2);
    }

    private float easeOut(float t) {
        return (t -= 1) * t * t + 1;
    }
}
