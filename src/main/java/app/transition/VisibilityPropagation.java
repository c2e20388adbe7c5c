package app.transition;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.scene.animation.interaction.scenetransition.visiblity.SceneVisibilityTransition;

/**
 * A {@link Propagation} that captures a view's visibility and the center of the view on screen.
 * Subclasses should implement {@link #calculateDelay(ViewGroup, SceneVisibilityTransition, TransitionValues, boolean)}.
 */
public abstract class VisibilityPropagation extends Propagation {
    /**
     * Missing values or a missing location give -1, which callers then use as a coordinate.
     */
    private static int getLocationValue(TransitionValues values, int index) {
        if (values == null) {
            return -1;
        }
        final int[] location = values.location;
        if (location == null) {
            return -1;
        }
        return location[index];
    }

    @Override
    public TransitionValues captureValues(@NonNull View view, @NonNull ViewGroup parent) {
        final int visibility = view.getVisibility();
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Each axis stores the view's position plus its rounded translation plus half its size.
        // Left 100, translation 0 and width 50 give x = 125.
        location[0] = location[0] + Math.round(view.getTranslationX());
        location[0] = location[0] + view.getWidth() / 2;
        location[1] = location[1] + Math.round(view.getTranslationY());
        location[1] = location[1] + view.getHeight() / 2;

        return new TransitionValues(visibility,location );
    }

    /**
     * Returns the View's visibility stored in the TransitionValues object by
     * {@link #captureValues(View, ViewGroup)}.
     *
     * @param values The TransitionValues object.
     * @return The View's visibility, as defined in {@link View}, or {@link View#GONE}
     * when no values were captured.
     */
    public int getVisibility(TransitionValues values) {
        // With no captured values, the view is reported as GONE.
        if (values == null) {
            return View.GONE;
        }
        Integer visibility = values.visibility;
        if (visibility == null) {
            return View.GONE;
        }
        return visibility.intValue();
    }

    /**
     * Returns the x coordinate of the captured View center.
     *
     * @return the x coordinate, or -1 when no location was captured
     * @see #captureValues(View, ViewGroup)
     */
    public int getCenterX(TransitionValues values) {
        return getLocationValue(values, 0);
    }

    /**
     * This is the Y counterpart of getCenterX and is also -1 when nothing was captured.
     */
    public int getCenterY(TransitionValues values) {
        return getLocationValue(values, 1);
    }
}
