/*
 * Three-argument RxJava Function3 whose apply annotates every argument and the result as non-null
 * and may throw any checked exception.
 */
package app.functional;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function3;

/**
 * 三参函数，返回单一值
 */
public interface TriFunc<T1, T2, T3, R> extends Function3<T1, T2, T3, R> {

    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3)
            throws Exception;

}
