/*
 * Five-argument RxJava Function5 whose apply annotates every argument and the result as non-null
 * and may throw any checked exception.
 */
package app.functional;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function5;

/**
 * 五参函数，返回单一值
 */
public interface PentaFunc<T1, T2, T3, T4, T5, R> extends Function5<T1, T2, T3, T4, T5, R> {

    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4, @NonNull T5 t5)
            throws Exception;

}
