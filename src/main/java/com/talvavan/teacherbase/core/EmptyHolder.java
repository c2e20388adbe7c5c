package com.talvavan.teacherbase.core;

/**
 * 占位holder
 */
public final class EmptyHolder {
}
