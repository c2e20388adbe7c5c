/*
 * RxJava Predicate whose test may throw any checked exception, with its single argument annotated
 * non-null.
 */
package app.functional;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

public interface ThrowingPredicate<T> extends Predicate<T> {

    boolean test(@NonNull T t)
            throws Exception;

}
