package app.transition;

public class TransitionValues {
    public final int visibility;
    /**
     * VisibilityPropagation fills this with the on-screen center as {x, y}.
     */
    public final int[] location;

    public TransitionValues(int visibility, int[] location) {
        this.visibility = visibility;
        this.location = location;
    }
}
