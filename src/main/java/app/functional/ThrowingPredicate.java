package app.functional;

import app.annotations.NonNull;

public interface ThrowingPredicate<T> {

    /**
     * One-argument test that may throw checked exceptions to the caller.
     */
    boolean test(@NonNull T t)
            throws Exception;

}
