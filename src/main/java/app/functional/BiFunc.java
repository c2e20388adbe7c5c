/*
 * Two-argument RxJava BiFunction whose apply is annotated non-null and may throw any checked
 * exception.
 */
package app.functional;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

/**
 * 二参函数，返回单一值
 */
public interface BiFunc<T1, T2, R> extends BiFunction<T1, T2, R> {

    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2)
            throws Exception;

}
