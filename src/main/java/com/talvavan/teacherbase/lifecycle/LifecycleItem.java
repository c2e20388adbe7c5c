package com.talvavan.teacherbase.lifecycle;

/**
 * 抽像化的生命周期接口定义.
 */
public interface LifecycleItem {
}
