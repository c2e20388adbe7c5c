/*
 * Eases with quartics: in is t⁴ and out is 1 − (t − 1)⁴. In-out doubles t, using ½t⁴ below 1 and
 * −½((t − 2)⁴ − 2) above, so the halves meet at 0.5. easingType 0, 1 and 2 select the curve, and
 * other values return 0.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class QuartInterpolator implements Interpolator {

    private int easingType;

    public QuartInterpolator(int easingType) {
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
        return t * t * t * t;
    }

    private float easeInOut(float t) {
        if ((t = t * 2) < 1) return 1 / 2f * t * t * t * t;
        return -1 / 2f * ((t -= 2) * t * t * t - 2);
    }

    private float easeOut(float t) {
        return -((t -= 1) * t * t * t - 1);
    }
}
