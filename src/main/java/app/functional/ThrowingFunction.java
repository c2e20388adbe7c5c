/*
 * RxJava Function whose apply may throw any checked exception; its argument is annotated non-null.
 */
package app.functional;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public interface ThrowingFunction<T, R> extends Function<T, R> {

    R apply(@NonNull T t)
            throws Exception;

}
