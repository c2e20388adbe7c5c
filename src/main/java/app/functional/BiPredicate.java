/*
 * Two-argument RxJava BiPredicate whose test takes non-null-annotated arguments and may throw any
 * checked exception.
 */
package app.functional;

import io.reactivex.annotations.NonNull;

/**
 * 判断
 */
public interface BiPredicate<T1, T2> extends io.reactivex.functions.BiPredicate<T1, T2> {

    boolean test(@NonNull T1 t1, @NonNull T2 t2)
            throws Exception;

}
