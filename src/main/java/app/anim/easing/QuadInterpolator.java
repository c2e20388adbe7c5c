/*
 * Eases with quadratics: in is t² and out is −t(t − 2). In-out joins two scaled halves at 0.5.
 * easingType 0, 1 and 2 select the curve, and other values return 0.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class QuadInterpolator implements Interpolator {

    private int easingType;

    public QuadInterpolator(int easingType) {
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
        return t * t;
    }

    private float easeInOut(float t) {
        if ((t = t * 2) < 1) return 1 / 2f * t * t;
        // --t runs before (t − 2) is read, so at doubled t = 2 this gives −½(1·(−1) − 1) = 1.
        return -1 / 2f * ((--t) * (t - 2) - 1);
    }

    private float easeOut(float t) {
        return -t * (t - 2);
    }
}
