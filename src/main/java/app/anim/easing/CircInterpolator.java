/*
 * Eases along quarter-circle arcs: in is 1 − √(1 − t²) and out is √(1 − (t − 1)²). In-out doubles
 * t and joins two half-height arcs at 0.5. easingType 0, 1 and 2 select the curve, and other
 * values return 0.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class CircInterpolator implements Interpolator {

    private int easingType;

    public CircInterpolator(int easingType) {
        this.easingType = easingType;
    }

    private float easeInOut(float t) {
        if ((t = t * 2) < 1) return (float) (-1 / 2f * (Math.sqrt(1 - t * t) - 1));
        return (float) (1 / 2f * (Math.sqrt(1 - (t -= 2) * t) + 1));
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
        return -(float) (Math.sqrt(1 - t * t) - 1);
    }

    private float easeOut(float t) {
        return (float) Math.sqrt(1 - (t -= 1) * t);
    }
}
