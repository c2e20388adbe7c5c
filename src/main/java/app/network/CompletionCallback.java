package app.network;

public interface CompletionCallback<T> extends BaseCallback<T> {
    /**
     * Takes no arguments; no result or error is delivered through it.
     */
    void onCompleted();
}
