package com.talvavan.teacherbase.util.rx;

/**
 * 统一创建 {@link b4.a_2} 实例的工厂类
 */
public class SubjectFactory {
    /**
     * Callers see only the declared subject type, so the concrete class is picked here in one
     * place.
     */
    private SubjectFactory() {
    }

    /**
     * 创建一个Subject
     *
     * @param <T> 泛型
     * @return 创建一个{@link b4.b_2}
     */
    public static <T> b4.a_2<T> newSubject() {
        return new b4.b_2<>();
    }
}
