/*
 * Produces a spring-like ease: a sine wave around the target whose swing grows (in) or shrinks
 * (out) exponentially. Amplitude and period are set through the constructor. easingType 0, 1 and 2
 * select in, out and in-out, and other values return 0. Each curve returns 0 for t = 0 and 1 for t
 * ≥ 1 before doing any maths.
 */
package app.anim.easing;

import android.view.animation.Interpolator;

public class ElasticInterpolator implements Interpolator {
    private int easingType;
    private float amplitude;
    private float period;

    public ElasticInterpolator(int easingType, float amplitude, float period) {
        this.easingType = easingType;
        this.amplitude = amplitude;
        this.period = period;
    }

    private float easeIn(float t, float amplitude, float period) {
        float amp = amplitude;
        float per = period;
        if (t == 0) return 0;
        if (t >= 1) return 1;
        if (per == 0) per = .3f;
        float s;
        // An amplitude below 1 is raised to 1 and the phase shift s becomes a quarter period; for
        // example, the default period 0.3 gives s = 0.075. Otherwise s = per/(2π)·asin(1/amp).
        if (amp == 0 || amp < 1) {
            amp = 1;
            s = per / 4f;
        } else
            s = (float) (per / (2 * Math.PI) * Math.asin(1 / amp));

        return (float) -(amp * Math.pow(2, 10 * (t -= 1)) * Math.sin((t - s) * (2 * Math.PI) / per));
    }

    private float easeInOut(float t, float amplitude, float period) {
        float amp = amplitude;
        float per = period;
        if (t == 0) return 0;
        if (t >= 1) return 1;
        if (per == 0) per = .45000002f;
        float s;
        if (amp == 0 || amp < 1) {
            amp = 1;
            s = per / 4;
        } else
            s = (float) (per / (2 * Math.PI) * Math.asin(1 / amp));

        // t is doubled and then shifted down by 1, so the first half works on [−1, 0) and the
        // second on [0, 1). The second half adds 1 to a halved, decaying wave so it settles at 1.
        if ((t = t * 2) < 1)
            return (float) (-.5 * amp * Math.pow(2, 10 * (t -= 1)) * Math.sin((t - s) * (2 * Math.PI) / per));
        return (float) (1 + amp * Math.pow(2, -10 * (t -= 1)) * Math.sin((t - s) * (2 * Math.PI) / per) * .5);
    }

    private float easeOut(float t, float amplitude, float period) {
        float amp = amplitude;
        float per = period;
        if (t == 0) return 0;
        if (t >= 1) return 1;
        if (per == 0) per = .3f;
        float s;
        if (amp == 0 || amp < 1) {
            amp = 1;
            s = per / 4f;
        } else
            s = (float) (per / (2 * Math.PI) * Math.asin(1 / amp));

        // The envelope decays as 2^(−10t): at t = 0.5 it is 2^−5 ≈ 0.031, so with amplitude 1 the
        // value stays within about 3% of 1.
        return (float) (amp * Math.pow(2, -10 * t) * Math.sin((t - s) * (2 * Math.PI) / per) + 1);
    }

    @Override
    public float getInterpolation(float v) {
        if (easingType==0) {
            return easeIn(v, amplitude, period);
        }else if (easingType==1){
            return easeOut(v, amplitude, period);
        }else if (easingType==2){
            return easeInOut(v, amplitude, period);
        }else {
            return 0;
        }
    }
}
