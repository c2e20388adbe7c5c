package app.functional;

import app.annotations.NonNull;

public interface ThrowingFunction<T, R> {

    /**
     * One-argument function that may throw checked exceptions; its result is not marked non-null.
     */
    R apply(@NonNull T t)
            throws Exception;

}
