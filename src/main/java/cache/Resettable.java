/*
 * Lets an object restore itself for reuse and return the value to hand out.
 */
package cache;

public interface Resettable<T> {
    T reset();
}
