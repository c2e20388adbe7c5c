package app.transition;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.bytedance.scene.animation.interaction.scenetransition.visiblity.SceneVisibilityTransition;

/**
 * A {@link Propagation} that delays each view in proportion to its distance from the
 * epicenter, or from the center of the scene root when there is no epicenter.
 */
public class CircularPropagation extends VisibilityPropagation {
    private float propagationSpeed = 3f;

    @Override
    public long calculateDelay(ViewGroup sceneRoot, SceneVisibilityTransition transitionPair,
            TransitionValues startValues, boolean appear) {
        // Appearing views get a positive delay and disappearing views a negative one, so the two
        // directions run in opposite order relative to the epicenter.
        int directionMultiplier = appear ? 1 : -1;
        int viewX = getCenterX(startValues);
        int viewY = getCenterY(startValues);

        Rect epicenter = transitionPair.getEpicenter();

        int epicenterX;
        int epicenterY;

        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // With no epicenter, the scene root's on-screen center is used, including its
            // translation.
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            epicenterX = Math.round(loc[0] + sceneRoot.getWidth() / 2 + sceneRoot.getTranslationX());
            epicenterY = Math
                    .round(loc[1] + sceneRoot.getHeight() / 2 + sceneRoot.getTranslationY());
        }

        float distance = computeDistance(viewX, viewY, epicenterX, epicenterY);
        // Distances are scaled by the root's diagonal; a 300×400 root gives 500, so a view 250 px
        // from the epicenter has fraction 0.5.
        float maxDistance = computeDistance(
                0, 0,
                sceneRoot.getWidth(), sceneRoot.getHeight());

        float distanceFraction = distance / maxDistance;

        long duration = transitionPair.getDuration();
        // A negative duration falls back to 300 ms.
        if (duration < 0) {
            duration = 300;
        }

        // Example: duration 300, speed 3 and fraction 0.5 give 50 ms when appearing and -50 ms
        // when disappearing.
        return Math.round(duration * directionMultiplier / propagationSpeed * distanceFraction);
    }

    /**
     * Sets the propagation speed. A larger value causes less start delay per pixel
     * distance from the epicenter.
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

    private static float computeDistance(float x1, float y1, float x2, float y2) {
        float x = (x1 - x2);
        float y = (y1 - y2);
        return (float) Math.sqrt(x * x + y * y);
    }
}
