/*
 * Four-argument RxJava Function4 whose apply annotates every argument and the result as non-null
 * and may throw any checked exception.
 */
package app.functional;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function4;

/**
 * 四参函数，返回单一值
 */
public interface QuadFunc<T1, T2, T3, T4, R> extends Function4<T1, T2, T3, T4, R> {

    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4)
            throws Exception;

}
