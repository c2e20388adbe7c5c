/*
 * Six-argument RxJava Function6 whose apply annotates every argument and the result as non-null
 * and may throw any checked exception.
 */
package app.functional;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function6;

/**
 * 六参函数，返回单一值
 */
public interface HexaFunc<T1, T2, T3, T4, T5, T6, R> extends Function6<T1, T2, T3, T4, T5, T6, R> {

    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4, @NonNull T5 t5, @NonNull T6 t6)
            throws Exception;

}
