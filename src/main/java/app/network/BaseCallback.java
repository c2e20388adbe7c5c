package app.network;

/**
 * Hands the result of a request to its caller; the result is null when the request failed.
 */
public interface BaseCallback<T> {

    void onResult(T t);
}
