/*
 * Callback that receives a value together with its integer index.
 */
package app.callback;

public interface ValueIndexListener<T> {
    void onValueAt(T value, int index);
}
