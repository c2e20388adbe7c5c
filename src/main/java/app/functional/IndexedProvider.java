/*
 * Supplies a value, annotated non-null, for an integer index, and may throw any checked exception.
 */
package app.functional;

import io.reactivex.annotations.NonNull;

public interface IndexedProvider<T> {

    @NonNull
    T provide(int index)
            throws Exception;

}
