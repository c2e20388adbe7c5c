package app.analytics;

/**
 * An activity whose create and destroy are reported by {@link AnalyticsActivityCallbacks}.
 */
public interface TrackedActivity {

    /**
     * Called when the activity is created, after queued events were flushed.
     */
    void onTrackCreated();
}
