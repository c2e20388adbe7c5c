package app.transition;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.scene.animation.interaction.scenetransition.visiblity.SceneVisibilityTransition;

/**
 * This abstract class controls the start delays of the animations in a transition.
 * Subclasses should implement {@link #captureValues(View, ViewGroup)} and
 * {@link #calculateDelay(ViewGroup, SceneVisibilityTransition, TransitionValues, boolean)}.
 */
public abstract class Propagation {

    /**
     * Called when the target View in the transition is about to be transitioned.
     *
     * @param view   The target view.
     * @param parent The ViewGroup containing view.
     * @return The values to be used by the Transition.
     */
    public abstract TransitionValues captureValues(@NonNull View view, @NonNull ViewGroup parent);

    /**
     * Implemented by subclasses to provide start delays to views in a hierarchy.
     *
     * @param sceneRoot  The root of the ViewGroup hierarchy that propagation adjusts.
     * @param transitionPair The transition pair being propagated.
     * @param startValues Values captured by {@link #captureValues(View, ViewGroup)}
     * @param appear      {@code true} for appear propagation. {@code false} for
     *                    disappear.
     * @return The delay, in milliseconds, for the Transition to start for the View.
     */
    public abstract long calculateDelay(ViewGroup sceneRoot, SceneVisibilityTransition transitionPair,
            TransitionValues startValues, boolean appear);
}
