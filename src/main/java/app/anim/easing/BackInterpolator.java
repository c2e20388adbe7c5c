/*
 * Maps an animation fraction to a "back" ease that dips below 0 (in), overshoots past 1 (out), or
 * does both (in-out). The curve is chosen by easingType 0, 1 or 2, and any other value yields 0.
 * Tension sets how deep the overshoot goes, and a tension of zero falls back to 1.70158.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class BackInterpolator implements Interpolator {

    private int easingType;
    private float tension;

    public BackInterpolator(int easingType, float tension) {
        this.easingType = easingType;
        this.tension = tension;
    }

    @Override
    public float getInterpolation(float v) {
        if (easingType==0) {
            return easeIn(v,tension);
        }else if (easingType==1){
            return easeOut(v,tension);
        }else if (easingType==2){
            return easeInOut(v,tension);
        }else {
            return 0;
        }
    }

    private float easeIn(float t,float tension) {
        float s = tension;
        if (s==0) {
            s=1.70158f;
        }
        return t * t * ((s + 1) * t - s);
    }

    private float easeOut(float t,float tension) {
        float s = tension;
        if (s==0) {
            s=1.70158f;
        }
        // The assignment t = t - 1 runs before the other factors read t, so at t = 1 the product
        // is 0 and the result is exactly 1.
        return ((t = t - 1) * t * ((s + 1) * t + s) + 1);
    }

    private float easeInOut(float t,float tension) {
        float s = tension;
        if (s==0) {
            s=1.70158f;
        }
        if ((t = t * 2) < 1) {
            // Each branch multiplies s by 1.525 once before "- s" reads it, so the default tension
            // becomes about 2.595 for in-out.
            return 1 / 2f * (t * t * (((s *= (1.525)) + 1) * t - s));
        }
        return 1 / 2f * ((t -= 2) * t * (((s *= (1.525)) + 1) * t + s) + 2);
    }
}
