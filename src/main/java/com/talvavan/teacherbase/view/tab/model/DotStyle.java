/*
 * Picks whether a tab badge shows a bare dot or a dot with text.
 */
package com.talvavan.teacherbase.view.tab.model;

public enum DotStyle {
    /**
    * 单点显示
    */
    SINGLE_DOT,
    /**
    * 带文字显示
    */
    WITH_CONTENT_DOT
}
