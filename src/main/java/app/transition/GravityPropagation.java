package app.transition;

import static android.view.Gravity.BOTTOM;
import static android.view.Gravity.END;
import static android.view.Gravity.LEFT;
import static android.view.Gravity.RIGHT;
import static android.view.Gravity.START;
import static android.view.Gravity.TOP;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.bytedance.scene.animation.interaction.scenetransition.visiblity.SceneVisibilityTransition;

/**
 * A {@link Propagation} that delays each view in proportion to its distance from the
 * edge of the scene root selected by the gravity.
 */
public class GravityPropagation extends VisibilityPropagation {
    private float propagationSpeed = 3f;
    /**
     * Gravity defaults to BOTTOM.
     */
    private int gravity = BOTTOM;

    private int calculateEdgeDistance(View view, int viewX, int viewY, int epicenterX, int epicenterY, int l,
            int t, int r, int b) {
        int distance = 0;
        // START and END become LEFT or RIGHT according to the layout direction of the view passed
        // in, which is the scene root.
        int gravity = this.gravity;
        if (gravity == START) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            gravity = isRtl ? RIGHT : LEFT;
        } else if (gravity == END) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            gravity = isRtl ? LEFT : RIGHT;
        }

        // The distance is the offset from the chosen edge along one axis plus the offset from the
        // epicenter along the other axis. Any other gravity value leaves it at 0, so there is no
        // delay.
        switch (gravity) {
            case TOP:
                distance = b - viewY + Math.abs(epicenterX - viewX);
                break;
            case LEFT:
                distance = r - viewX + Math.abs(epicenterY - viewY);
                break;
            case BOTTOM:
                distance = viewY - t + Math.abs(epicenterX - viewX);
                break;
            case RIGHT:
                distance = viewX - l + Math.abs(epicenterY - viewY);
                break;
        }
        return distance;
    }

    private int getPropagationSize(ViewGroup rv) {
        // START and END count as horizontal, so the width is used for them.
        if (gravity == LEFT || gravity == RIGHT || gravity == START || gravity == END) {
            return rv.getWidth();
        } else {
            return rv.getHeight();
        }
    }

    @Override
    public long calculateDelay(ViewGroup sceneRoot, SceneVisibilityTransition transitionPair,
            TransitionValues startValues, boolean appear) {
        Rect epicenter = transitionPair.getEpicenter();
        int directionMultiplier = appear ? 1 : -1;
        int viewX = getCenterX(startValues);
        int viewY = getCenterY(startValues);

        int l, t, r, b;

        {
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);

            // The root's on-screen bounds include its translation, rounded to whole pixels.
            l = loc[0] + Math.round(sceneRoot.getTranslationX());
            t = loc[1] + Math.round(sceneRoot.getTranslationY());
            r = l + sceneRoot.getWidth();
            b = t + sceneRoot.getHeight();
        }

        int epicenterX;
        int epicenterY;

        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            epicenterX = (l + r) / 2;
            epicenterY = (t + b) / 2;
        }

        int distance = calculateEdgeDistance(sceneRoot, viewX, viewY, epicenterX, epicenterY, l, t, r, b);

        // Example: height 800, BOTTOM gravity, view 400 px below the top and in line with the
        // epicenter gives fraction 0.5.
        float distanceFraction = distance / ((float) getPropagationSize(sceneRoot));

        long duration = transitionPair.getDuration();
        if (duration < 0) {
            duration = 300;
        }
        // The sign follows appear, as in CircularPropagation; 300 ms, speed 3 and fraction 0.5
        // give 50 ms.
        return Math.round(duration * directionMultiplier / propagationSpeed * distanceFraction);
    }

    /**
     * Sets the propagation speed. A larger value causes less start delay per pixel
     * distance from the edge.
     *
     * @param speed the propagation speed.
     *              Must not be zero.
     */
    public void setPropagationSpeed(float speed) {
        if (speed == 0) {
            throw new IllegalArgumentException("propagationSpeed may not be 0");
        }
        propagationSpeed = speed;
    }

    /**
     * The value is not checked, so an unlisted gravity yields zero delay for every view.
     */
    public void setGravity(final int gravity) {
        this.gravity = gravity;
    }
}
