package com.talvavan.lingjidashi.base.lib.base.viewbinder.model;

/**
 * The bottom edge of a rounded card in a list: a list item with no data, drawn by
 * BaseCardCornerBottomBinder.
 */
public class BaseCardBottomModel {
}
