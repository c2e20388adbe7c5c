/*
 * Eases along quarter waves of sine and cosine: in is 1 − cos(tπ/2), out is sin(tπ/2), and in-out
 * is ½(1 − cos(πt)). easingType 0, 1 and 2 select the curve, and other values return 0.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class SineInterpolator implements Interpolator {

    private int easingType;

    public SineInterpolator(int easingType) {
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
        return (float) (-Math.cos(t * (Math.PI / 2)) + 1);
    }
    private float easeOut(float t) {
        return (float) Math.sin(t * (Math.PI / 2));
    }
    private float easeInOut(float t) {
        // No doubling of t is needed, because cos(πt) already covers a full half cycle over [0,
        // 1].
        return (float) (-1/2f * (Math.cos(Math.PI * t) - 1));
    }
}
