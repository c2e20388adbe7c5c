package com.talvavan.lingjidashi.base.lib.base.viewbinder.model;

/**
 * The top edge of a rounded card in a list: a list item with no data, drawn by
 * BaseCardCornerTopBinder.
 */
public class BaseCardTopModel {
}
